/*
 * Parcelable value holding a key, a value string, a FlagValue and an enabled flag, with
 * field-by-field equality, a matching hash, a readable string form and parcel writing under field
 * ids 2 to 5.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class FlagOverride extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FlagOverride> CREATOR = new ParcelCreatorFactory(5);

    public final boolean enabled;

    public final FlagValue flag;

    public final String key;

    public final String value;

    public FlagOverride(String key, String value, FlagValue flag, boolean enabled) {
        this.key = key;
        this.value = value;
        this.flag = flag;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlagOverride)) {
            return false;
        }
        FlagOverride flagOverride = (FlagOverride) obj;
        // All four fields take part, and hashCode below hashes the same four, so equal overrides
        // always hash alike.
        return ObjectsUtil.equal(this.key, flagOverride.key) && ObjectsUtil.equal(this.value, flagOverride.value) && ObjectsUtil.equal(this.flag, flagOverride.flag) && this.enabled == flagOverride.enabled;
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.key, this.value, this.flag, this.enabled);
    }

    public final void appendTo(StringBuilder sb) {
        sb.append("FlagOverride(");
        sb.append(this.key);
        sb.append(", ");
        sb.append(this.value);
        sb.append(", ");
        // flag is dereferenced without a check, so a null flag makes appendTo and toString throw
        // NullPointerException.
        this.flag.appendTo(sb);
        sb.append(", ");
        sb.append(this.enabled);
        sb.append(")");
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        appendTo(sb);
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginObjectHeader = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeString(parcel, 2, this.key);
        ParcelWriter.writeString(parcel, 3, this.value);
        ParcelWriter.writeParcelable(parcel, 4, this.flag, flags);
        // The boolean has no direct writer, so an int header of 4 bytes for field 5 comes before a
        // plain int, 1 for true and 0 for false.
        ParcelWriter.writeIntHeader(parcel, 5, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        ParcelWriter.finishObjectHeader(beginObjectHeader, parcel);
    }
}
