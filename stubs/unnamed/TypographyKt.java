// Stand-in for Compose Material LocalTypography.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class TypographyKt {
    /**
     * A plain factory of default Typography rather than a CompositionLocal, so provided theme
     * values are never seen.
     */
    public static final Function0 LocalTypography = Typography::new;
}
