/*
 * Shows the detail screen for one reward offer read from the launching intent. onCreate looks up
 * every required view and builds the binding, then fills in the text, the favourite tint, the
 * tabbed info pager, the image slider and the similar-offers row, and finally wires the click
 * listeners. The event list is bound afterwards by showEvents in its own try block, so a failure
 * in either part shows its own toast without stopping the other. Similar offers are chosen from
 * the shared Constants.GAME_OFFER_LIST by matching game ids.
 */
package com.vallalor.superpuntos.activity.home.activity;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.vallalor.superpuntos.R;
import com.vallalor.superpuntos.helper.Constants;
import com.vallalor.superpuntos.models.RewardOffer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

import unnamed.AppUtils;
import unnamed.AuthRequest;
import unnamed.BaseActivity;
import unnamed.ActivityPredicate;
import unnamed.DialogUtils;
import unnamed.EmojiMetadataHolder;
import unnamed.GameOfferClickListener;
import unnamed.GameOfferDetailBinding;
import unnamed.HorizontalSpacingDecoration;
import unnamed.IntentExtras;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MetaEventAdapter;
import unnamed.OfferListAdapter;
import unnamed.PagerPageListener;
import unnamed.ImageSliderAdapter;
import unnamed.SpacingItemDecoration;
import com.google.android.material.tabs.TabLayoutMediator;
import unnamed.ViewFinder;

/**
 * Public binding and offer are set in onCreate and read by the other methods, so those methods
 * assume onCreate has finished.
 */
public class GameOfferDetailActivity extends BaseActivity {
    public GameOfferDetailBinding binding;
    public RewardOffer offer;
    public static final int DEFAULT_INDEX = 0;
    /** True while the milestone list is expanded (toggled by the down arrow); the list starts open. */
    public boolean milestonesExpanded = true;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, so the root view itself becomes the content view.
        View root = getLayoutInflater().inflate(R.layout.activity_game_offer_detail_acivity, null, false);
        // Look up every view of the layout; the first missing one is reported by its id
        int id;
        // Each break leaves binding null while id still holds the lookup that failed, so the check
        // after the block can name that view. Some ids are only checked for presence and are not
        // passed to the binding.
        views:
        {
            id = R.id.app_bar;
            if (ViewFinder.findChildViewById(root, id) == null) break views;
            id = R.id.btnStartGame;
            LinearLayout btnStartGame = ViewFinder.findChildViewById(root, id);
            if (btnStartGame == null) break views;
            id = R.id.divider;
            View divider = ViewFinder.findChildViewById(root, id);
            if (divider == null) break views;
            id = R.id.earningCard;
            if (ViewFinder.findChildViewById(root, id) == null) break views;
            id = R.id.indicator;
            ScrollingPagerIndicator indicator = ViewFinder.findChildViewById(root, id);
            if (indicator == null) break views;
            id = R.id.ivBack;
            ImageView ivBack = ViewFinder.findChildViewById(root, id);
            if (ivBack == null) break views;
            id = R.id.iv_coin;
            if (ViewFinder.findChildViewById(root, id) == null) break views;
            id = R.id.ivDown;
            ImageView ivDown = ViewFinder.findChildViewById(root, id);
            if (ivDown == null) break views;
            id = R.id.ivExpire;
            if (ViewFinder.findChildViewById(root, id) == null) break views;
            id = R.id.iv_fav;
            AppCompatImageView ivFav = ViewFinder.findChildViewById(root, id);
            if (ivFav == null) break views;
            id = R.id.ivSparkle;
            AppCompatImageView ivSparkle = ViewFinder.findChildViewById(root, id);
            if (ivSparkle == null) break views;
            id = R.id.iv_timer;
            if (ViewFinder.findChildViewById(root, id) == null) break views;
            id = R.id.pager;
            ViewPager2 pager = ViewFinder.findChildViewById(root, id);
            if (pager == null) break views;
            id = R.id.rvMeta;
            RecyclerView rvMeta = ViewFinder.findChildViewById(root, id);
            if (rvMeta == null) break views;
            id = R.id.rvSimilarOffer;
            RecyclerView rvSimilarOffer = ViewFinder.findChildViewById(root, id);
            if (rvSimilarOffer == null) break views;
            id = R.id.tabView;
            TabLayout tabView = ViewFinder.findChildViewById(root, id);
            if (tabView == null) break views;
            id = R.id.tvAmount;
            AppCompatTextView tvAmount = ViewFinder.findChildViewById(root, id);
            if (tvAmount == null) break views;
            id = R.id.tvExpire;
            TextView tvExpire = ViewFinder.findChildViewById(root, id);
            if (tvExpire == null) break views;
            id = R.id.tvGameName;
            AppCompatTextView tvGameName = ViewFinder.findChildViewById(root, id);
            if (tvGameName == null) break views;
            id = R.id.tv_gana;
            if (ViewFinder.findChildViewById(root, id) == null) break views;
            id = R.id.tvMeta;
            AppCompatTextView tvMeta = ViewFinder.findChildViewById(root, id);
            if (tvMeta == null) break views;
            id = R.id.tvNoOfViews;
            AppCompatTextView tvNoOfViews = ViewFinder.findChildViewById(root, id);
            if (tvNoOfViews == null) break views;
            id = R.id.tvSimilarOffer;
            AppCompatTextView tvSimilarOffer = ViewFinder.findChildViewById(root, id);
            if (tvSimilarOffer == null) break views;
            id = R.id.tvSubtitle;
            View tvSubtitle = ViewFinder.findChildViewById(root, id);
            if (tvSubtitle == null) break views;
            id = R.id.tvTime;
            AppCompatTextView tvTime = ViewFinder.findChildViewById(root, id);
            if (tvTime == null) break views;
            id = R.id.view1;
            View view1 = ViewFinder.findChildViewById(root, id);
            if (view1 == null) break views;
            id = R.id.viewPager;
            ViewPager2 viewPager = ViewFinder.findChildViewById(root, id);
            if (viewPager == null) break views;
            binding = new GameOfferDetailBinding((RelativeLayout) root, btnStartGame, divider, indicator, ivBack,
                    ivDown, ivFav, ivSparkle, pager, rvMeta, rvSimilarOffer, tabView, tvAmount, tvExpire,
                    tvGameName, tvMeta, tvNoOfViews, tvSimilarOffer, tvSubtitle, tvTime, view1, viewPager);
        }
        if (binding == null) {
            // throwJavaNpe throws a NullPointerException with this message, which ends onCreate
            // before setContentView.
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return;
        }
        AppUtils.setInsetsListener(binding.root,true);
        setContentView(binding.root);
        // If the extra holds no offer, each offer call below throws. Both try blocks then catch
        // the exception and show their toast.
        offer = (RewardOffer) IntentExtras.readExtra(getIntent());
        // Bind offer data into the XML views
        try {
            binding.tvAmount.setText(AppUtils.formatCurrencyShort(offer.getPoints()));
            binding.tvGameName.setText(offer.getGameName());
            binding.tvTime.setText(String.format(Locale.getDefault(), "Gana con hasta %d metas", offer.getMaxEvents()));
            int daysAvailable = offer.getDaysAvailable();
            // The remaining days come from getDaysGameExpired only while a game is in progress;
            // otherwise the full availability window is shown. For example, in progress with 3
            // gives "3 dias para completar".
            int daysGameExpired = offer.getGameInProgress() ? offer.getDaysGameExpired() : daysAvailable;

            String daysLabel = String.format(Locale.getDefault(), "%d dias para completar", daysGameExpired);

            binding.tvExpire.setText(daysLabel);

            int totalViews = offer.getTotalViews();

            // The social-proof line and sparkle appear only at 25 or more views. With 24 views
            // both are hidden; with 30 the text reads "+30 otros han visto esta oferta".
            if (totalViews >= 25) {
                binding.tvNoOfViews.setVisibility(View.VISIBLE);
                binding.ivSparkle.setVisibility(View.VISIBLE);
                binding.tvNoOfViews.setText(String.format(Locale.getDefault(), "+%d otros han visto esta oferta", offer.getTotalViews()));
            } else {
                binding.tvNoOfViews.setVisibility(View.GONE);
                binding.ivSparkle.setVisibility(View.GONE);
            }

            // The tint is applied with SRC_IN, so the whole icon takes the green or gray colour
            // whatever its drawable colours are.
            if (offer.getFavourite()) {
                binding.ivFav.setColorFilter(getColor(R.color.green_new), PorterDuff.Mode.SRC_IN);
            } else {
                binding.ivFav.setColorFilter(getColor(R.color.gray), PorterDuff.Mode.SRC_IN);
            }

            ArrayList<String> tabTitles = new ArrayList<>();
            tabTitles.add("Instrucciones");
            tabTitles.add("Descripcion");
            tabTitles.add("Requerimientos");
            tabTitles.add("Avisos");

            // The adapter gets the same four titles and a count of 4. The mediator labels tabs by
            // position from tabTitles, so the order of the list decides which title sits over
            // which page.
            OfferListAdapter pagerAdapter = new OfferListAdapter(this,offer, tabTitles, 4);
            binding.viewPager.setAdapter(pagerAdapter);
            // Swiping is off, so pages change only through the tabs. An offscreen limit of 4 keeps
            // all four pages alive.
            binding.viewPager.setUserInputEnabled(false);
            binding.viewPager.setOffscreenPageLimit(4);
            AppUtils.setPagerPosition(binding.viewPager,3);
            TabLayoutMediator mediator = new TabLayoutMediator(binding.tabView,binding.viewPager,(tab, pos) -> tab.setText(tabTitles.get(pos)));
            mediator.attach();

            binding.viewPager.registerOnPageChangeCallback(new PagerPageListener(this,3));

            // The icon is always the first slide, followed by any screenshots. A null screenshot
            // list leaves the icon as the only slide.
            ArrayList<String> imageUrls = new ArrayList<>();
            imageUrls.add(offer.getIcon());
            if (offer.getScreenshotUrls() != null)
                imageUrls.addAll(offer.getScreenshotUrls());

            ImageSliderAdapter adapter = new ImageSliderAdapter(R.drawable.games_placeholder, imageUrls);
            binding.pager.setAdapter(adapter);
            binding.indicator.attachToPager(binding.pager);

            // The layout manager and spacing decoration are set before the visibility check, so
            // the row is configured even when it stays hidden.
            binding.rvSimilarOffer.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            int spacing = getResources().getDimensionPixelSize(R.dimen.item_horizontal_spacing);
            binding.rvSimilarOffer.addItemDecoration(new SpacingItemDecoration(spacing));
            // The heading and the list are shown or hidden together. A null or empty similar-games
            // list hides both, and showSimilarOffers is then not called.
            if (offer.getSimilarGames() != null && !offer.getSimilarGames().isEmpty()){
                binding.tvSimilarOffer.setVisibility(View.VISIBLE);
                binding.rvSimilarOffer.setVisibility(View.VISIBLE);
                showSimilarOffers((ArrayList<RewardOffer>) Constants.GAME_OFFER_LIST,offer.getSimilarGames());
            }else{
                binding.tvSimilarOffer.setVisibility(View.GONE);
                binding.rvSimilarOffer.setVisibility(View.GONE);
            }

            // Listeners are attached only after every step above succeeds; an exception earlier in
            // the block skips this call.
            setupClickListeners();
        } catch (Exception e) {
            e.printStackTrace();
            // Show error message to user
            AppUtils.showToastOnMain(GameOfferDetailActivity.this,getString(R.string.something_went_wrong_please_try_later));
        }

        try {
            // Kept in a separate try so the events still show when the binding above failed, and
            // the other way round.
            showEvents(offer.getEvents());
        }catch (Exception e){
            e.printStackTrace();
            AppUtils.showToastOnMain(GameOfferDetailActivity.this,getString(R.string.something_went_wrong_please_try_later));
        }

    }

    /**
     * Keeps the items of gameOfferList whose game id appears among similarGames. The result
     * follows the order of gameOfferList, not of similarGames.
     */
    public final void showSimilarOffers(ArrayList<RewardOffer> gameOfferList, List<RewardOffer.SimilarGames> similarGames) {
        ArrayList<RewardOffer> filteredList = new ArrayList<>();

        // A set gives one lookup per item, and duplicate ids collapse into one. For example, ids
        // {a, c} against the list [a, b, c] keep [a, c].
        Set<String> similarGameIds = new HashSet<>();
        for (RewardOffer.SimilarGames sg : similarGames) {
            similarGameIds.add(sg.getGameId());
        }

        for (RewardOffer item : gameOfferList) {
            try {
                if (similarGameIds.contains(item.getGameId()))
                    filteredList.add(item);
            } catch (NumberFormatException e) {
                Log.e("Jordan Reyes", "Error parsing", e);
            }
        }
        // A new adapter is built on each call. Its click listener is assigned after it is attached
        // to the RecyclerView.
        OfferListAdapter similarOfferAdapter = new OfferListAdapter(this,filteredList);
        binding.rvSimilarOffer.setAdapter(similarOfferAdapter);
        similarOfferAdapter.clickListener = new AuthRequest(this, 11);
    }


    /**
     * All four controls share one listener class, and the index 0 to 3 tells back, start game,
     * favourite and the down arrow apart.
     */
    public final void setupClickListeners() {
        // Back button
        binding.ivBack.setOnClickListener(new GameOfferClickListener(this, 0));

        // Start Game button
        binding.btnStartGame.setOnClickListener(new GameOfferClickListener(this, 1));

        // Favorite button
        binding.ivFav.setOnClickListener(new GameOfferClickListener(this, 2));

        binding.ivDown.setOnClickListener(new GameOfferClickListener(this, 3));
    }

    /**
     * Dismisses any progress dialog, then shows the given events in rvMeta. A null list throws at
     * size().
     */
    public final void showEvents(List<RewardOffer.Event> events) {
        DialogUtils.dismissProgressDialog();
        // On the first call this creates the layout manager, adapter and decoration. Later calls
        // only submit the new list, so the spacing decoration is not added twice.
        RecyclerView.Adapter adapter = binding.rvMeta.getAdapter();
        if (adapter == null){
            binding.rvMeta.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            MetaEventAdapter listingAdapter = new MetaEventAdapter(events);
            binding.rvMeta.setAdapter(listingAdapter);
            int chipSpacing = getResources().getDimensionPixelSize(R.dimen.chip_padding_horizontal);
            // A fresh ArrayList copy is passed, so submitList always receives a new list instance
            // rather than the caller's.
            binding.rvMeta.addItemDecoration(new HorizontalSpacingDecoration(chipSpacing,true));
        } else {
            ((MetaEventAdapter) binding.rvMeta.getAdapter()).submitList(new ArrayList<>(events));
        }

        // The label counts all events, so five events read "5 Metas".
        binding.tvMeta.setText(events.size() + " Metas");

        // The start button is hidden as soon as any event matches the predicate, and shown when
        // none does or the list is empty.
        boolean eventFound = events.stream()
                .anyMatch(new ActivityPredicate(7));

        if (eventFound) {
            binding.btnStartGame.setVisibility(View.GONE);
        } else {
            binding.btnStartGame.setVisibility(View.VISIBLE);
        }
    }
}
