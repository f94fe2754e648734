// Stand-in for Realtime Database Node (renamed).
package unnamed;

public interface id3 {
    boolean isEmpty();
}
