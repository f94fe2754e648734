/*
 * Posts the favourite-survey ids taken from the snapshot, then runs the optional completion. A
 * cancelled read still runs the completion, so a waiting caller continues, but the live data keeps
 * its old value.
 */
package unnamed;

import com.vallalor.superpuntos.helper.Constants;

/** Kind 3: the ids of the user's favourite surveys (favouriteOffer/uid/Survey) go to favouriteSurveyLiveData. */
public final class RewardItemCallback implements SessionCheckListener {
    public final Runnable onComplete;
    public final int kind;

    public RewardItemCallback(Runnable onComplete, int kind) {
        this.onComplete = onComplete;
        this.kind = kind;
    }

    @Override
    public void onDataChange(SessionSnapshot snapshot) {
        Constants.favouriteSurveyLiveData.postValue(FavouriteGamesListener.favouriteIds(snapshot));
        if (onComplete != null) onComplete.run();
    }

    @Override
    public void onCancelled(DatabaseFailure error) {
        if (onComplete != null) onComplete.run();
    }
}
