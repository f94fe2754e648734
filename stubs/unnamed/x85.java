// Stand-in for a Kotlin when-mapping over nc2 (renamed): the label color case of each input phase.
package unnamed;

public final class x85 {
    public static final int[] $SwitchMap$unnamed$y95 = {2, 1, 2};
}
