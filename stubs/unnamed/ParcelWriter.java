// Stands in for Play services SafeParcelWriter (field headers and typed writes of a SafeParcelable).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ParcelWriter {
    public static final int marker = 0;

    /** Writes an object or field header with a size to be filled by endHeader; returns the body start. */
    public static int beginHeader(int id, Parcel p) {
        p.writeInt(id | 0xFFFF0000);
        p.writeInt(0);
        return p.dataPosition();
    }

    public static void endHeader(int start, Parcel p) {
        int end = p.dataPosition();
        p.setDataPosition(start - 4);
        p.writeInt(end - start);
        p.setDataPosition(end);
    }

    public static int beginObjectHeader(int id, Parcel p) { return beginHeader(id, p); }
    public static void finishObjectHeader(int start, Parcel p) { endHeader(start, p); }
    public static void writeFieldHeader(Parcel p, int id, int size) { writeHeader(p, id, size); }

    public static void writeHeader(Parcel p, int id, int size) {
        if (size >= 0xFFFF) {
            p.writeInt(id | 0xFFFF0000);
            p.writeInt(size);
        } else { p.writeInt(id | size << 16); }
    }

    public static void writeString(Parcel p, int id, String value) {
        // A null value writes nothing here, and the same holds for each typed write below.
        // SafeParcelWriter skips it only when its writeNull argument is false; otherwise it writes
        // a header of size zero.
        if (value == null) return;
        int start = beginHeader(id, p);
        p.writeString(value);
        endHeader(start, p);
    }

    public static void writeParcelable(Parcel p, int id, Parcelable value, int flags) {
        if (value == null) return;
        int start = beginHeader(id, p);
        value.writeToParcel(p, flags);
        endHeader(start, p);
    }

    public static void writeIBinder(Parcel p, int id, android.os.IBinder value) {
        if (value == null) return;
        int start = beginHeader(id, p);
        p.writeStrongBinder(value);
        endHeader(start, p);
    }

    /** Binder-call form: a presence flag, then the value. */
    public static void writeParcelable(Parcel p, Parcelable value) {
        if (value == null) {
            p.writeInt(0);
        } else {
            p.writeInt(1);
            value.writeToParcel(p, 0);
        }
    }

    public static void writeBundle(Parcel p, int id, android.os.Bundle value) {
        if (value == null) return;
        int start = beginHeader(id, p);
        p.writeBundle(value);
        endHeader(start, p);
    }

    /** Header of a fixed-size field whose value the caller writes next. */
    public static void writeIntHeader(Parcel p, int id, int size) { writeHeader(p, id, size); }

    public static void writeIntegerList(Parcel p, int id, List values) {
        if (values == null) return;
        int start = beginHeader(id, p);
        p.writeInt(values.size());
        for (Object v : values) p.writeInt((Integer) v);
        endHeader(start, p);
    }
}
