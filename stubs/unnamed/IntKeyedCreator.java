// Stands in for a merged Play services Parcelable.Creator; kind 18 reads a ResponseInfoParcel in the SafeParcel layout ParcelWriter writes.
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntKeyedCreator implements Parcelable.Creator {
    public final int kind;

    public IntKeyedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel p) {
        int versionCode = 0;
        String responseId = null, adapterClassName = null;
        ResponseInfoParcel parent = null;
        IBinder binder = null;
        // Reads the object header without checking its field id, while SafeParcelReader throws
        // ParseException when it is not the object header.
        int end = p.dataPosition() + size(p, p.readInt());
        while (p.dataPosition() < end) {
            int header = p.readInt();
            int fieldEnd = p.dataPosition() + size(p, header);
            switch (header & 0xFFFF) {
                case 1: versionCode = p.readInt(); break;
                case 2: responseId = p.readString(); break;
                case 3: adapterClassName = p.readString(); break;
                case 4: parent = (ResponseInfoParcel) createFromParcel(p); break;
                case 5: binder = p.readStrongBinder(); break;
                default: break;
            }
            p.setDataPosition(fieldEnd);
        }
        p.setDataPosition(end);
        return new ResponseInfoParcel(versionCode, responseId, adapterClassName, parent, binder);
    }

    /** A field's size: the header's high half, or the next int when that half is 0xFFFF. */
    static int size(Parcel p, int header) {
        return (header & 0xFFFF0000) == 0xFFFF0000 ? p.readInt() : header >>> 16;
    }

    @Override
    public Object[] newArray(int size) {
        return new ResponseInfoParcel[size];
    }
}
