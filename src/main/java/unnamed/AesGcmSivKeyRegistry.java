/*
 * Maps output prefix types to key output variants and back, and builds, once at class load, static
 * entries for the AES-GCM-SIV key type. The static block creates a key manager entry, a key
 * template entry and matching public-key entries, and both template entries share the same type
 * URL bytes.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class AesGcmSivKeyRegistry {
   public static final KeyManagerEntry aesGcmSivKeyTypeEntry;
   public static final KeyTemplateEntry aesGcmSivKeyTemplateEntry;
   public static final PublicKeyManagerEntry publicKeyTypeEntry;
   public static final PublicKeyTemplateEntry publicKeyTemplateEntry;

   /**
    * CRUNCHY and LEGACY both map to CRUNCHY, so converting LEGACY here and then back through
    * toOutputPrefixType gives CRUNCHY, not LEGACY.
    */
   public static OutputVariant toVariant(OutputPrefixType outputPrefixType) throws GeneralSecurityException {
      switch(outputPrefixType) {
         case CRUNCHY:
         case LEGACY:
            return OutputVariant.CRUNCHY;
         case TINK:
            return OutputVariant.TINK;
         case RAW:
            return OutputVariant.RAW;
         default:
            // Any other constant fails, and the message is built from the constant's numeric value
            // rather than its name.
            throw new GeneralSecurityException(MessageFormatter.format(outputPrefixType.getNumber(), "Unable to parse OutputPrefixType: "));
      }
   }

   public static OutputPrefixType toOutputPrefixType(OutputVariant variant) throws GeneralSecurityException {
      // Variants are compared by reference, so null or any other variant falls through to the
      // exception, whose message then holds "null" or the variant's string form.
      if (OutputVariant.TINK == variant) {
         return OutputPrefixType.TINK;
      } else if (OutputVariant.CRUNCHY == variant) {
         return OutputPrefixType.CRUNCHY;
      } else if (OutputVariant.RAW == variant) {
         return OutputPrefixType.RAW;
      } else {
         throw new GeneralSecurityException("Unable to serialize variant: " + variant);
      }
   }

   static {
      TypeUrlBytes typeUrl = KeyTemplateRegistry.toBytes("type.googleapis.com/google.crypto.tink.AesGcmSivKey");
      Class<AesGcmSivKey> keyClass = AesGcmSivKey.class;
      AesGcmSivKeyFactory keyFactory = new AesGcmSivKeyFactory(9);
      aesGcmSivKeyTypeEntry = new KeyManagerEntry(keyClass,keyFactory);
      AesGcmSivKeyTemplateFactory templateFactory = new AesGcmSivKeyTemplateFactory(8);
      aesGcmSivKeyTemplateEntry = new KeyTemplateEntry(typeUrl,templateFactory);
      Class<AesGcmSivPublicKey> publicKeyClass = AesGcmSivPublicKey.class;
      AesGcmSivPublicKeyFactory publicKeyFactory = new AesGcmSivPublicKeyFactory(10);
      publicKeyTypeEntry = new PublicKeyManagerEntry(publicKeyClass,publicKeyFactory);
      PublicKeyTemplateFactory publicTemplateFactory = new PublicKeyTemplateFactory(9);
      publicKeyTemplateEntry = new PublicKeyTemplateEntry(typeUrl,publicTemplateFactory);
   }
}
