// Stands in for Play services AbstractSafeParcelable.
package unnamed;

import android.os.Parcelable;

abstract class SafeParcelableBase implements Parcelable {
    @Override
    public int describeContents() { return 0; }
}
