// Stand-in for Compose helpers: collectIsFocusedAsState, updateTransition (jumping to the target), animateValue, a
// transition's animated value (its target), requireCoordinator/requireOwner node lookups.
package unnamed;

public final class TransitionKt {
    public static State collectIsFocusedAsState(MutableInteractionSource source, Composer composer, int changed) {
        // Always false and never reads the source, whereas Compose tracks focus interactions.
        return new SnapshotMutableStateImpl(Boolean.FALSE);
    }

    public static Transition updateTransition(Object target, String label, Composer composer, int changed) {
        Object v = composer.rememberedValue();
        if (v == ComposerCompanion.Empty) {
            v = new Transition(target);
            composer.updateRememberedValue(v);
        }
        Transition t = (Transition) v;
        t.current = t.targetState.value;
        t.targetState.setValue(target);
        return t;
    }

    public static TransitionAnimationState animateValue(Transition transition, Object initial, Object target, AnimationSpec spec, TwoWayConverter converter, Composer composer, int changed) {
        // Holds the target at once, whereas Compose animates from the initial value over the spec.
        return new TransitionAnimationState(target);
    }

    public static NodeCoordinator requireCoordinator(Object node, int kind) {
        return new NodeCoordinator();
    }

    public static FocusNode requireOwner(FocusNode node) {
        return node;
    }
}
