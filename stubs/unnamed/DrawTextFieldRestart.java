// DrawTextField's restart lambda (Compose RecomposeScope block): re-runs it with the same arguments.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public class DrawTextFieldRestart implements Function2 {
    public final Object[] a;

    public DrawTextFieldRestart(Object... a) {
        this.a = a;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        MiscUtils.DrawTextField((CharSequence) a[0], (Function2) a[1], (TextFieldLabelPosition) a[2], (Function3) a[3], (Function2) a[4], (Function2) a[5], (Function2) a[6], (Boolean) a[7], (Boolean) a[8],
                (MutableInteractionSource) a[9], (VisualTransformation) a[10], (TextFieldColors) a[11], (ComposableLambdaImpl) a[12], (Composer) composer, (Integer) a[13] | 1, (Integer) a[14]);
        return null;
    }
}
