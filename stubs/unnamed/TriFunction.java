// Stand-in for Kotlin Function3 as a measure block (renamed).
package unnamed;

public interface TriFunction extends iw1 {
}
