/*
 * At class load, builds lookup results from one default source and copies both maps into new
 * HashMaps; the casts require HashMap instances.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;

public abstract class LookupTables
{
    public static final int DEFAULT = 0;
    static
    {
        LookupResult namesMap = LookupUtils.buildTables(Collections.singleton(DefaultLookupSource.INSTANCE));
        HashMap idMapInitializer = new HashMap<>();
        HashMap typeMapInitializer = new HashMap<>();
        idMapInitializer.putAll((HashMap) namesMap.primary);
        typeMapInitializer.putAll((HashMap) namesMap.secondary);
    }
}
