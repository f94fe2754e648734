// Stand-in for renamed Compose helpers: i collectIsFocusedAsState, C updateTransition (jumping to the target), l a
// transition's animated value (its target), w/y node lookups.
package unnamed;

public final class TransitionKt {
    public static State i(MutableInteractionSource source, Composer composer, int changed) {
        return new SnapshotMutableStateImpl(Boolean.FALSE);
    }

    public static Transition C(Object target, String label, Composer composer, int changed) {
        Object v = composer.rememberedValue();
        if (v == ComposerCompanion.a) {
            v = new Transition(target);
            composer.updateRememberedValue(v);
        }
        Transition t = (Transition) v;
        t.current = t.d.value;
        t.d.setValue(target);
        return t;
    }

    public static TransitionAnimationState l(Transition transition, Object initial, Object target, AnimationSpec spec, TwoWayConverter converter, Composer composer, int changed) {
        return new TransitionAnimationState(target);
    }

    public static NodeCoordinator w(Object node, int kind) {
        return new NodeCoordinator();
    }

    public static FocusNode y(FocusNode node) {
        return node;
    }
}
