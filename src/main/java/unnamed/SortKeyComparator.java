/*
 * Orders SortItem objects that share a group, with a switch on the group choosing the comparison.
 * The options are flags, timestamps, packed keys, child lists compared recursively, markers or
 * double values. Pairs from different groups reach Assertions.fail, and a ValueAccessException
 * from any getter is rethrown as an AssertionError.
 */
package unnamed;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public final class SortKeyComparator implements Comparator {
    /**
     * When this is false, cases 1 and 5 throw IllegalArgumentException.
     */
    public final boolean ascending;

    public SortKeyComparator(boolean ascending) {
        this.ascending = ascending;
    }

    @Override
    public final int compare(Object first, Object second) {
        // The seeds mix to a key of 0, so the switch goes by group alone.
        int[] seeds = {0, 0, 0, 0, 0, 0, 0, 0};
        int seed0 = seeds[0];
        int seed1 = seeds[1];
        int seed2 = seeds[2];
        int seed3 = seeds[3];
        int seed4 = seeds[4];
        int seed5 = seeds[5];
        int seed6 = seeds[6];
        int seed7 = seeds[7];
        int hash = HashMixer.mix(seed1 & ~seed0 | seed2, seed0 & seed3 | seed4, seed5, seed6);
        int offset = seed7 % 496612959;
        SortItem a = (SortItem) first;
        SortItem b = (SortItem) second;
        int group = a.group;
        // Only items with equal groups are compared; any other pair reaches Assertions.fail.
        if (group == b.group) {
            int key = offset ^ hash;
            // Group 0 throws NullPointerException.
            if (group != 0) {
                try {
                    switch (group + key) {
                        case 1:
                            if (!this.ascending) {
                                throw new IllegalArgumentException();
                            }
                            // Returns 0 for equal flags and 1 otherwise, never -1.
                            return a.getFlag() == b.getFlag() ? 0 : 1;
                        case 2:
                            return Long.compare(a.getTimestamp(), b.getTimestamp());
                        case 3: {
                            PackedKey aKey = a.getKey();
                            PackedKey bKey = b.getKey();
                            // Compares the parts pairwise through PackedKey.toUnsignedInt, and the
                            // first difference decides. When one key is a prefix of the other, the
                            // shorter sorts first. Example: parts 1,2 against 1,2,3 gives -1.
                            int i = 0;
                            int j = 0;
                            while (i < aKey.parts.length && j < bKey.parts.length) {
                                int ret = Integer.compare(PackedKey.toUnsignedInt(aKey.part(i)), PackedKey.toUnsignedInt(bKey.part(j)));
                                if (ret != 0) {
                                    return ret;
                                }
                                i++;
                                j++;
                            }
                            return Integer.compare(aKey.parts.length, bKey.parts.length);
                        }
                        case 4: {
                            List<SortItem> aChildren = a.getChildren();
                            List<SortItem> bChildren = b.getChildren();
                            Iterator aIt = aChildren.iterator();
                            Iterator bIt = bChildren.iterator();
                            // Walks both child lists in step and compares each pair recursively
                            // with this comparator; the first nonzero result wins. If a runs out
                            // first the result is -1, and if b runs out first it is 1, so [x]
                            // sorts before [x, y].
                            while (aIt.hasNext()) {
                                if (!bIt.hasNext()) {
                                    return 1;
                                }
                                int res = compare(aIt.next(), bIt.next());
                                if (res == 0) {
                                    continue;
                                }
                                return res;
                            }
                            return bIt.hasNext() ? -1 : 0;
                        }
                        case 5:
                            if (!this.ascending) {
                                throw new IllegalArgumentException();
                            }
                            return a.getMarker() == b.getMarker() ? 0 : 1;
                        case 6:
                            return Double.compare(a.getValue(), b.getValue());
                        default:
                            return 0;
                    }
                } catch (ValueAccessException e) {
                    // Getter failures become an AssertionError that keeps the original exception
                    // as its cause.
                    throw new AssertionError(MessageFormatter.format(""), e);
                }
            } else {
                throw new NullPointerException();
            }
        }
        Assertions.fail();
        return 0;
    }
}
