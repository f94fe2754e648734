// Stands in for a library clock interface (Play services Clock): the system clock unless overridden.
package unnamed;

public interface Clock {
    default long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
