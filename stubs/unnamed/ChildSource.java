// Stands in for the Firebase RTDB NodeFilter.CompleteChildSource.
package unnamed;

public interface ChildSource { }
