// Stands in for a datatransport context Provider.
package unnamed;

interface ContextProvider { Object get(); }
