/*
 * Subclass of the home tab for non-USA users. isNonUsa returning true switches the parent to the
 * non-USA section set and finishing kind. onViewCreated first runs the parent's setup, then binds
 * the header controls, each wired to an ActionClickListener with its own kind. onResume lets the
 * parent redraw the sections and then refreshes the unread badge and streak.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.vallalor.superpuntos.R;
import com.vallalor.superpuntos.helper.Constants;

/**
 * Non-USA home tab ("NewNonUSAHomeTabScreen", page 0 of NonUSAHomeActivity): the home sections
 * of the non-USA numbering (no inventory sections), under a header with the streak badge
 * (ActionClickListener 0: streak dialog), a refresh button (3), the bell with the unread count
 * (2: notifications) and the suggestions message, which its label shows and hides (default kind)
 * and its close button hides for good after a confirmation (1). PreferencesWriteTask kind 12
 * ends a refresh.
 */
public class RefreshPresenterAlt extends RefreshPresenter {
    public MessageHolder messageHolder;
    public NotificationCountBinding notificationCount;
    public StreakViewBinding streak;

    public RefreshPresenterAlt() {
        super(R.layout.fragment_new_non_usa_home_tab);
    }

    @Override
    public boolean isNonUsa() {
        return true;
    }

    @Override
    public void onViewCreated(View root, Bundle savedInstanceState) {
        // The parent runs first, so the section list, observers and initial refresh are in place
        // before the header is bound.
        super.onViewCreated(root, savedInstanceState);
        messageHolder = new MessageHolder(root.findViewById(R.id.clHomeMessage), root.findViewById(R.id.tvToggleMessage));
        ((View) messageHolder.toggleLabel).setOnClickListener(new ActionClickListener(this, 4));
        root.findViewById(R.id.ivCloseMessage).setOnClickListener(new ActionClickListener(this, 1));
        root.findViewById(R.id.ivRefresh).setOnClickListener(new ActionClickListener(this, 3));
        notificationCount = NotificationCountBinding.bind(root.findViewById(R.id.homeNotificationCount));
        notificationCount.backIcon.setOnClickListener(new ActionClickListener(this, 2));
        streak = new StreakViewBinding(root.findViewById(R.id.homeStreak));
        streak.root.setOnClickListener(new ActionClickListener(this, 0));
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume can come after onDestroyView has cleared the header; the badge needs the bound
        // header.
        if (notificationCount == null) return;
        // UNREAD_COUNT is read on each resume, so the badge picks up changes made on other
        // screens.
        AppUtils.setBadgeCount((TextView) notificationCount.countText, Constants.UNREAD_COUNT);
        AppUtils.bindStreakView(streak);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        messageHolder = null;
        notificationCount = null;
    }

    /** The suggestions message (a ConstraintLayout) and the label that shows or hides it. */
    public static final class MessageHolder {
        /**
         * Held as Object, so users must cast to View, as onViewCreated does for toggleLabel.
         */
        public final Object messageContainer;
        public final Object toggleLabel;

        public MessageHolder(View messageContainer, View toggleLabel) {
            this.messageContainer = messageContainer;
            this.toggleLabel = toggleLabel;
        }
    }
}
