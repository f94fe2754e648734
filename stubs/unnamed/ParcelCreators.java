// Stands in for Play services SafeParcelable creators and the phenotype flag value parcel named by the renamed parcelables.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Merged Parcelable.Creator; kind picks the parcelable. Reading the safe-parcel form is not rebuilt. */
final class BundleCreatorFactory implements Parcelable.Creator {
    final int kind;

    BundleCreatorFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Returns null here, while a Play services creator reads the object back from the parcel.
     */
    @Override
    public Object createFromParcel(Parcel parcel) {
        return null;
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 4 ? new BundleParcelable[size] : kind == 27 ? new ParcelableRecord[size] : new Parcelable[size];
    }
}

final class ParcelCreatorFactory implements Parcelable.Creator {
    final int kind;

    ParcelCreatorFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Returns null as well, so nothing is ever read back from a parcel.
     */
    @Override
    public Object createFromParcel(Parcel parcel) {
        return null;
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 5 ? new FlagOverride[size] : kind == 20 ? new IntegerListParcel[size] : new Parcelable[size];
    }
}
