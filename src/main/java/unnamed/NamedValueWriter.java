/*
 * Writes a named value into a RequestComposer with addEntry for kind 0, appendEntry for kind 1,
 * and putEntry for any other kind. Null values are skipped and values are converted with toString.
 * The name must be non-null at construction, and the encoded flag is passed through unchanged.
 */
package unnamed;

import java.util.Objects;

public final class NamedValueWriter extends RequestValueWriter {
    public final int kind;
    public final String name;
    public final ValueConverter converter;
    public final boolean encoded;

    public NamedValueWriter(String name, int kind, boolean encoded) {
        this.kind = kind;
        // The converter is always the shared default instance; no constructor argument can replace
        // it.
        ValueConverter defaultConverter = ValueConverter.instance;
        this.name = Objects.requireNonNull(name, "name == null");
        this.converter = defaultConverter;
        this.encoded = encoded;
    }

    @Override
    public final void writeValue(RequestComposer writer, Object value) {
        switch (this.kind) {
            case 0:
                if (value != null) {
                    // getClass() only fails fast if the converter is null; the actual conversion
                    // is value.toString().
                    this.converter.getClass();
                    String text = value.toString();
                    // A toString that returns null is treated like a null value, and nothing is
                    // written.
                    if (text == null) {
                        return;
                    }
                    writer.addEntry(this.name, text, this.encoded);
                    return;
                }
                return;
            case 1:
                if (value != null) {
                    this.converter.getClass();
                    String textValue = value.toString();
                    if (textValue == null) {
                        return;
                    }
                    writer.appendEntry(this.name, textValue, this.encoded);
                    return;
                }
                return;
            // Every kind other than 0 and 1, negatives included, falls through to putEntry.
            default:
                if (value != null) {
                    this.converter.getClass();
                    String stringValue = value.toString();
                    if (stringValue == null) {
                        return;
                    }
                    writer.putEntry(this.name, stringValue, this.encoded);
                    return;
                }
                return;
        }
    }
}
