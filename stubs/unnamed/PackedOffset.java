// Stands in for Compose IntOffset (packed x/y).
package unnamed;

final class PackedOffset { long packed; }
