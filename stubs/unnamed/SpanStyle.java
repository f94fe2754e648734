// Stand-in for Compose UI SpanStyle (renamed).
package unnamed;

public class SpanStyle {
}
