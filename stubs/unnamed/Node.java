// Stand-in for Realtime Database Node (renamed).
package unnamed;

public interface Node {
    boolean isEmpty();
}
