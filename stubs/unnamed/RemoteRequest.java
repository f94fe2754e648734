// Stands in for the SafeParcelable request a Play services remote call sends.
package unnamed;

import android.os.Parcel;

public class RemoteRequest extends SafeParcelableBase {
    /**
     * Writes no fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {}
}
