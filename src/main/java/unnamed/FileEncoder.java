/*
 * Singleton encoder that writes a file entry as two named fields, filename then contents, into the
 * given encoder context; value must be a FileRecord and target an EncoderContext, or the casts
 * throw ClassCastException.
 */
package unnamed;

import java.io.IOException;

public final class FileEncoder implements ValueEncoder {
    public static final FileEncoder INSTANCE;
    public static final FieldName FILENAME_DESCRIPTOR;
    public static final FieldName CONTENTS_DESCRIPTOR;

    @Override
    public final void encode(Object value, Object target) throws IOException {
        FileEntry file = (FileEntry) value;
        EncoderContext encoderContext = (EncoderContext) target;
        encoderContext.add(FILENAME_DESCRIPTOR, ((FileRecord) file).filename);
        encoderContext.add(CONTENTS_DESCRIPTOR, ((FileRecord) file).contents);
    }

    static {
        INSTANCE = new FileEncoder();
        FILENAME_DESCRIPTOR = FieldName.of("filename");
        CONTENTS_DESCRIPTOR = FieldName.of("contents");
    }
}
