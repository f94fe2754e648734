// Stands in for the Firebase Realtime Database ImmutableTree.TreeVisitor.
package unnamed;

public interface TreeVisitor {
    Object visit(TreePath path, Object value, Object accumulator);
}
