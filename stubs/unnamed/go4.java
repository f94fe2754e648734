// Stand-in for a renamed indexed-child interface (a: the child at an index).
package unnamed;

public interface go4 {
    go4 a(int i);
}
