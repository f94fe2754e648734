/*
 * A signup step fragment that shows earning options as a Compose chip group and registers the
 * user. onAttach requires a NewSignupActivity host and opens the login preferences editor.
 * onCreateView builds the binding and fails if any required view is missing. registerUser saves
 * the session, sends a registration event, stores the registration message as a notification under
 * the user's id, starts background work and moves the activity to the step given by its step
 * count.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.vallalor.superpuntos.R;
import com.vallalor.superpuntos.helper.Constants;
import com.vallalor.superpuntos.models.NotificationItem;
import com.vallalor.superpuntos.models.User;
import com.vallalor.superpuntos.newSignup.NewSignupActivity;
import com.singular.sdk.Events;
import com.singular.sdk.Singular;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class SelectHowEarnRewardFragment extends Fragment {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is valid only while the view exists.
     */
    public OfferImageBinding binding;
    public NewSignupActivity signupActivity;
    public SharedPreferences.Editor prefsEditor;
    /**
     * Handed to the chip group content in onViewCreated. It lives as long as the fragment, not the
     * view, so its contents survive view recreation.
     */
    public final ArrayList items = new ArrayList<>();

    // Required empty public constructor
    public SelectHowEarnRewardFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a NewSignupActivity host provides the activity reference and the preferences editor
        // that registerUser uses; any other host raises a contract error.
        if (context instanceof NewSignupActivity) {
            signupActivity = (NewSignupActivity) context;
            SharedPreferences loginPrefs = AppUtils.getLoginPrefs(context);
            prefsEditor = loginPrefs.edit();
        } else {
            ContractErrors.raise(context, " must implement OnRewardSelectionListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View inflate = inflater.inflate(R.layout.fragment_select_how_earn_reward, container, false);

        // id always holds the view currently being looked up, so a failure names the first missing
        // view. For example, if scroll_view is absent, the message names R.id.scroll_view.
        int id = R.id.btn_next;
        Button btnNxt = ViewFinder.findChildViewById(inflate, R.id.btn_next);
        if (btnNxt != null) {
            id = R.id.categoryChipGroup;
            ComposeView chipGroup = ViewFinder.findChildViewById(inflate, R.id.categoryChipGroup);
            if (chipGroup != null) {
                id = R.id.scroll_view;
                NestedScrollView scrollView = ViewFinder.findChildViewById(inflate, R.id.scroll_view);
                if (scrollView != null) {
                    id = R.id.tv_create_account;
                    TextView tvCreateAcct = ViewFinder.findChildViewById(inflate, R.id.tv_create_account);
                    if (tvCreateAcct != null) {
                        id = R.id.tv_description;
                        TextView tvDesc = ViewFinder.findChildViewById(inflate, R.id.tv_description);
                        if (tvDesc != null) {
                            id = R.id.tv_question;
                            TextView tvQuestion = ViewFinder.findChildViewById(inflate, R.id.tv_question);
                            if (tvQuestion != null) {
                                // Only the root, the next button and the chip group are kept; the
                                // three text views are checked for presence but not stored.
                                binding = new OfferImageBinding((ConstraintLayout) inflate, btnNxt, chipGroup);
                                return inflate;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the error uses the resource name of that view.
        BindingErrors.missingView("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the fragment does not hold the destroyed view hierarchy.
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        String[] earningOptions = getResources().getStringArray(R.array.how_earn_reward);
        int[] icons = {R.drawable.games_icon, R.drawable.survey_icon, R.drawable.easy_money_icon,
                R.drawable.bank_accts_icon, R.drawable.apps_icon, R.drawable.purchases_icon,
                R.drawable.work_icon, R.drawable.casino_icon, R.drawable.explore_icon};

        // binding is non-null here, because onCreateView returns the view only after creating it.
        ComposeView chipGroup = (ComposeView) binding.categoryChipGroup;
        ChipSelectionHandler selectionHandler = new ChipSelectionHandler(this, 2);
        ChipGroupContent content = new ChipGroupContent(selectionHandler, items, earningOptions, icons, 0);
        ComposeSetter.setContent(chipGroup, new ComposableBlock(-238668601, true, content));

        ((Button) binding.btnNext).setOnClickListener(new ClickDispatcher(this, 17));
    }

    public final void registerUser() {
        // Returns early when the fragment is detached, because requireContext and the host
        // activity are needed below.
        if (!isAdded() || getActivity() == null) return;

        ((Button) binding.btnNext).setEnabled(true);
        // PHONE is the country code followed directly by the number, with no separator.
        // Constants.USER is dereferenced without a check, so it must be set before this call.
        Constants.PHONE = Constants.USER.getCountryCode() + Constants.USER.getPhone();

        prefsEditor.putBoolean("session", true);
        prefsEditor.putString("phone", Constants.PHONE);
        prefsEditor.putString("uid", (Constants.USER.getUid()));
        // apply writes asynchronously; the session flag, phone and uid are committed together.
        prefsEditor.apply();


        if (Constants.USER.getUid() != null && !Constants.USER.getUid().isEmpty()) {
            Singular.setCustomUserId(Constants.USER.getUid());
        }

        JSONObject eventAttributes = new JSONObject();
        try {
            eventAttributes.put("country_code", Constants.USER.getCountryCode());
        } catch (JSONException e) {
            // A JSON failure is only logged; the event is still sent with whatever attributes were
            // added.
            AppUtils.logCallerName();
        }
        Singular.eventJSON(Events.sngCompleteRegistration.toString(), eventAttributes);

        // Store the registration message as a new notification for the current user.
        RealtimeDatabase database = RealtimeDatabase.getInstance();
        DbReference notifications = PathHelper.reference(new StringBuilder(), Constants.TEST, "notifications", database);
        String message = Constants.REGISTRATION_MESSAGE;
        User user = Constants.USER;
        String userId;
        // A null user yields a null id, and the notification write is skipped with a warning.
        if (user == null) {
            userId = null;
        } else {
            userId = user.getUid();
        }
        // Blank or whitespace-only ids skip the write as well.
        if (userId != null && !userId.trim().isEmpty()) {
            // push creates a new child under the user's id, so each registration adds a separate
            // notification entry.
            DbReference entry = notifications.child(userId).push();
            if (entry.getKey() != null) {
                // A failed write is only logged by FailureLogger; registration continues either
                // way.
                entry.setValue(new NotificationItem(message)).addOnFailureListener(new FailureLogger(2));
            } else {
                System.err.println("Error generating notification key for user ");
            }
        } else {
            Log.w("NotificationManager", "Skipping addNotification because user id is null");
        }

        // The background work and event logging start without waiting for the notification write.
        new Thread(new BackgroundRunnable(11)).start();
        EventLogger.logEvent(requireContext(), "user_registration_event", EventLogger.defaultParams());
        NewSignupActivity activity = signupActivity;
        if (activity != null) {
            // Passes the size of the steps list as the target step.
            activity.goToStep(activity.steps.size());
        }
    }

}
