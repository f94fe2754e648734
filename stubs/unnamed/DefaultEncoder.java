// Stands in for PostHog's default encoder.
package unnamed;

class DefaultEncoder {}
