// Stands in for the unresolved library's lookup-table builder (LookupTables' source and result).
package unnamed;

import java.util.HashMap;
import java.util.Set;

final class LookupResult {
    public final HashMap primary = new HashMap();
    public final HashMap secondary = new HashMap();
}

final class DefaultLookupSource { static final DefaultLookupSource INSTANCE = new DefaultLookupSource(); }

final class LookupUtils {
    /** The sources carry no entries here, so both tables come back empty. */
    static LookupResult buildTables(Set sources) { return new LookupResult(); }
}
