// Stands in for PostHog's meta-properties reader.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

final class PropertiesReader {
    static List<Properties> readAll(Properties properties) {
        List<Properties> list = new ArrayList<>();
        list.add(properties);
        return list;
    }
}
