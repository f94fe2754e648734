/*
 * Gives a pull-to-refresh FrameLayout with a spinner above its content. onInterceptTouchEvent
 * takes over a downward drag only when the view given to setScrollableView is at its top.
 * onTouchEvent then moves the content down by half the drag, and on release either starts a
 * refresh and calls the listener or springs the content back. setRefreshing(true) holds the
 * content at maxPullDistance until setRefreshing(false) animates it back to 0.
 */
package com.vallalor.superpuntos.helper;

import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.vallalor.superpuntos.R;

import unnamed.OnRefreshListener;
import unnamed.RefreshAnimationListener;

public class RefreshLayout extends FrameLayout {

    public final ProgressBar progressBar;
    public OnRefreshListener refreshListener;
    public float touchStartY = 0f;
    public boolean refreshing = false;

    public View contentView;   // child at index 1
    public View scrollableView; // scrollable view passed from outside

    public final int refreshTriggerDistance;
    public final int maxPullDistance;
    public final int touchSlop;

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        float dp = context.getResources().getDisplayMetrics().density;
        // At density 2.0, maxPullDistance is 144 px and refreshTriggerDistance is 110 px. Since
        // the content moves half the finger distance, a 220 px pull reaches the trigger and a 288
        // px pull hits the cap.
        maxPullDistance = (int) (72 * dp);
        refreshTriggerDistance = (int) (55 * dp);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        // Setup ProgressBar
        progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        progressBar.setVisibility(View.GONE);
        progressBar.setIndeterminateTintList(ColorStateList.valueOf(context.getColor(R.color.dark_green_new)));

        int spinnerSize = (int) (32 * dp);
        int topMargin = (int) (26 * dp);

        LayoutParams lp = new LayoutParams(spinnerSize, spinnerSize);
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        lp.topMargin = topMargin;

        // Added in the constructor, before inflation adds the XML children, so the spinner sits at
        // child 0.
        addView(progressBar, lp);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        // Child 0 is the progress bar added in the constructor, child 1 is the content
        if (getChildCount() > 1) {
            // A content child must be declared in XML, since the touch handling below moves
            // contentView directly.
            contentView = getChildAt(1);
        }
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
    }

    public void setScrollableView(View view) {
        this.scrollableView = view;
    }

    public void setRefreshing(boolean refresh) {
        // A repeated call with the same state returns here, so the animation isn't restarted.
        if (refreshing == refresh) return;
        refreshing = refresh;

        if (refresh) {
            progressBar.setVisibility(View.VISIBLE);
            animateContentTo(maxPullDistance, null);
        } else {
            animateContentTo(0, new RefreshAnimationListener(RefreshLayout.this,0));
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never intercept while refreshing or without a scrollable view
        if (refreshing || scrollableView == null) {
            return false;
        }

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // touchStartY is recorded only here; onTouchEvent reads it but never sets it.
                touchStartY = ev.getY();
                break;

            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - touchStartY;

                // If list can't scroll up (top reached) & user pulling → intercept
                if (!scrollableView.canScrollVertically(-1) && dy > touchSlop) {
                    // Returning true hands the rest of the gesture to onTouchEvent, and the child
                    // receives ACTION_CANCEL.
                    return true;
                }
                break;
        }

        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // While refreshing, every event is consumed, so the content can't be dragged away from
        // maxPullDistance.
        if (refreshing) return true;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;

            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - touchStartY;

                if (dy > 0) {
                    // Upward moves (dy at or below 0) skip this and leave the offset where it was.
                    float resistance = dy * 0.5f;
                    float visibleOffset = Math.min(resistance, maxPullDistance);

                    contentView.setTranslationY(visibleOffset);
                    progressBar.setVisibility(VISIBLE);
                    return true;
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float currentOffset = contentView.getTranslationY();

                // The decision reads the content's current translation, which is already halved
                // and capped, rather than the raw finger distance.
                if (currentOffset >= refreshTriggerDistance) {
                    // The refresh state is set first, so the spinner is visible and the content is
                    // heading to maxPullDistance before the listener runs.
                    setRefreshing(true);

                    if (refreshListener != null) {
                        refreshListener.onRefresh();
                    }
                } else {
                    animateContentTo(0f, new RefreshAnimationListener(RefreshLayout.this,1));
                }
                return true;
        }

        return super.onTouchEvent(event);
    }

    public final void animateContentTo(float y, AnimatorListenerAdapter listener) {
        if (contentView == null) return;

        contentView.animate()
                .translationY(y)
                .setDuration(250)
                .setListener(listener)
                .start();
    }
}
