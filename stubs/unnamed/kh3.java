// Stand-in for Compose UI pointer-input modifier element (renamed).
package unnamed;

public class kh3 implements w53 {
    public final sv1 block;

    public kh3(sv1 block) {
        this.block = block;
    }
}
