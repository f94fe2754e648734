// Stands in for Crashlytics' core: log lines kept in memory, nothing is uploaded.
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CrashlyticsCore {
    public final List<String> logs = new CopyOnWriteArrayList<>();
}
