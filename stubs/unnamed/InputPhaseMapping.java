// Stand-in for a Kotlin when-mapping over InputPhase (renamed): the label color case of each input phase.
package unnamed;

public final class InputPhaseMapping {
    public static final int[] $SwitchMap$unnamed$y95 = {2, 1, 2};
}
