/*
 * Shows the current user's cashback balance, their progress toward the withdrawal limit and their
 * claimed-reward requests, with four filter chips over that list. onCreateView binds the layout,
 * and onViewCreated wires the list, the coins observer, the click listeners and the chips.
 * onResume refreshes the limit and balance views, then starts a query for the user's claimedreward
 * records while a shimmer shows. applyFilter rebuilds the adapter's displayed list from its
 * context list, and updateEmptyState then chooses between the list and the empty state. Global
 * Constants values (user, limit, unread count) are read throughout, and the limit is also written
 * here.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalor.superpuntos.R;
import com.vallalor.superpuntos.customview.CustomShimmerFrameLayout;
import com.vallalor.superpuntos.customview.VerticalDashLine;
import com.vallalor.superpuntos.helper.Constants;
import com.vallalor.superpuntos.models.Admin;
import com.vallalor.superpuntos.models.ClaimedReward;
import com.vallalor.superpuntos.models.FilterItem;
import com.vallalor.superpuntos.newdesign.CashbackRedeemActivity;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public class CashbackFragment extends Fragment {
    /**
     * Set in onCreateView and cleared in onDestroyView, so several methods test it before touching
     * views.
     */
    public ProfileQuestionEditBinding binding;
    /**
     * Emptied at the start of each query in onResume.
     */
    public final ArrayList<ClaimedReward> claimedRewards = new ArrayList<>();
    /**
     * The same instance is handed to the progress ComposeView in onViewCreated and receives
     * setProgress in updateBalanceViews, so it is the link between those two steps.
     */
    public final EmptyComposable emptyComposable = new EmptyComposable();
    public final OfferListAdapter adapter;
    public int selectedFilter;
    public final FilterSelectionListener filterListener;

    /**
     * These values match the positions of the filter chips built in onViewCreated and the cases
     * applyFilter handles.
     */
    private static final int FILTER_RECENT = 0;
    private static final int FILTER_HIGH_TO_LOW = 1;
    private static final int FILTER_COMPLETED = 2;
    private static final int FILTER_PENDING = 3;

    public CashbackFragment() {
        OfferListAdapter listAdapter = new OfferListAdapter(2);
        // items and context each start as a fresh copy of the still-empty claimedRewards, so the
        // adapter does not share that list; applyFilter treats context as its source and derives
        // what goes into items.
        listAdapter.items = new ArrayList<>(claimedRewards);
        listAdapter.context = new ArrayList<>(claimedRewards);
        adapter = listAdapter;
        selectedFilter = FILTER_RECENT;
        filterListener = new FilterSelectionListener(this);
    }

    /**
     * Each lookup stores its ID in id before searching, so when a lookup returns null the throw
     * below names that view; a missing clCashback, for example, leaves id at R.id.clCashback. Some
     * views, such as appBar, clCashback, coinIv and dashLine, are only checked for presence and
     * are not kept in the binding.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cashback_fragment, container, false);
        int id = R.id.app_bar;
        RelativeLayout appBar = ViewFinder.findChildViewById(view, id);
        if (appBar != null) {
            id = R.id.btnRedeem;
            Button btnRedeem = ViewFinder.findChildViewById(view, id);
            if (btnRedeem != null) {
                id = R.id.clCashback;
                CardView clCashback = ViewFinder.findChildViewById(view, id);
                if (clCashback != null) {
                    id = R.id.clOfferDetail;
                    ConstraintLayout clOfferDetail = ViewFinder.findChildViewById(view, id);
                    if (clOfferDetail != null) {
                        id = R.id.coin_iv;
                        ImageView coinIv = ViewFinder.findChildViewById(view, id);
                        if (coinIv != null) {
                            id = R.id.coinTv;
                            TextView coinTv = ViewFinder.findChildViewById(view, id);
                            if (coinTv != null) {
                                id = R.id.composeFilters;
                                ComposeView composeFilters = ViewFinder.findChildViewById(view, id);
                                if (composeFilters != null) {
                                    id = R.id.llCoin;
                                    LinearLayout llCoin = ViewFinder.findChildViewById(view, id);
                                    if (llCoin != null) {
                                        id = R.id.llNoDataBinding;
                                        View noDataView = ViewFinder.findChildViewById(view, id);
                                        if (noDataView != null) {
                                            // The included empty-state and notification layouts
                                            // are wrapped in their own bindings before being
                                            // passed on.
                                            EmptyStateBinding noDataBinding = EmptyStateBinding.bind(noDataView);
                                            id = R.id.llTitle;
                                            LinearLayout llTitle = ViewFinder.findChildViewById(view, id);
                                            if (llTitle != null) {
                                                id = R.id.notification_count_tv_layout;
                                                View notifView = ViewFinder.findChildViewById(view, id);
                                                if (notifView != null) {
                                                    SurveyRewardBinding notificationBinding = SurveyRewardBinding.bind(notifView);
                                                    id = R.id.progressBar;
                                                    ComposeView progressBar = ViewFinder.findChildViewById(view, id);
                                                    if (progressBar != null) {
                                                        id = R.id.rvList;
                                                        RecyclerView rvList = ViewFinder.findChildViewById(view, id);
                                                        if (rvList != null) {
                                                            id = R.id.shimmer_layout;
                                                            CustomShimmerFrameLayout shimmerLayout = ViewFinder.findChildViewById(view, id);
                                                            if (shimmerLayout != null) {
                                                                id = R.id.tvCashback;
                                                                TextView tvCashback = ViewFinder.findChildViewById(view, id);
                                                                if (tvCashback != null) {
                                                                    id = R.id.tv_cashback_limit_text;
                                                                    TextView tvCashbackLimitText = ViewFinder.findChildViewById(view, id);
                                                                    if (tvCashbackLimitText != null) {
                                                                        id = R.id.tvListTitle;
                                                                        TextView tvListTitle = ViewFinder.findChildViewById(view, id);
                                                                        if (tvListTitle != null) {
                                                                            id = R.id.tvSearchValue;
                                                                            TextView tvSearchValue = ViewFinder.findChildViewById(view, id);
                                                                            if (tvSearchValue != null) {
                                                                                id = R.id.tvTitle;
                                                                                TextView tvTitle = ViewFinder.findChildViewById(view, id);
                                                                                if (tvTitle != null) {
                                                                                    id = R.id.tv_usa_conversion_text;
                                                                                    TextView tvUsaConversionText = ViewFinder.findChildViewById(view, id);
                                                                                    if (tvUsaConversionText != null) {
                                                                                        id = R.id.tv_user_cashback_vs_req_amt_limit;
                                                                                        TextView tvUserCashbackVsReqAmtLimit = ViewFinder.findChildViewById(view, id);
                                                                                        if (tvUserCashbackVsReqAmtLimit != null) {
                                                                                            id = R.id.view;
                                                                                            VerticalDashLine dashLine = ViewFinder.findChildViewById(view, id);
                                                                                            if (dashLine != null) {
                                                                                                // Only a complete chain of found views reaches this
                                                                                                // point; the root is cast to RelativeLayout, so the
                                                                                                // layout's root must be of that type.
                                                                                                binding = new ProfileQuestionEditBinding((RelativeLayout) view, btnRedeem, coinTv, composeFilters, llCoin, noDataBinding, notificationBinding, progressBar, rvList, shimmerLayout, tvCashback, tvCashbackLimitText, tvSearchValue, tvUserCashbackVsReqAmtLimit);
                                                                                                return view;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached as soon as any lookup fails; throwJavaNpe throws a NullPointerException, so the
        // return after it does not run.
        Intrinsics.throwJavaNpe("Missing required view with ID: " + view.getResources().getResourceName(id));
        return null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // With the binding dropped, later calls such as hideShimmer can see that the view is gone
        // instead of touching detached views.
        binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();

        // The list, empty state and shimmer are hidden first, so nothing left from an earlier
        // visit shows while the limit and balance are refreshed.
        if (binding != null) {
            ((LinearLayout) ((EmptyStateBinding) binding.noDataBinding).container).setVisibility(View.GONE);
            ((RecyclerView) binding.recyclerView).setVisibility(View.GONE);
            ((CustomShimmerFrameLayout) binding.shimmerLayout).setVisibility(View.GONE);
        }
        // The limit is read from the cached Admin JSON in the login preferences only while it is
        // still 0 or below, so later resumes reuse the stored value. If the key is absent, the
        // limit stays unchanged.
        if (Constants.CASHBACK_REQUEST_AMT_LIMIT <= 0) {
            SharedPreferences prefs = AppUtils.getLoginPrefs(requireContext());
            if (prefs.contains(Constants.SHARE_PREF_ADMIN)) {
                Constants.CASHBACK_REQUEST_AMT_LIMIT = Constants.gson.fromJson(prefs.getString(Constants.SHARE_PREF_ADMIN, ""), Admin.class).getCashbackRequestAmtLimit();
            }
        }
        // Runs after the limit load, so the limit text, progress and redeem button use the loaded
        // value.
        updateBalanceViews();

        // The shimmer stays visible until hideShimmer is called, here only when the query fails.
        if (binding != null) {
            ((LinearLayout) ((EmptyStateBinding) binding.noDataBinding).container).setVisibility(View.GONE);
            ((CustomShimmerFrameLayout) binding.shimmerLayout).startShimmer();
            ((CustomShimmerFrameLayout) binding.shimmerLayout).setVisibility(View.VISIBLE);
            ((RecyclerView) binding.recyclerView).setVisibility(View.GONE);
        }
        // Any exception from building or issuing the query is printed, and the shimmer gives way to
        // the empty state.
        try {
            // Emptied before each new query, so it holds nothing from an earlier visit when the
            // query's callback runs.
            claimedRewards.clear();
            // Selects the records under the Constants.TEST-prefixed claimedreward path whose
            // userId equals the current user's uid. A null Constants.USER throws here and ends in
            // the catch below.
            OfferApi.getInstance().getReference(Constants.TEST + "claimedreward")
                    .orderByChild("userId")
                    .equalTo(Constants.USER.getUid())
                    .addListener(new QueryCallback(this, 6));
        } catch (Exception e) {
            e.printStackTrace();
            hideShimmer(this);
            // updateEmptyState then shows either the list or the empty state, depending on the
            // adapter's current items.
            if (binding != null) updateEmptyState();
        }
        // The notification badge is set from Constants.UNREAD_COUNT on every resume, whether or
        // not the query started.
        if (binding != null) {
            AppUtils.setBadgeCount((TextView) ((SurveyRewardBinding) binding.notificationBinding).countText, Constants.UNREAD_COUNT);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewCreated runs before onResume in the fragment lifecycle, so this content exists
        // before the first setProgress call.
        ProgressComposer.setContent((ComposeView) binding.progressView, emptyComposable);
        RecyclerView recyclerView = (RecyclerView) binding.recyclerView;
        // throws if the fragment is not attached
        requireContext();
        // Vertical and not reversed, so the first item sits at the top.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        // The spacing dimension is converted to pixels before it is given to the decoration.
        int spacePx = getResources().getDimensionPixelSize(R.dimen.item_horizontal_spacing);
        ((RecyclerView) binding.recyclerView).addItemDecoration(new HorizontalSpacingDecoration(spacePx, true));
        ((RecyclerView) binding.recyclerView).setAdapter(adapter);

        // Tied to the view lifecycle owner, so the observer is removed when the view is destroyed
        // and a new one is added for the next view.
        Constants.COINS_LIVE_DATA.observe(getViewLifecycleOwner(), new SurveysUpdateObserver(this, 1));

        ((Button) binding.redeemButton).setOnClickListener(new CashbackClickListener(this, 0));
        ((LinearLayout) binding.coinLayout).setOnClickListener(new CashbackCoinClickListener(this, 0));
        ((ImageView) ((SurveyRewardBinding) binding.notificationBinding).iconView).setOnClickListener(new CashbackClickListener(this, 1));

        // The items are added in the order of the FILTER_ constants, so position 0 is recent-first
        // and position 3 is pending.
        ArrayList<FilterItem> items = new ArrayList<>();
        items.add(new FilterItem(R.drawable.expiran_icon, getString(R.string.recent_first)));
        items.add(new FilterItem(R.drawable.big_to_small_icon, getString(R.string.filter_high_to_low)));
        items.add(new FilterItem(R.drawable.circle_done_icon, getString(R.string.txt_completed_request)));
        items.add(new FilterItem(R.drawable.pending_icon, getString(R.string.txt_pending_request)));

        ((ComposeView) binding.filtersView).setViewCompositionStrategy(ViewCompositionStrategies.DEFAULT);
        // The 0 passed here equals FILTER_RECENT, the value selectedFilter starts with.
        FilterChipsComposer.show((ComposeView) binding.filtersView, items, 0, new FilterSelectionListener(this));
    }

    /**
     * Rebuilds the adapter's shown list from listAdapter.context for one of the four filter
     * indices, then updates the count text, chooses between list and empty state, and scrolls to
     * the top. An index outside 0 to 3 matches no case, so the items stay as they were, but the
     * count, empty state and scroll steps still run.
     */
    public final void applyFilter(int index) {
        OfferListAdapter listAdapter = adapter;
        if (listAdapter == null) return;
        switch (index) {
            case FILTER_RECENT:
                // Sorting a copy leaves the context list in its own order, so every filter starts
                // from the same source.
                ArrayList<ClaimedReward> clonedRecent = new ArrayList<>((ArrayList<ClaimedReward>) listAdapter.context);
                clonedRecent.sort(new RewardComparator(5));
                listAdapter.replaceItems(clonedRecent);
                break;
            case FILTER_HIGH_TO_LOW:
                ArrayList<ClaimedReward> clonedHigh = new ArrayList<>((ArrayList<ClaimedReward>) listAdapter.context);
                // comparingDouble orders by the extracted value in ascending order and
                // reverseOrder flips it, so values 5, 20 and 12 come out as 20, 12, 5.
                clonedHigh.sort(Collections.reverseOrder(Comparator.comparingDouble(new RewardValueExtractor(1))));
                listAdapter.replaceItems(clonedHigh);
                break;
            case FILTER_COMPLETED:
                ArrayList<ClaimedReward> done = new ArrayList<>();
                // Completed means isProcessing is false, and the pending case keeps the rest, so
                // the two lists together cover every context entry.
                for (ClaimedReward reward : (ArrayList<ClaimedReward>) listAdapter.context) if (!reward.isProcessing()) done.add(reward);
                listAdapter.replaceItems(done);
                break;
            case FILTER_PENDING:
                ArrayList<ClaimedReward> pending = new ArrayList<>();
                for (ClaimedReward reward : (ArrayList<ClaimedReward>) listAdapter.context) if (reward.isProcessing()) pending.add(reward);
                listAdapter.replaceItems(pending);
                break;
        }

        ((TextView) binding.applicationCountText).setText(String.format(Locale.getDefault(), getString(R.string.txt_application), listAdapter.items.size()));
        // The count text above reads listAdapter.items after replaceItems and formats it in the
        // default locale, and the same items decide here between the list and the empty state.
        updateEmptyState();

        ((RecyclerView) binding.recyclerView).scrollToPosition(0);
    }

    /**
     * Opens the redeem screen only when the balance reaches the limit; updateBalanceViews uses the
     * same >= test to show or hide the redeem button.
     */
    public final void onRedeemClicked() {
        if (Constants.USER.getCoins() >= Constants.CASHBACK_REQUEST_AMT_LIMIT) {
            startActivity(new Intent(getActivity(), CashbackRedeemActivity.class));
        } else {
            final String title = getString(R.string.txt_insuficient_puntos);
            // The plural form is picked by the rounded limit, while the text receives the exact
            // value; a limit of 9.6 picks the form for 10 and still formats 9.6.
            final int totalPoints = (int) Math.round(Constants.CASHBACK_REQUEST_AMT_LIMIT);
            final String desc = getResources().getQuantityString(R.plurals.txt_insuficient_puntos_desc, totalPoints, Constants.CASHBACK_REQUEST_AMT_LIMIT);
            Context ctx = getContext();
            // Without a context the dialog is skipped, so the click does nothing.
            if (ctx == null) return;
            DialogUtils.showCommonDialogWithColors(ctx, title, desc, getString(R.string.ok), null, Boolean.FALSE, new DialogListener());
        }
    }

    /**
     * Writes the balance to three text views and sets the progress fraction, then shows the redeem
     * button and the ready message only when coins reach the limit. With no user, the balance
     * reads $0.00 and coins count as 0.
     */
    public final void updateBalanceViews() {
        String balance = "$0.00";
        if (Constants.USER != null) {
            balance = "$" + Constants.USER.getCoinsIn2Decimal();
        }
        ((TextView) binding.coinText).setText(balance);
        ((TextView) binding.cashbackText).setText(balance);
        ((TextView) binding.amountVsLimitText).setText(String.format(Locale.getDefault(), "%s/$%.2f", balance, Constants.CASHBACK_REQUEST_AMT_LIMIT));

        double coins = Constants.USER != null ? Constants.USER.getCoins() : 0.0;
        // With 3.5 coins and a limit of 10 the fraction is 0.35; it is not clamped, so a balance
        // above the limit gives a value over 1.
        float progress = (float) (coins / Constants.CASHBACK_REQUEST_AMT_LIMIT);
        emptyComposable.setProgress(progress);

        // The button and the message switch together; below the limit the message carries the
        // limit with two decimals, for example Acumula $10.00 para solicitar tu retiro.
        if (coins >= Constants.CASHBACK_REQUEST_AMT_LIMIT) {
            ((Button) binding.redeemButton).setVisibility(View.VISIBLE);
            ((TextView) binding.limitText).setText("Ya puedes solicitar tu retiro. 🎉");
        } else {
            ((Button) binding.redeemButton).setVisibility(View.GONE);
            ((TextView) binding.limitText).setText(String.format(Locale.getDefault(), "Acumula $%.2f para solicitar tu retiro.", Constants.CASHBACK_REQUEST_AMT_LIMIT));
        }
    }

    /**
     * Returns the reward's time in milliseconds: the stored createdAt value when it is non-zero,
     * otherwise the parsed claiming date, and 0 when that date is null or fails to parse.
     */
    public static long getRewardTimestamp(CashbackFragment fragment, ClaimedReward reward) {
        long ms = reward.getCreatedAtInLong();
        if (ms != 0) return ms;
        try {
            // Parse failures are swallowed, so a bad date yields 0 instead of throwing.
            if (reward.getClaimingDate() != null) return DateFormatter.dateFormat.parse(reward.getClaimingDate()).getTime();
        } catch (ParseException ignored) {
        }
        return 0;
    }

    /**
     * Stops and hides the shimmer, and does nothing once binding is null, so it can be called
     * after the view is gone.
     */
    public static void hideShimmer(CashbackFragment fragment) {
        if (fragment.binding != null) {
            ((CustomShimmerFrameLayout) fragment.binding.shimmerLayout).stopShimmer();
            ((CustomShimmerFrameLayout) fragment.binding.shimmerLayout).setVisibility(View.GONE);
        }
    }

    /**
     * Shows the list when the adapter has items; otherwise it hides the list and fills the empty
     * state with the cashback icon, title and message. binding must be non-null when this is
     * called.
     */
    public final void updateEmptyState() {
        EmptyStateBinding noData = (EmptyStateBinding) binding.noDataBinding;
        if (adapter.items.size() > 0) {
            ((RecyclerView) binding.recyclerView).setVisibility(View.VISIBLE);
            ((LinearLayout) noData.container).setVisibility(View.GONE);
        } else {
            ((RecyclerView) binding.recyclerView).setVisibility(View.GONE);
            ((LinearLayout) noData.container).setVisibility(View.VISIBLE);
            ((AppCompatImageView) noData.icon).setImageResource(R.drawable.ic_cashback_emptystate);
            ((TextView) noData.title).setText(R.string.txt_cashback_empty_state_title);
            ((TextView) noData.message).setText(R.string.txt_cashback_empty_state_message);
        }
    }
}
