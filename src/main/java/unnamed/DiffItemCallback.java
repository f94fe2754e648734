/*
 * Tells a RecyclerView DiffUtil how to pair and compare list items for one of four list kinds,
 * chosen by the integer given to the constructor: plain strings, notification items, or reward
 * offers keyed through one of two adapters. DiffUtil first asks areItemsTheSame to match an old
 * item to a new one, then asks areContentsTheSame on matched pairs to decide whether the row must
 * be rebound. Both methods switch on the same kind, so every item in the list must have that
 * kind's type or the cast throws ClassCastException.
 */
package unnamed;

import com.vallalor.superpuntos.models.NotificationItem;
import com.vallalor.superpuntos.models.RewardOffer;

import java.util.Objects;

public final class DiffItemCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {
    /**
     * 0 means strings, 1 notification items, 2 reward offers keyed by OfferCardAdapter, and any
     * other value reward offers keyed by RewardOfferAdapter.
     */
    public final int kind;

    public DiffItemCallback(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (kind) {
            case 0:
                // For strings, identity and content are the same test, so an edited string shows
                // up as a removal plus an insertion rather than an in-place change.
                return ((String) oldItem).equals(newItem);
            case 1:
                NotificationItem n1 = (NotificationItem) oldItem;
                NotificationItem n2 = (NotificationItem) newItem;
                // Objects.equals lets two null keys count as the same notification.
                return Objects.equals(n1.getKey(), n2.getKey());
            case 2:
                RewardOffer a1 = (RewardOffer) oldItem;
                RewardOffer a2 = (RewardOffer) newItem;
                // The type must match as well as the key, so two offers of different types that
                // share key "A" are treated as different items.
                return a1.getType() == a2.getType()
                        && Objects.equals(OfferCardAdapter.getOfferKey(a1), OfferCardAdapter.getOfferKey(a2));
            // Every kind other than 0, 1 and 2 ends up here.
            default:
                RewardOffer b1 = (RewardOffer) oldItem;
                RewardOffer b2 = (RewardOffer) newItem;
                return b1.getType() == b2.getType()
                        && Objects.equals(RewardOfferAdapter.getOfferKey(b1), RewardOfferAdapter.getOfferKey(b2));
        }
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        switch (kind) {
            case 0:
                return ((String) oldItem).equals(newItem);
            case 1:
                NotificationItem n1 = (NotificationItem) oldItem;
                NotificationItem n2 = (NotificationItem) newItem;
                // Only title, time and read state are compared, so a change to any other
                // notification field does not mark the row as changed.
                return Objects.equals(n1.getTitle(), n2.getTitle())
                        && Objects.equals(n1.getTime(), n2.getTime())
                        && n1.getIsRead() == n2.getIsRead();
            case 2:
                RewardOffer a1 = (RewardOffer) oldItem;
                RewardOffer a2 = (RewardOffer) newItem;
                // Covers each offer field the card shows, so any difference among them triggers a
                // rebind of the matched row.
                return a1.getType() == a2.getType()
                        && Objects.equals(a1.getSurveyId(), a2.getSurveyId())
                        && Objects.equals(a1.getGameId(), a2.getGameId())
                        && Objects.equals(a1.getOfferName(), a2.getOfferName())
                        && Objects.equals(a1.getOriginalSurveyName(), a2.getOriginalSurveyName())
                        && Objects.equals(a1.getGameName(), a2.getGameName())
                        && Objects.equals(a1.getSurveyProvider(), a2.getSurveyProvider())
                        && a1.getLoi() == a2.getLoi()
                        && Objects.equals(a1.getIcon(), a2.getIcon())
                        && Objects.equals(a1.getEndDate(), a2.getEndDate())
                        && a1.getPoints() == a2.getPoints()
                        && a1.getBonusPoint() == a2.getBonusPoint()
                        && a1.getTotalViews() == a2.getTotalViews()
                        && a1.getMerchantCount() == a2.getMerchantCount()
                        && a1.getMaxEvents() == a2.getMaxEvents()
                        && Objects.equals(a1.getFavourite(), a2.getFavourite())
                        && Objects.equals(a1.getSurveyLock(), a2.getSurveyLock())
                        && Objects.equals(a1.getProfileSurvey(), a2.getProfileSurvey())
                        && Objects.equals(a1.getGameInProgress(), a2.getGameInProgress());
            default:
                RewardOffer b1 = (RewardOffer) oldItem;
                RewardOffer b2 = (RewardOffer) newItem;
                // Compared with kind 2, this omits end date and game-in-progress, so a change to
                // only those two fields leaves the row unchanged.
                return b1.getType() == b2.getType()
                        && Objects.equals(b1.getSurveyId(), b2.getSurveyId())
                        && Objects.equals(b1.getGameId(), b2.getGameId())
                        && Objects.equals(b1.getOfferName(), b2.getOfferName())
                        && Objects.equals(b1.getOriginalSurveyName(), b2.getOriginalSurveyName())
                        && Objects.equals(b1.getSurveyProvider(), b2.getSurveyProvider())
                        && b1.getLoi() == b2.getLoi()
                        && b1.getPoints() == b2.getPoints()
                        && b1.getBonusPoint() == b2.getBonusPoint()
                        && b1.getTotalViews() == b2.getTotalViews()
                        && b1.getMaxEvents() == b2.getMaxEvents()
                        && b1.getMerchantCount() == b2.getMerchantCount()
                        && Objects.equals(b1.getFavourite(), b2.getFavourite())
                        && Objects.equals(b1.getSurveyLock(), b2.getSurveyLock())
                        && Objects.equals(b1.getProfileSurvey(), b2.getProfileSurvey())
                        && Objects.equals(b1.getGameName(), b2.getGameName())
                        && Objects.equals(b1.getIcon(), b2.getIcon());
        }
    }
}
