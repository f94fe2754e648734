// Stands in for the Facebook Validate throw helper.
package unnamed;

final class ArgumentErrors {
    static void illegalArgument(String message) { throw new IllegalArgumentException(message); }
}
