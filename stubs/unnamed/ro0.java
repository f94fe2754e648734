// Stand-in for Kotlin CoroutineContext.Key (renamed).
package unnamed;

public class ro0 {
}
