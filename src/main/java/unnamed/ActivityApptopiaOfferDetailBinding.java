/*
 * Holds direct references to every view of the apptopia offer-detail layout, so the activity reads
 * them as fields instead of repeating lookups. All fields are final and assigned once in the
 * constructor, in the same order as its parameters. Nothing here inflates a layout or looks up a
 * view, so the caller must pass views already found in the inflated layout. Field types mirror the
 * widgets: Material TabLayout, AndroidX ViewPager2 and RecyclerView, and the
 * ScrollingPagerIndicator library.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/** View binding of activity_apptopia_offer_detail (ApptopiaOfferDetailActivity builds it after its lookups). */
public final class ActivityApptopiaOfferDetailBinding {
    /**
     * The layout's top view, the one to set as the activity's content.
     */
    public final RelativeLayout root;
    public final LinearLayout btnStartAppTopia;
    public final View divider;
    public final ScrollingPagerIndicator indicator;
    public final ImageView ivBack;
    public final ImageView ivDown;
    public final AppCompatImageView ivExpire;
    public final AppCompatImageView ivFav;
    public final AppCompatImageView ivSparkle;
    public final AppCompatImageView ivStartAction;
    public final AppCompatImageView ivTimer;
    public final LinearLayout offApptopia;
    /**
     * One of two separate ViewPager2 fields; pager and viewPager refer to different views.
     */
    public final ViewPager2 pager;
    public final RecyclerView rvMeta;
    public final SwitchCompat switchStatus;
    public final TabLayout tabView;
    public final AppCompatTextView tvAmount;
    public final TextView tvExpire;
    public final AppCompatTextView tvMeta;
    public final AppCompatTextView tvNoOfViews;
    public final AppCompatTextView tvOfferName;
    public final TextView tvStartApptopiaText;
    /**
     * Typed as plain View, so only View methods are available here without a cast.
     */
    public final View tvSubtitle;
    public final AppCompatTextView tvTime;
    public final View view1;
    public final ViewPager2 viewPager;

    /**
     * Arguments are matched by position, so swapping two of the same type, such as pager and
     * viewPager or ivBack and ivDown, still compiles but binds the wrong views.
     */
    public ActivityApptopiaOfferDetailBinding(RelativeLayout root, LinearLayout btnStartAppTopia, View divider,
            ScrollingPagerIndicator indicator, ImageView ivBack, ImageView ivDown, AppCompatImageView ivExpire,
            AppCompatImageView ivFav, AppCompatImageView ivSparkle, AppCompatImageView ivStartAction,
            AppCompatImageView ivTimer, LinearLayout offApptopia, ViewPager2 pager, RecyclerView rvMeta,
            SwitchCompat switchStatus, TabLayout tabView, AppCompatTextView tvAmount, TextView tvExpire,
            AppCompatTextView tvMeta, AppCompatTextView tvNoOfViews, AppCompatTextView tvOfferName,
            TextView tvStartApptopiaText, View tvSubtitle, AppCompatTextView tvTime, View view1, ViewPager2 viewPager) {
        this.root = root;
        this.btnStartAppTopia = btnStartAppTopia;
        this.divider = divider;
        this.indicator = indicator;
        this.ivBack = ivBack;
        this.ivDown = ivDown;
        this.ivExpire = ivExpire;
        this.ivFav = ivFav;
        this.ivSparkle = ivSparkle;
        this.ivStartAction = ivStartAction;
        this.ivTimer = ivTimer;
        this.offApptopia = offApptopia;
        this.pager = pager;
        this.rvMeta = rvMeta;
        this.switchStatus = switchStatus;
        this.tabView = tabView;
        this.tvAmount = tvAmount;
        this.tvExpire = tvExpire;
        this.tvMeta = tvMeta;
        this.tvNoOfViews = tvNoOfViews;
        this.tvOfferName = tvOfferName;
        this.tvStartApptopiaText = tvStartApptopiaText;
        this.tvSubtitle = tvSubtitle;
        this.tvTime = tvTime;
        this.view1 = view1;
        this.viewPager = viewPager;
    }
}
