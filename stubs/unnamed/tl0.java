// Stand-in for WorkManager Constraints (renamed): a is the required network type, a() the network request.
package unnamed;

public class tl0 {
    public Object a;
    public Object request;

    public Object a() {
        return request;
    }
}
