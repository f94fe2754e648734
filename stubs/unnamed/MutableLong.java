// Stand-in for a Compose mutable long holder (renamed).
package unnamed;

public class MutableLong {
    public long value;

    public MutableLong(long value) {
        this.value = value;
    }
}
