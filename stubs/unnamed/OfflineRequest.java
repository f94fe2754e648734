// Stands in for Google Mobile Ads' offline request parcel.
package unnamed;

import android.os.Parcel;

public final class OfflineRequest extends AbstractSafeParcelable {
    /**
     * Writes nothing in this stub, unlike the Play services parcelable, which writes its
     * safe-parcel fields here.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
