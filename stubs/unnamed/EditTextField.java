// Stands in for Material's TextInputLayout EndIconDelegate (the field's EditText, state refresh) named by ClickDispatcher and ViewAnimatorListener.
package unnamed;

import android.view.View;
import android.widget.EditText;

abstract class EditTextField {
    EditText editText;
    void refreshState() {}
}

/** ClearTextEndIconDelegate: the end icon view it animates. */
final class AnimatedViewHolder extends EditTextField { View view; }
