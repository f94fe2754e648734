/*
 * Holds static descriptors for HPKE private and public keys: two pairs linking each key value
 * class to its data class, a type entry for each key type URL, and a key template factory.
 */
package unnamed;

public abstract class HpkeRegistry {
    /**
     * Field initializers run in textual order, so both pairs exist before the static block below
     * runs.
     */
    public static final KeyManagerPair privateKeyMapping = new KeyManagerPair(PrivateKeyValue.class, PrivateKeyData.class);
    public static final KeyManagerPair publicKeyMapping = new KeyManagerPair(PublicKeyValue.class, PublicKeyData.class);
    public static final HpkePrivateKeyType hpkePrivateKeyType;
    public static final HpkePublicKeyType hpkePublicKeyType;
    public static final KeyTemplateFactory keyTemplateFactory;

    static {
        // Each key message class is touched before its type entry is created
        PrivateKeyMessage.initialize();
        hpkePrivateKeyType = new HpkePrivateKeyType("type.googleapis.com/google.crypto.tink.HpkePrivateKey", 3);
        PublicKeyMessage.initialize();
        hpkePublicKeyType = new HpkePublicKeyType("type.googleapis.com/google.crypto.tink.HpkePublicKey", 4);
        keyTemplateFactory = new KeyTemplateFactory(11);
    }
}
