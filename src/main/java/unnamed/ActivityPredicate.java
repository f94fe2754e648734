/*
 * Tests items for the in-app popup and the game detail. The expected item type depends on kind:
 * RewardOffer.Event for kind 7, and UserActivity otherwise.
 */
package unnamed;

import com.vallalor.superpuntos.models.RewardOffer;
import com.vallalor.superpuntos.models.UserActivity;

import java.util.function.Predicate;

/**
 * In-app popup choice over the user's activity: 4 and 6 a survey was done, 5 a game was played.
 * 7 (game detail): a goal of the game has been started.
 */
public final class ActivityPredicate implements Predicate<Object> {
    public final int kind;

    public ActivityPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object item) {
        switch (kind) {
            case 5:
                return ((UserActivity) item).isGame();
            case 7:
                String status = ((RewardOffer.Event) item).getStatus();
                // A null status counts as not started, and "Not Started" matches regardless of
                // case, so only other statuses pass.
                return status != null && !"not started".equalsIgnoreCase(status);
            // Covers kinds 4 and 6, and any other kind not listed, as the survey check.
            default:
                return ((UserActivity) item).isSurvey();
        }
    }
}
