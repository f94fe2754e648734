/*
 * Holds one of two view sets. bind wraps only a root and leaves every swipe-dialog field null,
 * while the public constructor fills all seven swipe-dialog views.
 */
package unnamed;

import android.view.View;

/**
 * Merged view binding: from bind, the streak badge of layout_dialog_streaks (a StreakViewBinding,
 * so AppUtils.bindStreakView fills it); from the constructor, layout_swipe_dialog.
 */
public final class LayoutBinding extends StreakViewBinding {
    public View seekBar;
    public View swipeContainer;
    public View swipeTrack;
    public View tvCancel;
    public View tvMessage;
    public View tvSwipeHint;
    public View tvTitle;

    /**
     * Private, so the root-only form is reached only through bind; code holding a bind result must
     * not read the swipe fields.
     */
    private LayoutBinding(View root) {
        super(root);
    }

    public LayoutBinding(View root, View seekBar, View swipeContainer, View swipeTrack, View tvCancel,
            View tvMessage, View tvSwipeHint, View tvTitle) {
        super(root);
        this.seekBar = seekBar;
        this.swipeContainer = swipeContainer;
        this.swipeTrack = swipeTrack;
        this.tvCancel = tvCancel;
        this.tvMessage = tvMessage;
        this.tvSwipeHint = tvSwipeHint;
        this.tvTitle = tvTitle;
    }

    public static LayoutBinding bind(View root) {
        return new LayoutBinding(root);
    }
}
