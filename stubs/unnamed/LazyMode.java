// Stand-in for Kotlin LazyThreadSafetyMode (renamed).
package unnamed;

public enum LazyMode {
    SYNCHRONIZED, PUBLICATION, NONE
}
