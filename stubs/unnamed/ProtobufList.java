// Stand-in for protobuf Internal.ProtobufList (renamed).
package unnamed;

public interface ProtobufList {
}
