// Stands in for PostHog's encoder registry.
package unnamed;

final class EncoderRegistry { static Object encoder; }
