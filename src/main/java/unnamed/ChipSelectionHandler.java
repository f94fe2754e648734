/*
 * Each tap toggles the tapped chip's label in the fragment's items collection, so repeated taps on
 * one chip alternate between selecting and clearing it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** Kind 2: a how-to-earn chip was tapped; its label is added to or removed from the fragment's choices. */
public final class ChipSelectionHandler implements Function1 {
    public final SelectHowEarnRewardFragment fragment;
    public final int kind;

    public ChipSelectionHandler(SelectHowEarnRewardFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object label) {
        // remove reports whether the label was present: the first tap adds it, the second removes
        // it, and the callback always returns null.
        if (!fragment.items.remove(label)) fragment.items.add(label);
        return null;
    }
}
