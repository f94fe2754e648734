/*
 * RecyclerView list adapter that renders reward offers into one item layout, branching on offer
 * kind: surveys, games, and two inventory-style offer types. Each bind sets the visibility of the
 * views its branch uses and tints the favourite icon from the offer's flag. It also installs fresh
 * click listeners that capture the current offer. updateFavourites rewrites favourite flags in
 * place from a list of ids and notifies only the rows that changed, comparing the same per-kind id
 * that getOfferKey returns for surveys, games and inventory offers.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalor.superpuntos.R;
import com.vallalor.superpuntos.helper.Constants;
import com.vallalor.superpuntos.models.RewardOffer;

import java.text.ParseException;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class RewardOfferAdapter extends androidx.recyclerview.widget.ListAdapter
{
    /**
     * Shared diff callback that ListAdapter uses to compute changes whenever a list is submitted.
     */
    public static final DiffItemCallback DIFF_CALLBACK = new DiffItemCallback(3);
    public AuthRequest helper;

    public RewardOfferAdapter(ArrayList<RewardOffer> surveys)
    {
        super(DIFF_CALLBACK);
        // Submits a new ArrayList, so the adapter's list is a separate object from the caller's
        // and later edits to the passed list do not reach the adapter.
        submitList(new ArrayList<>(surveys));
    }

    /**
     * Checks kinds in the order survey, game, inventory types. An offer flagged as both survey and
     * game therefore keys by its survey id, and any other offer falls back to its name.
     */
    public static String getOfferKey(RewardOffer offer)
    {
        if(offer.isSurvey())
        {
            return offer.getSurveyId();
        }
        else if(offer.isGame())
        {
            return offer.getGameId();
        }
        else if(offer.getType() == Constants.OFFER_TYPE_INVENTORY_OFFER
                || offer.getType() == Constants.OFFER_TYPE_APPTOPIA)
        {
            return offer.getOfferId();
        }
        else
        {
            return offer.getOfferName();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        // The cast holds because onCreateViewHolder only creates FavouriteViewHolder instances.
        FavouriteViewHolder favouriteHolder = (FavouriteViewHolder) holder;
        FragmentSearchOfferBinding binding = favouriteHolder.binding;
        RewardOffer offer = (RewardOffer) getCurrentList().get(position);

        // Branch order matters: isSurvey is tested before the type checks. An offer that matches
        // no branch only gets the favourite tint and the click listeners below.
        if(offer.isSurvey())
        {
            // =========================
            // SURVEY
            // =========================
            if(offer.getSurveyLock())
            {
                ((FrameLayout) binding.lockLayout).setVisibility(View.VISIBLE);
            }
            else
            {
                ((FrameLayout) binding.lockLayout).setVisibility(View.GONE);
            }
            // Bonus visibility depends on the global user's first-survey flag, not on the offer.
            // Both states are set explicitly, as with the lock overlay above, because a recycled
            // row keeps its earlier visibility.
            if(Constants.USER.getIsFirstSurvey())
            {
                binding.bonusLayout.setVisibility(View.VISIBLE);
                binding.bonusPoints.setText(AppUtils.formatCurrencyShort(offer.getBonusPoint()));
            }
            else
            {
                binding.bonusLayout.setVisibility(View.GONE);
            }

            ((TextView) binding.points).setText(AppUtils.formatCurrencyShort(offer.getPoints()));
            // Survey rows fill the image and label through this helper, while the other branches
            // reset the label and load the icon with Glide.
            ViewUtils.bindSurveyImage(
                    (AppCompatImageView) binding.imageLayout.image,
                    (AppCompatTextView) binding.imageLayout.label,
                    offer,
                    R.drawable.survey_bg_sq);

            // Profile surveys show their original name; other surveys get a length-based title
            // built from the offer.
            if(offer.getProfileSurvey())
            {
                ((TextView) binding.title).setText(offer.getOriginalSurveyName());
            }
            else
            {
                ((TextView) binding.title).setText(AppUtils.buildSurveyLengthLabel(offer));
            }

            // Surveys use none of the days, viewer or event extras, so all four are hidden.
            binding.daysRemaining.setVisibility(View.GONE);
            ((TextView) binding.viewsCount).setVisibility(View.GONE);
            ((AppCompatImageView) binding.viewsIcon).setVisibility(View.GONE);
            binding.events.setVisibility(View.GONE);
        }
        else if(offer.getType() == Constants.OFFER_TYPE_GAME)
        {
            ((FrameLayout) binding.lockLayout).setVisibility(View.GONE);
            // resetLabel is the only call game rows make on the image label, which survey rows
            // fill through bindSurveyImage.
            ViewUtils.resetLabel((AppCompatTextView) binding.imageLayout.label);
            View bonusLayout = binding.bonusLayout;
            AppCompatImageView views = (AppCompatImageView) binding.viewsIcon;
            TextView viewsCount = (TextView) binding.viewsCount;
            TextView points = (TextView) binding.points;

            bonusLayout.setVisibility(View.GONE);
            points.setText(AppUtils.formatCurrencyShort(offer.getPoints()));
            // The viewer count appears from 25 views up: 24 hides both the icon and the text, and
            // 25 shows the text with 25 next to the icon.
            if(offer.getTotalViews() >= 25)
            {
                viewsCount.setVisibility(View.VISIBLE);
                views.setVisibility(View.VISIBLE);
                viewsCount.setText(
                        String.format(Locale.getDefault(),
                                "+%d otros han visto esta oferta",
                                offer.getTotalViews())
                );
            }
            else
            {
                viewsCount.setVisibility(View.GONE);
                views.setVisibility(View.GONE);
            }
            // Glide loads the offer icon into the image view and shows the games placeholder until
            // the load finishes, using the row's context.
            com.bumptech.glide.Glide.with(points.getContext())
                    .load(offer.getIcon())
                    .placeholder(R.drawable.games_placeholder)
                    .into((AppCompatImageView) binding.imageLayout.image);

            ((TextView) binding.title).setText(offer.getGameName());

            String text;
            // Event text: 0 means any goal, 1 uses the singular wording, and anything else is the
            // count followed by the plural, so 3 gives "3 metas disponibles".
            if(offer.getMaxEvents() == 0)
            {
                text = "cualquier meta Disponible";
            }
            else if(offer.getMaxEvents() == 1)
            {
                text = "1 meta Disponible";
            }
            else
            {
                text = offer.getMaxEvents() + " metas disponibles";
            }
            binding.events.setText(text);
            binding.events.setVisibility(View.VISIBLE);
            // Game rows never show days remaining, so the view is hidden even though no end date
            // is read.
            binding.daysRemaining.setVisibility(View.GONE);
        }
        // =========================
        // OFFERS (TYPE 9 | 10)
        // =========================
        else if(offer.getType() == Constants.OFFER_TYPE_INVENTORY_OFFER
                || offer.getType() == Constants.OFFER_TYPE_APPTOPIA)
        {
            SurveyRewardBinding surveyLayout = binding.imageLayout;
            TextView points = (TextView) binding.points;

            ViewUtils.resetLabel((AppCompatTextView) surveyLayout.label);
            ((FrameLayout) binding.lockLayout).setVisibility(View.GONE);
            TextView events = binding.events;
            AppCompatImageView views = (AppCompatImageView) binding.viewsIcon;
            TextView viewsCount = (TextView) binding.viewsCount;
            AppCompatTextView daysRemaining = binding.daysRemaining;

            // Points
            points.setText(AppUtils.formatCurrencyShort(offer.getPoints()));

            // First survey bonus
            binding.bonusLayout.setVisibility(View.GONE);

            // Days remaining
            Date endDate = null;

            // A null end date skips parsing. A parse failure is logged and also leaves endDate
            // null, which later gives zero days and hides the badge.
            try
            {
                if(offer.getEndDate() != null)
                {
                    endDate = DateFormatter.dateFormat.parse(offer.getEndDate());
                }
            }
            catch(ParseException | NullPointerException e)
            {
                Log.e("onBindViewHolder", "onBindViewHolder: " + e.getMessage());
            }

            // Whole days left until the end date, rounded up; 0 when unknown or already past
            long daysLeft = 0L;
            if(endDate != null)
            {
                try
                {
                    long millisLeft = Duration.between(Instant.now(), endDate.toInstant()).toMillis();
                    // For example, 36 hours left is 129,600,000 ms, which is 1.5 days, and ceil
                    // turns that into 2.
                    if(millisLeft > 0L)
                    {
                        // 8.64E7 milliseconds per day
                        daysLeft = (long) Math.ceil(millisLeft / 8.64E7);
                    }
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }
            }

            // Only 1 to 7 days show the badge: 7 shows "7 dias", while 0 or 8 and more hide it.
            if(daysLeft <= 7 && daysLeft > 0)
            {
                daysRemaining.setVisibility(View.VISIBLE);
                daysRemaining.setText(
                        String.format(Locale.getDefault(), "%d dias", daysLeft)
                );
            }
            else
            {
                daysRemaining.setVisibility(View.GONE);
            }

            // Thumbnail
            com.bumptech.glide.Glide.with(points.getContext())
                    .load(offer.getIcon())
                    .placeholder(R.drawable.offers_placeholder)
                    .into((AppCompatImageView) binding.imageLayout.image);

            // Viewers count

            if(offer.getTotalViews() >= 25)
            {
                views.setVisibility(View.VISIBLE);
                viewsCount.setVisibility(View.VISIBLE);
                viewsCount.setText(
                        String.format(Locale.getDefault(),
                                "+%d otros han visto esta oferta",
                                offer.getTotalViews())
                );
            }
            else
            {
                viewsCount.setVisibility(View.GONE);
                views.setVisibility(View.GONE);
            }

            String text;
            // Same three-way wording as the game branch, with different capitalization in the zero
            // and one cases.
            if(offer.getMaxEvents() == 0)
            {
                text = "Cualquier meta disponible";
            }
            else if(offer.getMaxEvents() == 1)
            {
                text = "1 meta disponible";
            }
            else
            {
                text = offer.getMaxEvents() + " metas disponibles";
            }
            events.setText(text);
            events.setVisibility(View.VISIBLE);
            // Title
            ((TextView) binding.title).setText(offer.getOfferName());

        }

        // =========================
        // FAVOURITE ICON
        // =========================
        if(offer.getFavourite())
        {
            ((AppCompatImageView) binding.favouriteIcon).setColorFilter(
                    ((TextView) binding.points).getContext().getColor(R.color.green_new),
                    PorterDuff.Mode.SRC_IN
            );
        }
        else
        {
            ((AppCompatImageView) binding.favouriteIcon).setColorFilter(
                    ((TextView) binding.points).getContext().getColor(R.color.gray),
                    PorterDuff.Mode.SRC_IN
            );
        }

        // =========================
        // CLICK LOGIC
        // =========================
        ((AppCompatImageView) binding.favouriteIcon).setOnClickListener(
                new ClickHandler(2, this, offer, favouriteHolder)
        );

        // Both listeners are replaced on every bind, so a recycled row acts on the offer now bound
        // to it and not on an earlier one.
        favouriteHolder.itemView.setOnClickListener(
                new ClickListenerWithArgs(14, this, offer)
        );
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Inflates against the parent for layout params with attachToRoot false, since
        // RecyclerView attaches item views itself. viewType is not read because every row uses
        // this one layout.
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return new FavouriteViewHolder(FragmentSearchOfferBinding.bind(layoutInflater.inflate(R.layout.item_recent_search, parent, false)));
    }

    /**
     * Recomputes each row's favourite flag from the id list, using the same per-kind id as
     * getOfferKey. Offers of other types always end up non-favourite because no name is compared.
     */
    public final void updateFavourites(List<String> favourites)
    {
        // Works on the current list's offer objects directly, mutating them instead of submitting
        // a new list.
        List<RewardOffer> currentList = getCurrentList();
        // Each offer scans the whole id list, so the cost grows with rows times favourites.
        for(int i = 0; i < currentList.size(); i++)
        {
            RewardOffer offer = currentList.get(i);
            boolean isFavourite = false;
            if(offer.isSurvey())
            {
                for(String favId : favourites)
                {
                    // Objects.equals tolerates null, so a null id matches a null entry in
                    // favourites.
                    if(Objects.equals(offer.getSurveyId(), favId))
                    {
                        isFavourite = true;
                        break;
                    }
                }
            }
            else if(offer.isGame())
            {
                for(String favId : favourites)
                {
                    if(Objects.equals(offer.getGameId(), favId))
                    {
                        isFavourite = true;
                        break;
                    }
                }
            }
            else if(offer.getType() == Constants.OFFER_TYPE_INVENTORY_OFFER
                    || offer.getType() == Constants.OFFER_TYPE_APPTOPIA)
            {
                for(String favId : favourites)
                {
                    if(Objects.equals(offer.getOfferId(), favId))
                    {
                        isFavourite = true;
                        break;
                    }
                }
            }
            // Only a changed flag calls notifyItemChanged, because in-place edits are never seen
            // by ListAdapter's diffing. Rows whose flag is unchanged are not rebound.
            if(!Objects.equals(offer.getFavourite(), isFavourite))
            {
                offer.setFavourite(isFavourite);
                notifyItemChanged(i);
            }
        }
    }
}
