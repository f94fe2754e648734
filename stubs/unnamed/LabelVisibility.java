// Stand-in for a Compose label-visibility holder (renamed).
package unnamed;

public class LabelVisibility {
}
