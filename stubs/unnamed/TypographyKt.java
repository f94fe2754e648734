// Stand-in for Compose Material LocalTypography (renamed).
package unnamed;

public final class TypographyKt {
    public static final qv1 a = Typography::new;
}
