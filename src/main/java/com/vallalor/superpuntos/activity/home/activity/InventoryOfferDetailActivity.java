/*
 * Reads the RewardOffer parcel and closes at once if it is absent. Otherwise it fills the header,
 * builds a four-page tabbed pager from one title list, and resolves the similar offers against the
 * in-memory Constants.INVENTORY_OFFER_LIST. The offer is set only in onCreate, and startOffer
 * later reads its click url.
 */
package com.vallalor.superpuntos.activity.home.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.vallalor.superpuntos.R;
import com.vallalor.superpuntos.helper.Constants;
import com.vallalor.superpuntos.models.RewardOffer;

import java.util.ArrayList;
import java.util.Objects;

import unnamed.AppUtils;
import unnamed.BaseActivity;
import unnamed.OfferListAdapter;
import unnamed.SpacingItemDecoration;

/**
 * Detail of an inventory offer (type 9, extra "offer_key"): image, name and value, the four info
 * tabs, the similar offers and "Comenzar", which opens the offer's click url (with the uid) in
 * the browser.
 */
public class InventoryOfferDetailActivity extends BaseActivity {
    public RewardOffer offer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inventory_offer_detail);
        offer = getIntent().getParcelableExtra("offer_key");
        if (offer == null) {
            finish();
            return;
        }
        // A null or empty offer name falls back to the game name, which may itself be null and
        // then shows an empty title.
        String name = offer.getOfferName() != null && !offer.getOfferName().isEmpty() ? offer.getOfferName() : offer.getGameName();
        ((TextView) findViewById(R.id.tvOfferName)).setText(name);
        ((TextView) findViewById(R.id.tvAmount)).setText(AppUtils.formatCurrencyShort(offer.getPoints()));
        ImageView icon = findViewById(R.id.ivOfferImage);
        Glide.with(icon).load(offer.getIcon()).placeholder(R.drawable.offers_placeholder).into(icon);

        ArrayList<String> titles = new ArrayList<>();
        titles.add("Instrucciones");
        titles.add("Descripcion");
        titles.add("Requerimientos");
        titles.add("Avisos");
        ViewPager2 pager = findViewById(R.id.viewPager);
        // The pager adapter and the tab labels use the same titles list, so there is one tab per
        // page.
        pager.setAdapter(new OfferListAdapter(this, offer, titles, 6));
        // Swiping is turned off, so pages change only through the tabs. An offscreen limit of 4
        // keeps all four pages alive once they are created.
        pager.setUserInputEnabled(false);
        pager.setOffscreenPageLimit(4);
        new TabLayoutMediator((TabLayout) findViewById(R.id.tabView), pager, (tab, pos) -> tab.setText(titles.get(pos))).attach();

        ArrayList<RewardOffer> similar = new ArrayList<>();
        // Similar offers come only from the loaded inventory list; an id missing from it is
        // dropped. Each similar entry scans the whole list, and the contains check stops repeats.
        // With similar ids [A, B, A] and a list holding only A, the result is [A]. Objects.equals
        // also matches two null ids.
        if (offer.getSimilarOffers() != null) {
            for (RewardOffer.SimilarOffer s : offer.getSimilarOffers()) {
                for (RewardOffer item : Constants.INVENTORY_OFFER_LIST) {
                    if (Objects.equals(item.getOfferId(), s.getOfferId()) && !similar.contains(item)) similar.add(item);
                }
            }
        }
        RecyclerView similarList = findViewById(R.id.rvSimilarOffer);
        similarList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        similarList.addItemDecoration(new SpacingItemDecoration(getResources().getDimensionPixelSize(R.dimen.item_horizontal_spacing)));
        similarList.setAdapter(new OfferListAdapter(this, similar));
        // The title and the list are hidden together when no similar offer was found.
        int similarVisibility = similar.isEmpty() ? View.GONE : View.VISIBLE;
        similarList.setVisibility(similarVisibility);
        findViewById(R.id.tvSimilarOffer).setVisibility(similarVisibility);

        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        findViewById(R.id.btnStartOffer).setOnClickListener(v -> startOffer());
    }

    /** Opens the click url with the user's uid appended, as the game screen does. */
    public void startOffer() {
        if (offer.getClickUrl() == null) {
            AppUtils.showToastOnMain(this, "No se encontró ninguna URL de clic");
            return;
        }
        // The uid is URL-encoded and appended directly, so the click url must already end where
        // the uid belongs: "...?sub=" + "abc" gives "...?sub=abc". Constants.USER must be set by
        // this point.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(offer.getClickUrl() + Uri.encode(Constants.USER.getUid())));
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        // Checking resolveActivity first avoids the ActivityNotFoundException that startActivity
        // would throw when nothing can open the link.
        if (intent.resolveActivity(getPackageManager()) != null) startActivity(intent);
        else AppUtils.showToastOnMain(this, "No browser found to open link");
    }
}
