// Stand-in for a Kotlin when-mapping over InputPhase: the label color case of each input phase.
package unnamed;

public final class InputPhaseMapping {
    public static final int[] $EnumSwitchMapping$0 = {2, 1, 2};
}
