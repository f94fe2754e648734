// Stand-in for a renamed Compose lambda: whether an opacity state is above 0 (kinds 3 and 4).
package unnamed;

public class o04 implements qv1 {
    public final wy4 opacity;
    public final int kind;

    public o04(wy4 opacity, int kind) {
        this.opacity = opacity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return ((Number) opacity.getValue()).floatValue() > 0.0f;
    }
}
