// Stands in for the Compose popup placement helper.
package unnamed;

final class Placement {
    /** Keeps [start, start + size) inside [0, max): moved back in when it overflows. */
    static int fit(int start, int size, int max, boolean ltr) {
        if (start + size > max) start = max - size;
        return Math.max(start, 0);
    }
}
