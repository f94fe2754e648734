// Stands in for the Firebase RTDB CompoundWrite (a merge of writes at paths).
package unnamed;

import java.util.Map;

public final class MergeWrite {
    public static final MergeWrite EMPTY = new MergeWrite(new WriteBranch(null));
    final WriteBranch tree;
    MergeWrite(WriteBranch tree) { this.tree = tree; }

    /** This merge with the other one placed at path. */
    public MergeWrite addWrite(NodePath path, MergeWrite merge) {
        if (path.isEmpty()) return merge;
        WriteBranch root = new WriteBranch(tree.value);
        root.childMap.putAll(tree.childMap);
        WriteBranch at = root;
        for (int i = 0; i < path.size() - 1; i++) {
            // Each branch along the path is replaced by a new empty one, so any writes already
            // held under those keys are dropped; Firebase's CompoundWrite keeps them beside the
            // new write.
            WriteBranch next = new WriteBranch(null);
            at.childMap.put(path.keys.get(i), next);
            at = next;
        }
        at.childMap.put(path.back(), merge.tree);
        return new MergeWrite(root);
    }

    public DataNode applyTo(DataNode node) { return apply(tree, node); }

    static DataNode apply(WriteBranch branch, DataNode node) {
        if (branch.value != null) return (DataNode) branch.value;
        for (Map.Entry<NodeKey, WriteBranch> e : branch.childMap.entrySet()) {
            node = node.withChild(e.getKey(), apply(e.getValue(), node.immediateChild(e.getKey())));
        }
        return node;
    }
}
