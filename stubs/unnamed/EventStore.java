// Stands in for datatransport's SQLite event store.
package unnamed;

import android.content.Context;

/** datatransport's SQLite event store: database name, context and schema version. */
final class EventStore {
    static final int SCHEMA_VERSION = 7;
    final String name;
    final Context context;
    final int version;

    EventStore(String name, Context context, int version) {
        this.name = name;
        this.context = context;
        this.version = version;
    }
}
