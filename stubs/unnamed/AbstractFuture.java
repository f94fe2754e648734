// Stand-in for Guava AbstractFuture (renamed).
package unnamed;

/**
 * Empty here, while Guava's AbstractFuture implements ListenableFuture.
 */
public class AbstractFuture {
}
