// Stand-in for Compose UI pointer-input modifier element (renamed).
package unnamed;

public class PointerInputElement implements Modifier {
    public final sv1 block;

    public PointerInputElement(sv1 block) {
        this.block = block;
    }
}
