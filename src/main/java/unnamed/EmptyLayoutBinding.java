/*
 * A shared holder: inflate yields a view binding with kind 0, the private float constructor builds
 * the single matrix instance with kind 1, and the public constructor stores a future with the
 * caller's kind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vallalor.superpuntos.R;

/**
 * Merged class: from inflate, the view binding of layout_empty_offers (the empty row of the game
 * and inventory lists); kind 7 holds the future that CallbackHolder.adapt hands to a queued call;
 * whitePoints.d50Array holds the Bradford adaptation matrix (column by column) that GammaRgbColorSpace
 * adapts its D50 white point with.
 */
public final class EmptyLayoutBinding {
    public final int kind;
    public View root;
    public Object future;
    public Object d50Array;

    /**
     * Built once when the class loads. The nine values are kept in one array shared by every
     * reader, so changing an element changes it for all of them.
     */
    public static final EmptyLayoutBinding whitePoints = new EmptyLayoutBinding(new float[] {0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f, -0.1614f, 0.0367f, 1.0296f});

    public EmptyLayoutBinding(Object future, int kind) {
        this.kind = kind;
        this.future = future;
    }

    private EmptyLayoutBinding(float[] d50) {
        this.kind = 1;
        this.d50Array = d50;
    }

    private EmptyLayoutBinding(View root) {
        this.kind = 0;
        this.root = root;
    }

    public static EmptyLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot false lets the parent supply layout params but leaves adding the view to
        // the caller, as list adapters require.
        return new EmptyLayoutBinding(inflater.inflate(R.layout.layout_empty_offers, parent, false));
    }
}
