/*
 * Builds a ParcelTransport for a requested codec, but only if the codec is in the set given at
 * construction. For any other codec it logs the codec and the supported set and returns null. The
 * config and parameters stored at construction go into every transport it creates, together with
 * the caller's name, codec and options.
 */
package unnamed;

import java.util.Set;

public final class EncoderFactory implements EncoderFactoryInterface {
   public final Set supportedEncodings;
   public final EncoderConfig config;
   public final EncoderParameters parameters;

   public EncoderFactory(Set supportedEncodings, EncoderConfig config, EncoderParameters parameters) {
      this.supportedEncodings = supportedEncodings;
      this.config = config;
      this.parameters = parameters;
   }

   public final ParcelTransport createEncoder(String name, Codec codec, EncoderOptions options) {
      // Callers must handle the null return that follows a rejected codec.
      if (!this.supportedEncodings.contains(codec)) {
         Diagnostics.logError(
            "%s is not supported byt this factory. Supported encodings are: %s.",
            new Object[]{codec, this.supportedEncodings}
         );
         return null;
      } else {
         Object defaultChannel = ParcelTransport.DEFAULT_CHANNEL;
         EncoderParameters parameters = this.parameters;
         EncoderConfig config = this.config;
         return new ParcelTransport(config, name, codec, options, parameters, 23);
      }
   }
}
