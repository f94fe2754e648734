// Stand-in for Compose UI composition locals (renamed): u gives the container-size holder.
package unnamed;

public final class qj0 {
    public static final qv1 u = op2::new;
}
