// Stands in for Play services SafeParcelable parts (base class, the measurement property parcels and their creator) and Material's ParcelableSparseArray creator.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class CodedValue { public int code; }

/** Property and event parcels: carry no fields here, so they write an empty body. */
class GeoTarget extends SafeParcelableBase {
    @Override
    public void writeToParcel(Parcel dest, int flags) {}
}

final class RegionData extends GeoTarget {}

/** Reads back what ParcelableEntry.writeToParcel wrote, field by field. */
final class EntryCreator implements Parcelable.Creator<ParcelableEntry> {
    final int kind;
    EntryCreator(int kind) { this.kind = kind; }

    @Override
    public ParcelableEntry createFromParcel(Parcel p) {
        Object[] v = new Object[13];
        int end = readSize(p, p.readInt()) + p.dataPosition();
        while (p.dataPosition() < end) {
            int header = p.readInt();
            int id = header & 0xFFFF, size = readSize(p, header), start = p.dataPosition();
            // Nested parcel fields (ids 4, 8, 10, 12) become empty objects without reading their
            // bytes, unlike SafeParcelReader, which builds them from the parcel; the seek to start
            // + size skips those bytes.
            if (id == 2 || id == 3 || id == 7) v[id] = p.readString();
            else if (id == 5 || id == 9 || id == 11) v[id] = p.readLong();
            else if (id == 6) v[id] = p.readInt() != 0;
            else if (id == 4) v[id] = new GeoTarget();
            else if (id == 8 || id == 10 || id == 12) v[id] = new RegionData();
            p.setDataPosition(start + size);
        }
        return new ParcelableEntry((String) v[2], (String) v[3], (GeoTarget) v[4], v[5] == null ? 0 : (Long) v[5],
                Boolean.TRUE.equals(v[6]), (String) v[7], (RegionData) v[8], v[9] == null ? 0 : (Long) v[9],
                (RegionData) v[10], v[11] == null ? 0 : (Long) v[11], (RegionData) v[12]);
    }

    static int readSize(Parcel p, int header) { return (header & 0xFFFF0000) == 0xFFFF0000 ? p.readInt() : header >>> 16; }

    @Override
    public ParcelableEntry[] newArray(int size) { return new ParcelableEntry[size]; }
}

final class IndexedCreator implements Parcelable.ClassLoaderCreator<ParcelableSparseArray> {
    final int kind;
    IndexedCreator(int kind) { this.kind = kind; }

    @Override
    public ParcelableSparseArray createFromParcel(Parcel p, ClassLoader loader) { return new ParcelableSparseArray(p, loader); }

    @Override
    public ParcelableSparseArray createFromParcel(Parcel p) { return new ParcelableSparseArray(p, null); }

    @Override
    public ParcelableSparseArray[] newArray(int size) { return new ParcelableSparseArray[size]; }
}
