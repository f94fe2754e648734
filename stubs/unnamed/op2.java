// Stand-in for the Compose value of qj0.u (renamed): a lazily made container-size state (b), made from a when set.
package unnamed;

public class op2 implements mu5 {
    public qv1 a;
    public vm3 b;
}
