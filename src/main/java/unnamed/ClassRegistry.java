package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

/**
 * Never instantiated directly. DEFAULT_KEY is a compile-time constant, so reading it does not run
 * the static block.
 */
public abstract class ClassRegistry {
    public static final int DEFAULT_KEY = 0;

    static {
        Logger.getLogger(ClassRegistry.class.getName());
        new ConcurrentHashMap();
        HashSet hashSet = new HashSet();
        hashSet.add(a97.class);
        hashSet.add(wga.class);
        hashSet.add(or7.class);
        hashSet.add(vb7.class);
        hashSet.add(dc7.class);
        hashSet.add(pia.class);
        hashSet.add(w4a.class);
        hashSet.add(yp7.class);
        hashSet.add(uq7.class);
        Collections.unmodifiableSet(hashSet);
    }
}
