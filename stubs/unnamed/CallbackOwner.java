// Stands in for the unresolved library's owner of a timed callback (ScheduledCallback.cancel reports to it).
package unnamed;

interface CallbackOwner { void finish(CallbackRequest request, boolean timedOut); }
