/*
 * One class binds two unrelated layouts. The private constructor used by inflate looks up the
 * question-edit views by id, while the public constructor receives the cashback views from its
 * caller. Each path fills only its own group of fields and leaves the other group null, so code
 * must read only the fields of the layout it built. Only root is final, and both paths set it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import com.vallalor.superpuntos.R;

/**
 * Merged view binding: from inflate, activity_profile_question_edit (ProfileQuestionEditActivity);
 * from the constructor, cashback_fragment (CashbackFragment).
 */
public final class ProfileQuestionEditBinding {
    public final View root;
    // activity_profile_question_edit
    public View headerCompose;
    public View progressCompose;
    public View infoLayout;
    public View tvInfo;
    public View btnUpdate;
    public View btnGoBack;
    public View contentLayout;
    public View scrollView;
    public View ivBack;
    public View tvQuestion;
    public View tvDescription;
    public View answerContainer;
    // cashback_fragment
    public View redeemButton;
    public View coinText;
    public View filtersView;
    public View coinLayout;
    public Object noDataBinding;
    public Object notificationBinding;
    public View progressView;
    public View recyclerView;
    public View shimmerLayout;
    public View cashbackText;
    public View limitText;
    public View applicationCountText;
    public View amountVsLimitText;

    /**
     * findViewById returns null for a view missing from the layout; it does not throw.
     */
    private ProfileQuestionEditBinding(View root) {
        this.root = root;
        headerCompose = root.findViewById(R.id.headerCompose);
        progressCompose = root.findViewById(R.id.progressCompose);
        infoLayout = root.findViewById(R.id.infoLayout);
        tvInfo = root.findViewById(R.id.tvInfo);
        btnUpdate = root.findViewById(R.id.btnUpdate);
        btnGoBack = root.findViewById(R.id.btnGoBack);
        contentLayout = root.findViewById(R.id.contentLayout);
        scrollView = root.findViewById(R.id.scrollView);
        ivBack = root.findViewById(R.id.ivBack);
        tvQuestion = root.findViewById(R.id.tvQuestion);
        tvDescription = root.findViewById(R.id.tvDescription);
        answerContainer = root.findViewById(R.id.answerContainer);
    }

    /**
     * noDataBinding and notificationBinding are typed as Object, so callers cast them back to the
     * nested binding type they passed in.
     */
    public ProfileQuestionEditBinding(View root, View redeemButton, View coinText, View filtersView, View coinLayout,
            Object noDataBinding, Object notificationBinding, View progressView, View recyclerView,
            View shimmerLayout, View cashbackText, View limitText, View applicationCountText,
            View amountVsLimitText) {
        this.root = root;
        this.redeemButton = redeemButton;
        this.coinText = coinText;
        this.filtersView = filtersView;
        this.coinLayout = coinLayout;
        this.noDataBinding = noDataBinding;
        this.notificationBinding = notificationBinding;
        this.progressView = progressView;
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
        this.cashbackText = cashbackText;
        this.limitText = limitText;
        this.applicationCountText = applicationCountText;
        this.amountVsLimitText = amountVsLimitText;
    }

    public static ProfileQuestionEditBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, the root gets no layout params from one. The caller supplies
        // them when it adds the root, for example through setContentView.
        return new ProfileQuestionEditBinding(inflater.inflate(R.layout.activity_profile_question_edit, null, false));
    }
}
