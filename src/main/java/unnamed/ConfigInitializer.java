/*
 * Captures a config source, a callback, a context and two long values from ConfigRegistry exactly
 * once. The AtomicBoolean guard makes every call after the first a no-op, even when calls run
 * concurrently. The long fields stay -1 until initialize runs.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ConfigInitializer {
    public ConfigSource listener;
    public ConfigCallback callback;
    public Context context;
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public final AtomicBoolean started = new AtomicBoolean(false);
    public long firstConfigValue = -1L;
    public long secondConfigValue = -1L;

    public final void initialize(ConfigSource source, ConfigCallback callback, Context context) {
        if (initialized.getAndSet(true)) {
            return;
        }
        this.listener = source;
        this.callback = callback;
        // The registry values are unboxed from Long. A missing entry unboxes null and throws,
        // after initialized has already been set.
        this.firstConfigValue = (Long) ConfigRegistry.instance.values.get(ConfigFlags.firstValueFlag);
        this.secondConfigValue = (Long) ConfigRegistry.instance.values.get(ConfigFlags.secondValueFlag);
        this.context = context;
    }
}
