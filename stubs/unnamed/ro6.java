// Stand-in for protobuf ProtobufArrayList (renamed): a is mutable, c the size, b a mutable copy with a capacity.
package unnamed;

import java.util.Arrays;

public class ro6 implements kn6 {
    public boolean a = true;
    public int c;
    public Object[] items = new Object[0];

    public kn6 b(int capacity) {
        ro6 r = new ro6();
        r.items = Arrays.copyOf(items, Math.max(capacity, c));
        r.c = c;
        return r;
    }
}
