// Stand-in for Compose Foundation KeyboardOptions.
package unnamed;

public class KeyboardOptions {
    public final int a, b;

    public KeyboardOptions(int a, int b) {
        this.a = a;
        this.b = b;
    }
}
