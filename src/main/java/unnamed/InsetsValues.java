/*
 * Immutable value holding four integer insets, with equality and hashing over all four, so two
 * instances with the same numbers are interchangeable.
 */
package unnamed;

public final class InsetsValues {
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;

    /**
     * Arguments run left, top, right, bottom.
     */
    public InsetsValues(int n, int n2, int n3, int n4) {
        this.left = n;
        this.top = n2;
        this.right = n3;
        this.bottom = n4;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof InsetsValues)) {
            return false;
        }
        object = (InsetsValues)object;
        int n = ((InsetsValues)object).left;
        if (this.left != n) {
            return false;
        }
        n = ((InsetsValues)object).top;
        if (this.top != n) {
            return false;
        }
        n = ((InsetsValues)object).right;
        if (this.right != n) {
            return false;
        }
        n = ((InsetsValues)object).bottom;
        return this.bottom == n;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier fold in left, top, right, bottom order; for (1, 2, 3, 4) it gives
        // ((1*31+2)*31+3)*31+4 = 31810.
        return ((this.left * 31 + this.top) * 31 + this.right) * 31 + this.bottom;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("InsetsValues(left=");
        stringBuilder.append(this.left);
        stringBuilder.append(", top=");
        stringBuilder.append(this.top);
        stringBuilder.append(", right=");
        stringBuilder.append(this.right);
        stringBuilder.append(", bottom=");
        // The bottom value and the closing parenthesis are left to IntStringFormat.appendAndClose.
        return IntStringFormat.appendAndClose(stringBuilder, this.bottom, ')');
    }
}
