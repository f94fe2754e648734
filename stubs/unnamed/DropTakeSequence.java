// Stand-in for Kotlin DropTakeSequence (renamed; only drop is reached).
package unnamed;

public interface DropTakeSequence {
    DropTakeSequence drop(int i);
}
