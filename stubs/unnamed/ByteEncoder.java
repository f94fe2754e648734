// Stands in for PostHog Android's API-33 encoder.
package unnamed;

final class ByteEncoder extends DefaultEncoder {
    final int kind;
    ByteEncoder(int kind) { this.kind = kind; }
}
