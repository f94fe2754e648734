// Stand-in for protobuf ProtobufArrayList (renamed).
package unnamed;

import java.util.Arrays;

public class ProtobufArrayList implements ProtobufList {
    public boolean isMutable = true;
    public int size;
    public Object[] items = new Object[0];

    /**
     * Uses the larger size where protobuf throws for capacity below size.
     */
    public ProtobufList mutableCopyWithCapacity(int capacity) {
        ProtobufArrayList r = new ProtobufArrayList();
        r.items = Arrays.copyOf(items, Math.max(capacity, size));
        r.size = size;
        return r;
    }
}
