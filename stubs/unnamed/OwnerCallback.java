// Stand-in for a renamed Compose text-input edit callback (kind 16); the stand-in applies no edits.
package unnamed;

public class OwnerCallback {
    public final InputConnectionHelper owner;
    public final int kind;

    public OwnerCallback(InputConnectionHelper owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
