// Stand-in for Compose Material ButtonColors (renamed).
package unnamed;

public class ButtonColors {
}
