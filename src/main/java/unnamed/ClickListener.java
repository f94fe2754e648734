/*
 * Handles back and update taps for two screens, telling them apart by the owner's type rather than
 * by kind. The editor's save reads the answer from the first child of the answer container,
 * choosing how to read it by the type of that view's tag. It then validates the answer, resolves
 * the user id and writes the answer under the submission's answers path. On success the answer is
 * also put into the cached submission before the screen finishes, so the caller sees it without
 * reloading. A failure only clears loading and shows a toast.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;

import com.vallalor.superpuntos.R;
import com.vallalor.superpuntos.activity.ProfileQuestionEditActivity;
import com.vallalor.superpuntos.helper.Constants;
import com.vallalor.superpuntos.models.ProfileSurveySubmission;
import com.vallalor.superpuntos.models.SurveyProfileQuestion;

import java.util.HashMap;
import java.util.Map;

/**
 * Back and update buttons. On ViewMoreFragment kinds 0 and 1 leave the list. On
 * ProfileQuestionEditActivity 0 and 1 close the screen; 2 saves the edited answer into the
 * profile submission it came from, then closes with RESULT_OK.
 */
public final class ClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public ClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // Any ViewMoreFragment owner pops the back stack, whatever the kind.
        if (owner instanceof ViewMoreFragment) {
            ((ViewMoreFragment) owner).getParentFragmentManager().popBackStack();
            return;
        }
        // Every other owner is cast to the editor, so an owner of another type throws
        // ClassCastException here.
        final ProfileQuestionEditActivity activity = (ProfileQuestionEditActivity) owner;
        if (kind != 2) {
            activity.finish();
            return;
        }
        LinearLayout container = (LinearLayout) activity.binding.answerContainer;
        // An empty container gives a null view and tag, which ends in an empty answer and the
        // prompt toast below.
        View answerView = container.getChildCount() > 0 ? container.getChildAt(0) : null;
        Object tag = answerView == null ? null : answerView.getTag();
        String answer;
        // A single-choice view stores its Answer object as the tag, so that answer's code is what
        // gets saved.
        if (tag instanceof SurveyProfileQuestion.Answer) {
            answer = ((SurveyProfileQuestion.Answer) tag).getCode();
        } else if (tag instanceof java.util.List) {
            // A list tag marks a multi-choice view; the selected codes are joined with commas,
            // e.g. codes A and C give "A,C".
            answer = TextUtils.join(",", AppUtils.getSelectedAnswerCodes((ComposeView) answerView));
        } else {
            // Any other tag holds the typed text; for a date-picker question it is then normalized
            // through DialogUtils.
            answer = tag == null ? "" : tag.toString().trim();
            if (Constants.DATE_PICKER.equals(activity.profileQuestion.getType())) answer = DialogUtils.normalizeDate(answer);
        }
        if (TextUtils.isEmpty(answer)) {
            AppUtils.showToastOnMain(activity, "Por favor, seleccione una respuesta");
            return;
        }
        // The logged-in user's uid is preferred; without one, the phone saved in the login
        // preferences keys the submission path.
        String uid = Constants.USER != null && !TextUtils.isEmpty(Constants.USER.getUid())
                ? Constants.USER.getUid() : AppUtils.getLoginPrefs(activity).getString("phone", null);
        if (TextUtils.isEmpty(uid)) {
            AppUtils.showToastOnMain(activity, activity.getString(R.string.something_went_wrong_please_try_later));
            return;
        }
        final String value = answer;
        HashMap<String, Object> entry = new HashMap<>();
        entry.put("answer", value);
        entry.put("createdAt", EmptyMapHolder.value);
        Map<String, Object> update = new HashMap<>();
        // A path key such as answers/<questionId> makes updateChildren replace only that one
        // answer and leave the submission's other answers untouched.
        update.put("answers/" + activity.questionId, entry);
        // Loading is cleared again in both the success and the failure callback.
        activity.setLoading(true);
        AppUtils.profileSubmissionRef(uid).child(activity.submissionKey).updateChildren(update)
                .addOnSuccessListener(r -> {
                    // The cache may not hold this submission; then only the server copy changes.
                    ProfileSurveySubmission cached = Constants.CACHED_PROFILE_SUBMISSIONS.get(activity.submissionKey);
                    if (cached != null) cached.putAnswerValue(activity.questionId, value);
                    activity.setLoading(false);
                    activity.setResult(android.app.Activity.RESULT_OK);
                    activity.finish();
                })
                .addOnFailureListener(e -> {
                    activity.setLoading(false);
                    AppUtils.showToastOnMain(activity, activity.getString(R.string.something_went_wrong_please_try_later));
                });
    }
}
