/*
 * Parcelable record of a name, flag, code and label. writeToParcel writes them as four numbered
 * fields inside an object header, and CREATOR rebuilds instances from a parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableRecord
    extends SafeParcelableBase {
  public static final Parcelable.Creator<ParcelableRecord> CREATOR = new BundleCreatorFactory(27);

  public final String name;
  public final  boolean flag;
  public final int code;
  public final String label;

  public ParcelableRecord(
      String name,
      int code,
      String label,
      boolean flag) {
    super();

    this.name = name;
    this.flag = flag;
    this.code = code;
    this.label = label;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // The returned position must be handed to finishObjectHeader at the end so the header can be
    // completed once all fields are written.
    int headerPosition = ParcelWriter.beginObjectHeader(20293, dest);
    ParcelWriter.writeString(dest, 1, name);
    // Primitive fields need an explicit header with a size of 4 bytes; the flag is then stored as
    // 1 or 0 because a parcel has no boolean slot.
    ParcelWriter.writeHeader(dest, 2, 4);
    dest.writeInt(flag ? 1 : 0);
    ParcelWriter.writeHeader(dest, 3, 4);
    dest.writeInt(code);
    ParcelWriter.writeString(dest, 4, label);
    ParcelWriter.finishObjectHeader(headerPosition, dest);
  }
}
