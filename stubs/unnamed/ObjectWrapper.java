// Stands in for Play services' IObjectWrapper as written into a binder call.
package unnamed;

import android.os.Parcel;

public final class ObjectWrapper extends AbstractSafeParcelable {
    public final Object value;

    public ObjectWrapper(Object value) {
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
