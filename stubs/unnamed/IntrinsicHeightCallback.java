// Stand-in for a renamed Compose text-field intrinsic-height callback holding the label progress getter.
package unnamed;

public class IntrinsicHeightCallback {
    public final qv1 progress;

    public IntrinsicHeightCallback(qv1 progress) {
        this.progress = progress;
    }
}
