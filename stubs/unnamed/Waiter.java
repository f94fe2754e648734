// Stand-in for Guava AbstractFuture.Waiter (renamed).
package unnamed;

public class Waiter {
}
