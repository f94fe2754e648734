// Stand-in for a Kotlin Function1 in the Compose snapshot and layout code (read observer, layer block, ...).
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ReadObserver extends Function1 {
}
