// Stand-in for a renamed Compose text-field intrinsic-height callback holding the label progress getter.
package unnamed;

public class y85 {
    public final qv1 progress;

    public y85(qv1 progress) {
        this.progress = progress;
    }
}
