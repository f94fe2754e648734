/*
 * Holds an immutable tree in which each node may carry a value and maps TreeKey names to child
 * trees. Lookups and updates walk a TreePath one key at a time with getFront and popFront. Each
 * update returns a new tree and reuses the subtrees it did not touch. EMPTY, which has a null
 * value and no children, stands in for absent nodes. removePath and setSubtree drop children that
 * become empty. Iteration and folding visit children before their parent.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class ImmutableTree implements Iterable {
    public final TreeNodeMap children;
    public final Object value;
    /**
     * Shared node with no value and no children. getChild, subtreeAt and removePath return it
     * instead of null, so callers can keep walking without null checks.
     */
    public static final ImmutableTree EMPTY;
    public static final EmptyTreeMap EMPTY_CHILDREN;

    /**
     * Builds a leaf, with no children, that carries the given value.
     */
    public ImmutableTree(Comparable value) {
        this(value, EMPTY_CHILDREN);
    }

    public ImmutableTree(Object value, TreeNodeMap children) {
        this.value = value;
        this.children = children;
    }

    /**
     * Tests this node before descending, so the result is the shortest prefix of relativePath
     * whose node value matches. Only nodes on the path are tested, and nodes with null values are
     * skipped. Example: for path a/b where the root does not match but node a does, the result is
     * the path [a] and b is never visited. Returns TreePath.EMPTY when this node matches, and null
     * when no node on the path matches or the path leaves the tree.
     */
    public final TreePath findFirstMatch(TreePath relativePath, TreePredicate treePredicate) {
        Object object = this.value;
        if (object != null && treePredicate.matches(object)) {
            return TreePath.EMPTY;
        }
        if (!relativePath.isEmpty()) {
            TreeKey treeKey = relativePath.getFront();
            ImmutableTree child = (ImmutableTree) this.children.get(treeKey);
            if (child != null) {
                TreePath childPath = child.findFirstMatch(relativePath.popFront(), treePredicate);
                if (childPath != null) {
                    // Puts this level's key in front of the child's match, so the result stays
                    // relative to this node.
                    return new TreePath(treeKey).concat(childPath);
                }
            }
        }
        return null;
    }

    /**
     * Post-order fold. Each child is folded with its path extended by its key, and then this
     * node's value is visited, with the accumulator passed from call to call. Nodes with null
     * values add nothing but are still descended into.
     */
    public final Object foldWithPath(TreePath relativePath, TreeVisitor treeVisitor, Object accum) {
        Iterator<Map.Entry> iterator = this.children.iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = iterator.next();
            TreeKey treeKey = (TreeKey) entry.getKey();
            ImmutableTree child = (ImmutableTree) entry.getValue();
            accum = child.foldWithPath(relativePath.child(treeKey), treeVisitor, accum);
        }
        Object nodeValue = this.value;
        if (nodeValue != null) {
            accum = treeVisitor.visit(relativePath, nodeValue, accum);
        }
        return accum;
    }

    /**
     * Returns null both when the path leaves the tree and when the node it reaches has no value.
     */
    public final Object getValueAt(TreePath relativePath) {
        if (relativePath.isEmpty()) {
            return this.value;
        }
        TreeKey treeKey = relativePath.getFront();
        ImmutableTree immutableTree = (ImmutableTree) this.children.get(treeKey);
        if (immutableTree != null) {
            return immutableTree.getValueAt(relativePath.popFront());
        }
        return null;
    }

    /**
     * Never returns null; a missing child comes back as EMPTY.
     */
    public final ImmutableTree getChild(TreeKey name) {
        ImmutableTree it = (ImmutableTree) this.children.get(name);
        return it != null ? it : EMPTY;
    }

    /**
     * Removes only the value at the path, and the subtree below it stays. On the way back up, a
     * child that became empty is dropped from the map, and a node left with no value and no
     * children collapses to EMPTY. Example: if the only value is at a/b, removing a/b empties b,
     * then a, then the root, so the result is EMPTY. If the path leads to no node, the same
     * instance is returned unchanged.
     */
    public final ImmutableTree removePath(TreePath relativePath) {
        if (relativePath.isEmpty()) {
            if (this.children.isEmpty()) {
                return EMPTY;
            }
            // Keeps the children and clears only this node's value.
            return new ImmutableTree(null, this.children);
        }
        TreeKey treeKey = relativePath.getFront();
        ImmutableTree child = (ImmutableTree) this.children.get(treeKey);
        if (child == null) {
            return this;
        }
        ImmutableTree newChild = child.removePath(relativePath.popFront());
        TreeNodeMap newChildren = newChild.isEmpty() ? this.children.remove(treeKey) : this.children.set(newChild, treeKey);
        if (this.value != null || !newChildren.isEmpty()) {
            return new ImmutableTree(this.value, newChildren);
        }
        return EMPTY;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Requires the exact class, so a subclass instance or another type is never equal.
        if (object == null || ImmutableTree.class != object.getClass()) {
            return false;
        }
        ImmutableTree that = (ImmutableTree) object;
        TreeNodeMap thisChildren = this.children;
        TreeNodeMap thatChildren = that.children;
        // Compares children with null allowed on either side, then compares the values the same
        // way.
        if (thisChildren != null) {
            if (!thisChildren.equals(thatChildren)) {
                return false;
            }
        } else if (thatChildren != null) {
            return false;
        }
        return this.value != null ? this.value.equals(that.value) : that.value == null;
    }

    /**
     * Creates EMPTY intermediate nodes along the path as needed. Unlike removePath, it never
     * prunes. Setting a null value leaves the node and its parents in place, even when they end up
     * empty.
     */
    public final ImmutableTree setValueAt(TreePath relativePath, Object newValue) {
        if (relativePath.isEmpty()) {
            return new ImmutableTree(newValue, this.children);
        }
        TreeKey treeKey = relativePath.getFront();
        ImmutableTree it = (ImmutableTree) this.children.get(treeKey);
        it = it != null ? it : EMPTY;
        ImmutableTree newChild = it.setValueAt(relativePath.popFront(), newValue);
        TreeNodeMap newChildren = this.children.set(newChild, treeKey);
        return new ImmutableTree(this.value, newChildren);
    }

    /**
     * Replaces the whole subtree at the path, and with an empty path it returns the given subtree
     * itself. An empty result at a key removes that key. This node is kept even if it ends up with
     * no value and no children.
     */
    public final ImmutableTree setSubtree(TreePath relativePath, ImmutableTree subtree) {
        if (relativePath.isEmpty()) {
            return subtree;
        }
        TreeKey treeKey = relativePath.getFront();
        ImmutableTree it = (ImmutableTree) this.children.get(treeKey);
        it = it != null ? it : EMPTY;
        ImmutableTree newChild = it.setSubtree(relativePath.popFront(), subtree);
        TreeNodeMap newChildren = newChild.isEmpty() ? this.children.remove(treeKey) : this.children.set(newChild, treeKey);
        return new ImmutableTree(this.value, newChildren);
    }

    /**
     * Returns EMPTY when the path leaves the tree, never null.
     */
    public final ImmutableTree subtreeAt(TreePath relativePath) {
        if (relativePath.isEmpty()) {
            return this;
        }
        TreeKey treeKey = relativePath.getFront();
        ImmutableTree immutableTree = (ImmutableTree) this.children.get(treeKey);
        if (immutableTree != null) {
            return immutableTree.subtreeAt(relativePath.popFront());
        }
        return EMPTY;
    }

    @Override
    public final int hashCode() {
        // Combines the same two fields that equals compares, so equal trees give equal hashes.
        int valueHash = this.value != null ? this.value.hashCode() : 0;
        int childrenHash = this.children != null ? this.children.hashCode() : 0;
        return valueHash * 31 + childrenHash;
    }

    public final boolean isEmpty() {
        return this.value == null && this.children.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        // Builds the whole list eagerly with one fold from the root, so items follow foldWithPath
        // order with children before parents.
        ArrayList arrayList = new ArrayList();
        ListCollector listCollector = new ListCollector(arrayList);
        this.foldWithPath(TreePath.EMPTY, listCollector, null);
        return arrayList.iterator();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("ImmutableTree { value=");
        stringBuilder.append(this.value);
        stringBuilder.append(", children={");
        Iterator<Map.Entry> iterator = this.children.iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = iterator.next();
            // Entries are appended back to back with no separator between them.
            stringBuilder.append(((TreeKey) entry.getKey()).name);
            stringBuilder.append("=");
            stringBuilder.append(entry.getValue());
        }
        stringBuilder.append("} }");
        return stringBuilder.toString();
    }

    static {
        EmptyArray emptyArray = EmptyArray.INSTANCE;
        // EMPTY_CHILDREN must be assigned before EMPTY is built. In the reverse order, EMPTY would
        // capture a null children map and isEmpty would throw on it.
        EMPTY_CHILDREN = new EmptyTreeMap(emptyArray);
        EMPTY = new ImmutableTree(null, EMPTY_CHILDREN);
    }
}
