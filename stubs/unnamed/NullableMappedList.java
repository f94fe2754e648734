// Stands in for a mapped list view over a nullable list.
package unnamed;

import java.util.List;

final class NullableMappedList<T, R> extends NonNullMappedList<T, R> {
    NullableMappedList(List<T> list, Mapper<T, R> mapper) { super(list, mapper); }
}
