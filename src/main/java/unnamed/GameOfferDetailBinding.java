/*
 * Holds the views of the game offer detail layout as final fields, so the screen reaches them
 * without repeated lookups. The constructor stores each view as given and looks up or checks
 * nothing, so a null argument stays null in its field. The field types decide what callers can do
 * without a cast; divider, tvSubtitle and view1 are plain Views.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/** View binding of activity_game_offer_detail_acivity (GameOfferDetailActivity builds it after its lookups). */
public final class GameOfferDetailBinding {
    public final RelativeLayout root;
    public final LinearLayout btnStartGame;
    public final View divider;
    public final ScrollingPagerIndicator indicator;
    public final ImageView ivBack;
    public final ImageView ivDown;
    public final AppCompatImageView ivFav;
    public final AppCompatImageView ivSparkle;
    /**
     * One of two ViewPager2 fields; the other is viewPager, and the code here does nothing to tell
     * them apart.
     */
    public final ViewPager2 pager;
    /**
     * One of two RecyclerView fields, next to rvSimilarOffer; both are stored as passed.
     */
    public final RecyclerView rvMeta;
    public final RecyclerView rvSimilarOffer;
    public final TabLayout tabView;
    public final AppCompatTextView tvAmount;
    public final TextView tvExpire;
    public final AppCompatTextView tvGameName;
    public final AppCompatTextView tvMeta;
    public final AppCompatTextView tvNoOfViews;
    public final AppCompatTextView tvSimilarOffer;
    /**
     * Typed as a plain View, so setting text on it needs a cast first.
     */
    public final View tvSubtitle;
    public final AppCompatTextView tvTime;
    public final View view1;
    public final ViewPager2 viewPager;

    /**
     * Arguments come in field order; swapping two of the same type (the two ViewPager2s, the two
     * RecyclerViews, the AppCompatTextViews) still compiles and binds the wrong views without any
     * error.
     */
    public GameOfferDetailBinding(RelativeLayout root, LinearLayout btnStartGame, View divider,
            ScrollingPagerIndicator indicator, ImageView ivBack, ImageView ivDown, AppCompatImageView ivFav,
            AppCompatImageView ivSparkle, ViewPager2 pager, RecyclerView rvMeta, RecyclerView rvSimilarOffer,
            TabLayout tabView, AppCompatTextView tvAmount, TextView tvExpire, AppCompatTextView tvGameName,
            AppCompatTextView tvMeta, AppCompatTextView tvNoOfViews, AppCompatTextView tvSimilarOffer,
            View tvSubtitle, AppCompatTextView tvTime, View view1, ViewPager2 viewPager) {
        this.root = root;
        this.btnStartGame = btnStartGame;
        this.divider = divider;
        this.indicator = indicator;
        this.ivBack = ivBack;
        this.ivDown = ivDown;
        this.ivFav = ivFav;
        this.ivSparkle = ivSparkle;
        this.pager = pager;
        this.rvMeta = rvMeta;
        this.rvSimilarOffer = rvSimilarOffer;
        this.tabView = tabView;
        this.tvAmount = tvAmount;
        this.tvExpire = tvExpire;
        this.tvGameName = tvGameName;
        this.tvMeta = tvMeta;
        this.tvNoOfViews = tvNoOfViews;
        this.tvSimilarOffer = tvSimilarOffer;
        this.tvSubtitle = tvSubtitle;
        this.tvTime = tvTime;
        this.view1 = view1;
        this.viewPager = viewPager;
    }
}
