// Stands in for Retrofit Utils.throwIfFatal and an outlined illegal-state throw helper.
package unnamed;

final class Errors {
    /** Rethrows errors no callback should swallow. */
    static void throwIfFatal(Throwable t) {
        if (t instanceof VirtualMachineError) throw (VirtualMachineError) t;
        // Unlike Retrofit, ThreadDeath is not rethrown here.
        if (t instanceof LinkageError) throw (LinkageError) t;
    }

    static void illegalState(String message) { throw new IllegalStateException(message); }
}
