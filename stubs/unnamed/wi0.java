// Stand-in for Compose runtime Composer.Companion (renamed): a holds Empty, what an unwritten remembered slot reads.
package unnamed;

public final class wi0 {
    public static final c40 a = new c40();
}
