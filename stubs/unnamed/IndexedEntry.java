// Stand-in for a Compose runtime slot-table anchor/invalidation entry (renamed): index is its location.
package unnamed;

public class IndexedEntry {
    public int index;
}
