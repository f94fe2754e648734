// The pending step SwitchingCallback's load-done callbacks run (onError/onLoaded); no screen builds one yet.
package unnamed;

public interface PendingTask { void run(); }
