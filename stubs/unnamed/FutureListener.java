// Stand-in for Guava AbstractFuture.Listener (renamed; Listener is another stand-in here).
package unnamed;

public class FutureListener {
}
