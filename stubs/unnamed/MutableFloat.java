// Stand-in for a Compose mutable float holder (renamed).
package unnamed;

public class MutableFloat {
    public float value;

    public MutableFloat(float value) {
        this.value = value;
    }
}
