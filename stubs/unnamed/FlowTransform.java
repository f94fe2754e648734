// Stands in for a transform step of FlowBuilder.
package unnamed;

public interface FlowTransform { }
