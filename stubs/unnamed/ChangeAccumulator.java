// Stands in for the Firebase RTDB ChildChangeAccumulator.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ChangeAccumulator { public final List<Object> changes = new ArrayList<>(); }
