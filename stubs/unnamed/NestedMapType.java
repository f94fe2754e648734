// Stands in for PostHog's TypeToken of a map of maps.
package unnamed;

import java.util.Map;

public final class NestedMapType extends GenericTypeToken<Map<String, Map<String, Object>>> {
}
