// Stand-in for Compose UI TextAlign (renamed).
package unnamed;

public class TextAlign {
    public final int a;

    public TextAlign(int a) {
        this.a = a;
    }
}
