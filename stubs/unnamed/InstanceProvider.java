// Stands in for a datatransport Provider.
package unnamed;

interface InstanceProvider { Object get(); }
