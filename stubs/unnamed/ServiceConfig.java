// Stands in for Firebase Auth's internal service config.
package unnamed;

public final class ServiceConfig {
}
