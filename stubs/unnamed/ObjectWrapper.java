// Stands in for Play services' IObjectWrapper as written into a binder call.
package unnamed;

import android.os.Parcel;

public final class ObjectWrapper extends AbstractSafeParcelable {
    /**
     * Writes nothing to the parcel, whereas a real IObjectWrapper is a binder interface that is
     * written into the call as a binder.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
