// Stand-in for Guava AbstractFuture.Listener (renamed).
package unnamed;

public class c29 {
}
