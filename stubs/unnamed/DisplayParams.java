// Stands in for the parameters holder Utils.firebaseParameters builds from a Bundle.
package unnamed;

public final class DisplayParams { public ParamValues values; }
