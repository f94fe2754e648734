// Stands in for PostHog Android's shared HTTP client holder.
package unnamed;

/** The shared HTTP client holder of the PostHog integrations. */
final class ClientHolder {
    final int kind;
    ClientHolder(int kind) { this.kind = kind; }
}
