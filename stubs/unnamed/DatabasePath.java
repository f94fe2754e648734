// Stands in for the Firebase Realtime Database Path: a location in the tree, as its keys.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class DatabasePath {
    public static final DatabasePath EMPTY = new DatabasePath(new String[0]);
    public final String[] parts;

    public DatabasePath(String[] parts) {
        this.parts = parts;
    }

    /** Splits "a/b//c" into its non-empty keys. */
    public static String[] split(String path) {
        List<String> out = new ArrayList<>();
        if (path != null) for (String s : path.split("/")) if (!s.isEmpty()) out.add(s);
        return out.toArray(new String[0]);
    }

    public DatabasePath child(String path) {
        String[] more = split(path);
        String[] all = Arrays.copyOf(parts, parts.length + more.length);
        System.arraycopy(more, 0, all, parts.length, more.length);
        return new DatabasePath(all);
    }

    /** The last key, or null at the root. */
    public String getBack() {
        return parts.length == 0 ? null : parts[parts.length - 1];
    }

    /** Whether one path lies at or under the other, so a change at one is seen at the other. */
    public boolean related(DatabasePath o) {
        int n = Math.min(parts.length, o.parts.length);
        for (int i = 0; i < n; i++) if (!parts[i].equals(o.parts[i])) return false;
        return true;
    }

    @Override
    public String toString() {
        return "/" + String.join("/", parts);
    }
}
