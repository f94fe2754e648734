/*
 * Shows one reward offer taken from the launching intent and lets the user start it once usage
 * access is granted. onCreate checks that every required view exists, builds the binding, reads
 * the offer and its first event's payout, and observes a shared live offer list with this activity
 * as lifecycle owner. onResume redraws the whole screen from the offer field. Later offer data
 * flows through updateOffer, which copies status and events and redraws the event list and start
 * button. The startRequested flag ties a start request to the usage-access check, so a start made
 * before access was granted goes ahead on a later resume.
 */
package com.vallalor.superpuntos.activity.home.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.vallalor.superpuntos.R;
import com.vallalor.superpuntos.application.App;
import com.vallalor.superpuntos.helper.Constants;
import com.vallalor.superpuntos.models.RewardOffer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

import unnamed.ActivityApptopiaOfferDetailBinding;
import unnamed.AppUtils;
import unnamed.BaseActivity;
import unnamed.ClickListenerWithArgs;
import unnamed.DialogStatusBinding;
import unnamed.DialogUtils;
import unnamed.HorizontalSpacingDecoration;
import unnamed.ImageSliderAdapter;
import unnamed.IntentUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MetaEventAdapter;
import unnamed.OfferDetailClickListener;
import unnamed.OfferListAdapter;
import unnamed.PagerPageListener;
import unnamed.SurveysUpdateObserver;
import unnamed.UsageCollector;
import unnamed.ViewMoreBinding;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.ListAdapter;
import com.google.android.material.tabs.TabLayoutMediator;
import unnamed.ViewFinder;

public class ApptopiaOfferDetailActivity extends BaseActivity {

    // Set when the user asked to start the offer; consumed once usage access is available
    public boolean startRequested = false;
    /**
     * Fixed at 0 by the static initializer below.
     */
    public static final int START_INDEX;
    /**
     * Read from the intent in onCreate; every other method dereferences it, so none may run before
     * onCreate has set it.
     */
    public RewardOffer offer;
    /**
     * Created in onCreate only after all required views are found; the dialog builder below
     * declares a local of the same name.
     */
    public ActivityApptopiaOfferDetailBinding binding;

    public boolean canStart = true;
    /**
     * payout_final of the first event, or 0 when the offer has no events; the completion dialog
     * reports this amount.
     */
    public double payout = 0;

    static {
        START_INDEX = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and without attaching; setContentView attaches it further down.
        View rootView = getLayoutInflater().inflate(R.layout.activity_apptopia_offer_detail, null, false);
        // Look up every required view of the layout; stop at the first missing one
        int id;
        // Before each lookup, id is set to the view about to be checked, so a break leaves id
        // naming the first missing view. Some views, such as app_bar, earningCard and tv_gana, are
        // only checked for presence and are not passed to the binding.
        missingId:
        {
            id = R.id.app_bar;
            if (ViewFinder.findChildViewById(rootView, id) == null) break missingId;
            id = R.id.btnStartAppTopia;
            LinearLayout btnStartAppTopia = ViewFinder.findChildViewById(rootView, id);
            if (btnStartAppTopia == null) break missingId;
            id = R.id.divider;
            View divider = ViewFinder.findChildViewById(rootView, id);
            if (divider == null) break missingId;
            id = R.id.earningCard;
            if (ViewFinder.findChildViewById(rootView, id) == null) break missingId;
            id = R.id.indicator;
            ScrollingPagerIndicator indicator = ViewFinder.findChildViewById(rootView, id);
            if (indicator == null) break missingId;
            id = R.id.ivBack;
            ImageView ivBack = ViewFinder.findChildViewById(rootView, id);
            if (ivBack == null) break missingId;
            id = R.id.iv_coin;
            if (ViewFinder.findChildViewById(rootView, id) == null) break missingId;
            id = R.id.ivDown;
            ImageView ivDown = ViewFinder.findChildViewById(rootView, id);
            if (ivDown == null) break missingId;
            id = R.id.ivExpire;
            AppCompatImageView ivExpire = ViewFinder.findChildViewById(rootView, id);
            if (ivExpire == null) break missingId;
            id = R.id.iv_fav;
            AppCompatImageView ivFav = ViewFinder.findChildViewById(rootView, id);
            if (ivFav == null) break missingId;
            id = R.id.ivSparkle;
            AppCompatImageView ivSparkle = ViewFinder.findChildViewById(rootView, id);
            if (ivSparkle == null) break missingId;
            id = R.id.ivStartAction;
            AppCompatImageView ivStartAction = ViewFinder.findChildViewById(rootView, id);
            if (ivStartAction == null) break missingId;
            id = R.id.iv_timer;
            AppCompatImageView ivTimer = ViewFinder.findChildViewById(rootView, id);
            if (ivTimer == null) break missingId;
            id = R.id.layoutStarted;
            if (ViewFinder.findChildViewById(rootView, id) == null) break missingId;
            id = R.id.offApptopia;
            LinearLayout offApptopia = ViewFinder.findChildViewById(rootView, id);
            if (offApptopia == null) break missingId;
            id = R.id.pager;
            ViewPager2 pager = ViewFinder.findChildViewById(rootView, id);
            if (pager == null) break missingId;
            id = R.id.rvMeta;
            RecyclerView rvMeta = ViewFinder.findChildViewById(rootView, id);
            if (rvMeta == null) break missingId;
            id = R.id.rvSimilarOffer;
            if (ViewFinder.findChildViewById(rootView, id) == null) break missingId;
            id = R.id.switchStatus;
            SwitchCompat switchStatus = ViewFinder.findChildViewById(rootView, id);
            if (switchStatus == null) break missingId;
            id = R.id.tabView;
            TabLayout tabView = ViewFinder.findChildViewById(rootView, id);
            if (tabView == null) break missingId;
            id = R.id.tvAmount;
            AppCompatTextView tvAmount = ViewFinder.findChildViewById(rootView, id);
            if (tvAmount == null) break missingId;
            id = R.id.tvExpire;
            TextView tvExpire = ViewFinder.findChildViewById(rootView, id);
            if (tvExpire == null) break missingId;
            id = R.id.tv_gana;
            if (ViewFinder.findChildViewById(rootView, id) == null) break missingId;
            id = R.id.tvMeta;
            AppCompatTextView tvMeta = ViewFinder.findChildViewById(rootView, id);
            if (tvMeta == null) break missingId;
            id = R.id.tvNoOfViews;
            AppCompatTextView tvNoOfViews = ViewFinder.findChildViewById(rootView, id);
            if (tvNoOfViews == null) break missingId;
            id = R.id.tvOffApptopia;
            if (ViewFinder.findChildViewById(rootView, id) == null) break missingId;
            id = R.id.tvOfferName;
            AppCompatTextView tvOfferName = ViewFinder.findChildViewById(rootView, id);
            if (tvOfferName == null) break missingId;
            id = R.id.tvSimilarOffer;
            if (ViewFinder.findChildViewById(rootView, id) == null) break missingId;
            id = R.id.tvStartApptopiaText;
            TextView tvStartApptopiaText = ViewFinder.findChildViewById(rootView, id);
            if (tvStartApptopiaText == null) break missingId;
            id = R.id.tvSubtitle;
            View tvSubtitle = ViewFinder.findChildViewById(rootView, id);
            if (tvSubtitle == null) break missingId;
            id = R.id.tvTime;
            AppCompatTextView tvTime = ViewFinder.findChildViewById(rootView, id);
            if (tvTime == null) break missingId;
            id = R.id.view1;
            View view1 = ViewFinder.findChildViewById(rootView, id);
            if (view1 == null) break missingId;
            id = R.id.viewPager;
            ViewPager2 viewPager = ViewFinder.findChildViewById(rootView, id);
            if (viewPager == null) break missingId;

            // The cast assumes the layout's root is a RelativeLayout; any other root type throws
            // ClassCastException here.
            RelativeLayout root = (RelativeLayout) rootView;
            // The arguments are positional and must follow the constructor's parameter order
            // exactly.
            binding = new ActivityApptopiaOfferDetailBinding(root, btnStartAppTopia, divider, indicator, ivBack,
                    ivDown, ivExpire, ivFav, ivSparkle, ivStartAction, ivTimer, offApptopia, pager, rvMeta,
                    switchStatus, tabView, tvAmount, tvExpire, tvMeta, tvNoOfViews, tvOfferName,
                    tvStartApptopiaText, tvSubtitle, tvTime, view1, viewPager);
            AppUtils.setInsetsListener(root, true);
            setContentView(binding.root);

            // There is no null check here, so a null result fails with a NullPointerException on
            // the next line.
            offer = (RewardOffer) IntentUtils.fromIntent(getIntent());
            // Only the first event counts: with events paying 5 and 10, payout is 5.
            if (offer.getEvents() != null && !offer.getEvents().isEmpty())
                payout = offer.getEvents().get(0).getPayout_final();
            // Because the observer is tied to this activity's lifecycle, LiveData removes it when
            // the activity is destroyed.
            Constants.APPTOPIA_OFFER_LIST_LIVE_DATA.observe(this, new SurveysUpdateObserver(this, 0));
            return;
        }
        // Reached only through a break. getResourceName gives the full resource name of the
        // missing id, and the Kotlin helper throws a NullPointerException with that message.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * The whole screen is rebuilt on every resume. A start that was waiting for usage access is
     * retried first; a started offer is reloaded, so a completion recorded meanwhile reaches updateOffer.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // Objects.equals treats a null status as different from "not started", so an offer with a
        // null status also reloads the inventory.
        if (!Objects.equals(offer.getStatus(), "not started")) AppUtils.loadInventoryOffers(null);
        try {
            // Runs before the redraw. It does not change the offer's status itself, so the button
            // drawn below keeps the old status until updateOffer arrives.
            launchPendingStart();
            binding.ivFav.setVisibility(View.GONE);
            binding.tvAmount.setText(AppUtils.formatCurrencyShort(offer.getPoints()));

            binding.tvOfferName.setText(offer.getOfferName());

            binding.tvTime.setVisibility(View.GONE);
            binding.ivTimer.setVisibility(View.GONE);
            binding.tvExpire.setVisibility(View.GONE);
            binding.ivExpire.setVisibility(View.GONE);

            // With 30 views the text reads "+30 otros han visto esta oferta"; with 24 both the
            // text and the sparkle icon are hidden.
            if (offer.getTotalViews() >= 25) {
                binding.tvNoOfViews.setVisibility(View.VISIBLE);
                binding.ivSparkle.setVisibility(View.VISIBLE);
                binding.tvNoOfViews.setText(String.format(Locale.getDefault(), "+%d otros han visto esta oferta", offer.getTotalViews()));
            } else {
                binding.tvNoOfViews.setVisibility(View.GONE);
                binding.ivSparkle.setVisibility(View.GONE);
            }

            // The tab mediator labels tab pos with titles.get(pos), so this list has to match the
            // pages the adapter builds, in the same order.
            ArrayList<String> titles = new ArrayList<>(4);
            titles.add("Instrucciones");
            titles.add("Descripcion");
            titles.add("Requerimientos");
            titles.add("Disclaimer");

            OfferListAdapter adapter = new OfferListAdapter(this, offer, titles, 1);
            binding.viewPager.setAdapter(adapter);
            // Swiping is turned off, so pages change only when a tab is selected.
            binding.viewPager.setUserInputEnabled(false);
            // A limit of 4 keeps every one of the four pages alive offscreen.
            binding.viewPager.setOffscreenPageLimit(4);
            AppUtils.setPagerPosition(binding.viewPager, 3);
            new TabLayoutMediator(binding.tabView, binding.viewPager, (tab, pos) -> tab.setText(titles.get(pos))).attach();
            binding.viewPager.registerOnPageChangeCallback(new PagerPageListener(this, 0));

            // A non-empty icon gives the slider that icon with offers_placeholder. A null or empty
            // icon gives it one empty string with apptopia_offer_image. Either way the list holds
            // exactly one entry.
            int imageRes = R.drawable.apptopia_offer_image;
            List<String> images = new ArrayList<>();
            if (offer.getIcon() != null && !offer.getIcon().isEmpty()) {
                images.add(offer.getIcon());
                imageRes = R.drawable.offers_placeholder;
            } else
                images.add("");
            ImageSliderAdapter offerImageAdapter = new ImageSliderAdapter(imageRes, images);
            binding.pager.setAdapter(offerImageAdapter);

            // The slider always has one image, and the indicator stays hidden.
            binding.indicator.setVisibility(View.GONE);
            // Null events become an empty list, so the label reads "0 Metas".
            populateEvents(offer.getEvents() != null ? offer.getEvents() : Collections.emptyList());
            setClickListeners();

            updateStartButton();
        } catch (Exception e) {
            // An exception skips the rest of the redraw and shows a generic toast. The consent
            // check below still runs, because it sits outside this try.
            e.printStackTrace();
            AppUtils.showToastOnMain(this, getString(R.string.something_went_wrong_please_try_later));
        }

        // Runs only when the shared list exists; exceptions thrown here are not caught.
        if (Constants.APPTOPIA_OFFER_LIST != null) checkConsentRevoked(Constants.APPTOPIA_OFFER_LIST);
    }

    /**
     * Updates for a different offer id, or a null one, are ignored. The status is copied, and
     * events are replaced only when the update carries them. The button is refreshed in every
     * case. A status that turns "completed" shows the completion dialog.
     */
    public final void updateOffer(RewardOffer offer) {
        // Ids are compared with Objects.equals, so two null ids count as a match.
        if (offer != null && Objects.equals(offer.getOfferId(), this.offer.getOfferId())) {
            // Worked out before setStatus, since afterwards both statuses would be equal. Going
            // from "started" to "completed" gives true; a second "completed" update gives false,
            // so the dialog appears once per transition.
            boolean completed = "completed".equals(offer.getStatus()) && !"completed".equals(this.offer.getStatus());
            this.offer.setStatus(offer.getStatus());
            // The dialog uses the payout fixed in onCreate. It is not worked out again from the
            // events that arrive here.
            if (completed) showCompletionDialog();
            // Null events keep the current list, while an empty list clears it.
            if (offer.getEvents() != null) {
                this.offer.setEvents(offer.getEvents());
                populateEvents(offer.getEvents());
            }
        }
        // Also runs for ignored updates, so a change in usage access still shows on the button.
        updateStartButton();
    }

    public final void launchPendingStart() {
        // A requested start of a not yet started offer goes ahead once usage access is available
        if (startRequested && Objects.equals(offer.getStatus(), "not started")) {
            // Without access the flag stays set, and the start is tried again on the next resume.
            if (UsageCollector.hasUsageAccess(this)) {
                // Cleared before the work starts, so a later resume cannot start the offer a
                // second time.
                startRequested = false;
                DialogUtils.showProgressDialog(this, "");
                UsageCollector.startBackgroundTask(this);
                // The offer's status the backend now reports comes back through updateOffer.
                AppUtils.loadInventoryOffers(null);
                // The progress dialog closes after a fixed 1000 ms on the main thread, whether or
                // not the reload has finished.
                new Handler(Looper.getMainLooper()).postDelayed(() -> DialogUtils.dismissProgressDialog(), 1000);
            }
        }
    }

    /**
     * Sends the APPTOPIA_SDK_START analytics action with the offer id and supplier as extra
     * fields.
     */
    public final void trackSdkStart() {
        HashMap<String, Object> extraFields = new HashMap<>();
        extraFields.put("offerId", offer.getOfferId());
        extraFields.put("supplier", offer.getSupplier());
        App.trackAction("APPTOPIA_SDK_START", extraFields);
    }

    public final void setClickListeners() {
        // One listener type serves all four views, and the second argument, 0 to 3, tells them
        // apart. This runs on every resume, and setOnClickListener replaces the previous listener
        // instead of adding one.
        binding.ivBack.setOnClickListener(new OfferDetailClickListener(this, 0));
        binding.ivDown.setOnClickListener(new OfferDetailClickListener(this, 1));
        binding.btnStartAppTopia.setOnClickListener(new OfferDetailClickListener(this, 2));
        binding.offApptopia.setOnClickListener(new OfferDetailClickListener(this, 3));
    }

    public final void populateEvents(List<RewardOffer.Event> events) {
        RecyclerView.Adapter<?> eventAdapter = binding.rvMeta.getAdapter();
        // The first call sets up the layout manager, adapter and spacing decoration. Later calls
        // only submit data, so decorations do not stack up across resumes.
        if (eventAdapter == null) {
            binding.rvMeta.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            eventAdapter = new MetaEventAdapter(events);
            binding.rvMeta.setAdapter(eventAdapter);
            int spacing = getResources().getDimensionPixelSize(R.dimen.chip_padding_horizontal);
            binding.rvMeta.addItemDecoration(new HorizontalSpacingDecoration(spacing, true));
        } else {
            ListAdapter listAdapter = (MetaEventAdapter) binding.rvMeta.getAdapter();
            // A fresh copy is submitted because ListAdapter ignores a list that is the same
            // instance it already holds, which would leave in-place changes undrawn.
            listAdapter.submitList(new ArrayList<>(events));
        }
        // Three events give "3 Metas"; a single event still reads "1 Metas".
        binding.tvMeta.setText(events.size() + " Metas");
    }

    public final void showCompletionDialog() {
        // Showing a dialog needs a live window, so nothing happens while the activity is finishing
        // or already destroyed.
        if (isFinishing() || isDestroyed()) return;

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        // From here on, binding means the dialog's views and not the activity's.
        DialogStatusBinding binding = DialogStatusBinding.inflate(getLayoutInflater());

        LinearLayout layoutBtn = binding.layoutBtn;
        ViewMoreBinding layoutCashback = binding.layoutCashback;
        TextView tvMessage = binding.tvMessage;

        dialogBuilder.setView(binding.root);
        Dialog dialog = dialogBuilder.create();
        // The back key and taps outside the dialog do not close it.
        dialog.setCancelable(false);
        if (dialog.getWindow() != null) {
            // A transparent window background lets the dialog layout's own background show.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        binding.tvTitle.setText("¡Actividad completada!");
        tvMessage.setText(AppUtils.boldenCurrencyAmounts("¡Felicidades! Ganaste " +
                AppUtils.formatCurrencyShort(payout) + " por completar la Actividad. 🎉"));
        tvMessage.setTextColor(getColor(R.color.green_new));
        binding.tvSubtitle.setVisibility(View.GONE);

        binding.viewPager.setVisibility(View.GONE);
        layoutCashback.cardCashback.setVisibility(View.VISIBLE);
        // Requires Constants.USER to be non-null; it passes the user's current coins and the
        // payout.
        DialogUtils.bindCashbackAmounts(layoutCashback, Constants.USER.getCoins(), payout);
        binding.layoutActions.setVisibility(View.GONE);
        layoutBtn.setVisibility(View.VISIBLE);
        binding.tvBtn.setText("Regresa a inicio");

        binding.tvNote.setVisibility(View.GONE);
        // The listener gets both the activity and the dialog.
        layoutBtn.setOnClickListener(new ClickListenerWithArgs(2, this, dialog));

        DialogUtils.applyDialogInsets(dialog);
        dialog.show();
    }

    public final void updateStartButton() {
        // A null status counts as started here, as it does in onResume.
        boolean isStarted = !Objects.equals(offer.getStatus(), "not started");
        boolean hasAccess = UsageCollector.hasUsageAccess(this);
        // The participating state needs both conditions. A started offer without usage access goes
        // back to the start button, so the user can grant access again.
        if (isStarted && hasAccess) {
            binding.btnStartAppTopia.setClickable(false);
            binding.btnStartAppTopia.setEnabled(false);
            binding.ivStartAction.setVisibility(View.GONE);
            binding.tvStartApptopiaText.setText("Participando");
            binding.switchStatus.setVisibility(View.VISIBLE);
            binding.switchStatus.setChecked(true);
            binding.offApptopia.setVisibility(View.VISIBLE);
        } else {
            binding.btnStartAppTopia.setClickable(true);
            binding.btnStartAppTopia.setEnabled(true);
            binding.ivStartAction.setVisibility(View.VISIBLE);
            // The label uses maxPayout_final, which can differ from the first event's payout shown
            // in the completion dialog.
            binding.tvStartApptopiaText.setText("Activa y gana ".concat(AppUtils.formatCurrencyShort(offer.getMaxPayout_final())));
            binding.switchStatus.setVisibility(View.GONE);
            binding.offApptopia.setVisibility(View.GONE);
        }
    }
}
