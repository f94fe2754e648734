// Stand-in for a renamed two-callback interface that MiscUtils implements.
package unnamed;

public interface PairedCallbacks {
    void first();

    void second();
}
