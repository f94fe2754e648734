// Stand-in for a renamed Compose text-input lambda (kind 20: makes the helper's BaseInputConnection).
package unnamed;

import kotlin.jvm.functions.Function0;
import android.view.inputmethod.BaseInputConnection;

public class OwnerTask implements Function0 {
    public final InputConnectionHelper owner;
    public final int kind;

    public OwnerTask(InputConnectionHelper owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new BaseInputConnection(owner.view, false);
    }
}
