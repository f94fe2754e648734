// Stands in for kotlinx FlowCollector.
package unnamed;

public interface ValueCollector { void emit(Object value); }
