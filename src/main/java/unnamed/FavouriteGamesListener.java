/*
 * Reads a favourites snapshot into a list of ids and posts it, then calls onComplete whether the
 * read succeeded or was cancelled.
 */
package unnamed;

import com.vallalor.superpuntos.helper.Constants;

import java.util.ArrayList;

/** Kind 3: the ids of the user's favourite games (favouriteOffer/uid/Game) go to favouriteGameLiveData. */
public final class FavouriteGamesListener implements SessionCheckListener {
    public final Runnable onComplete;
    public final int kind;

    public FavouriteGamesListener(Runnable onComplete, int kind) {
        this.onComplete = onComplete;
        this.kind = kind;
    }

    /** The keys of the children set to true. */
    static ArrayList<String> favouriteIds(SessionSnapshot snapshot) {
        // Only values equal to Boolean.TRUE count, so {a: true, b: false, c: "true"} gives [a].
        ArrayList<String> ids = new ArrayList<>();
        for (DbSnapshot child : snapshot.getChildren()) {
            if (Boolean.TRUE.equals(child.getValue())) ids.add(child.getKey());
        }
        return ids;
    }

    @Override
    public void onDataChange(SessionSnapshot snapshot) {
        // postValue lets the update come from a background thread; observers receive it on the
        // main thread.
        Constants.favouriteGameLiveData.postValue(favouriteIds(snapshot));
        if (onComplete != null) onComplete.run();
    }

    @Override
    public void onCancelled(DatabaseFailure error) {
        // Nothing is posted on cancel, so the live data keeps its last list.
        if (onComplete != null) onComplete.run();
    }
}
