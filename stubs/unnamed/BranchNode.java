// Stands in for the Firebase RTDB ChildrenNode (a node with children).
package unnamed;

class BranchNode extends DataNode {
    BranchNode(Object value) { super(value); }
}
