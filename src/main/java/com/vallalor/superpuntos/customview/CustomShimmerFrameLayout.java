/*
 * Adds no behaviour of its own: both constructors forward to ShimmerFrameLayout, and inflation
 * from a layout file uses the (Context, AttributeSet) one.
 */
package com.vallalor.superpuntos.customview;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Shimmer placeholder shown while a list loads (notifications, cashback history, search). The
 * screens only start, stop and show or hide it, so the served shimmer layout does all the work.
 */
public class CustomShimmerFrameLayout extends ShimmerFrameLayout {
    public CustomShimmerFrameLayout(Context context) {
        super(context);
    }

    public CustomShimmerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
