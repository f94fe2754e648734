// Stand-in for a renamed concurrency limiter (holds its permit count).
package unnamed;

public class xe8 {
    public final int a;

    public xe8(int a) {
        this.a = a;
    }
}
