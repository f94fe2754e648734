/*
 * Holds session state in two unrelated forms, chosen by constructor. The no-argument constructor
 * sets up visit maps, a sessions database reference and a table from screen class names to screen
 * labels; endSession writes an end time under the current session id. The StateEntry constructor
 * instead uses the growable pair of arrays in sessionStack and sessionFrames. There, push adds a
 * state array and its frame at index depth, and peek gives a snapshot. The int constructor sets
 * nothing. All fields are typed Object or Serializable and cast where used.
 */
package unnamed;

import android.util.Log;
import android.util.StateSet;

import com.vallalor.superpuntos.helper.Constants;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public final class SessionManager {
    public static SessionManager instance;
    /**
     * Database reference under which endSession writes a child named by the session id.
     */
    public Object sessionsRef;
    public Object visitStartTimes;
    public Object visitIds;
    public Object screenNames;
    /**
     * Holds the frame set by push in some paths and the string id read by endSession in others.
     */
    public Object sessionId;
    public Object currentVisitId;
    public Object userId;
    /**
     * Number of filled slots in sessionStack and sessionFrames; push writes at this index and then
     * increments it.
     */
    public int depth;
    /**
     * Stored as int[][] and kept parallel to sessionFrames: slot i of each belongs to the same
     * push.
     */
    public Serializable sessionStack;
    public Serializable sessionFrames;

    /**
     * reset must run first so both arrays exist before push writes slot 0.
     */
    public SessionManager(StateEntry frame) {
        this.reset();
        this.push(StateSet.WILD_CARD, frame);
    }

    public void push(int[] focusedState, StateEntry frame) {
        // The frame becomes sessionId for the first push, or whenever the state array is empty, as
        // with StateSet.WILD_CARD.
        if (this.depth == 0 || focusedState.length == 0) {
            this.sessionId = frame;
        }

        int[][] pages = (int[][]) this.sessionStack;

        // Both arrays grow together to depth + 10, copying the first depth slots. For example,
        // pushing at depth 10 with capacity 10 grows both arrays to 20.
        if (this.depth >= pages.length) {
            int newCapacity = this.depth + 10;
            int[][] newPages = new int[newCapacity][];
            System.arraycopy(pages, 0, newPages, 0, this.depth);
            this.sessionStack = newPages;
            Serializable oldFrames = this.sessionFrames;
            StateEntry[] newBackup = new StateEntry[newCapacity];
            System.arraycopy((StateEntry[]) oldFrames, 0, newBackup, 0, this.depth);
            this.sessionFrames = newBackup;
        }

        ((int[][]) this.sessionStack)[this.depth] = focusedState;
        ((StateEntry[]) this.sessionFrames)[this.depth] = frame;
        this.depth = this.depth + 1;
    }

    /**
     * Returns null when nothing has been pushed; otherwise the snapshot is built from this object.
     */
    public StateSnapshot peek() {
        return this.depth == 0 ? null : new StateSnapshot(this);
    }

    /**
     * Replaces sessionId and both arrays with fresh ones of capacity 10, but leaves depth as it
     * is.
     */
    public void reset() {
        this.sessionId = new StateEntry();
        this.sessionStack = new int[10][];
        this.sessionFrames = new StateEntry[10];
    }

    /**
     * When a session id exists, writes EmptyMapHolder.EMPTY to its end_time child with success and
     * failure listeners. It then clears the id and both visit maps without waiting for the write
     * to finish. With no id, it only logs.
     */
    public void endSession() {
        String activeSessionId = (String) this.sessionId;
        if (activeSessionId != null) {
            ((DatabaseRef) this.sessionsRef).child(activeSessionId).child("end_time").setValue(EmptyMapHolder.EMPTY).addOnSuccessListener(new SessionSuccessListener(this, 8)).addOnFailureListener(new SessionFailureListener(this, 5));
            this.sessionId = null;
            ((HashMap) this.visitStartTimes).clear();
            ((HashMap) this.visitIds).clear();
        } else {
            Log.d("SessionManager", "No active session to end.");
        }

    }

    /**
     * Sets depth to 1 but does not create sessionStack or sessionFrames.
     */
    public SessionManager() {
        this.visitStartTimes = new HashMap();
        this.visitIds = new HashMap();
        this.screenNames = new HashMap();
        this.depth = 1;
        OfferApi apiInstance = OfferApi.getInstance();
        // Builds the sessions reference from Constants.TEST, the "sessions" name and the OfferApi
        // instance.
        this.sessionsRef = MessageFormatter.buildRef(new StringBuilder(), Constants.TEST, "sessions", apiInstance);
        ((Map) this.screenNames).put("SplashActivity", "SplashScreen");
        ((Map) this.screenNames).put("HomeActivity", "HomeScreen");
        ((Map) this.screenNames).put(PersonActivityFragment.class.getSimpleName(), "PersonActivityScreen");
        ((Map) this.screenNames).put("ProfileActivity", "ProfileScreen");
        ((Map) this.screenNames).put("CashbackRedeemActivity", "CashbackRedeemScreen");
        ((Map) this.screenNames).put("ReferralActivity", "ReferralScreen");
        ((Map) this.screenNames).put("SettingsActivity", "SettingsScreen");
        ((Map) this.screenNames).put("ChangePasswordActivity", "ChangePasswordScreen");
        ((Map) this.screenNames).put("FAQActivity", "FAQScreen");
        ((Map) this.screenNames).put("IntroActivityV3", "IntroScreen");
        ((Map) this.screenNames).put("SurveyOfferDetailActivity", "OfferSurveyDetailScreen");
        ((Map) this.screenNames).put("VideoDetailActivity", "VideoDetailScreen");
        ((Map) this.screenNames).put("WebViewActivity", "WebViewScreen");
        ((Map) this.screenNames).put("NewSignupActivity", "SignUpScreen");
        ((Map) this.screenNames).put("LoginActivity", "LoginScreen");
        ((Map) this.screenNames).put("ActivityDetailScreen", "ActivityDetailScreen");
        ((Map) this.screenNames).put("ActivityCashbackDetail", "CashbackDetailScreen");
        ((Map) this.screenNames).put("RecreatePasswordActivity", "RecreatePasswordScreen");
        ((Map) this.screenNames).put("NotificationActivity", "NotificationScreen");
        ((Map) this.screenNames).put("GameOfferDetailActivity", "GameOfferDetailScreen");
        ((Map) this.screenNames).put("ActivityProfilerSurveyVersioning", "ProfileSurveyScreen");
        ((Map) this.screenNames).put(NotificationHost.class.getSimpleName(), "LoanScreen");
        ((Map) this.screenNames).put(PersonalFragment.class.getSimpleName(), "PersonalScreen");
        ((Map) this.screenNames).put(CashbackFragment.class.getSimpleName(), "CashbackScreen");
        ((Map) this.screenNames).put(RefreshPresenter.class.getSimpleName(), "NewHomeTabScreen");
        ((Map) this.screenNames).put(RefreshPresenterAlt.class.getSimpleName(), "NewNonUSAHomeTabScreen");
        ((Map) this.screenNames).put(FragmentHost.class.getSimpleName(), "FavoriteScreen");
        ((Map) this.screenNames).put(ViewMoreFragment.class.getSimpleName(), "ViewMoreScreen");
        ((Map) this.screenNames).put(SearchOfferFragment.class.getSimpleName(), "SearchScreen");
        ((Map) this.screenNames).put(DialogFragmentHolder.class.getSimpleName(), "SignUpBasicInfoScreen");
        ((Map) this.screenNames).put(SignUpProfileFragment.class.getSimpleName(), "SignUpProfileScreen");
        ((Map) this.screenNames).put(GroupSelectionFragment.class.getSimpleName(), "SelectBestGroupScreen");
        ((Map) this.screenNames).put(SelectHowEarnRewardFragment.class.getSimpleName(), "SelectHowEarnRewardScreen");
        ((Map) this.screenNames).put(SurveyFragment.class.getSimpleName(), "SurveyScreen");
        ((Map) this.screenNames).put(GameFragment.class.getSimpleName(), "GameScreen");
        ((Map) this.screenNames).put("InventoryOfferDetailActivity", "OfferDetailScreen");
        ((Map) this.screenNames).put("ApptopiaOfferDetailActivity", "ApptopiaDetailScreen");
    }

    /**
     * Leaves every field at its default: null references and a depth of 0.
     */
    public SessionManager(int i) {
    }
}
