/*
 * Drives one RecyclerView adapter through several kinds of list, picked by the mode each
 * constructor fixes. getItemViewType, onCreateViewHolder, onBindViewHolder and getItemCount all
 * switch on that mode to choose row types, build holders from layout lookups and fill them from
 * the matching model. The detail modes store section names in items and read every row's text from
 * the single offer. The list modes bind one model per row. Home-section mode keeps items ordered
 * by position and changes it through single inserts or a DiffUtil replacement. See-all mode
 * replaces or reorders items through filter, sortByValue, sortAlphabetically and updateList, each
 * followed by a full refresh.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalor.superpuntos.R;
import com.vallalor.superpuntos.activity.home.activity.ApptopiaOfferDetailActivity;
import com.vallalor.superpuntos.activity.home.activity.GameOfferDetailActivity;
import com.vallalor.superpuntos.activity.home.activity.InventoryOfferDetailActivity;
import com.vallalor.superpuntos.activity.home.newdesign.model.HomeSection;
import com.vallalor.superpuntos.helper.Constants;
import com.vallalor.superpuntos.models.ClaimedReward;
import com.vallalor.superpuntos.models.RewardOffer;
import com.vallalor.superpuntos.models.UserActivity;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * One adapter serves several lists. The mode is fixed by the constructor, and every
 * callback switches on it: 0 user activity, 1 Apptopia detail sections, 2 claimed rewards, 3 game
 * offers, 4 game detail sections, 5 inventory offers, 6 inventory detail sections, 7 home
 * sections. context and offer are untyped and each mode casts them, so a mismatched constructor
 * argument fails with ClassCastException at bind time.
 */
public final class OfferListAdapter extends RecyclerView.Adapter {

    /**
     * Final, so an instance keeps one mode for life and showing another kind of list needs a new
     * adapter; every callback reads it before touching items, context or offer.
     */
    public final int mode;
    /**
     * Holds an activity or Context. Modes 1, 4 and 6 inflate rows from it, modes 3 and 5 load
     * icons and resolve favourite colours with it, and mode 7 hands it to nested adapters after
     * checking whether it is finishing.
     */
    public Object context;
    /**
     * Single offer whose text fills every row in modes 1, 4 and 6; the mode-7 constructor stores
     * its section sorter here instead, and the mode-7 bind never reads it.
     */
    public Object offer;
    /**
     * Raw list whose element type depends on the mode: UserActivity, section-name strings,
     * ClaimedReward, RewardOffer or HomeSection. Adapter positions index straight into it, so its
     * order is the on-screen order.
     */
    public ArrayList items;

    /**
     * Keeps the caller's list itself rather than a copy, so later edits the caller makes to that
     * list show up here once a notify call runs.
     */
    public OfferListAdapter(BaseActivity context, RewardOffer offer, ArrayList items, int mode) {
        this.mode = mode;
        this.context = context;
        this.offer = offer;
        this.items = items;
    }


    /**
     * Sets only the mode; items, context and offer stay null until they are assigned through the
     * public fields or updateList.
     */
    public OfferListAdapter(int mode) {
        this.mode = mode;
    }

    /**
     * Fixes mode 3 and copies the list, so the game screen can keep changing its own list without
     * rows shifting under this adapter.
     */
    public OfferListAdapter(GameOfferDetailActivity context, ArrayList items) {
        this.mode = 3;
        this.context = context;
        this.items = new ArrayList(items);
    }


    /**
     * Mode-5 counterpart of the game constructor: copies the offers, so the inventory screen's
     * later edits to its list do not reach these rows.
     */
    public OfferListAdapter(InventoryOfferDetailActivity context, ArrayList items) {
        this.mode = 5;
        this.context = context;
        this.items = new ArrayList(items);
    }

    /**
     * The "see all" list (mode 8): offer cards over a copy of the section's offers; a tap goes to
     * itemClickListener.
     */
    public OfferListAdapter(androidx.fragment.app.FragmentActivity context, ArrayList items) {
        this.mode = 8;
        this.context = context;
        this.items = new ArrayList(items);
    }

    /**
     * Receives taps on see-all cards. When null, a tap opens the offer directly, as the mode-8
     * bind shows. updateList overwrites it, and filter passes the current value back in, so
     * filtering keeps it.
     */
    public ItemClickListener itemClickListener;
    /** Mode 3: handler of a similar-game tap (set by the game detail screen). */
    public Object clickListener;

    /** Mode 8: shows the offers whose name contains query (all for an empty one); returns the count. */
    public int filter(String query, ArrayList offers) {
        // Null and blank queries both become the empty string, which matches every offer.
        // Lower-casing both sides with Locale.ROOT keeps matching the same whatever the device
        // language. For example " Quiz " becomes "quiz" and matches an offer named "Daily Quiz".
        String q = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        ArrayList<RewardOffer> shown = new ArrayList<>();
        // Filters the list passed in, not items, so each call starts from the full set the caller
        // supplies and a second query does not narrow the result of the first.
        for (RewardOffer offer : (ArrayList<RewardOffer>) offers) {
            if (q.isEmpty() || cardName(offer).toLowerCase(Locale.ROOT).contains(q)) shown.add(offer);
        }
        // Replaces items with a copy of the matches and refreshes every row; handing back
        // itemClickListener leaves the tap handler unchanged.
        updateList(shown, itemClickListener);
        return shown.size();
    }

    /** Mode 8: highest value first. */
    public void sortByValue() {
        ((ArrayList<RewardOffer>) items).sort((a, b) -> Double.compare(b.getPoints(), a.getPoints()));
        // Sorts items in place, with the comparison arguments reversed for descending order:
        // points 50, 200, 120 end as 200, 120, 50. A full refresh follows because any row may have
        // moved.
        notifyDataSetChanged();
    }

    /** Mode 8: by name, A to Z. */
    public void sortAlphabetically() {
        ((ArrayList<RewardOffer>) items).sort(Comparator.comparing(o -> cardName(o).toLowerCase(Locale.ROOT)));
        // Keys are the lower-cased card names, so case is ignored and offers with no name sort
        // first under the empty string. ArrayList.sort is stable, so equal names keep their
        // earlier order.
        notifyDataSetChanged();
    }

    /**
     * Always copies newItems, so the caller may reuse or clear its own list afterwards. The
     * listener is replaced even with null, and mode-8 taps then open the offer directly.
     */
    public void updateList(ArrayList newItems, ItemClickListener listener) {
        this.items = new ArrayList(newItems);
        this.itemClickListener = listener;
        notifyDataSetChanged();
    }

    /**
     * Gives the name a card shows. Surveys use the original survey name when it is not null,
     * otherwise the offer name. Other offers use the offer name unless it is null or empty, then
     * the game name. A survey whose original name is empty keeps that empty string. Null ends as
     * "", so filter and sort can lower-case the result without a null check.
     */
    private static String cardName(RewardOffer offer) {
        String name = offer.isSurvey() ? (offer.getOriginalSurveyName() != null ? offer.getOriginalSurveyName() : offer.getOfferName())
                : offer.getOfferName() != null && !offer.getOfferName().isEmpty() ? offer.getOfferName() : offer.getGameName();
        return name == null ? "" : name;
    }

    /**
     * Home-section mode. It orders the sections by position before any row exists, which gives
     * insertSectionByPosition the ascending order it relies on. The sorter goes into the offer
     * field.
     */
    public OfferListAdapter(Context context, ArrayList sections , SectionSorter sectionSorter) {
        super();
        this.mode = 7;
        this.context = context;
        sortSections(sections);
        this.offer = sectionSorter;

    }

    private void sortSections(List<HomeSection> sections) {
        List<HomeSection> sorted = new ArrayList<>(sections);
        // Sorts a copy, so the caller's list keeps its own order; sections with equal positions
        // keep their input order because the sort is stable.
        sorted.sort(Comparator.comparingInt(HomeSection::getPosition));
        this.items = new ArrayList<>(sorted);
    }

    public void replaceItems(ArrayList newItems) {
        // Snapshot taken before items is reassigned, so the diff compares the rows on screen with
        // the rows coming in.
        ArrayList oldItems = new ArrayList<>(items);
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new OfferDiffCallback(oldItems, newItems));
        items = new ArrayList<>(newItems);
        // Dispatch runs only after items points at the new list, so getItemCount agrees with the
        // insert, remove and move events DiffUtil sends. Dispatching earlier would let
        // RecyclerView read a count that does not match those events.
        result.dispatchUpdatesTo(this);
    }

    /**
     * Treats position as a unique key and expects items in ascending position order, as the mode-7
     * constructor leaves it. Example with positions 1, 3, 5: a new section at 3 replaces index 1
     * in place; one at 4 goes to index 2, giving 1, 3, 4, 5; one at 9 finds no larger position and
     * is appended at index 3. Each element is cast to HomeSection, so this fits mode 7 only.
     */
    public void insertSectionByPosition(HomeSection newSection) {
        int existingIndex = -1;

        // check if we already have this section
        for (int i = 0; i < items.size(); i++) {
            HomeSection section = (HomeSection) items.get(i);
            if (section.getPosition() == newSection.getPosition()) {
                existingIndex = i;
                break;
            }
        }

        // update existing if found
        if (existingIndex != -1) {
            items.set(existingIndex, newSection);
            // Only a change event is sent because the count is unchanged; RecyclerView rebinds
            // that one row with the new section.
            notifyItemChanged(existingIndex);
            return;
        }

        // find where to insert new section
        int insertIndex = items.size();
        for (int i = 0; i < items.size(); i++) {
            if (newSection.getPosition() < ((HomeSection) items.get(i)).getPosition()) {
                insertIndex = i;
                break;
            }
        }

        // add new section to the list
        items.add(insertIndex, newSection);
        // A single-item insert lets RecyclerView animate only the new row and shift the rows after
        // it, without rebinding the whole list.
        notifyItemRangeInserted(insertIndex, 1);
    }


    @Override
    public int getItemViewType(int position) {
        // Modes 0, 2 and 8 reach the default and get the base-class type, one type for the whole
        // list.
        switch (mode) {
            case 7:
                // The section type doubles as the view type. onCreateViewHolder builds the same
                // section holder for every home type, and the bind step switches on this value
                // again to choose the nested adapter.
                return ((HomeSection) items.get(position)).getSectionType();
            case 1: // Apptopia → sections
                // The row type comes from the section name stored at this position: Instrucciones
                // 0, Descripcion 1, Requerimientos 2, Disclaimer 3, and any other name counts as
                // instructions. The bind step derives the same number again to choose which offer
                // field to show.
                switch ((String) items.get(position)) {
                    case "Instrucciones":
                        return 0;
                    case "Descripcion":
                        return 1;
                    case "Requerimientos":
                        return 2;
                    case "Disclaimer":
                        return 3;
                    default:
                        return 0;
                }
            case 3: // Game offers list
                // Every offer row gets type 2, which onCreateViewHolder turns into an offer-card
                // holder.
                return 2;
            case 5: // Inventory offers list
                return 2;
            case 4: // Game detail sections
                // Same mapping as Apptopia except that the fourth section is named Avisos, so an
                // item named Disclaimer here falls to type 0 and shows instructions.
                switch ((String) items.get(position)) {
                    case "Instrucciones":
                        return 0;
                    case "Descripcion":
                        return 1;
                    case "Requerimientos":
                        return 2;
                    case "Avisos":
                        return 3;
                    default:
                        return 0;
                }
            case 6: // Inventory detail sections
                // Uses the game-detail names, Avisos included.
                switch ((String) items.get(position)) {
                    case "Instrucciones":
                        return 0;
                    case "Descripcion":
                        return 1;
                    case "Requerimientos":
                        return 2;
                    case "Avisos":
                        return 3;
                    default:
                        return 0;
                }
            default:
                return super.getItemViewType(position);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // The default label sits in the middle of the switch but still only catches modes without
        // a case of their own, here 7 and any unlisted value. Java does not match labels by their
        // order in the source.
        switch (this.mode) {
            case 0: {
                // Looks up each required child of the activity row in turn. missingId is set to
                // the id of a lookup before its result is tested, so a failure names the first
                // gap. Example: the status icon, title layout, reward image and date are found but
                // the price view is not; missingId still holds tvPrice, its starting value.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_activity, parent, false);
                int missingId = R.id.tvPrice;
                AppCompatImageView statusIcon = ViewFinder.findChildViewById(view, R.id.ivStatus);
                if (statusIcon == null) {
                    missingId = R.id.ivStatus;
                } else if (ViewFinder.findChildViewById(view, R.id.llTitle) == null) {
                    missingId = R.id.llTitle;
                } else {
                    View rewardImageView = ViewFinder.findChildViewById(view, R.id.surveyRewardImage);
                    if (rewardImageView == null) {
                        missingId = R.id.surveyRewardImage;
                    } else {
                        // The reward image is bound as its own sub-binding, so onBindViewHolder
                        // can reach its label and image separately.
                        RewardImageBinding rewardImage = RewardImageBinding.bind(rewardImageView);
                        TextView dateText = ViewFinder.findChildViewById(view, R.id.tvDate);
                        if (dateText == null) {
                            missingId = R.id.tvDate;
                        } else {
                            TextView priceText = ViewFinder.findChildViewById(view, R.id.tvPrice);
                            if (priceText != null) {
                                missingId = R.id.tvTitle;
                                TextView titleText = ViewFinder.findChildViewById(view, R.id.tvTitle);
                                if (titleText != null) {
                                    return new ActivityViewHolder(new ActivityItemBinding((LinearLayout) view, statusIcon, rewardImage, dateText, priceText, titleText));
                                }
                            }
                        }
                    }
                }
                // Reports the first missing view by its resource name. A holder is built only when
                // every lookup above succeeded.
                ErrorUtils.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                return null;
            }

            case 8:
                // See-all cards reuse OfferCardAdapter's holder and card layout; bindCard fills
                // them in onBindViewHolder.
                return new OfferCardAdapter.Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_offer_card, parent, false));

            default: { // Home sections
                View v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_new_home_section, parent, false);
                // Uses the same first-gap tracking as mode 0, for the section layout: empty state,
                // nested list, title, then the see-all text.
                int missingId = R.id.emptyStateLayout;
                View emptyView = ViewFinder.findChildViewById(v, R.id.emptyStateLayout);
                if (emptyView != null) {
                    EmptyStateBinding emptyState = new EmptyStateBinding((LinearLayout) emptyView, 15);
                    missingId = R.id.sectionRecyclerView;
                    RecyclerView sectionList = ViewFinder.findChildViewById(v, R.id.sectionRecyclerView);
                    if (sectionList != null) {
                        missingId = R.id.sectionTitle;
                        TextView sectionTitle = ViewFinder.findChildViewById(v, R.id.sectionTitle);
                        if (sectionTitle != null) {
                            missingId = R.id.seeAllTextView;
                            TextView seeAll = ViewFinder.findChildViewById(v, R.id.seeAllTextView);
                            if (seeAll != null) {
                                return new HomeSectionHolder(new ClaimedRewardBinding((LinearLayout) v, emptyState, sectionList, sectionTitle, seeAll, 13));
                            }
                        }
                    }
                }
                ErrorUtils.fail("Missing required view with ID: ".concat(v.getResources().getResourceName(missingId)));
                return null;
            }

            case 1: // Apptopia
                // Casts context to the Apptopia screen, so any other context type fails here when
                // the first row is created.
                ApptopiaOfferDetailActivity apptopiaActivity = (ApptopiaOfferDetailActivity) context;
                OfferRowBinding apptopiaRow = null;
                // Here viewType is the row type from getItemViewType; mode is the adapter mode.
                if (viewType == 0) {
                    apptopiaRow = OfferRowBinding.inflate(LayoutInflater.from(apptopiaActivity), parent);
                    return new ApptopiaInstructionsHolder(apptopiaRow);
                } else if (viewType == 1) {
                    apptopiaRow = OfferRowBinding.inflate(LayoutInflater.from(apptopiaActivity), parent);
                    return new ApptopiaDescriptionHolder(apptopiaRow);
                } else if (viewType == 2) {
                    apptopiaRow = OfferRowBinding.inflate(LayoutInflater.from(apptopiaActivity), parent);
                    return new ApptopiaRequirementsHolder(apptopiaRow);
                } else if (viewType == 3) {
                    apptopiaRow = OfferRowBinding.inflate(LayoutInflater.from(apptopiaActivity), parent);
                    return new ApptopiaDisclaimerHolder(apptopiaRow);
                } else {
                    // getItemViewType only returns 0 to 3 for mode 1. Any other type that arrives
                    // is logged and shown as an instructions row instead of failing.
                    Log.e("onCreateViewHolder", "Unexpected viewType: " + viewType);
                    apptopiaRow = OfferRowBinding.inflate(LayoutInflater.from(apptopiaActivity), parent);
                    return new ApptopiaInstructionsHolder(apptopiaRow);
                }

            case 2: {
                // Claimed-reward rows use the same lookup chain as mode 0 without the reward
                // image, ending at the status text.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cashback, parent, false);
                int missingId = R.id.tvPrice;
                AppCompatImageView statusIcon = ViewFinder.findChildViewById(view, R.id.ivStatus);
                if (statusIcon == null) {
                    missingId = R.id.ivStatus;
                } else if (ViewFinder.findChildViewById(view, R.id.llTitle) == null) {
                    missingId = R.id.llTitle;
                } else {
                    TextView dateText = ViewFinder.findChildViewById(view, R.id.tvDate);
                    if (dateText == null) {
                        missingId = R.id.tvDate;
                    } else {
                        TextView priceText = ViewFinder.findChildViewById(view, R.id.tvPrice);
                        if (priceText != null) {
                            missingId = R.id.tvStatus;
                            TextView statusText = ViewFinder.findChildViewById(view, R.id.tvStatus);
                            if (statusText != null) {
                                return new ClaimedRewardHolder(new ClaimedRewardBinding((LinearLayout) view, statusIcon, dateText, priceText, statusText, 12));
                            }
                        }
                    }
                }
                ErrorUtils.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                return null;
            }

            case 3: // Game
                // Type 1 builds an empty-state holder and type 2 an offer card; any other type is
                // raised as invalid, with the type in the message.
                if (viewType == 1) {
                    return new EmptyStateHolder((ConstraintLayout) EmptyLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent).root);
                } else if (viewType == 2) {
                    return new GameOfferHolder(OfferItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
                } else {
                    IllegalViewTypeThrower.raise(StringHelper.concat(viewType, "Invalid view type: "));
                    return null;
                }

            case 4: // GameDetail
                // All game-detail rows share one layout. The type only picks the holder class, and
                // through it which offer field the bind step shows.
                GameOfferDetailActivity gameActivity = (GameOfferDetailActivity) context;
                OfferRowBinding gameRow = null;
                if (viewType == 0) {
                    gameRow = OfferRowBinding.inflate(LayoutInflater.from(gameActivity), parent);
                    return new GameInstructionsHolder(gameRow);
                } else if (viewType == 1) {
                    gameRow = OfferRowBinding.inflate(LayoutInflater.from(gameActivity), parent);
                    return new GameDescriptionHolder(gameRow);
                } else if (viewType == 2) {
                    gameRow = OfferRowBinding.inflate(LayoutInflater.from(gameActivity), parent);
                    return new GameRequirementsHolder(gameRow);
                } else if (viewType == 3) {
                    gameRow = OfferRowBinding.inflate(LayoutInflater.from(gameActivity), parent);
                    return new GameDisclaimerHolder(gameRow);
                } else {
                    Log.e("onCreateViewHolder", "Unexpected viewType: " + viewType);
                    gameRow = OfferRowBinding.inflate(LayoutInflater.from(gameActivity), parent);
                    return new GameInstructionsHolder(gameRow);
                }

            case 5: // Inventory
                // Mirrors the game list: type 1 is the empty state and type 2 an offer card.
                if (viewType == 1) {
                    return new EmptyStateHolder((ConstraintLayout) EmptyLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent).root);
                } else if (viewType == 2) {
                    return new InventoryOfferHolder(OfferItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
                } else {
                    IllegalViewTypeThrower.raise(StringHelper.concat(viewType, "Invalid view type: "));
                    return null;
                }

            case 6: // InventoryDetail
                // Same four holder kinds as game detail, in their inventory versions.
                InventoryOfferDetailActivity inventoryActivity = (InventoryOfferDetailActivity) context;
                OfferRowBinding inventoryRow = null;
                if (viewType == 0) {
                    inventoryRow = OfferRowBinding.inflate(LayoutInflater.from(inventoryActivity), parent);
                    return new InventoryInstructionsHolder(inventoryRow);
                } else if (viewType == 1) {
                    inventoryRow = OfferRowBinding.inflate(LayoutInflater.from(inventoryActivity), parent);
                    return new InventoryDescriptionHolder(inventoryRow);
                } else if (viewType == 2) {
                    inventoryRow = OfferRowBinding.inflate(LayoutInflater.from(inventoryActivity), parent);
                    return new InventoryRequirementsHolder(inventoryRow);
                } else if (viewType == 3) {
                    inventoryRow = OfferRowBinding.inflate(LayoutInflater.from(inventoryActivity), parent);
                    return new InventoryDisclaimerHolder(inventoryRow);
                } else {
                    Log.e("onCreateViewHolder", "Unexpected viewType: " + viewType);
                    inventoryRow = OfferRowBinding.inflate(LayoutInflater.from(inventoryActivity), parent);
                    return new InventoryInstructionsHolder(inventoryRow);
                }
        }
    }


    /**
     * Gives a claim an identity. A non-blank id wins; otherwise the user id, claiming date and
     * claimed amount are joined with '|' into "<userId>|<claimingDate>|<claimedAmount>". An id of
     * only spaces counts as missing. Two claims by one user with the same date and amount produce
     * the same fallback key.
     */
    public static String claimKey(ClaimedReward reward) {
        // Prefer the server-provided id
        if (reward.getId() != null && !reward.getId().trim().isEmpty()) {
            return reward.getId();
        }

        // Fallback key built from the claim's own fields
        return reward.getUserId() + "|" +
                reward.getClaimingDate() + "|" +
                reward.getClaimedAmount();
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Each case casts the holder and item to the types that its mode's onCreateViewHolder and
        // list produce. Every case ends in break or return, so no mode runs into the next one's
        // code.
        switch (this.mode) {
            case 0:
                ActivityViewHolder activityViewHolder = (ActivityViewHolder) holder;
                UserActivity activity = (UserActivity) items.get(position);
                ActivityItemBinding activityBinding = activityViewHolder.binding;
                ((TextView) activityBinding.titleText).setText(activity.getMerchantName());
                TextView priceText = (TextView) activityBinding.priceText;
                AppCompatImageView statusIcon = (AppCompatImageView) activityBinding.statusIcon;
                RewardImageBinding rewardImage = activityBinding.rewardImage;
                AppCompatTextView rewardLabel = (AppCompatTextView) rewardImage.label;
                AppCompatImageView rewardIcon = (AppCompatImageView) rewardImage.image;
                ((TextView) activityBinding.dateText).setText(DateFormatter.format(activity.getDateInSpanish(), DateFormatter.DISPLAY_FORMAT));


                // Earnings arrive as text. A blank or non-numeric value hides the price instead of
                // showing a bad number. Example: "12.5" is parsed and shown in the short currency
                // format followed by " Puntos"; "abc" throws NumberFormatException, and the view
                // is cleared and set to gone.
                String earningStr = activity.getEarning();

                if (earningStr != null && !earningStr.trim().isEmpty()) {
                    try {
                        double earningVal = Double.parseDouble(earningStr);
                        priceText.setText(
                                AppUtils.formatCurrencyShort(earningVal).concat(" Puntos")
                        );
                        // Made visible again here because a recycled row may have been hidden by
                        // an earlier bind.
                        priceText.setVisibility(View.VISIBLE);
                    } catch (NumberFormatException e) {
                        priceText.setText("");
                        priceText.setVisibility(View.GONE);
                    }
                } else {
                    priceText.setText("");
                    priceText.setVisibility(View.GONE);
                }

                // Reset before the type branches, since referral, streak, reconciliation, win-back
                // and welcome rows pad the icon by 20 or 25. A recycled view would otherwise keep
                // that padding.
                rewardIcon.setPadding(0, 0, 0, 0);

                // The first matching flag wins in this order, so an activity flagged as both
                // survey and game shows the survey image. Only this branch leaves the label to
                // bindSurveyImage; every other branch hides it.
                if (activity.isSurvey() || activity.isParticipation()) {
                    ViewUtils.bindSurveyImage(rewardIcon, rewardLabel, activity);
                } else if (activity.isGame()) {
                    ViewUtils.hide(rewardLabel);
                    rewardIcon.setImageResource(R.drawable.image_game_activity);
                } else if (activity.isVideo()) {
                    ViewUtils.hide(rewardLabel);
                    rewardIcon.setImageResource(R.drawable.ad_image);
                } else if (activity.isReferral()) {
                    ViewUtils.hide(rewardLabel);
                    rewardIcon.setImageResource(R.drawable.ic_user_group_new_small);
                    rewardIcon.setPadding(20, 20, 20, 20);
                } else if (activity.isStreak()) {
                    ViewUtils.hide(rewardLabel);
                    rewardIcon.setImageResource(R.drawable.streak_green);
                    rewardIcon.setPadding(20, 20, 20, 20);
                } else if (activity.isReconciliation()) {
                    ViewUtils.hide(rewardLabel);
                    rewardIcon.setImageResource(R.drawable.coins_duotone_usa_conversion);
                    rewardIcon.setPadding(20, 20, 20, 20);
                } else if (activity.isWinBackPopUp()) {
                    ViewUtils.hide(rewardLabel);
                    rewardIcon.setImageResource(R.drawable.ic_favourite);
                    rewardIcon.setPadding(25, 25, 25, 25);
                } else if (activity.isWelcome()) {
                    ViewUtils.hide(rewardLabel);
                    rewardIcon.setImageResource(R.drawable.ic_favourite);
                    rewardIcon.setPadding(25, 25, 25, 25);
                } else if (activity.isInventoryOffer()) {
                    ViewUtils.hide(rewardLabel);
                    rewardIcon.setImageResource(R.drawable.image_offer_activity);
                } else if (activity.isEasyMoney()) {
                    ViewUtils.hide(rewardLabel);
                    rewardIcon.setImageResource(R.drawable.apptopia_offer_image);
                } else {
                    ViewUtils.hide(rewardLabel);
                    rewardIcon.setImageResource(R.drawable.ic_receipt_sparkle_new);
                }

                // The status icon is hidden only for entries with no state that are not surveys,
                // isFirebaseOffer entries, videos or welcome entries. Otherwise a pending state
                // shows the loader, rejected shows the cancel mark, and anything else, null
                // included, shows the done mark. For example a survey with no state shows done.
                if (activity.getState() == null && activity.isSurvey() == false && activity.isFirebaseOffer() == false && activity.isVideo() == false && activity.isWelcome() == false) {
                    statusIcon.setVisibility(View.GONE);
                } else {
                    statusIcon.setVisibility(View.VISIBLE);
                    if (Objects.equals(activity.getState(), Constants.STATUS_PENDING)) {
                        statusIcon.setImageResource(R.drawable.ic_loader_new);
                    } else if (Objects.equals(activity.getState(), Constants.STATUS_REJECTED)) {
                        statusIcon.setImageResource(R.drawable.ic_circle_cancle_yellow_new);
                    } else {
                        statusIcon.setImageResource(R.drawable.ic_circle_done_new);
                    }
                }
                // Each bind sets a new listener, replacing the one a recycled row carried, and it
                // holds the activity bound at this position.
                activityViewHolder.itemView.setOnClickListener(new ClickListenerWithArgs(0, this, activity));
                break;

            case 1:
                // Every detail row reads the one offer from the constructor; items only decides
                // which section each row shows.
                RewardOffer offer = (RewardOffer) this.offer;
                // Derived again from the section name at this position; it matches the holder's
                // class because onCreateViewHolder got its type from the same method.
                int itemViewType = this.getItemViewType(position);
                if (itemViewType == 0) {
                    // Spanish instructions are parsed as legacy-mode HTML; a null field shows the
                    // literal text NA, as do the other sections below.
                    ApptopiaInstructionsHolder instructionHolder = (ApptopiaInstructionsHolder) holder;
                    ((AppCompatTextView) instructionHolder.binding.contentText)
                            .setText(Html.fromHtml(offer.getOfferInstructionsEs() != null ? offer.getOfferInstructionsEs() : "NA", Html.FROM_HTML_MODE_LEGACY));
                    break;
                } else if (itemViewType == 1) {
                    ApptopiaDescriptionHolder descriptionHolder = (ApptopiaDescriptionHolder) holder;
                    ((AppCompatTextView) descriptionHolder.binding.contentText)
                            .setText(Html.fromHtml(offer.getOfferDescription() != null ? offer.getOfferDescription() : "NA", Html.FROM_HTML_MODE_LEGACY));
                    break;
                } else if (itemViewType == 2) {
                    ApptopiaRequirementsHolder requirementsHolder = (ApptopiaRequirementsHolder) holder;
                    ((AppCompatTextView) requirementsHolder.binding.contentText)
                            .setText(Html.fromHtml(offer.getRequirements() != null ? offer.getRequirements() : "NA", Html.FROM_HTML_MODE_LEGACY));
                    break;
                } else if (itemViewType == 3) {
                    // Any exception from the cast or the HTML parse is caught and the bind ends
                    // normally, leaving the row's text as it was.
                    try {
                        ApptopiaDisclaimerHolder disclaimerHolder = (ApptopiaDisclaimerHolder) holder;
                        ((AppCompatTextView) disclaimerHolder.binding.contentText)
                                .setText(Html.fromHtml(offer.getDisclaimer() != null ? offer.getDisclaimer() : "NA", Html.FROM_HTML_MODE_LEGACY));
                        break;
                    } catch (Exception e) {
                        break;
                    }
                } else {
                    return;
                }

            case 2:
                ClaimedRewardHolder claimedRewardHolder = (ClaimedRewardHolder) holder;
                ClaimedRewardBinding rewardBinding = claimedRewardHolder.binding;
                ClaimedReward claimedReward = (ClaimedReward) this.items.get(position);
                TextView statusText = (TextView) rewardBinding.statusText;
                AppCompatImageView claimStatusIcon = (AppCompatImageView) rewardBinding.statusIcon;

                // Claims still processing show Pendiente with the loader. Finished ones show
                // Enviada and the done mark when isValidNumber holds, otherwise Rechazada and the
                // cancel mark. Each icon loads through Glide with a placeholder shown until it
                // arrives.
                if (!claimedReward.isProcessing()) {
                    if (claimedReward.isValidNumber()) {
                        statusText.setText("Enviada");
                        (com.bumptech.glide.Glide.with(statusText.getContext())
                                .load(R.drawable.ic_circle_done_new)
                                .placeholder(R.drawable.placeholder))
                                .into(claimStatusIcon);
                    } else {
                        statusText.setText("Rechazada");
                        (com.bumptech.glide.Glide.with(statusText.getContext())
                                .load(R.drawable.ic_circle_cancle_yellow_new)
                                .placeholder(R.drawable.placeholder))
                                .into(claimStatusIcon);
                    }
                } else {
                    statusText.setText("Pendiente");
                    (com.bumptech.glide.Glide.with(statusText.getContext())
                            .load(R.drawable.ic_loader_new)
                            .placeholder(R.drawable.placeholder))
                            .into(claimStatusIcon);
                }
                ((TextView) rewardBinding.dateText).setText(DateFormatter.format(claimedReward.getClaimingDateInSpanish(), DateFormatter.DISPLAY_FORMAT));
                ((TextView) rewardBinding.priceText).setText("$" + claimedReward.getClaimedAmountIn2Decimal() + " Puntos");
                // The tap listener holds this claim; the price above is "$" plus the two-decimal
                // amount plus " Puntos".
                claimedRewardHolder.itemView.setOnClickListener(new ClickListenerWithArgs(3, this, claimedReward));
                break;

            case 3:
                // Used as the Glide context and to resolve the favourite colours; it must be the
                // game detail screen or the cast fails.
                Context gameOfferDetailActivity = (GameOfferDetailActivity) this.context;
                RewardOffer rewardOffer = (RewardOffer) this.items.get(position);
                GameOfferHolder gameOfferHolder = (GameOfferHolder) holder;
                OfferItemBinding gameBinding = gameOfferHolder.binding;
                OfferIconBinding gameIcon = gameBinding.iconBinding;
                AppCompatImageView gameFavourite = (AppCompatImageView) gameBinding.favouriteIcon;

                ((TextView) gameBinding.pointsText).setText(AppUtils.formatCurrencyShort(rewardOffer.getPoints()));
                ((LinearLayout) gameBinding.infoLayout).setVisibility(View.GONE);
                ViewUtils.hide((AppCompatTextView) gameIcon.label);
                // The favourite icon is enabled on each bind, so a recycled row cannot carry a
                // disabled state into this one.
                gameFavourite.setEnabled(true);
                ((FrameLayout) gameBinding.container).setVisibility(View.GONE);
                ((AppCompatTextView) gameBinding.tagText).setVisibility(View.GONE);
                ((AppCompatImageView) gameIcon.icon).setScaleType(ImageView.ScaleType.FIT_CENTER);
                (com.bumptech.glide.Glide.with(gameOfferDetailActivity).load(rewardOffer.getIcon())
                        .placeholder(R.drawable.games_placeholder))
                        .into((AppCompatImageView) gameIcon.icon);
                ((TextView) gameBinding.nameText).setText(rewardOffer.getGameName());
                // Goal text comes from maxEvents: 0 gives "cualquier meta disponible", 1 keeps the
                // default "1 meta Disponible", and any other value, negatives included, gives for
                // example "3 metas disponibles".
                String gameGoals = "1 meta Disponible";
                if (rewardOffer.getMaxEvents() == 0) {
                    gameGoals = "cualquier meta disponible";
                } else if (rewardOffer.getMaxEvents() != 1) {
                    gameGoals = rewardOffer.getMaxEvents() + " metas disponibles";
                }

                ((TextView) gameBinding.goalsText).setText(gameGoals);

                // A null favourite counts as not favourite. Testing null first keeps the Boolean
                // from being unboxed while null.
                if (rewardOffer.getFavourite() != null && rewardOffer.getFavourite()) {
                    gameFavourite.setColorFilter(gameOfferDetailActivity.getColor(R.color.green_new), PorterDuff.Mode.SRC_IN);
                } else {
                    gameFavourite.setColorFilter(gameOfferDetailActivity.getColor(R.color.gray), PorterDuff.Mode.SRC_IN);
                }
                // Favourite taps go to OfferClickListener with 0 here; the inventory list passes
                // 1.
                OfferClickListener listener = new OfferClickListener(rewardOffer, 0);
                gameFavourite.setOnClickListener(listener);
                gameOfferHolder.itemView.setOnClickListener(new ClickListenerWithArgs(8, this, rewardOffer));
                break;

            case 4:
                // Game detail reads the game-specific instruction and description fields, and the
                // same requirements and disclaimer getters as mode 1.
                RewardOffer gameOffer = (RewardOffer) this.offer;
                int gameRowType = this.getItemViewType(position);
                if (gameRowType == 0) {
                    GameInstructionsHolder instructionHolder = (GameInstructionsHolder) holder;
                    ((AppCompatTextView) instructionHolder.binding.contentText)
                            .setText(Html.fromHtml(gameOffer.getGameInstructionsEs() != null ? gameOffer.getGameInstructionsEs() : "NA", Html.FROM_HTML_MODE_LEGACY));
                    break;
                } else if (gameRowType == 1) {
                    GameDescriptionHolder descriptionHolder = (GameDescriptionHolder) holder;
                    ((AppCompatTextView) descriptionHolder.binding.contentText)
                            .setText(Html.fromHtml(gameOffer.getGameDescription() != null ? gameOffer.getGameDescription() : "NA", Html.FROM_HTML_MODE_LEGACY));
                    break;
                } else if (gameRowType == 2) {
                    GameRequirementsHolder requirementsHolder = (GameRequirementsHolder) holder;
                    ((AppCompatTextView) requirementsHolder.binding.contentText)
                            .setText(Html.fromHtml(gameOffer.getRequirements() != null ? gameOffer.getRequirements() : "NA", Html.FROM_HTML_MODE_LEGACY));
                    break;
                } else if (gameRowType == 3) {
                    try {
                        GameDisclaimerHolder disclaimerHolder = (GameDisclaimerHolder) holder;
                        ((AppCompatTextView) disclaimerHolder.binding.contentText)
                                .setText(Html.fromHtml(gameOffer.getDisclaimer() != null ? gameOffer.getDisclaimer() : "NA", Html.FROM_HTML_MODE_LEGACY));
                        break;
                    } catch (Exception e) {
                        break;
                    }
                } else {
                    return;
                }

            case 5:
                // The inventory list binds like the game list but uses the offers placeholder, and
                // its name falls back to the game name when the offer name is null or empty.
                Context inventoryOfferDetailActivity = (InventoryOfferDetailActivity) this.context;
                RewardOffer inventoryOffer = (RewardOffer) this.items.get(position);
                InventoryOfferHolder inventoryOfferHolder = (InventoryOfferHolder) holder;
                OfferItemBinding inventoryBinding = inventoryOfferHolder.binding;
                ((TextView) inventoryBinding.pointsText).setText(AppUtils.formatCurrencyShort(inventoryOffer.getPoints()));

                ((LinearLayout) inventoryBinding.infoLayout).setVisibility(View.GONE);
                OfferIconBinding inventoryIcon = inventoryBinding.iconBinding;
                ViewUtils.hide((AppCompatTextView) inventoryIcon.label);
                AppCompatImageView inventoryFavourite = (AppCompatImageView) inventoryBinding.favouriteIcon;
                inventoryFavourite.setEnabled(true);
                ((FrameLayout) inventoryBinding.container).setVisibility(View.GONE);
                ((AppCompatTextView) inventoryBinding.tagText).setVisibility(View.GONE);
                ((AppCompatImageView) inventoryIcon.icon).setScaleType(ImageView.ScaleType.FIT_CENTER);
                (com.bumptech.glide.Glide.with(inventoryOfferDetailActivity).load(inventoryOffer.getIcon())
                        .placeholder(R.drawable.offers_placeholder))
                        .into((AppCompatImageView) inventoryIcon.icon);
                ((TextView) inventoryBinding.nameText).setText(inventoryOffer.getOfferName() != null && !inventoryOffer.getOfferName().isEmpty() ? inventoryOffer.getOfferName() : inventoryOffer.getGameName());
                // Same goal wording rules as the game list.
                String inventoryGoals = "1 meta Disponible";
                if (inventoryOffer.getMaxEvents() == 0) {
                    inventoryGoals = "cualquier meta disponible";
                } else if (inventoryOffer.getMaxEvents() != 1) {
                    inventoryGoals = inventoryOffer.getMaxEvents() + " metas disponibles";
                }

                ((TextView) inventoryBinding.goalsText).setText(inventoryGoals);


                // Condition written the other way round from mode 3, with the same result: only a
                // favourite that is true turns green.
                if (inventoryOffer.getFavourite() == null || !inventoryOffer.getFavourite()) {
                    inventoryFavourite.setColorFilter(inventoryOfferDetailActivity.getColor(R.color.gray), PorterDuff.Mode.SRC_IN);
                } else {
                    inventoryFavourite.setColorFilter(inventoryOfferDetailActivity.getColor(R.color.green_new), PorterDuff.Mode.SRC_IN);
                }
                OfferClickListener inventoryListener = new OfferClickListener(inventoryOffer, 1);
                inventoryFavourite.setOnClickListener(inventoryListener);
                inventoryOfferHolder.itemView.setOnClickListener(new ClickListenerWithArgs(10, this, inventoryOffer));
                break;

            case 6:
                // Inventory detail falls back from offer fields to game fields for instructions
                // and description, then to NA. An offer with no instructions of its own but with
                // game instructions shows the game ones.
                RewardOffer detailOffer = (RewardOffer) this.offer;
                int inventoryRowType = this.getItemViewType(position);
                if (inventoryRowType == 0) {
                    InventoryInstructionsHolder instructionHolder = (InventoryInstructionsHolder) holder;
                    String instructions = detailOffer.getOfferInstructionsEs() != null ? detailOffer.getOfferInstructionsEs() : detailOffer.getGameInstructionsEs();
                    ((AppCompatTextView) instructionHolder.binding.contentText)
                            .setText(Html.fromHtml(instructions != null ? instructions : "NA", Html.FROM_HTML_MODE_LEGACY));
                    break;
                } else if (inventoryRowType == 1) {
                    InventoryDescriptionHolder descriptionHolder = (InventoryDescriptionHolder) holder;
                    String description = detailOffer.getOfferDescription() != null ? detailOffer.getOfferDescription() : detailOffer.getGameDescription();
                    ((AppCompatTextView) descriptionHolder.binding.contentText)
                            .setText(Html.fromHtml(description != null ? description : "NA", Html.FROM_HTML_MODE_LEGACY));
                    break;
                } else if (inventoryRowType == 2) {
                    InventoryRequirementsHolder requirementsHolder = (InventoryRequirementsHolder) holder;
                    ((AppCompatTextView) requirementsHolder.binding.contentText)
                            .setText(Html.fromHtml(detailOffer.getRequirements() != null ? detailOffer.getRequirements() : "NA", Html.FROM_HTML_MODE_LEGACY));
                    break;
                } else if (inventoryRowType == 3) {
                    try {
                        InventoryDisclaimerHolder disclaimerHolder = (InventoryDisclaimerHolder) holder;
                        ((AppCompatTextView) disclaimerHolder.binding.contentText)
                                .setText(Html.fromHtml(detailOffer.getDisclaimer() != null ? detailOffer.getDisclaimer() : "NA", Html.FROM_HTML_MODE_LEGACY));
                        break;
                    } catch (Exception e) {
                        break;
                    }
                } else {
                    return;
                }
            // The tap handler reads itemClickListener when the tap happens, not at bind time, so a
            // listener assigned later also covers rows already on screen. With none set, the offer
            // opens through OfferCardAdapter.
            case 8:
                RewardOffer card = (RewardOffer) this.items.get(position);
                OfferCardAdapter.bindCard((OfferCardAdapter.Holder) holder, card);
                holder.itemView.setOnClickListener(v -> {
                    if (itemClickListener != null) itemClickListener.onItemClick(v, card);
                    else OfferCardAdapter.openOffer(v.getContext(), card);
                });
                break;
                default:
                    // Home section: the title, an optional see-all count, then either the empty
                    // state or a nested list of that section's offers.
                    HomeSection section = (HomeSection) this.items.get(position);
                    HomeSectionHolder sectionHolder = (HomeSectionHolder) holder;
                    Context ctx = (Context) this.context;

                    // 1. Title
                    sectionHolder.titleText.setText(section.getTitle());

                    // 2. See All button
                    if (section.isShowSeeAll()) {
                        sectionHolder.seeAllText.setVisibility(View.VISIBLE);
                        // Formats the total with the default locale, so a total of 12 gives "Ver
                        // todas (12)".
                        String seeAllText = String.format(Locale.getDefault(), "Ver todas (%d)", section.getTotalCount());
                        sectionHolder.seeAllText.setText(seeAllText);
                    } else {
                        sectionHolder.seeAllText.setVisibility(View.GONE);
                    }
                    Log.d("bindSection", "bindSection: " + section.getTitle());

                    // 3. Offers list or empty state
                    if (section.getRewardOfferList().isEmpty()) {
                        // An empty offer list shows the empty state, hides the nested list and
                        // sets no nested adapter.
                        sectionHolder.emptyState.setVisibility(View.VISIBLE);
                        sectionHolder.sectionList.setVisibility(View.GONE);
                    } else {
                        sectionHolder.emptyState.setVisibility(View.GONE);
                        sectionHolder.sectionList.setVisibility(View.VISIBLE);
                        // Binding stops here when the activity is finishing or destroyed. This
                        // return also skips setting the nested adapter and the see-all listener
                        // below.
                        if (ctx instanceof Activity) {
                            Activity act = (Activity) ctx;
                            if (act.isFinishing() || act.isDestroyed()) return;
                        }

                        // Type 21 sections get a questions adapter with a refresh listener built
                        // on this adapter and 22. Every other type gets offer cards in the
                        // home-section layout. A new nested adapter is created on every bind.
                        switch (section.getSectionType()) {
                            case 21:
                                sectionHolder.sectionList.setAdapter(
                                        new QuestionsAdapter(
                                               section.getRewardOfferList(), new SectionRefreshListener(this,22)
                                        )
                                );
                                break;

                            default:
                                sectionHolder.sectionList.setAdapter(
                                        new OfferCardAdapter(
                                                ctx,
                                                section.getRewardOfferList(),
                                                true,
                                                R.layout.item_home_section_offer
                                        )
                                );
                                break;
                        }
                    }

                    // 4. See All Click
                    sectionHolder.seeAllText.setOnClickListener(
                            new ClickListenerWithArgs(11, this, section)
                    );
                    break;
        }
    }

    @Override
    public final int getItemCount() {
        // Each mode reports the size of items, so an empty list shows no rows. Modes 3 and 5 check
        // for emptiness first and give 0 in that case.
        switch (this.mode) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            case 2:
                return this.items.size();
            case 3:
                if (this.items.isEmpty()) {
                    return 0;
                }
                return this.items.size();
            case 5:
                if (this.items.isEmpty()) {
                    return 0;
                }
                return this.items.size();

            case 4:
                return this.items.size();

            case 6:
                return this.items.size();


            default:
                return this.items.size();
        }
    }
}
