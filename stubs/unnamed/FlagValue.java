// Stands in for a phenotype/measurement flag: a named value with its default (no flag service here, so get gives the default), parcelled inside a FlagOverride.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

class FlagValue implements Parcelable {
    final Object defaultValue;

    FlagValue(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    Object get() {
        return defaultValue;
    }

    void appendTo(StringBuilder sb) {
        sb.append("Flag(").append(defaultValue).append(")");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(String.valueOf(defaultValue));
    }
}
