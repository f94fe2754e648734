/*
 * Holds a parcelable record of names, times, an active flag and region data. The copy constructor
 * copies every field reference from another entry, so the geo target and region objects are
 * shared, not cloned. writeToParcel writes fields 2 to 12, each under its own field number,
 * between beginHeader and endHeader. CREATOR is the Parcelable creator the platform uses when it
 * reads entries back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableEntry extends AbstractSafeParcelable {
   public static final Parcelable.Creator<ParcelableEntry> CREATOR = new EntryCreator(26);
   public final long expiryTime;
   public final RegionData extras;
   public boolean active;
   public GeoTarget geoTarget;
   public final RegionData region;
   public long startTime;
   public RegionData endRegion;
   public String label;
   public long updateTime;
   public String name;
   public String id;

   public ParcelableEntry(
      String name, String id, GeoTarget geoTarget, long startTime, boolean active, String label,
      RegionData region, long updateTime, RegionData endRegion, long expiryTime, RegionData extras
   ) {
      this.name = name;
      this.id = id;
      this.geoTarget = geoTarget;
      this.startTime = startTime;
      this.active = active;
      this.label = label;
      this.region = region;
      this.updateTime = updateTime;
      this.endRegion = endRegion;
      this.expiryTime = expiryTime;
      this.extras = extras;
   }

   public ParcelableEntry(ParcelableEntry other) {
      CoroutineUtils.requireNonNull(other);
      this.name = other.name;
      this.id = other.id;
      this.geoTarget = other.geoTarget;
      this.startTime = other.startTime;
      this.active = other.active;
      this.label = other.label;
      this.region = other.region;
      this.updateTime = other.updateTime;
      this.endRegion = other.endRegion;
      this.expiryTime = other.expiryTime;
      this.extras = other.extras;
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      // The position returned here must be passed to endHeader after the last field, so the pair
      // brackets every field written.
      int headerPosition = ParcelWriter.beginHeader(20293, dest);
      ParcelWriter.writeString(dest, 2, this.name);
      ParcelWriter.writeString(dest, 3, this.id);
      ParcelWriter.writeParcelable(dest, 4, this.geoTarget, flags);
      long startTime = this.startTime;
      // Primitive fields get a header with their field number and byte size before the raw value:
      // 8 for a long, and 4 for the int that carries the boolean.
      ParcelWriter.writeFieldHeader(dest, 5, 8);
      dest.writeLong(startTime);
      // The boolean is stored as the int 1 or 0.
      int active = this.active ? 1 : 0;
      ParcelWriter.writeFieldHeader(dest, 6, 4);
      dest.writeInt(active);
      // Each field keeps a fixed number, so changing a number or a size changes the written
      // layout.
      ParcelWriter.writeString(dest, 7, this.label);
      ParcelWriter.writeParcelable(dest, 8, this.region, flags);
      long updateTime = this.updateTime;
      ParcelWriter.writeFieldHeader(dest, 9, 8);
      dest.writeLong(updateTime);
      ParcelWriter.writeParcelable(dest, 10, this.endRegion, flags);
      ParcelWriter.writeFieldHeader(dest, 11, 8);
      dest.writeLong(this.expiryTime);
      ParcelWriter.writeParcelable(dest, 12, this.extras, flags);
      ParcelWriter.endHeader(headerPosition, dest);
   }
}
