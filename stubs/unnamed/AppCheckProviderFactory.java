// Stands in for App Check's AppCheckProviderFactory.
package unnamed;

public interface AppCheckProviderFactory {
}
