// Stands in for the Firebase RTDB ChildChangeAccumulator.
package unnamed;

public final class ChangeAccumulator { }
