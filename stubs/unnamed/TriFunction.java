// Stand-in for Kotlin Function3 as a measure block (renamed).
package unnamed;

import kotlin.jvm.functions.Function3;

public interface TriFunction extends Function3 {
}
