/*
 * Carries one ad response's version, response id, adapter class name, optional parent record and
 * optional binder across a Parcel, and converts them into response-info objects. Both converters
 * copy the parent only one level deep, and toResponseInfo also turns the binder into an interface
 * wrapper. writeToParcel writes the fields under ids 1 to 5 between a begin and a finish header
 * call, and CREATOR rebuilds instances on the reading side.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class ResponseInfoParcel extends AbstractSafeParcelable
{
    public static final Parcelable.Creator<ResponseInfoParcel> CREATOR;
    public final int versionCode;
    public final String responseId;
    public final String adapterClassName;
    /**
     * Not final, so the parent and binder can be replaced after construction.
     */
    public ResponseInfoParcel parent;
    public IBinder binder;
    
    public ResponseInfoParcel(final int versionCode, final String responseId, final String adapterClassName, final ResponseInfoParcel parent, final IBinder binder) {
        this.versionCode = versionCode;
        this.responseId = responseId;
        this.adapterClassName = adapterClassName;
        this.parent = parent;
        this.binder = binder;
    }
    
    public final AdapterResponseInfo toAdapterResponseInfo() {
        AdapterResponseInfo parentInfo;
        if (this.parent == null) {
            parentInfo = null;
        }
        else {
            final String adapterClassName2 = this.parent.adapterClassName;
            final String responseId2 = this.parent.responseId;
            final int versionCode2 = this.parent.versionCode;
            // The parent's own parent is passed as null, so a chain of three records loses its
            // oldest link here.
            parentInfo = new AdapterResponseInfo(versionCode2, responseId2, adapterClassName2, null);
        }
        return new AdapterResponseInfo(this.versionCode, this.responseId, this.adapterClassName, parentInfo);
    }
    
    public final ResponseInfo toResponseInfo() {
        // As in toAdapterResponseInfo, only one parent level is kept.
        AdapterResponseInfo parentInfo;
        if (this.parent == null) {
            parentInfo = null;
        }
        else {
            final String adapterClassName2 = this.parent.adapterClassName;
            final String responseId2 = this.parent.responseId;
            final int versionCode2 = this.parent.versionCode;
            parentInfo = new AdapterResponseInfo(versionCode2, responseId2, adapterClassName2, null);
        }
        ResponseInfoInterface responseInfoInterface;
        if (this.binder == null) {
            responseInfoInterface = null;
        }
        else {
            // Use the local implementation when the binder lives in this process, otherwise a proxy
            final IInterface queryLocalInterface = this.binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IResponseInfo");
            if (queryLocalInterface instanceof ResponseInfoInterface) {
                responseInfoInterface = (ResponseInfoInterface)queryLocalInterface;
            }
            else {
                responseInfoInterface = new ResponseInfoProxy(this.binder);
            }
        }
        // A null binder gives a null wrapper, so the resulting ResponseInfo has no live interface.
        final ResponseInfoWrapper responseInfoWrapper = responseInfoInterface == null ? null : new ResponseInfoWrapper(responseInfoInterface);
        return new ResponseInfo(this.versionCode, this.responseId, this.adapterClassName, parentInfo, responseInfoWrapper);
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        // The returned position must be handed to finishObjectHeader after all the fields are
        // written.
        final int headerPosition = ParcelWriter.beginObjectHeader(20293, parcel);
        // Field 1 is written by hand as a header followed by the raw int, unlike the helper calls
        // used for the other fields.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.versionCode);
        ParcelWriter.writeString(parcel, 2, this.responseId);
        ParcelWriter.writeString(parcel, 3, this.adapterClassName);
        // The parent record is nested as field 4 and uses the caller's flags.
        ParcelWriter.writeParcelable(parcel, 4, this.parent, flags);
        ParcelWriter.writeIBinder(parcel, 5, this.binder);
        ParcelWriter.finishObjectHeader(headerPosition, parcel);
    }
    
    static {
        CREATOR = new IntKeyedCreator(18);
    }
}
