// Stand-in for Compose UI Locale (renamed): wraps a platform locale.
package unnamed;

import java.util.Locale;

public class ImeLocale {
    public final Locale locale;

    public ImeLocale(Locale locale) {
        this.locale = locale;
    }
}
