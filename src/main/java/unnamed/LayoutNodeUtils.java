/*
 * Static helpers that binary-search a list of indexed entries, read and write records packed five
 * ints wide in an int array, and raise errors for inconsistent composition or concurrent
 * modification.
 */
package unnamed;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

public abstract class LayoutNodeUtils {
    /**
     * Returns the position of the entry whose effective index equals i, or -(insertion point + 1)
     * when there is none, the same convention Arrays.binarySearch uses. A negative stored index
     * counts as index + i2, so with i2 = 10 a stored -3 compares as 7. The list must be sorted by
     * this effective index.
     */
    public static final int binarySearchNode(ArrayList arrayList, int i, int i2) {
        int size = arrayList.size() - 1;
        int i3 = 0;
        while (i3 <= size) {
            // The unsigned shift keeps the midpoint correct even if the sum overflows int.
            int i4 = (i3 + size) >>> 1;
            int i5 = ((IndexedEntry) arrayList.get(i4)).index;
            if (i5 < 0) {
                i5 += i2;
            }
            int d = IntComparison.compare(i5, i);
            if (d < 0) {
                i3 = i4 + 1;
            } else if (d <= 0) {
                return i4;
            } else {
                size = i4 - 1;
            }
        }
        return -(i3 + 1);
    }

    public static final int findInsertionIndex(ArrayList arrayList, int i, int i2) {
        int binarySearchNode = binarySearchNode(arrayList, i, i2);
        // Turns a miss into its insertion point, e.g. a search result of -3 gives index 2.
        return binarySearchNode >= 0 ? binarySearchNode : -(binarySearchNode + 1);
    }

    public static final int getChildCount(int[] iArr, int i) {
        // Record i starts at i * 5. The count adds the bit count of the record's second int
        // shifted right by 28 to its fifth int.
        int i2 = i * 5;
        return Integer.bitCount(iArr[i2 + 1] >> 28) + iArr[i2 + 4];
    }

    public static final void setPackedValue(int i, int i2, int[] iArr) {
        int i3 = (i * 5) + 1;
        // Keeps the top six bits of the record's second int and ORs in i2, so any bits of i2 above
        // the low 26 merge with the kept bits.
        iArr[i3] = (iArr[i3] & 0xFC000000) | i2;
    }

    public static final LayoutNode requireComposition(LayoutNode layoutNode) {
        LayoutNode layoutNode2 = layoutNode instanceof LayoutNode ? layoutNode : null;
        if (layoutNode2 != null) {
            return layoutNode2;
        }
        CompositionErrors.raise("Inconsistent composition");
        ThrowHelper.fail();
        return null;
    }

    public static final void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }
}
