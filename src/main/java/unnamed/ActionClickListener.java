package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallalor.superpuntos.R;
import com.vallalor.superpuntos.notification.NotificationActivity;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final RefreshPresenterAlt fragment;

    public ActionClickListener(RefreshPresenterAlt fragment, int n) {
        this.action = n;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Object object;
        RefreshPresenterAlt refreshPresenterAlt;
        switch (this.action) {
            default: {
                // toggles the visibility of the message block
                refreshPresenterAlt = this.fragment;
                if (((ConstraintLayout)refreshPresenterAlt.messageHolder.messageContainer).getVisibility() == 0) {
                    ((TextView)refreshPresenterAlt.messageHolder.toggleLabel).setText((CharSequence)"Ver este mensaje");
                    ((TextView)refreshPresenterAlt.messageHolder.toggleLabel).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_down, 0, 0, 0);
                    ((ConstraintLayout)refreshPresenterAlt.messageHolder.messageContainer).setVisibility(8);
                    return;
                }
                ((TextView)refreshPresenterAlt.messageHolder.toggleLabel).setText((CharSequence)"Esconder este mensaje");
                ((TextView)refreshPresenterAlt.messageHolder.toggleLabel).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_up, 0, 0, 0);
                ((ConstraintLayout)refreshPresenterAlt.messageHolder.messageContainer).setVisibility(0);
                return;
            }
            case 2: {
                ((RefreshPresenterAlt)this.fragment).startActivity(new Intent(((RefreshPresenterAlt)this.fragment).requireContext(), NotificationActivity.class));
                return;
            }
            case 3: {
                object = this.fragment.refreshListener;
                if (object != null) {
                    ((RefreshListener)object).onRefresh();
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
                object = this.fragment;
                DialogUtils.showStreakDialog(null, ((RefreshPresenterAlt)object).requireActivity(), Boolean.TRUE);
                return;
            }
        }
    }
}
