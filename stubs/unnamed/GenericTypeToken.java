// Stands in for a Gson TypeToken subclass: getType() is the type argument the subclass gives.
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class GenericTypeToken<T> {
    public Type getType() {
        // Without a type argument this fails with ClassCastException only when called, while
        // Gson's TypeToken throws when constructed.
        return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
