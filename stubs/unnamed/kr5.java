// Stand-in for a renamed two-callback interface that MiscUtils implements.
package unnamed;

public interface kr5 {
    void a();

    void b();
}
