// Stands in for the Firebase Realtime Database Path, as ImmutableTree and the URL parser use it.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * There is no equals or hashCode here, so two paths with the same keys are unequal, whereas
 * Firebase's Path compares keys.
 */
public final class TreePath {
    public static final TreePath EMPTY = new TreePath(new TreeKey[0]);
    public final TreeKey[] keys;

    public TreePath(TreeKey... keys) {
        this.keys = keys;
    }

    /** From a slash path; empty segments are dropped. */
    public TreePath(String path) {
        List<TreeKey> list = new ArrayList<>();
        for (String s : DatabasePath.split(path)) list.add(new TreeKey(s));
        this.keys = list.toArray(new TreeKey[0]);
    }

    public boolean isEmpty() {
        return keys.length == 0;
    }

    public TreeKey getFront() {
        return keys.length == 0 ? null : keys[0];
    }

    public TreePath popFront() {
        return keys.length == 0 ? this : new TreePath(Arrays.copyOfRange(keys, 1, keys.length));
    }

    public TreePath child(TreeKey key) {
        TreeKey[] k = Arrays.copyOf(keys, keys.length + 1);
        k[keys.length] = key;
        return new TreePath(k);
    }

    public TreePath concat(TreePath other) {
        TreeKey[] k = Arrays.copyOf(keys, keys.length + other.keys.length);
        System.arraycopy(other.keys, 0, k, keys.length, other.keys.length);
        return new TreePath(k);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (TreeKey k : keys) sb.append('/').append(k.name);
        return sb.length() == 0 ? "/" : sb.toString();
    }
}
