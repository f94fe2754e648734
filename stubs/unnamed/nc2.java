// Stand-in for Compose Material text field InputPhase (renamed).
package unnamed;

public enum nc2 {
    Focused, UnfocusedEmpty, UnfocusedNotEmpty
}
