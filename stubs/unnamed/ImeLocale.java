// Stand-in for Compose UI Locale (renamed): wraps a platform locale.
package unnamed;

import java.util.Locale;

public class ImeLocale {
    public Locale locale;
}
