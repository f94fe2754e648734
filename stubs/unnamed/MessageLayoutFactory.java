// Stands in for protobuf-lite MessageInfoFactory.
package unnamed;

interface MessageLayoutFactory {
    boolean supports(Class cls);
    MessageLayout layoutFor(Class cls);
}
