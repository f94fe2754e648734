// Stands in for AndroidX ViewCompat's view-property map.
package unnamed;

import java.util.WeakHashMap;

final class ViewRegistry { static final WeakHashMap views = new WeakHashMap(); }
