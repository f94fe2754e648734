// Stand-in for Compose UI LocaleList (renamed): EMPTY has no locales.
package unnamed;

import java.util.Collections;
import java.util.List;

public class ImeTextLocales {
    public static final ImeTextLocales EMPTY = new ImeTextLocales(Collections.emptyList());
    public final List locales;

    public ImeTextLocales(List locales) {
        this.locales = locales;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ImeTextLocales && locales.equals(((ImeTextLocales) o).locales);
    }

    @Override
    public int hashCode() {
        return locales.hashCode();
    }

    @Override
    public String toString() {
        return "LocaleList(localeList=" + locales + ")";
    }
}
