package com.vallalor.superpuntos.customview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Text view for an amount such as "$6.50". setValue(text, false) shows the text at once;
 * setValue(text, true) counts from the amount shown before up to the new one, keeping the text
 * around the number (currency sign, suffix) and its number of decimals.
 */
public class NumberTickerView extends AppCompatTextView {
    /**
     * An optional minus sign, digits and an optional decimal part after a dot or a comma; only the
     * first match in a text is used.
     */
    private static final Pattern NUMBER = Pattern.compile("-?\\d+(?:[.,]\\d+)?");
    public ValueAnimator animator;

    public NumberTickerView(Context context) {
        super(context);
    }

    public NumberTickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setValue(String value, boolean animate) {
        // Cancelling a running count fires its end listener, which writes that count's final text,
        // so the new count starts from the previous target rather than a midway number.
        if (animator != null) animator.cancel();
        Matcher from = NUMBER.matcher(getText() == null ? "" : getText().toString());
        Matcher to = NUMBER.matcher(value == null ? "" : value);
        // Without a number on both sides there is nothing to count, so the text is shown as is.
        if (!animate || !from.find() || !to.find()) {
            setText(value);
            return;
        }
        // A decimal comma becomes a dot so parseDouble accepts it. From "$2.00" to "$6.50": start
        // 2.0, end 6.5, number "6.50", sep 1, decimals 2, prefix "$", suffix "".
        double start = Double.parseDouble(from.group().replace(',', '.'));
        double end = Double.parseDouble(to.group().replace(',', '.'));
        String number = to.group();
        int sep = Math.max(number.indexOf('.'), number.indexOf(','));
        int decimals = sep < 0 ? 0 : number.length() - sep - 1;
        String prefix = value.substring(0, to.start());
        String suffix = value.substring(to.end());
        // The animator runs from 0 to 1, and the amount is interpolated in double; at fraction 0.5
        // the example above shows 2.0 + 4.5 × 0.5 = 4.25, as "$4.25".
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(800L);
        animator.addUpdateListener(a -> {
            double current = start + (end - start) * a.getAnimatedFraction();
            // Locale.US always formats with a dot, so a comma amount shows dots while counting;
            // the end listener then restores the exact target text.
            setText(prefix + String.format(Locale.US, "%." + decimals + "f", current) + suffix);
        });
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator a) {
                setText(value);
            }
        });
        animator.start();
    }
}
