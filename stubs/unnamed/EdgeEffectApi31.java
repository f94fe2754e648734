// Stands in for AndroidX EdgeEffectCompat.Api31Impl.
package unnamed;

import android.widget.EdgeEffect;

final class EdgeEffectApi31 {
    static float getDistance(EdgeEffect effect) { return effect.getDistance(); }
    /**
     * Unlike AndroidX, if the platform call throws, the exception propagates; there is no onPull
     * fallback and no zero result.
     */
    static float onPullDistance(EdgeEffect effect, float delta, float displacement) { return effect.onPullDistance(delta, displacement); }
}
