/*
 * Click handler for the survey exit dialog. Its kinds share one AtomicReference: reason rows (kind
 * 0) write the tapped text into it, and the leave button (any other kind) reads it for tracking
 * before running the leave action. If no reason was tapped, the tracked reason is whatever the
 * reference held when it was created.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vallalor.superpuntos.application.App;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The survey exit dialog. Kind 0: a reason row is chosen (kept and shown selected). Kind 1: leave;
 * the chosen reason is tracked and the dialog and survey close.
 */
public final class SurveyExitClickListener implements View.OnClickListener {
    public final AtomicReference<String> selectedReason;
    public final Runnable leave;
    public final int kind;

    public SurveyExitClickListener(AtomicReference<String> selectedReason, Runnable leave, int kind) {
        this.selectedReason = selectedReason;
        this.leave = leave;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            selectedReason.set(((TextView) v).getText().toString());
            // Every sibling in the same parent is cleared before the tapped row is selected, so
            // only one row stays selected. Reason rows must therefore share one ViewGroup.
            ViewGroup parent = (ViewGroup) v.getParent();
            for (int i = 0; i < parent.getChildCount(); i++) parent.getChildAt(i).setSelected(false);
            v.setSelected(true);
            return;
        }
        HashMap<String, Object> props = new HashMap<>();
        props.put("reason", selectedReason.get());
        App.trackAction("SURVEY_EXIT", props);
        leave.run();
    }
}
