/*
 * Paints one dashed line down the horizontal centre of the view, spanning its full height, with
 * settings fixed in the constructor.
 */
package com.vallalor.superpuntos.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A dashed vertical line centred in the view, drawn in the view's text-neutral gray. Used as the
 * connector between the balance rows of the cashback card.
 */
public class VerticalDashLine extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public VerticalDashLine(Context context) {
        this(context, null);
    }

    public VerticalDashLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stroke and dash sizes scale with screen density: 2dp wide, 4dp dashes with 4dp gaps, so
        // at density 3 that is a 6px stroke with 12px dashes and gaps.
        float density = getResources().getDisplayMetrics().density;
        paint.setColor(0xFFBDBDBD);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * density);
        paint.setPathEffect(new DashPathEffect(new float[]{4 * density, 4 * density}, 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Centred on half the width; a zero-width view draws at x 0.
        float x = getWidth() / 2f;
        canvas.drawLine(x, 0, x, getHeight(), paint);
    }
}
