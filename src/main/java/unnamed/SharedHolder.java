/*
 * Any holder of the reference can read and replace value; kind is fixed.
 */
package unnamed;

/** A plain mutable holder (the app keeps one in AppUtils and the survey transaction id in App). */
public final class SharedHolder {
    public final int kind;
    public Object value;

    public SharedHolder(int kind) {
        this.kind = kind;
    }
}
