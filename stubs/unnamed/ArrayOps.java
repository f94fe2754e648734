// Stands in for the Kotlin ArraysKt.copyInto helpers used by AndroidX collection.
package unnamed;

final class ArrayOps {
    /** Copies src[start, end) into dest at destOffset. */
    static void copyLongs(long[] src, long[] dest, int destOffset, int start, int end) {
        System.arraycopy(src, start, dest, destOffset, end - start);
    }

    static void copyObjects(int destOffset, int start, int end, Object[] src, Object[] dest) {
        System.arraycopy(src, start, dest, destOffset, end - start);
    }
}
