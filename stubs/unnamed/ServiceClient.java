// Stands in for Play services GmsClient (a BaseGmsClient for one API).
package unnamed;

public class ServiceClient extends BaseClient {
}
