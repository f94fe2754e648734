// Stands in for protobuf CodedOutputStream as the writer SwitchingCallback (kind 27) wraps.
package unnamed;

import java.io.ByteArrayOutputStream;

public class CodedOutput {
    public final ByteArrayOutputStream out = new ByteArrayOutputStream();
    public Object writer;

    public void writeVarint(int value) {
        while ((value & ~0x7F) != 0) {
            out.write(value & 0x7F | 0x80);
            value >>>= 7;
        }
        out.write(value);
    }

    public void writeTag(int field, int wireType) { writeVarint(field << 3 | wireType); }
}
