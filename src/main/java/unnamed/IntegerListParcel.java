/*
 * Parcelable wrapper around a list of integer codes, written as field 1 inside a header-framed
 * parcel block.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class IntegerListParcel extends SafeParcelableBase {

    public static final Parcelable.Creator<IntegerListParcel> CREATOR = new ParcelCreatorFactory(20);

    public final List values;

    public IntegerListParcel(ArrayList values) {
        this.values = values;
    }

    /**
     * Uses only the first code; an empty argument array throws ArrayIndexOutOfBoundsException.
     */
    public static IntegerListParcel of(CodedValue... codes) {
        ArrayList<Integer> list = new ArrayList<>(1);
        list.add(codes[0].code);
        return new IntegerListParcel(list);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = ParcelWriter.beginHeader(20293, parcel);
        ParcelWriter.writeIntegerList(parcel, 1, this.values);
        ParcelWriter.endHeader(headerPosition, parcel);
    }

}
