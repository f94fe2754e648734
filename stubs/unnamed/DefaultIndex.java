// Stands in for the Firebase RTDB PriorityIndex (the default index).
package unnamed;

/**
 * Has no comparison methods, while the real PriorityIndex orders nodes by their priority.
 */
final class DefaultIndex { static final DefaultIndex INSTANCE = new DefaultIndex(); }
