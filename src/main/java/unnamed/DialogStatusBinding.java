/*
 * Inflates dialog_status and looks up every child by id once, so callers reach the title, message,
 * button and note through fields instead of repeated findViewById calls.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vallalor.superpuntos.R;

/** View binding of dialog_status, the offer-completed dialog of ApptopiaOfferDetailActivity. */
public final class DialogStatusBinding {
    public final View root;
    public final TextView tvTitle;
    public final View tvSubtitle;
    public final TextView tvMessage;
    public final View viewPager;
    public final ViewMoreBinding layoutCashback;
    public final View layoutActions;
    public final LinearLayout layoutBtn;
    public final TextView tvBtn;
    public final View tvNote;

    private DialogStatusBinding(View root) {
        this.root = root;
        tvTitle = root.findViewById(R.id.tvTitle);
        tvSubtitle = root.findViewById(R.id.tvSubtitle);
        tvMessage = root.findViewById(R.id.tvMessage);
        viewPager = root.findViewById(R.id.viewPager);
        // The cashback block is a nested layout, so it gets its own binding over the view found
        // here.
        layoutCashback = ViewMoreBinding.bind(root.findViewById(R.id.layoutCashback));
        layoutActions = root.findViewById(R.id.layoutActions);
        layoutBtn = root.findViewById(R.id.layoutBtn);
        tvBtn = root.findViewById(R.id.tvBtn);
        tvNote = root.findViewById(R.id.tvNote);
    }

    public static DialogStatusBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are ignored and nothing is attached; the
        // caller places the root view itself.
        return new DialogStatusBinding(inflater.inflate(R.layout.dialog_status, null, false));
    }
}
