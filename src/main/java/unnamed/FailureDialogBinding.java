/*
 * Inflates dialog_withdraw_status and resolves each child view once: the status icon, amount,
 * balance, transfer and method rows, note, message, confetti, and the primary and support buttons.
 * A nested AnimationLayout wraps the icon area, so its Lottie view is found inside that container
 * rather than across the whole dialog. The constructor is private, so inflate is the only way to
 * get an instance.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.vallalor.superpuntos.R;

/** View binding of dialog_withdraw_status, the withdrawal result dialog of CashbackRedeemActivity. */
public final class FailureDialogBinding {
    public final View root;
    public final ImageView ivStatusIcon;
    public final AnimationLayout animationLayout;
    public final TextView tvTitle;
    public final TextView tvAmount;
    public final TextView tvBalanceLabel;
    public final TextView tvBalanceValue;
    public final TextView transferLabel;
    public final TextView transferValue;
    public final View recipientSection;
    public final TextView methodLabel;
    public final TextView methodValue;
    public final View noteSection;
    public final TextView tvMessage;
    public final View confettiView;
    public final TextView tvSupportLabel;
    public final View btnPrimary;
    public final View btnSupport;

    /** The icon area: the Lottie view shown in place of the status icon. */
    public static final class AnimationLayout {
        public final View root;
        public final View lottieView;

        /**
         * Searches for lottieView only within the given container; a null container fails here
         * with a NullPointerException.
         */
        AnimationLayout(View root) {
            this.root = root;
            lottieView = root.findViewById(R.id.lottieView);
        }
    }

    private FailureDialogBinding(View root) {
        this.root = root;
        // Fields typed as TextView or ImageView are cast at lookup, so a type change in the layout
        // fails during inflate rather than when the field is used.
        ivStatusIcon = root.findViewById(R.id.ivStatusIcon);
        // The icon area is found first and then searched on its own, so the Lottie lookup stays
        // within that subtree.
        animationLayout = new AnimationLayout(root.findViewById(R.id.animationLayout));
        tvTitle = root.findViewById(R.id.tvTitle);
        tvAmount = root.findViewById(R.id.tvAmount);
        tvBalanceLabel = root.findViewById(R.id.tvBalanceLabel);
        tvBalanceValue = root.findViewById(R.id.tvBalanceValue);
        transferLabel = root.findViewById(R.id.transferLabel);
        transferValue = root.findViewById(R.id.transferValue);
        recipientSection = root.findViewById(R.id.recipientSection);
        methodLabel = root.findViewById(R.id.methodLabel);
        methodValue = root.findViewById(R.id.methodValue);
        noteSection = root.findViewById(R.id.noteSection);
        tvMessage = root.findViewById(R.id.tvMessage);
        confettiView = root.findViewById(R.id.confettiView);
        tvSupportLabel = root.findViewById(R.id.tvSupportLabel);
        btnPrimary = root.findViewById(R.id.btnPrimary);
        btnSupport = root.findViewById(R.id.btnSupport);
    }

    public static FailureDialogBinding inflate(LayoutInflater inflater) {
        // With a null parent the root's layout_ attributes are ignored, and the caller places the
        // returned root itself.
        return new FailureDialogBinding(inflater.inflate(R.layout.dialog_withdraw_status, null, false));
    }
}
