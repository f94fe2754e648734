package unnamed;

import java.io.IOException;

public final class ClientInfoEncoder implements ValueEncoder {
   public static final ClientInfoEncoder instance = new ClientInfoEncoder();
   public static final FieldKey CLIENT_TYPE_KEY = FieldKey.of("clientType");
   public static final FieldKey ANDROID_CLIENT_INFO_KEY = FieldKey.of("androidClientInfo");

   @Override
   public final void encode(Object o, Object o2) throws IOException {
      ClientInfo clientInfo = (ClientInfo)o;
      EncoderContext context = (EncoderContext)o2;
      ClientInfoImpl info = (ClientInfoImpl)clientInfo;
      context.add(CLIENT_TYPE_KEY, ClientType.ANDROID_FIREBASE);
      context.add(ANDROID_CLIENT_INFO_KEY, info.androidClientInfo);
   }
}
