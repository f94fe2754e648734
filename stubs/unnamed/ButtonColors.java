// Stand-in for Compose Material ButtonColors.
package unnamed;

public class ButtonColors {
}
