// Stand-in for Compose Material LocalTypography (renamed).
package unnamed;

public final class ei5 {
    public static final qv1 a = ci5::new;
}
