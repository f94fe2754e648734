// Stand-in for a Kotlin Function1 returning Boolean, used to filter annotation styles.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Predicate extends Function1 {
}
