// Stand-in for a Compose text-field intrinsic-height callback holding the label progress getter.
package unnamed;

import kotlin.jvm.functions.Function0;

public class IntrinsicHeightCallback {
    public final Function0 progress;

    public IntrinsicHeightCallback(Function0 progress) {
        this.progress = progress;
    }
}
