// Stand-in for Compose Material text field InputPhase.
package unnamed;

public enum InputPhase {
    Focused, UnfocusedEmpty, UnfocusedNotEmpty
}
