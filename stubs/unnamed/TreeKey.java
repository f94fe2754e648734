// Stands in for the Firebase Realtime Database ChildKey, as ImmutableTree uses it.
package unnamed;

public final class TreeKey implements Comparable<TreeKey> {
    public final String name;

    public TreeKey(String name) {
        this.name = name;
    }

    @Override
    public int compareTo(TreeKey o) {
        return DatabaseRepo.KEY_ORDER.compare(name, o.name);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TreeKey && ((TreeKey) o).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
