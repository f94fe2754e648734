/*
 * Handles four click actions on the game offer detail screen, chosen by the action number given to
 * the constructor. Action 0 returns to home with a result flag and closes the screen. Action 1
 * opens the offer's click URL with the current user's id appended, then sets an "isGameOpen"
 * result and logs a start event. Action 2 toggles the offer's favourite state, animates the icon
 * and stores the change. Any other value expands or collapses the milestones list and rotates the
 * arrow to match.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.vallalor.superpuntos.activity.home.activity.GameOfferDetailActivity;
import com.vallalor.superpuntos.application.App;
import com.vallalor.superpuntos.helper.Constants;
import com.vallalor.superpuntos.models.RewardOffer;

import java.util.HashMap;

public final class GameOfferClickListener implements View.OnClickListener {
    public final int action;
    public final GameOfferDetailActivity activity;

    /**
     * One listener instance is made per control. The action value fixes which branch onClick runs.
     */
    public GameOfferClickListener(GameOfferDetailActivity gameOfferDetailActivity, int action) {
        this.action = action;
        this.activity = gameOfferDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        GameOfferDetailActivity gameOfferDetailActivity = this.activity;
        switch (this.action) {
            case 0:
                Intent intent = new Intent();
                intent.putExtra("navigate_to_home", true);
                gameOfferDetailActivity.setResult(Activity.RESULT_OK, intent);
                gameOfferDetailActivity.finish();
                return;
            case 1:
                // The uid is percent-escaped because it is appended straight onto the end of the
                // click URL.
                String encodedUid = Uri.encode(Constants.USER.getUid());
                StringBuilder sb = new StringBuilder();
                sb.append(gameOfferDetailActivity.offer.getClickUrl());
                sb.append(encodedUid);
                String url = sb.toString();
                Intent browserIntent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                browserIntent.addCategory("android.intent.category.BROWSABLE");
                // Checking for a handler first avoids ActivityNotFoundException on devices without
                // a browser. A toast is shown instead.
                if (browserIntent.resolveActivity(gameOfferDetailActivity.getPackageManager()) != null) {
                    gameOfferDetailActivity.startActivity(browserIntent);
                } else {
                    AppUtils.showToastOnMain(gameOfferDetailActivity, "No browser found to open link");
                }
                // The result and the tracking event are recorded even when no browser was found.
                Intent resultIntent = new Intent();
                resultIntent.putExtra("isGameOpen", true);
                gameOfferDetailActivity.setResult(Activity.RESULT_OK, resultIntent);
                HashMap properties = new HashMap();
                properties.put("gameId", gameOfferDetailActivity.offer.getGameId());
                properties.put("supplier", gameOfferDetailActivity.offer.getSupplier());
                App.trackAction("GAME_OFFER_START", properties);
                return;
            case 2:
                RewardOffer offer = gameOfferDetailActivity.offer;
                // The flag is flipped first, so every later read already sees the new state, for
                // example false becoming true leads to addGameToFavourites.
                offer.setFavourite(!offer.getFavourite());
                AppUtils.animateFavouriteIcon(gameOfferDetailActivity.binding.ivFav, gameOfferDetailActivity.offer.getFavourite(), null);
                if (gameOfferDetailActivity.offer.getFavourite()) {
                    AppUtils.addGameToFavourites(gameOfferDetailActivity.offer.getGameId());
                    return;
                } else {
                    AppUtils.removeGameFromFavourites(gameOfferDetailActivity.offer.getGameId());
                    return;
                }
            default:
                final RecyclerView recyclerView = gameOfferDetailActivity.binding.rvMeta;
                if (gameOfferDetailActivity.milestonesExpanded) {
                    // Collapse animates from the current measured height down to 0 over 300 ms.
                    ValueAnimator collapse = ValueAnimator.ofInt(recyclerView.getMeasuredHeight(), 0);
                    collapse.addUpdateListener(new HeightUpdateListener(recyclerView, 1));
                    collapse.setDuration(300L);
                    collapse.addListener(new IndexedAnimatorListener(recyclerView, 5));
                    collapse.start();
                } else {
                    // Measures at the parent's exact width with an unspecified height (spec 0), so
                    // the measured height is the list's full content height to expand to.
                    recyclerView.measure(View.MeasureSpec.makeMeasureSpec(((View) recyclerView.getParent()).getWidth(), View.MeasureSpec.EXACTLY), 0);
                    ValueAnimator expand = ValueAnimator.ofInt(0, recyclerView.getMeasuredHeight());
                    // Height is set to 0 before the list becomes visible, so it starts closed and
                    // grows from there.
                    recyclerView.getLayoutParams().height = 0;
                    recyclerView.setVisibility(View.VISIBLE);
                    expand.addUpdateListener(new HeightUpdateListener(recyclerView, 0));
                    expand.setDuration(300L);
                    expand.start();
                }
                // Reads the flag before it is flipped: an expanded list rotates the arrow back to
                // 0 and a collapsed one to 180 degrees.
                gameOfferDetailActivity.binding.ivDown.animate().rotation(gameOfferDetailActivity.milestonesExpanded ? 0.0f : 180.0f).setDuration(300L).start();
                gameOfferDetailActivity.milestonesExpanded = !gameOfferDetailActivity.milestonesExpanded;
                return;
        }
    }
}
