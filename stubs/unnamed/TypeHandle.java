// Stands in for Gson TypeToken.get.
package unnamed;

import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;

final class TypeHandle {
    static TypeToken get(Type type) { return TypeToken.get(type); }
}
