// Stands in for the Kotlin unreachable-code throw helper.
package unnamed;

final class Unreachable { static void fail() { throw new IllegalStateException("unreachable"); } }
