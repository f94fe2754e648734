// Stands in for Firebase measurement / phenotype flag parts and Play services DynamiteModule version policy, named by ServiceDispatcher.
package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.List;

final class ExperimentConfig { static final List IDS = Collections.emptyList(); }

final class FlagFactory {
    /**
     * The name and index are ignored, so every flag made here only holds its default, whereas a
     * real measurement flag is looked up by its name.
     */
    FlagValue createLong(String name, long defaultValue, int index) { return new FlagValue(defaultValue); }
}

final class MeasurementFlags { static final FlagFactory factory = new FlagFactory(); }

final class ExperimentRegistry { static final FlagValue flags = new FlagValue(null); }

final class FlagHolder { static final FlagValue VALUE = new FlagValue(Boolean.FALSE); }

final class FlagSource { final Object instance = new FlagHolder(); }

final class FlagSourceHolder { final FlagSource source = new FlagSource(); }

final class FlagRegistry { static final FlagSourceHolder holder = new FlagSourceHolder(); }

final class ProtoEvent {}

interface EventListener { void onEvent(ProtoEvent event); }

final class ModuleVersionState {
    int localVersion;
    int remoteVersion;
    int selection;
}

interface ModuleVersionReader {
    int getLocalVersion(Context context, String moduleId);
    int getRemoteVersion(Context context, String moduleId, boolean forceStaging);
}

interface ModuleVersionResolver { ModuleVersionState resolve(Context context, String moduleId, ModuleVersionReader reader); }

/** DynamiteModule version lookups: no module is installed here, so both versions are 0. */
final class RemoteVersionLoader {
    static int loadLocalVersion(Context context, String moduleId) { return 0; }
    static int loadVersion(Context context, String moduleId, boolean forceStaging) { return 0; }
}
