// Stands in for the Firebase RTDB EmptyNode.
package unnamed;

final class BlankNode { static final DataNode EMPTY = DataNode.EMPTY; }
