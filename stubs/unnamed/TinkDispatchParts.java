// Stands in for Tink internals named by ServiceDispatcher (key/parameter types, proto key formats, serialization helpers, ChaCha20-Poly1305 primitives).
package unnamed;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.spec.ECPoint;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

interface MacProvider { Object createMac(String algorithm, Provider provider) throws NoSuchAlgorithmException; }

interface PrimitiveFactory { Object create(KeyParams params) throws NoSuchAlgorithmException, NoSuchPaddingException; }

interface KeyParser { KeyParams parseKey(KeyTemplateProto template) throws GeneralSecurityException; }

interface KeyCreator { KeyData createKey(KeyMessage message) throws GeneralSecurityException; }

interface ParametersParser { OutputPrefixTypeHolder parseParameters(SerializedKey serialized) throws GeneralSecurityException; }

interface SerializedKeyParser { ObjectsUtil parseSerializedKey(SerializedKeyData data) throws GeneralSecurityException; }

class KeyParams {}

class AeadKey extends KeyParams {}

final class AeadParams {
    final int aesKeySize, hmacKeySize, ivSize, tagSize;
    final Object hashType, variant;

    AeadParams(ParametersBuilder b) {
        aesKeySize = b.aesKeySize;
        hmacKeySize = b.hmacKeySize;
        ivSize = b.ivSize;
        tagSize = b.tagSize;
        hashType = b.hashType;
        variant = b.variant;
    }
}

final class ParametersBuilder {
    final int kind;
    int aesKeySize, hmacKeySize, ivSize, tagSize;
    Object hashType, variant;
    ParametersBuilder(int kind) { this.kind = kind; }
    void setAesKeySize(int v) { aesKeySize = v; }
    void setHmacKeySize(int v) { hmacKeySize = v; }
    void setIvSize(int v) { ivSize = v; }
    void setTagSize(int v) { tagSize = v; }
    /**
     * Unchecked here; Tink's builder throws GeneralSecurityException on an unset or out-of-range
     * size, hash or variant.
     */
    AeadParams build() { return new AeadParams(this); }
}

/** AesCtrHmacAeadKey built from its parameters, both secrets and the id requirement. */
final class KeyBuilder extends AeadKey {
    final int kind;
    AeadParams parameters;
    SecretValue aesKey, hmacKey;
    Integer idRequirement;
    KeyBuilder(int kind) { this.kind = kind; }
    /**
     * Returns itself unchecked; Tink's builder throws when the secret sizes disagree with the
     * parameters or the id does not fit the variant.
     */
    AeadKey build() { return this; }
}

/** ChaCha20Poly1305Key: variant, key bytes and the output prefix derived from the id. */
final class AesGcmKeyParams extends AeadKey {
    final ChaChaVariant variant;
    final SecretValue keyBytes;
    final Integer idRequirement;
    final ByteSequence outputPrefix;

    AesGcmKeyParams(ChaChaVariant variant, SecretValue keyBytes, Integer idRequirement) {
        this.variant = variant;
        this.keyBytes = keyBytes;
        this.idRequirement = idRequirement;
        byte[] prefix = new byte[0];
        // Tink's create throws for a prefixed variant without an id, for NO_PREFIX with one and
        // for a key that is not 32 bytes; here all of these pass.
        if (variant != ChaChaVariant.NO_PREFIX && idRequirement != null) {
            prefix = ByteBuffer.allocate(5).put((byte) (variant == ChaChaVariant.TINK ? 1 : 0)).putInt(idRequirement).array();
        }
        this.outputPrefix = ByteSequence.copyOf(prefix);
    }

    static AesGcmKeyParams create(ChaChaVariant variant, SecretValue keyBytes, Integer idRequirement) {
        return new AesGcmKeyParams(variant, keyBytes, idRequirement);
    }
}

final class ChaChaVariant {
    static final ChaChaVariant TINK = new ChaChaVariant(), CRUNCHY = new ChaChaVariant(), NO_PREFIX = new ChaChaVariant();
}

final class ChaChaKeys {
    static final SerializerRegistration REGISTRATION = new SerializerRegistration();

    static ChaChaVariant toVariant(OutputVariant v) {
        // Tink also maps LEGACY to CRUNCHY and throws on an unknown prefix type; here everything
        // else becomes NO_PREFIX.
        return v == OutputVariant.TINK ? ChaChaVariant.TINK : v == OutputVariant.CRUNCHY ? ChaChaVariant.CRUNCHY : ChaChaVariant.NO_PREFIX;
    }
}

final class AesCtrHmacAeadKeys {
    static final SerializerRegistration REGISTRATION = new SerializerRegistration();
    /**
     * Both return their input; Tink converts the proto hash and prefix enums to parameter types,
     * throwing on unknown values.
     */
    static Object toHashType(Object hash) { return hash; }
    static Object toVariant(OutputVariant v) { return v; }
}

/** SecretBytes: key material with its access token kind. */
final class SecretValue {
    final Object value;
    final int kind;

    SecretValue(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}

final class SecretBigInteger {
    final BigInteger value;
    SecretBigInteger(BigInteger value) { this.value = value; }
}

final class ByteArrayValue {
    final byte[] bytes;
    ByteArrayValue(byte[] bytes) { this.bytes = bytes; }
    static ByteArrayValue copyOf(byte[] bytes) { return new ByteArrayValue(bytes.clone()); }
}

final class BigIntegers {
    static BigInteger fromUnsignedBytes(byte[] bytes) { return new BigInteger(1, bytes); }
}

final class PrimitiveConstructor {}

final class ChaChaPrimitiveRegistry { static final PrimitiveConstructor CONSTRUCTOR = new PrimitiveConstructor(); }

/** ChaCha20Poly1305Jce: AEAD over the JCE provider's cipher. */
final class ChaChaJceCipher {
    final byte[] key, prefix;
    final Provider provider;

    ChaChaJceCipher(byte[] key, byte[] prefix, Provider provider) {
        this.key = key;
        this.prefix = prefix;
        this.provider = provider;
    }

    static Cipher createCipher() throws NoSuchAlgorithmException, NoSuchPaddingException {
        return Cipher.getInstance("ChaCha20-Poly1305");
    }
}

/** The pure-Java ChaCha20-Poly1305 fallback. */
final class ChaChaAead {
    final int kind;
    final byte[] key, prefix;

    ChaChaAead(int kind, byte[] key, byte[] prefix) {
        this.kind = kind;
        this.key = key;
        this.prefix = prefix;
    }
}

class ProtoWrapper extends KeyParams {}

final class ProtoWrapperImpl {
    final ProtoWrapper wrapped;
    ProtoWrapperImpl(ProtoWrapper wrapped) { this.wrapped = wrapped; }
}

final class KeyTemplateProto { Object typeUrl, value, data, variant, materialType; }

final class KeyTemplateHolder extends KeyParams { KeyTemplateProto proto; }

class KeyProto {}

final class KeyPrimitive {}

final class NoOpPrimitive {}

/** A legacy key manager: makes a primitive from a key proto. */
final class KeyManagerEntryStub {
    final Class primitive;
    final String typeUrl;

    KeyManagerEntryStub(Class primitive, String typeUrl) {
        this.primitive = primitive;
        this.typeUrl = typeUrl;
    }

    /**
     * The proto is ignored; a Tink key manager parses it and builds the primitive, throwing on an
     * invalid key.
     */
    Object createKey(KeyProto proto) { return new KeyPrimitive(); }
}

final class KeyManagerRegistry {
    static final KeyManagerRegistry registry = new KeyManagerRegistry();
    /**
     * Never fails here; Tink's registry throws GeneralSecurityException when no manager is
     * registered for the type URL.
     */
    KeyManagerEntryStub getKeyManager(Class primitive, String typeUrl) { return new KeyManagerEntryStub(primitive, typeUrl); }
}

/** Keyset validation of one key's variant and id: a TINK or CRUNCHY key needs an id. */
final class KeysetHandleFactory {
    final OutputVariant variant;
    final Integer id;

    KeysetHandleFactory(OutputVariant variant, Integer id) {
        this.variant = variant;
        this.id = id;
    }

    static KeysetHandleFactory build(OutputVariant variant, Integer id) { return new KeysetHandleFactory(variant, id); }

    void validate() {
        if (variant != OutputVariant.RAW && id == null) throw new IllegalStateException("Key with prefix needs an id requirement");
    }
}

class KeyMessage {}

final class Ed25519Key extends KeyMessage { Object key; }

final class SerializerRegistration {}

final class Ed25519Serialization {
    static final SerializerRegistration REGISTRATION = new SerializerRegistration();
    static Object toKeyValue(Object key) { return key; }
}

final class KeyData {
    final String typeUrl;
    final Object value, materialType;

    KeyData(String typeUrl, Object value, Object materialType) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.materialType = materialType;
    }

    static KeyData create(String typeUrl, Object value, Object materialType) {
        return new KeyData(typeUrl, value, materialType);
    }
}

final class KeyMaterialTypes {
    final String name;
    KeyMaterialTypes(String name) { this.name = name; }
    static KeyMaterialTypes privateKeyType() { return new KeyMaterialTypes("ASYMMETRIC_PRIVATE"); }
    Object toProto() { return name; }
}

final class SerializedKey { Object template; }

final class ProtoKeyTemplate {
    String typeUrl;
    Object value, outputPrefixType;
    String getTypeUrl() { return typeUrl; }
    Object getValue() { return value; }
    Object getOutputPrefixType() { return outputPrefixType; }
}

final class SerializedKeyData { Object typeUrl, value, outputPrefixType, idRequirement; }

final class ProtoBytes {}

final class PrefixTypeProto {}

final class ParseRegistry { static final ParseRegistry EMPTY = new ParseRegistry(); }

final class ProtoExtensions { static final ProtoExtensions DEFAULT = new ProtoExtensions(), EMPTY = DEFAULT; }

final class ProtoDefaults { static final int RECURSION_LIMIT = 100; }

class ProtoException extends Exception {
    ProtoException(String message) { super(message); }
}

final class ProtoParseException extends ProtoException {
    ProtoParseException(String message) { super(message); }
}

/** The generated key protos: no protobuf runtime here, so parseFrom fails and the callers take their error path. */
class TinkProto {
    int version, ivSize, tagSize, keySize;
    ByteSequence keyValue;
    TinkProto params;
    Object hash;
    static ProtoParseException noParser() { return new ProtoParseException("No protobuf parser for Tink key protos"); }
    int getVersion() { return version; }
    ByteSequence getKeyValue() { return keyValue; }
    TinkProto getParams() { return params; }
    int getIvSize() { return ivSize; }
    int getTagSize() { return tagSize; }
    int getKeySize() { return keySize; }
    Object getHash() { return hash; }
}

final class AesCmacKeyProto extends TinkProto {
    static AesCmacKeyProto parseFrom(Object value, ParseRegistry registry) throws ProtoException { throw noParser(); }
}

final class AesCtrHmacAeadKeyProto extends TinkProto {
    TinkProto aesCtrKey, hmacKey;

    static AesCtrHmacAeadKeyProto parseFrom(KeyProto value, ProtoExtensions extensions) throws ProtoParseException {
        throw noParser();
    }

    TinkProto getAesCtrKey() { return aesCtrKey; }
    TinkProto getHmacKey() { return hmacKey; }
}

final class ChaChaKeyProto extends TinkProto {
    static ChaChaKeyProto parseFrom(KeyProto value, ProtoExtensions extensions) throws ProtoParseException { throw noParser(); }
}

final class HpkePublicKeyProto extends TinkProto {
    ByteSequence publicKey;
    static HpkePublicKeyProto parseFrom(ProtoBytes value, ParseRegistry registry) throws ProtoException { throw noParser(); }
    ByteSequence getPublicKey() { return publicKey; }
}

final class EciesPublicKeyProto extends TinkProto {
    ByteSequence x, y;
    ByteSequence getX() { return x; }
    ByteSequence getY() { return y; }
}

final class EciesPrivateKeyProto extends TinkProto {
    EciesPublicKeyProto publicKey;
    static EciesPrivateKeyProto parseFrom(ProtoBytes value, ParseRegistry registry) throws ProtoException { throw noParser(); }
    EciesPublicKeyProto getPublicKey() { return publicKey; }
}

final class ParseFailures {
    static void fail(String message, Exception cause) throws GeneralSecurityException {
        throw new GeneralSecurityException(message, cause);
    }
}

final class KeyParseErrors {
    static void fail(String message) throws GeneralSecurityException { throw new GeneralSecurityException(message); }
}

final class MessageConcat {
    static String of(String a, String b) { return a + b; }
}

final class OutputPrefixTypeHolder {
    final int keySize, tagSize;
    final Object variant;

    OutputPrefixTypeHolder(int keySize, int tagSize, Object variant) {
        this.keySize = keySize;
        this.tagSize = tagSize;
        this.variant = variant;
    }
}

final class AesCmacParamsBuilder {
    int keySize, tagSize;
    Object variant;
    void setKeySize(int v) { keySize = v; }
    void setTagSize(int v) { tagSize = v; }
    /**
     * Unchecked here; Tink throws unless the key is 16 or 32 bytes and the tag is 10 to 16 bytes.
     */
    OutputPrefixTypeHolder build() { return new OutputPrefixTypeHolder(keySize, tagSize, variant); }
}

final class AesCmacParams {
    static AesCmacParamsBuilder builder() { return new AesCmacParamsBuilder(); }
}

final class OutputPrefixMapping {
    static Object toVariant(Object outputPrefixType) { return outputPrefixType; }
}

final class HpkeParams {
    final PrefixTypeProto prefix;
    final Object kemId;

    HpkeParams(PrefixTypeProto prefix, Object kemId) {
        this.prefix = prefix;
        this.kemId = kemId;
    }
}

final class HpkeConversions {
    static HpkeParams toParameters(PrefixTypeProto prefix, TinkProto params) {
        // Only the proto's hash goes in, as the KEM id; Tink reads the KEM, KDF and AEAD ids and
        // the variant.
        return new HpkeParams(prefix, params == null ? null : params.getHash());
    }

    static Object toPublicKeyBytes(Object kemId, byte[] bytes) { return ByteArrayValue.copyOf(bytes); }
}

final class HpkePublic extends ObjectsUtil {
    final HpkeParams params;
    final Object publicKey;

    HpkePublic(HpkeParams params, Object publicKey, Integer idRequirement) {
        super(idRequirement);
        this.params = params;
        this.publicKey = publicKey;
    }

    static HpkePublic create(HpkeParams params, Object publicKey, Integer idRequirement) {
        // Unchecked here; Tink's HpkePublicKey.create throws when the key length does not fit the
        // KEM or the id does not fit the variant.
        return new HpkePublic(params, publicKey, idRequirement);
    }
}

final class EciesCurveType { static final Object X25519 = "X25519"; }

final class EciesParams {
    final PrefixTypeProto prefix;
    final Object curveType;

    EciesParams(PrefixTypeProto prefix, Object curveType) {
        this.prefix = prefix;
        this.curveType = curveType;
    }
}

final class EciesConversions {
    static EciesParams toParameters(PrefixTypeProto prefix, TinkProto params) {
        return new EciesParams(prefix, params == null ? null : params.getHash());
    }
}

final class EciesPublic extends ObjectsUtil {
    final EciesParams params;
    final Object point;

    EciesPublic(EciesParams params, Object point, Integer idRequirement) {
        super(idRequirement);
        this.params = params;
        this.point = point;
    }

    static EciesPublic createX25519(EciesParams params, ByteArrayValue x, Integer idRequirement) {
        // Unchecked here; Tink's createForCurveX25519 needs X25519 parameters and a 32-byte key.
        return new EciesPublic(params, x, idRequirement);
    }

    static EciesPublic createNist(EciesParams params, ECPoint point, Integer idRequirement) {
        // Unchecked here; Tink's createForNistCurve rejects X25519 parameters and a point off the
        // curve.
        return new EciesPublic(params, point, idRequirement);
    }
}

final class EciesPrivate extends ObjectsUtil {
    final EciesPublic publicKey;
    final Object secret;

    EciesPrivate(EciesPublic publicKey, Object secret) {
        super(publicKey.idRequirement);
        this.publicKey = publicKey;
        this.secret = secret;
    }

    static EciesPrivate createX25519(EciesPublic publicKey, SecretValue secret) { return new EciesPrivate(publicKey, secret); }

    static EciesPrivate createNist(EciesPublic publicKey, SecretBigInteger secret) {
        return new EciesPrivate(publicKey, secret);
    }
}

/** Registry.ensureInitialized before the envelope key type registers; the stand-in registry needs no set-up. */
final class TinkRegistry {
    static void ensureInitialized() {}
}

/** KmsEnvelopeAeadKey and the Aead primitive it makes, as key-manager class tokens. */
final class EnvelopeAeadKey {}

interface AeadPrimitive {}
