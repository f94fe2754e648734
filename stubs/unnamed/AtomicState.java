// Stands in for kotlinx MutableStateFlow (value, compareAndSet, collect) over a state holder.
package unnamed;

public interface AtomicState {
    Object getValue();
    void setValue(Object value);

    /**
     * Compares by reference, unlike MutableStateFlow, which compares by equals.
     */
    default boolean compareAndSet(Object expect, Object update) {
        synchronized (this) {
            if (getValue() != expect && (getValue() != null || expect != NullSymbol.NULL)) return false;
            setValue(update);
            return true;
        }
    }

    /** Emits the current value; a state flow never completes, so the caller does not expect a return. */
    default void collect(ValueCollector collector) { collector.emit(getValue()); }
}
