// Stand-in for Compose Material text field InputPhase (renamed).
package unnamed;

public enum InputPhase {
    Focused, UnfocusedEmpty, UnfocusedNotEmpty
}
