/*
 * On class load, gathers the nine primitive interface types, from Aead to PublicKeyVerify, into a
 * set and wraps it in an unmodifiable view; DEFAULT_KEY is the constant 0.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

public abstract class ClassRegistry {
    public static final int DEFAULT_KEY = 0;

    static {
        Logger.getLogger(ClassRegistry.class.getName());
        new ConcurrentHashMap();
        HashSet hashSet = new HashSet();
        // The set holds Class objects, so each interface counts once however often it is added.
        hashSet.add(Aead.class);
        hashSet.add(DeterministicAead.class);
        hashSet.add(StreamingAead.class);
        hashSet.add(HybridEncrypt.class);
        hashSet.add(HybridDecrypt.class);
        hashSet.add(Mac.class);
        hashSet.add(Prf.class);
        hashSet.add(PublicKeySign.class);
        hashSet.add(PublicKeyVerify.class);
        Collections.unmodifiableSet(hashSet);
    }
}
