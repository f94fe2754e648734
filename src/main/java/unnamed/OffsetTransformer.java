/*
 * Moves and fades each pager page according to its position relative to the centre.
 */
package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Page transformer of the home pagers: a page moving out slides by the given offset against the
 * swipe and fades a little, so tab changes do not jump.
 */
public final class OffsetTransformer implements ViewPager2.PageTransformer {
    public final int offsetPx;
    public final int kind;

    public OffsetTransformer(int offsetPx, int kind) {
        this.offsetPx = offsetPx;
        this.kind = kind;
    }

    @Override
    public void transformPage(View page, float position) {
        // Pages more than one width away are clamped and get the full offset. With an offset of
        // 40, position 0.5 gives translationX -20 and alpha 0.875, and position 3 gives -40 and
        // 0.75.
        float clamped = Math.max(-1f, Math.min(1f, position));
        page.setTranslationX(-offsetPx * clamped);
        page.setAlpha(1f - 0.25f * Math.abs(clamped));
    }
}
