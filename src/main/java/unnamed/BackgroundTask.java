/*
 * Blocking work meant for a worker thread, chosen by kind; every view update is posted back to the
 * UI thread. Kind 16 refreshes the feeds for the signed-in user, then chains the profile-survey
 * lookups on the UI thread. Kind 23 runs the offer search over HTTP, parses the JSON list with
 * Gson and marks favourites from the live data. It then shows the empty panel or fills the result
 * list, creating the adapter once and reusing it afterwards.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.vallalor.superpuntos.helper.Constants;
import com.vallalor.superpuntos.models.RewardOffer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.Response;

/**
 * Work run on its own thread. Kind 23: the offer search of SearchOfferFragment (the results or
 * the empty panel are shown on the main thread). Kind 16 (home screens on open): the survey and
 * game feeds, then on the main thread the profile-survey routing (the active version, then the
 * user's submissions, ViewModelFactoryProvider kind 6).
 */
public class BackgroundTask implements Runnable {
    public final int kind;
    public final Object owner;
    /**
     * Search text; only kind 23 reads it, and the two-argument constructor leaves it null.
     */
    public final String query;

    public BackgroundTask(Object owner, int kind) {
        this(kind, owner, null);
    }

    public BackgroundTask(int kind, Object owner, String query) {
        this.kind = kind;
        this.owner = owner;
        this.query = query;
    }

    @Override
    public void run() {
        if (kind == 16) {
            // Without a signed-in user that has a uid, nothing is fetched.
            if (Constants.USER == null || Constants.USER.getUid() == null) return;
            String uid = Constants.USER.getUid();
            Activity activity = (Activity) owner;
            AppUtils.fetchUnifiedSurveys(false);
            new GameOffersRequest().send();
            // Both lookups run on the UI thread, and the one-time submission read is passed to
            // fetchActiveProfileVersion as its follow-up step.
            activity.runOnUiThread(() -> AppUtils.fetchActiveProfileVersion(activity, () -> AppUtils.profileSubmissionRef(uid)
                    .readOnce(new ViewModelFactoryProvider(uid, null, null, activity, 6))));
            return;
        }
        if (kind != 23) return;
        final SearchOfferFragment fragment = (SearchOfferFragment) owner;
        ArrayList<RewardOffer> found = new ArrayList<>();
        try (Response response = AppUtils.httpClient.newCall(AppUtils.buildOffersSearchRequest(query)).execute()) {
            // A missing body is parsed as empty text; Gson then returns null, so found stays the
            // empty list.
            String body = response.body() == null ? "" : response.body().string();
            ArrayList<RewardOffer> parsed = Constants.gson.fromJson(body, new TypeToken<ArrayList<RewardOffer>>() {}.getType());
            if (parsed != null) found = parsed;
        } catch (Exception e) {
            // A network or parse error is only logged, and the user then sees the empty panel,
            // just as for no results.
            Log.e("SearchOffers", "search failed", e);
        }
        // The hearts follow the favourites loaded at start (favouriteOffer/uid/Survey|Game|Offer), as
        // the game download (CallbackHolder) and the profile survey tile mark theirs.
        for (RewardOffer o : found) {
            // Each offer's type picks the matching favourites list and id; a missing or non-list
            // value leaves the heart off.
            Object ids = (o.isSurvey() ? Constants.favouriteSurveyLiveData : o.isGame() ? Constants.favouriteGameLiveData : Constants.favouriteOfferLiveData).getValue();
            o.setFavourite(ids instanceof List && ((List<?>) ids).contains(o.isSurvey() ? o.getSurveyId() : o.isGame() ? o.getGameId() : o.getOfferId()));
        }
        final ArrayList<RewardOffer> results = found;
        // A fragment that is no longer attached is skipped, since requireActivity would throw.
        if (fragment.getActivity() == null) return;
        fragment.requireActivity().runOnUiThread(() -> {
            // The view may have been destroyed before this runs.
            if (fragment.binding == null) return;
            if (results.isEmpty()) {
                new PreferencesWriteTask(new ViewBindingHolder(fragment), 24).run();
                return;
            }
            SearchOfferFragment.showResults(fragment);
            RecyclerView list = (RecyclerView) fragment.binding.resultsRecyclerView;
            if (fragment.rewardAdapter == null) {
                fragment.rewardAdapter = new RewardOfferAdapter(results);
                // The fragment's result listener lets the row hearts store the favourites.
                fragment.rewardAdapter.helper = fragment.resultListener;
            } else {
                // Reusing the adapter keeps the row listener that was set when it was created.
                fragment.rewardAdapter.submitList(results);
            }
            // The popular searches take the same list back on "Cancelar", so the results are set again.
            if (list.getAdapter() != fragment.rewardAdapter) list.setAdapter(fragment.rewardAdapter);
            list.setVisibility(View.VISIBLE);
            ((LinearLayout) fragment.binding.emptyView).setVisibility(View.GONE);
            ((TextView) fragment.binding.tvSearchValue).setText(String.format(Locale.getDefault(), "%d ofertas", results.size()));
        });
    }
}
