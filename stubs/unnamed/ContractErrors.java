// Stands in for the Kotlin/AndroidX check a fragment makes on its host (a host of the wrong type is an error).
package unnamed;

public final class ContractErrors {
    public static void raise(Object context, String message) {
        throw new ClassCastException(context + message);
    }
}
