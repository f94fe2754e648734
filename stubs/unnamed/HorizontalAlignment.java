// Stand-in for Compose UI Alignment.Horizontal (renamed).
package unnamed;

public class HorizontalAlignment {
}
