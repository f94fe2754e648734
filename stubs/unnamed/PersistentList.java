// Stand-in for a Compose runtime persistent list: an unchanging copy of a state list.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Stays mutable as an ArrayList, unlike Compose's persistent list, which cannot be changed in
 * place.
 */
public class PersistentList extends ArrayList<Object> {
    public PersistentList(Collection<?> items) {
        super(items);
    }
}
