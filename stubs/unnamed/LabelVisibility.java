// Stand-in for a Compose label-visibility holder.
package unnamed;

public class LabelVisibility {
}
