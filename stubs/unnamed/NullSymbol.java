// Stands in for kotlinx.coroutines NULL symbol.
package unnamed;

final class NullSymbol { static final Object NULL = new Object(); }
