/*
 * The kind picks the job, and target and value mean different things per kind: a ViewPager2 and a
 * page index for 1, and a BaseActivity and a tier or popup type for 6 and 2. Every kind other than
 * 1 and 6 takes the popup path, which reads value 3 as game and any other value as survey.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import com.vallalor.superpuntos.helper.Constants;
import com.vallalor.superpuntos.models.RewardOffer;

import java.util.HashMap;

/**
 * 1: moves a pager to a page once laid out. 2: shows the scheduled in-app bonus popup (type 2
 * survey bonus with the next survey, type 3 game bonus with the first game); accepting records
 * today's popup on the user and opens that offer. 6: shows the survey-ban warning of the tier
 * just stored.
 */
public final class InAppPopupTask implements Runnable {
    public final Object target;
    public final int value;
    public final int kind;

    public InAppPopupTask(Object target, int value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The target must be a ViewPager2; false jumps to the page without the smooth-scroll
        // animation.
        if (kind == 1) {
            ((ViewPager2) target).setCurrentItem(value, false);
            return;
        }
        // Every kind but 1 needs a BaseActivity target, or this cast throws.
        BaseActivity activity = (BaseActivity) target;
        if (kind == 6) {
            // Passes the current time and the user's termination-ban end, both read at run time,
            // with no dismiss callback.
            AppUtils.showSurveyBanWarning(activity, value, System.currentTimeMillis(), Constants.USER.getTerminationBanUntil(), null);
            return;
        }
        boolean game = value == 3;
        // Either lookup may return null; the popup still shows, and accepting it then only records
        // the time.
        RewardOffer offer = game ? BaseActivity.findFirstRewardOffer() : AppUtils.findNextSurveyOffer(null);
        double bonus = game ? Constants.IN_APP_POP_UP_GAME_REWARD : Constants.IN_APP_POP_UP_SURVEY_REWARD;
        // The game text is used only when a game offer exists; with none, the survey text shows.
        DialogUtils.showInAppPopup(activity, AppUtils.formatCurrency(bonus), game && offer != null, offer, () -> { // the flag picks the game text
            HashMap<String, Object> data = new HashMap<>();
            data.put("inAppPopUp/lastInAppPopupTime", System.currentTimeMillis());
            // The time is written before the offer opens, so it is recorded even when there is no
            // offer.
            AppUtils.writeUserData(Constants.USER.getUid(), data, null);
            if (offer == null) return;
            if (game) {
                AppUtils.openGameOffer(activity, offer);
            } else {
                AppUtils.openSurvey(activity, offer, true, false, false, false, null, Constants.SURVEY_PLACEMENT_IN_APP_POPUP);
            }
        });
    }
}
