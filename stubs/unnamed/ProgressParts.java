// Stands in for the owners and listener named by ProgressRunnable (an unresolved library's progress callbacks).
package unnamed;

interface ProgressListener { void onProgress(int first, int second); }

abstract class Owner {}

final class DirectOwner extends Owner { ProgressListener progressListener; }

final class DelegateOwner extends Owner { ProgressListener progressListener; }
