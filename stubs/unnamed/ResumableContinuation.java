// Stands in for a kotlinx CancellableContinuation as Retrofit's await callbacks resume it.
package unnamed;

public interface ResumableContinuation { void resumeWith(Object result); }
