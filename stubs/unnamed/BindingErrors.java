// Stands in for the view-binding error raised when a required view is missing from a layout.
package unnamed;

public final class BindingErrors {
    public static void missingView(String message) {
        throw new NullPointerException(message);
    }
}
