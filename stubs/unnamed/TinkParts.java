// Stands in for Tink internals (key-manager/template registration entries, prefix types, HPKE and AES-GCM-SIV key types) named by the renamed registry classes.
package unnamed;

/** A key class paired with the factory that makes its primitive. */
final class KeyManagerEntry {
    final Class keyClass;
    final Object factory;

    KeyManagerEntry(Class keyClass, Object factory) {
        this.keyClass = keyClass;
        this.factory = factory;
    }
}

/** A type URL paired with the factory that serialises its parameters. */
final class KeyTemplateEntry {
    final TypeUrlBytes typeUrl;
    final Object factory;

    KeyTemplateEntry(TypeUrlBytes typeUrl, Object factory) {
        this.typeUrl = typeUrl;
        this.factory = factory;
    }
}

final class PublicKeyManagerEntry {
    final Class keyClass;
    final Object factory;

    PublicKeyManagerEntry(Class keyClass, Object factory) {
        this.keyClass = keyClass;
        this.factory = factory;
    }
}

final class PublicKeyTemplateEntry {
    final TypeUrlBytes typeUrl;
    final Object factory;

    PublicKeyTemplateEntry(TypeUrlBytes typeUrl, Object factory) {
        this.typeUrl = typeUrl;
        this.factory = factory;
    }
}

/** Key variants; compared by identity. */
final class OutputVariant {
    static final OutputVariant TINK = new OutputVariant("TINK");
    static final OutputVariant CRUNCHY = new OutputVariant("CRUNCHY");
    static final OutputVariant RAW = new OutputVariant("NO_PREFIX");
    final String name;

    OutputVariant(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}

/** Tink's proto OutputPrefixType with its wire numbers. */
enum OutputPrefixType {
    UNKNOWN_PREFIX(0), TINK(1), LEGACY(2), RAW(3), CRUNCHY(4);

    final int number;

    OutputPrefixType(int number) {
        this.number = number;
    }

    int getNumber() {
        return number;
    }
}

/** The UTF-8 bytes of a type URL. */
final class TypeUrlBytes {
    final byte[] bytes;

    TypeUrlBytes(byte[] bytes) {
        this.bytes = bytes;
    }
}

final class KeyTemplateRegistry {
    static TypeUrlBytes toBytes(String typeUrl) {
        return new TypeUrlBytes(typeUrl.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}

final class AesGcmSivKey {
}

final class AesGcmSivPublicKey {
}

/** Merged factories; kind only tells which one it was. */
final class AesGcmSivKeyFactory {
    final int kind;

    AesGcmSivKeyFactory(int kind) {
        this.kind = kind;
    }
}

final class AesGcmSivKeyTemplateFactory {
    final int kind;

    AesGcmSivKeyTemplateFactory(int kind) {
        this.kind = kind;
    }
}

final class AesGcmSivPublicKeyFactory {
    final int kind;

    AesGcmSivPublicKeyFactory(int kind) {
        this.kind = kind;
    }
}

final class PublicKeyTemplateFactory {
    final int kind;

    PublicKeyTemplateFactory(int kind) {
        this.kind = kind;
    }
}

final class KeyTemplateFactory {
    final int kind;

    KeyTemplateFactory(int kind) {
        this.kind = kind;
    }
}

/** A key class paired with its proto class. */
final class KeyManagerPair {
    final Class keyClass;
    final Class protoClass;

    KeyManagerPair(Class keyClass, Class protoClass) {
        this.keyClass = keyClass;
        this.protoClass = protoClass;
    }
}

final class PrivateKeyValue {
}

final class PrivateKeyData {
}

final class PublicKeyValue {
}

final class PublicKeyData {
}

/** Loading these classes registers the HPKE key protos; nothing else to do here. */
final class PrivateKeyMessage {
    static void initialize() {
    }
}

final class PublicKeyMessage {
    static void initialize() {
    }
}

/** A key type URL with the kind of serializer registered for it. */
final class HpkePrivateKeyType {
    final String typeUrl;
    final int kind;

    HpkePrivateKeyType(String typeUrl, int kind) {
        this.typeUrl = typeUrl;
        this.kind = kind;
    }
}

final class HpkePublicKeyType {
    final String typeUrl;
    final int kind;

    HpkePublicKeyType(String typeUrl, int kind) {
        this.typeUrl = typeUrl;
        this.kind = kind;
    }
}

/** Primitive classes listed in the registry's allowed set. */
final class DeterministicAead {
}

final class Mac {
}
