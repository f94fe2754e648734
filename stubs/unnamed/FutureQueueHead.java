// Stand-in for Guava AbstractFuture's queue head (renamed).
package unnamed;

public class FutureQueueHead {
}
