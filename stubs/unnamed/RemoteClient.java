// Stands in for a Play services GmsClient.
package unnamed;

final class RemoteClient extends ServiceClient {}
