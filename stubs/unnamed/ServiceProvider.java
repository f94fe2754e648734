// Stands in for Firebase Auth's internal service provider.
package unnamed;

public final class ServiceProvider {
}
