// Stands in for Google Mobile Ads' client registry.
package unnamed;

public final class AdClientRegistry {
    public static final AdClientRegistry INSTANCE = new AdClientRegistry();
    public final ClientFactory clientFactory = new ClientFactory();
}
