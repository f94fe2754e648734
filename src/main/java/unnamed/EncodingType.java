/*
 * Pairs a label with a small index and acts as a remote call that sends that label to a bound
 * service. accept writes a task callback and then the label into a request parcel and sends it
 * with transaction code 5. toString prints the bare label for indices 0 to 2.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class EncodingType implements RemoteCall {
   /**
    * The seven shared constants use indices 0 to 2 only. Constants with the same label but a
    * different index, such as the two TINK ones, are distinct objects that print the same.
    */
   public static final EncodingType tinkFormat = new EncodingType("TINK", 0);
   public static final EncodingType noPrefixFormat = new EncodingType("NO_PREFIX", 0);
   public static final EncodingType tinkFormatAlt = new EncodingType("TINK", 1);
   public static final EncodingType crunchyFormat = new EncodingType("CRUNCHY", 1);
   public static final EncodingType noPrefixFormatAlt = new EncodingType("NO_PREFIX", 1);
   public static final EncodingType ieeeP1363Format = new EncodingType("IEEE_P1363", 2);
   public static final EncodingType derFormat = new EncodingType("DER", 2);
   public final int index;
   public final String label;

   public EncodingType(String label, int index) {
      this.index = index;
      this.label = label;
   }

   @Override
   public void accept(Object store, Object callback) {
      TaskCompletionSource<Void> completionSource = (TaskCompletionSource<Void>) callback;
      BaseClient client = (ServiceClient) store;
      int version = ClientConstants.VERSION;
      TaskCallback taskCallback = new TaskCallback(completionSource);
      ProxyBase stub = (ServiceStub) client.getService();
      Parcel parcel = stub.createRequestParcel();
      // The callback is written before the label, and this order is the layout of the request
      // parcel.
      ParcelUtils.writeCallback(parcel, taskCallback);
      parcel.writeString(label);
      stub.transactOneWay(5, parcel);
   }

   @Override
   public String toString() {
      int id = this.index;
      String label = this.label;
      switch(id) {
         case 0:
         case 1:
         case 2:
            return label;
         // Index 3 would wrap the label in angle brackets, and any other index falls back to the
         // default Object text.
         case 3:
            return HashCombiner.append(new StringBuilder("<"), label, '>');
         default:
            return super.toString();
      }
   }
}
