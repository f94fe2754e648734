// Stands in for Firebase encoders and datatransport internals (ObjectEncoder, FieldDescriptor, ObjectEncoderContext, CCT ClientInfo, TransportFactory parts) named by the renamed auto-encoders.
package unnamed;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/** ObjectEncoder: writes a value's fields into the context. */
interface ValueEncoder {
    void encode(Object value, Object context) throws IOException;
}

/** FieldDescriptor. */
final class FieldKey {
    final String name;

    FieldKey(String name) {
        this.name = name;
    }

    static FieldKey of(String name) {
        return new FieldKey(name);
    }
}

final class FieldName {
    final String name;

    FieldName(String name) {
        this.name = name;
    }

    static FieldName of(String name) {
        return new FieldName(name);
    }
}

/** ObjectEncoderContext: collects the named fields in order. */
final class EncoderContext {
    /**
     * Fields are kept by name, so a repeated name replaces the earlier value and nothing is
     * written out, unlike Firebase's ObjectEncoderContext, which writes each added field to its
     * output.
     */
    final Map<String, Object> fields = new LinkedHashMap<>();

    EncoderContext add(FieldKey key, Object value) {
        fields.put(key.name, value);
        return this;
    }

    EncoderContext add(FieldName key, Object value) {
        fields.put(key.name, value);
        return this;
    }
}

abstract class ClientInfo {
}

final class ClientInfoImpl extends ClientInfo {
    Object androidClientInfo;
}

enum ClientType {
    UNKNOWN, ANDROID_FIREBASE
}

/** Crashlytics FilesPayload.File. */
abstract class FileEntry {
}

final class FileRecord extends FileEntry {
    String filename;
    byte[] contents;
}

interface EncoderFactoryInterface {
}

final class EncoderConfig {
}

final class EncoderParameters {
}

/** Encoding. */
final class Codec {
}

final class EncoderOptions {
}

/** TransportImpl for one name and encoding. */
final class ParcelTransport {
    static final Object DEFAULT_CHANNEL = new Object();
    final EncoderConfig config;
    final String name;
    final Codec codec;
    final EncoderOptions options;
    final EncoderParameters parameters;

    ParcelTransport(EncoderConfig config, String name, Codec codec, EncoderOptions options, EncoderParameters parameters, int kind) {
        this.config = config;
        this.name = name;
        this.codec = codec;
        this.options = options;
        this.parameters = parameters;
    }
}

final class Diagnostics {
    static void logError(String format, Object[] args) {
        android.util.Log.e("TransportRuntime", String.format(format, args));
    }
}
