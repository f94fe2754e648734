// Stands in for a Compose offset lambda.
package unnamed;

interface OffsetSource { Object invoke(); }
