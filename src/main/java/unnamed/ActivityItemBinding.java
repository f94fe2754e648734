/*
 * Holds the views of three layouts in one class, and each constructor fills only its own layout's
 * fields. Fields of the other layouts stay null, so code must read only the fields of the
 * constructor it used. The dialog constructor stores each view under two names, so code written
 * for either reward dialog finds it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.vallalor.superpuntos.R;

/**
 * Merged view binding of three layouts: activity_recreate_password (RecreatePasswordActivity),
 * item_activity (an earnings row of OfferListAdapter) and dialog_reward (the cashback and
 * win-back dialogs, from inflate; both dialogs name the same views differently).
 */
public final class ActivityItemBinding {
    /**
     * The only field every constructor sets.
     */
    public final View root;
    // activity_recreate_password
    public View btnVerify;
    public View editConfirmNewPassword;
    public View editNewPassword;
    public View ivBack;
    public View pb;
    // item_activity
    public View statusIcon;
    public RewardImageBinding rewardImage;
    public View dateText;
    public View priceText;
    public View titleText;
    // dialog_reward
    public View rootView;
    public TextView tvTitle;
    public TextView tvMessage;
    public View messageText;
    public View btnClose;
    public View continueButton;
    public View giftIcon;
    public ViewMoreBinding layoutCashback;
    public ViewMoreBinding viewMore;

    /**
     * Fills the recreate-password fields; the row and dialog fields stay null.
     */
    public ActivityItemBinding(View root, View btnVerify, View editConfirmNewPassword, View editNewPassword,
            View ivBack, View pb) {
        this.root = root;
        this.btnVerify = btnVerify;
        this.editConfirmNewPassword = editConfirmNewPassword;
        this.editNewPassword = editNewPassword;
        this.ivBack = ivBack;
        this.pb = pb;
    }

    /**
     * Fills the earnings-row fields; the password and dialog fields stay null.
     */
    public ActivityItemBinding(View root, View statusIcon, RewardImageBinding rewardImage, View dateText,
            View priceText, View titleText) {
        this.root = root;
        this.statusIcon = statusIcon;
        this.rewardImage = rewardImage;
        this.dateText = dateText;
        this.priceText = priceText;
        this.titleText = titleText;
    }

    /**
     * Private; reached only through inflate, which supplies the dialog_reward root.
     */
    private ActivityItemBinding(View root) {
        this.root = root;
        rootView = root;
        tvTitle = root.findViewById(R.id.tvTitle);
        // Shares titleText with the row layout, so dialog code can use either name for the title.
        titleText = tvTitle;
        tvMessage = root.findViewById(R.id.tvMessage);
        messageText = tvMessage;
        btnClose = root.findViewById(R.id.btnClose);
        // Close and continue are the same button under the two dialogs' names.
        continueButton = btnClose;
        giftIcon = root.findViewById(R.id.ivGift);
        layoutCashback = ViewMoreBinding.bind(root.findViewById(R.id.layoutCashback));
        // The cashback block is bound once and exposed under both names.
        viewMore = layoutCashback;
    }

    /** Inflates dialog_reward, the layout of the reward dialogs. */
    public static ActivityItemBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller places the root itself, e.g. as
        // the dialog's content.
        return new ActivityItemBinding(inflater.inflate(R.layout.dialog_reward, null, false));
    }
}
