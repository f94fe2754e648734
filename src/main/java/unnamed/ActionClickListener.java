/*
 * Handles clicks for several views of one screen with one listener class, where the action code
 * given at construction picks what a click does on the shared RefreshPresenterAlt. Action 0 shows
 * the streak dialog, 1 asks whether to hide the suggestion list, 2 opens NotificationActivity, 3
 * asks the refresh listener to reload, and every other code toggles the message block.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallalor.superpuntos.R;
import com.vallalor.superpuntos.notification.NotificationActivity;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Fixed per instance; codes 0 to 3 have their own branch and any other value falls to the
     * default toggle.
     */
    public final int action;
    public final RefreshPresenterAlt fragment;

    public ActionClickListener(RefreshPresenterAlt fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        RefreshPresenterAlt refreshPresenterAlt;
        switch (this.action) {
            default: {
                // toggles the visibility of the message block
                refreshPresenterAlt = this.fragment;
                // Only VISIBLE counts as shown; INVISIBLE or GONE both lead to the show branch
                // below, which sets the label, arrow and visibility together so they stay in step.
                if (((ConstraintLayout)refreshPresenterAlt.messageHolder.messageContainer).getVisibility() == View.VISIBLE) {
                    ((TextView)refreshPresenterAlt.messageHolder.toggleLabel).setText("Ver este mensaje");
                    ((TextView)refreshPresenterAlt.messageHolder.toggleLabel).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_down, 0, 0, 0);
                    ((ConstraintLayout)refreshPresenterAlt.messageHolder.messageContainer).setVisibility(View.GONE);
                    return;
                }
                ((TextView)refreshPresenterAlt.messageHolder.toggleLabel).setText("Esconder este mensaje");
                ((TextView)refreshPresenterAlt.messageHolder.toggleLabel).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_up, 0, 0, 0);
                ((ConstraintLayout)refreshPresenterAlt.messageHolder.messageContainer).setVisibility(View.VISIBLE);
                return;
            }
            case 2: {
                this.fragment.startActivity(new Intent(this.fragment.requireContext(), NotificationActivity.class));
                return;
            }
            case 3: {
                // With no listener set, the click is ignored.
                if (this.fragment.refreshListener != null) {
                    this.fragment.refreshListener.onRefresh();
                    return;
                }
                return;
            }
            case 1: {
                refreshPresenterAlt = this.fragment;
                DialogUtils.showCommonDialog(refreshPresenterAlt.requireContext(), "\u00c2\u00bfQuieres ocultar la lista de sugerencias?",
                        "Puedes usar la app sin ella, pero te perder\u00c3\u00a1s tips para ganar m\u00c3\u00a1s.",
                        refreshPresenterAlt.getString(R.string.yes), refreshPresenterAlt.getString(R.string.no), Boolean.TRUE,
                        new ConfirmCallback(refreshPresenterAlt, 5));
                return;
            }
            case 0: {
                DialogUtils.showStreakDialog(null, this.fragment.requireActivity(), Boolean.TRUE);
                return;
            }
        }
    }
}
