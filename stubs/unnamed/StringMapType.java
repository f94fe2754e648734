// Stands in for PostHog's TypeToken of Map<String, Object>.
package unnamed;

import java.util.Map;

public final class StringMapType extends GenericTypeToken<Map<String, Object>> {
}
