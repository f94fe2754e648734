// Stand-in for a Compose mutable boolean holder (renamed).
package unnamed;

public class MutableBoolean {
    public boolean value;

    public MutableBoolean(boolean value) {
        this.value = value;
    }
}
