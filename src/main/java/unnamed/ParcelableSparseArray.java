/*
 * A SparseArray of Parcelable values that writes itself to a Parcel as a size, a key array and a
 * value array; the Parcel constructor reads them back in that same order, so both sides must
 * change together.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

public final class ParcelableSparseArray extends SparseArray implements Parcelable {
    public static final Parcelable.Creator<ParcelableSparseArray> CREATOR = new IndexedCreator(4);

    public ParcelableSparseArray(Parcel parcel, ClassLoader loader) {
        int size = parcel.readInt();
        // Sizing from the count read first makes the array length match what readIntArray expects.
        int[] keys = new int[size];
        parcel.readIntArray(keys);
        Parcelable[] values = parcel.readParcelableArray(loader);
        for (int i = 0; i < size; i++) {
            put(keys[i], values[i]);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int size = size();
        int[] keys = new int[size];
        Parcelable[] values = new Parcelable[size];
        for (int i = 0; i < size; i++) {
            keys[i] = keyAt(i);
            // Every stored value must be Parcelable, or this cast throws ClassCastException.
            values[i] = (Parcelable) valueAt(i);
        }
        dest.writeInt(size);
        dest.writeIntArray(keys);
        dest.writeParcelableArray(values, flags);
    }

    public ParcelableSparseArray() {}
}
