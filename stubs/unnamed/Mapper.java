// Stands in for a mapping function of Utils.mapList.
package unnamed;

public interface Mapper<T, R> { R map(T value); }
