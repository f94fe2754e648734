// Stand-in for a Compose runtime persistent list (renamed): an unchanging copy of a state list.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public class n1 extends ArrayList<Object> {
    public n1(Collection<?> items) {
        super(items);
    }
}
