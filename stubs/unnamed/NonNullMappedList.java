// Stands in for a mapped list view.
package unnamed;

import java.util.AbstractList;
import java.util.List;

/** A read-only view of a list with each element mapped. */
class NonNullMappedList<T, R> extends AbstractList<R> {
    final List<T> list;
    final Mapper<T, R> mapper;

    NonNullMappedList(List<T> list, Mapper<T, R> mapper) {
        this.list = list;
        this.mapper = mapper;
    }

    @Override
    public R get(int index) { return mapper.map(list.get(index)); }

    @Override
    public int size() { return list == null ? 0 : list.size(); }
}
