/*
 * Plain holder of the ban dialog's root and child views, filled only by its constructor. Nothing
 * is looked up or checked here. Every parameter is typed View, so the caller must pass the views
 * in parameter order; a swapped pair still compiles.
 */
package unnamed;

import android.view.View;

/** View binding of layout_survey_ban_dialog (DialogUtils.showSurveyBanDialog). */
public final class SurveyBanBinding {
    public final View root;
    public final View cgCountTime;
    public final View cvGreen;
    public final View ivSurveyIcon;
    public final View tvGreenText;
    public final View tvMessage;
    public final View tvTime;
    public final View tvTitle;

    public SurveyBanBinding(View root, View cgCountTime, View cvGreen, View ivSurveyIcon, View tvGreenText,
            View tvMessage, View tvTime, View tvTitle) {
        this.root = root;
        this.cgCountTime = cgCountTime;
        this.cvGreen = cvGreen;
        this.ivSurveyIcon = ivSurveyIcon;
        this.tvGreenText = tvGreenText;
        this.tvMessage = tvMessage;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }
}
