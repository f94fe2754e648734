/*
 * Acts as a binder proxy. It sends two parcelables and a fixed int in transaction 1 and turns the
 * binder in the reply into an OfflineUtils.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class OfflineUtilsProxy extends ProxyBase implements OfflineUtilsInterface {
   public final OfflineUtils getOfflineUtils(ObjectWrapper wrapper, OfflineRequest request) {
      Parcel data = this.obtainParcel();
      ParcelHelper.writeParcelable(data, wrapper);
      ParcelHelper.writeParcelable(data, request);
      // The fixed int goes last, after both parcelables, and this write order is the request
      // layout.
      data.writeInt(262180000);
      Parcel reply = this.transact(1, data);
      IBinder binder = reply.readStrongBinder();
      OfflineUtils offlineUtils;
      // A null binder gives a null result. Otherwise a local object that implements OfflineUtils
      // is used directly, and any other binder is wrapped in OfflineUtilsRemoteProxy.
      if (binder == null) {
         offlineUtils = null;
      } else {
         IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.offline.IOfflineUtils");
         offlineUtils = localInterface instanceof OfflineUtils ? (OfflineUtils) localInterface : new OfflineUtilsRemoteProxy(binder);
      }
      // The binder is read out before the reply parcel is recycled.
      reply.recycle();
      return offlineUtils;
   }

   public OfflineUtilsProxy(IBinder iBinder, String ifaceName, int transactionCode) {
      super(iBinder, ifaceName, transactionCode);
   }
}
