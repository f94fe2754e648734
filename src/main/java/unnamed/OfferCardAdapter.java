/*
 * Keeps its own copy of the offers and diffs each update with DiffUtil.calculateDiff on the
 * calling thread. The static helpers give the app one shared notion of an offer: isSurveyOffer
 * classifies it, getOfferKey gives its identity, openOffer picks a screen, and bindCard draws a
 * card into any holder. Each bound row captures its own offer, so a tap acts on the offer drawn in
 * that row.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.vallalor.superpuntos.R;
import com.vallalor.superpuntos.activity.home.activity.ApptopiaOfferDetailActivity;
import com.vallalor.superpuntos.activity.home.activity.InventoryOfferDetailActivity;
import com.vallalor.superpuntos.activity.home.activity.VideoDetailActivity;
import com.vallalor.superpuntos.helper.Constants;
import com.vallalor.superpuntos.models.RewardOffer;

import java.util.ArrayList;
import java.util.List;

/**
 * Offer cards (surveys, games, inventory and Apptopia offers) of the home sections, the offer tabs
 * and the category screen. A tap goes to clickListener when one is set, otherwise the offer is
 * opened by its type. Updates are diffed synchronously, so getItemCount is current right after
 * updateItems.
 */
public final class OfferCardAdapter extends RecyclerView.Adapter<OfferCardAdapter.Holder> {
    /**
     * Shared by every instance; updateItems passes it to OfferDiffCallback to compare the old and
     * new offers.
     */
    public static final DiffItemCallback DIFF_CALLBACK = new DiffItemCallback(2);
    public final Context context;
    public final boolean compact;
    public final int layoutRes;
    public ArrayList<RewardOffer> items;
    public OfferCardClickListener clickListener;

    public OfferCardAdapter(Context context, List<RewardOffer> items) {
        this(context, items, false, R.layout.item_offer_card);
    }

    /** compact: a fixed-width card for the horizontal home sections, drawn from layoutRes. */
    public OfferCardAdapter(Context context, List<RewardOffer> items, boolean compact, int layoutRes) {
        this.context = context;
        // Copying the list keeps the caller's later changes out of the adapter until updateItems
        // runs.
        this.items = new ArrayList<>(items);
        this.compact = compact;
        this.layoutRes = layoutRes;
    }

    /** Same identity as DiffItemCallback kind 2: the survey, game or offer id, else the name. */
    public static String getOfferKey(RewardOffer offer) {
        // The checks run in order, so a survey that is also a game is keyed by survey id. Types 9
        // and 10 use the offer id, and everything else falls back to the offer name.
        if (isSurveyOffer(offer)) return offer.getSurveyId();
        if (offer.isGame()) return offer.getGameId();
        if (offer.getType() == 9 || offer.getType() == 10) return offer.getOfferId();
        return offer.getOfferName();
    }

    /** A survey: a known survey provider's, the profile survey, or one of the survey offer types. */
    public static boolean isSurveyOffer(RewardOffer offer) {
        int type = offer.getType();
        return offer.isSurvey() || type == Constants.OFFER_TYPE_BIT_LAB_SURVEY || type == Constants.OFFER_TYPE_CINT_SURVEY
                || type == Constants.OFFER_TYPE_PURE_SPECTRUM_SURVEY || type == Constants.OFFER_TYPE_TOLUNA_SURVEY
                || type == Constants.OFFER_TYPE_MORNING_CONSULT_SURVEY;
    }

    /** Opens an offer the way the app does for its type (survey, game, Apptopia, inventory, video). */
    public static void openOffer(Context context, RewardOffer offer) {
        // Uses the same precedence as getOfferKey: survey first, then game. Of the rest, type 10
        // and type 9 get their own detail screens, and every other type opens VideoDetailActivity.
        if (isSurveyOffer(offer)) {
            AppUtils.openSurveyIfUnlocked(context, offer);
        } else if (offer.isGame()) {
            AppUtils.openGameOffer(context, offer);
        } else {
            Class<?> screen = offer.getType() == 10 ? ApptopiaOfferDetailActivity.class
                    : offer.getType() == 9 ? InventoryOfferDetailActivity.class : VideoDetailActivity.class;
            // The whole offer travels under "offer_key", so RewardOffer must be Parcelable or
            // Serializable for putExtra to accept it.
            context.startActivity(new Intent(context, screen).putExtra("offer_key", offer));
        }
    }

    public void updateItems(List<RewardOffer> newItems) {
        // The diff is computed against the old list before items is replaced. Dispatching after
        // the swap lets RecyclerView read the new count while it applies the inserts and removals.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new OfferDiffCallback(items, newItems, DIFF_CALLBACK));
        items = new ArrayList<>(newItems);
        result.dispatchUpdatesTo(this);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        RewardOffer offer = items.get(position);
        bindCard(holder, offer);
        // The listener is set on every bind, so a recycled view never keeps an earlier offer's
        // click target. clickListener is read at tap time, so setting it after binding still takes
        // effect.
        holder.itemView.setOnClickListener(v -> {
            if (clickListener != null) clickListener.onOfferClick(offer);
            else openOffer(v.getContext(), offer);
        });
    }

    /** Draws one card: value, title, detail line and image. */
    public static void bindCard(Holder holder, RewardOffer offer) {
        holder.points.setText(AppUtils.formatCurrencyShort(offer.getPoints()));
        if (isSurveyOffer(offer)) {
            // Profile surveys show their original name and other surveys the length label from
            // AppUtils. Every survey uses the fixed survey image instead of a loaded icon.
            holder.name.setText(Boolean.TRUE.equals(offer.getProfileSurvey()) ? offer.getOriginalSurveyName() : AppUtils.buildSurveyLengthLabel(offer));
            holder.info.setText(offer.getSurveyProvider());
            holder.icon.setImageResource(R.drawable.survey_bg_sq);
        } else {
            // A null or empty offer name falls back to the game name.
            String name = offer.getOfferName() != null && !offer.getOfferName().isEmpty() ? offer.getOfferName() : offer.getGameName();
            holder.name.setText(name);
            int goals = offer.getMaxEvents();
            // Example: 0 goals reads "cualquier meta disponible", 1 reads "1 meta Disponible" and
            // 3 reads "3 metas disponibles".
            holder.info.setText(goals == 0 ? "cualquier meta disponible" : goals == 1 ? "1 meta Disponible" : goals + " metas disponibles");
            // Glide shows the game or offer placeholder while the icon loads. It ties the request
            // to this image view, so a recycled view drops the earlier load.
            Glide.with(holder.icon).load(offer.getIcon())
                    .placeholder(offer.isGame() ? R.drawable.games_placeholder : R.drawable.offers_placeholder).into(holder.icon);
        }
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView name, points, info;

        public Holder(View view) {
            super(view);
            icon = view.findViewById(R.id.ivOfferIcon);
            name = view.findViewById(R.id.tvOfferName);
            points = view.findViewById(R.id.tvOfferPoints);
            info = view.findViewById(R.id.tvOfferInfo);
        }
    }
}
