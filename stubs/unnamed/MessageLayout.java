// Stands in for protobuf-lite MessageInfo (a message type's field layout).
package unnamed;

public interface MessageLayout {}
