package unnamed;

import java.util.Iterator;

import kotlin.collections.EmptyIterator;
import kotlin.sequences.Sequence;

/**
 * A shared empty sequence. drop returns this same instance for any count.
 */
public final class NoOpIterable implements DropTakeSequence, Sequence {

    public static final NoOpIterable instance = new NoOpIterable();

    @Override // unnamed.DropTakeSequence
    public DropTakeSequence drop(int i) {
        return instance;
    }

    @Override // kotlin.sequences.Sequence
    public Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }

}
