// DrawTextField's restart lambda (Compose RecomposeScope block): re-runs it with the same arguments.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public class DrawTextFieldRestart implements Function2 {
    public final Object[] args;

    public DrawTextFieldRestart(Object... args) {
        this.args = args;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        MiscUtils.DrawTextField((CharSequence) args[0], (Function2) args[1], (TextFieldLabelPosition) args[2], (Function3) args[3], (Function2) args[4], (Function2) args[5], (Function2) args[6], (Boolean) args[7], (Boolean) args[8],
                (MutableInteractionSource) args[9], (VisualTransformation) args[10], (TextFieldColors) args[11], (ComposableLambdaImpl) args[12], (Composer) composer, (Integer) args[13] | 1, (Integer) args[14]);
        return null;
    }
}
