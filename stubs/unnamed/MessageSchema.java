// Stands in for protobuf-lite's Schema (size and write of one message).
package unnamed;

public interface MessageSchema {
    int getSerializedSize(Object message);
    void writeTo(Object message, Object writer) throws java.io.IOException;
}
