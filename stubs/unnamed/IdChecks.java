// Stands in for PostHog's id check: null or blank ids are invalid.
package unnamed;

public final class IdChecks {
    public static boolean isInvalid(String id) {
        return id == null || id.trim().isEmpty();
    }
}
