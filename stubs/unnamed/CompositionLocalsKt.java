// Stand-in for Compose UI composition locals (renamed): u gives the container-size holder.
package unnamed;

public final class CompositionLocalsKt {
    public static final qv1 u = WindowInfo::new;
}
