// Stand-in for Kotlin Continuation (renamed).
package unnamed;

public interface in0 {
}
