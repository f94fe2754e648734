/*
 * Service connection that adds nothing to its base's provider-and-config constructor.
 */
package unnamed;

public final class ServiceConnectionImpl extends ServiceConnectionBase {
    public ServiceConnectionImpl(ServiceProvider provider, ServiceConfig config) {
        super(provider, config);
    }
}
