// Stand-in for kotlinx.coroutines FlowCollector (renamed).
package unnamed;

public interface go1 {
    Object emit(Object value, in0 continuation);
}
