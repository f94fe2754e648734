/*
 * Writes a ClientInfo into an EncoderContext as two fields: a fixed Android client type and the
 * instance's android client info.
 */
package unnamed;

import java.io.IOException;

public final class ClientInfoEncoder implements ValueEncoder {
   public static final ClientInfoEncoder instance = new ClientInfoEncoder();
   public static final FieldKey CLIENT_TYPE_KEY = FieldKey.of("clientType");
   public static final FieldKey ANDROID_CLIENT_INFO_KEY = FieldKey.of("androidClientInfo");

   @Override
   public final void encode(Object value, Object target) throws IOException {
      ClientInfo clientInfo = (ClientInfo)value;
      EncoderContext context = (EncoderContext)target;
      // Casting to ClientInfoImpl throws ClassCastException for any other ClientInfo
      // implementation.
      ClientInfoImpl info = (ClientInfoImpl)clientInfo;
      context.add(CLIENT_TYPE_KEY, ClientType.ANDROID_FIREBASE);
      context.add(ANDROID_CLIENT_INFO_KEY, info.androidClientInfo);
   }
}
