// Stands in for Firebase Auth's internal service connection (endpoint builder and executor).
package unnamed;

public class ServiceConnectionBase {
    public final ServiceProvider provider;
    public final ServiceConfig config;
    public Object executor;

    public ServiceConnectionBase(ServiceProvider provider, ServiceConfig config) {
        this.provider = provider;
        this.config = config;
    }

    public String buildUrl(String path, String host) {
        return "https://" + host + path;
    }
}
