/*
 * Cache key that extends another CacheKey with an int, so the same base key with different values
 * stays distinct.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class IntHashKey
implements CacheKey {
    public final CacheKey key;
    public final int value;

    public IntHashKey(int value, CacheKey cacheKey) {
        this.value = value;
        this.key = cacheKey;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof IntHashKey) {
            IntHashKey other = (IntHashKey)object;
            // A null wrapped key makes this call throw NullPointerException.
            if (this.value == other.value && this.key.equals(other.key)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return HashCodes.combine(this.value, this.key);
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        // The wrapped key's bytes come first, then the value as four big-endian bytes, e.g. 1
        // becomes 00 00 00 01; swapping the order changes every digest.
        this.key.updateDigest(messageDigest);
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.value).array());
    }
}
