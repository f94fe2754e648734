// Stands in for the Firebase RTDB LogWrapper.
package unnamed;

interface RepoLogger { void debug(String message, Object extra); }
