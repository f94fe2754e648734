package unnamed;

import android.animation.ValueAnimator;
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

    public GameOfferClickListener(GameOfferDetailActivity gameOfferDetailActivity, int i) {
        this.action = i;
        this.activity = gameOfferDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        GameOfferDetailActivity gameOfferDetailActivity = this.activity;
        switch (this.action) {
            case 0:
                int i = GameOfferDetailActivity.DEFAULT_INDEX;
                Intent intent = new Intent();
                intent.putExtra("navigate_to_home", true);
                gameOfferDetailActivity.setResult(-1, intent);
                gameOfferDetailActivity.finish();
                return;
            case 1:
                int i2 = GameOfferDetailActivity.DEFAULT_INDEX;
                String encode = Uri.encode(Constants.USER.getUid());
                StringBuilder sb = new StringBuilder();
                sb.append(gameOfferDetailActivity.offer.getClickUrl());
                sb.append(encode);
                String sb2 = sb.toString();
                Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse(sb2));
                intent2.addCategory("android.intent.category.BROWSABLE");
                if (intent2.resolveActivity(gameOfferDetailActivity.getPackageManager()) != null) {
                    gameOfferDetailActivity.startActivity(intent2);
                } else {
                    AppUtils.showToastOnMain(gameOfferDetailActivity, "No browser found to open link");
                }
                Intent intent3 = new Intent();
                intent3.putExtra("isGameOpen", true);
                gameOfferDetailActivity.setResult(-1, intent3);
                HashMap hashMap = new HashMap();
                hashMap.put("gameId", gameOfferDetailActivity.offer.getGameId());
                hashMap.put("supplier", gameOfferDetailActivity.offer.getSupplier());
                App.trackAction("GAME_OFFER_START", hashMap);
                return;
            case 2:
                RewardOffer offer = gameOfferDetailActivity.offer;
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
                    ValueAnimator ofInt = ValueAnimator.ofInt(recyclerView.getMeasuredHeight(), 0);
                    ofInt.addUpdateListener(new HeightUpdateListener(recyclerView, 1));
                    ofInt.setDuration(300L);
                    ofInt.addListener(new IndexedAnimatorListener(recyclerView, 5));
                    ofInt.start();
                } else {
                    recyclerView.measure(View.MeasureSpec.makeMeasureSpec(((View) recyclerView.getParent()).getWidth(), 1073741824), 0);
                    ValueAnimator ofInt2 = ValueAnimator.ofInt(0, recyclerView.getMeasuredHeight());
                    recyclerView.getLayoutParams().height = 0;
                    recyclerView.setVisibility(0);
                    ofInt2.addUpdateListener(new HeightUpdateListener(recyclerView, 0));
                    ofInt2.setDuration(300L);
                    ofInt2.start();
                }
                gameOfferDetailActivity.binding.ivDown.animate().rotation(gameOfferDetailActivity.milestonesExpanded ? 0.0f : 180.0f).setDuration(300L).start();
                gameOfferDetailActivity.milestonesExpanded = !gameOfferDetailActivity.milestonesExpanded;
                return;
        }
    }
}
