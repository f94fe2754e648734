// Stands in for the parameter map holder of DisplayParams (Utils.firebaseParameters).
package unnamed;

import java.util.Map;

public final class ParamValues {
    public final Map<String, Object> map;
    public ParamValues(Map<String, Object> map) { this.map = map; }
}
