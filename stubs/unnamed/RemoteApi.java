// Stands in for a Play services GoogleApi the remote call belongs to.
package unnamed;

public class RemoteApi {}
