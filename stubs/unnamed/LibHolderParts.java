// Stands in for small unresolved library types named by LIB2's renamed internals (Guava Supplier/lock, Kotlin Result failure, Gson JsonElement base, view-state holders, wrapper bases, marker interfaces, Okio source parts, protobuf's exception base).
package unnamed;

interface Supplier { Object get(); }

final class LockObject {}

/** Kotlin Result.Failure: the failed outcome of a Result. */
final class Failure implements java.io.Serializable {
    /**
     * No equals or hashCode here, while Kotlin's Failure compares by its exception.
     */
    public final Throwable exception;
    Failure(Throwable exception) { this.exception = exception; }

    @Override
    public String toString() { return "Failure(" + exception + ")"; }
}

/** Gson JsonElement: scalar reads, overridden by the element kinds. */
abstract class ValueNode {
    public boolean getAsBoolean() { throw new UnsupportedOperationException(getClass().getSimpleName()); }
    public int getAsInt() { throw new UnsupportedOperationException(getClass().getSimpleName()); }
    public String getAsString() { throw new UnsupportedOperationException(getClass().getSimpleName()); }
}

final class LayoutParamsInfo {}

final class HolderInfo {}

final class ViewConfig {}

final class ViewInfo {}

final class ViewSession {}

final class ViewSource {}

interface WrapperSource {}

abstract class AbstractWrapper {
    public final WrapperSource source;
    AbstractWrapper(WrapperSource source) { this.source = source; }
}

interface Expression {}

interface ValueContainer {}

interface TreeContainer {}

/** Okio Buffer and Timeout as seen by ReadableSource. */
final class ReadBuffer {}

final class TimeoutPolicy {}

class ProtocolException extends java.io.IOException {
    ProtocolException(String message) { super(message); }
}
