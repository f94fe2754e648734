/*
 * Inflates the survey result dialog layout and looks up its views once, so the dialog code reaches
 * them through fields. The layout is inflated without a parent. The caller must therefore attach
 * the root, for example as a dialog's content view, and its layout params then come from that
 * container.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import com.vallalor.superpuntos.R;

/**
 * View binding of dialog_survey_result, the survey outcome dialog of WebViewActivity.
 * animationHolder holds the Lottie view as its target.
 */
public final class SurveyDialogBinding {
    public final View root;
    public final CallbackHolder animationHolder;
    public final View closeBtn;
    public final View rlCrossBtn;
    public final View llBtnContainer;
    public final View viewPagerForAds;
    public final View taskLeftText;
    public final View tvAmount;
    public final ViewMoreBinding clBonus;
    public final View tvBonusTasks;

    private SurveyDialogBinding(View root) {
        this.root = root;
        animationHolder = new CallbackHolder(root.findViewById(R.id.lottieAnimationView), 0);
        closeBtn = root.findViewById(R.id.closeBtn);
        rlCrossBtn = root.findViewById(R.id.rlCrossBtn);
        llBtnContainer = root.findViewById(R.id.llBtnContainer);
        viewPagerForAds = root.findViewById(R.id.viewPagerForAds);
        taskLeftText = root.findViewById(R.id.taskLeftText);
        tvAmount = root.findViewById(R.id.tvAmount);
        // The bonus section is an included layout, so it gets its own nested binding rather than a
        // plain view.
        clBonus = ViewMoreBinding.bind(root.findViewById(R.id.clBonus));
        tvBonusTasks = root.findViewById(R.id.tvBonusTasks);
    }

    public static SurveyDialogBinding inflate(LayoutInflater inflater) {
        return new SurveyDialogBinding(inflater.inflate(R.layout.dialog_survey_result, null, false));
    }
}
