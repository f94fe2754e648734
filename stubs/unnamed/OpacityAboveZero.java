// Stand-in for a Compose lambda: whether an opacity state is above 0 (kinds 3 and 4).
package unnamed;

import kotlin.jvm.functions.Function0;

public class OpacityAboveZero implements Function0 {
    public final State opacity;
    public final int kind;

    public OpacityAboveZero(State opacity, int kind) {
        this.opacity = opacity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return ((Number) opacity.getValue()).floatValue() > 0.0f;
    }
}
