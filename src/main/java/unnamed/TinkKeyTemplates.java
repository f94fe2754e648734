/*
 * Holds constants for the KmsEnvelopeAeadKey type, built once when the class loads.
 */
package unnamed;

public abstract class TinkKeyTemplates {
    public static final KeyManagerPair keyTypeRegistration;
    public static final HpkePublicKeyType kmsEnvelopeAeadKeyTemplate;
    public static final KeyTemplateFactory aeadKeyFormat;

    static {
        // The registry is initialized before any constant is built, so their construction can rely
        // on it.
        TinkRegistry.ensureInitialized();
        kmsEnvelopeAeadKeyTemplate = new HpkePublicKeyType("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey", 2);
        aeadKeyFormat = new KeyTemplateFactory(6);
        keyTypeRegistration = new KeyManagerPair(EnvelopeAeadKey.class, AeadPrimitive.class);
    }
}
