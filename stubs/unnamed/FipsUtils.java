// Stands in for Tink TinkFips.
package unnamed;

final class FipsUtils {
    /** Tink's FIPS-only mode: not enabled here. */
    static boolean isFipsModeEnabled() { return false; }
}
