package unnamed;

import java.util.Iterator;

/**
 * A shared empty instance. a returns this same instance for any index.
 */
public final class NoOpIterable implements go4, i91 {

    public static final NoOpIterable instance = new NoOpIterable();

    @Override // unnamed.go4
    public go4 a(int i) {
        return instance;
    }

    @Override // unnamed.i91, java.lang.Iterable
    public Iterator iterator() {
        return dc1.a;
    }

}
