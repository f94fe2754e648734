// Stands in for Play services BaseGmsClient: the bound remote service interface.
package unnamed;

public class BaseClient {
    /** The connected service proxy; null while not connected (no Play services here). */
    public Object service;

    /**
     * Gives null while not connected, whereas the Play services getService throws instead.
     */
    public Object getService() {
        return service;
    }
}
