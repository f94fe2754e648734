// Stands in for a FlowBuilder transform step.
package unnamed;

final class FlowWrapper {
    final FlowTransform transform;
    FlowWrapper(FlowTransform transform) { this.transform = transform; }
}
