// Stands in for Material's ShapeAppearanceModel entry kept by the state-list builder merged into SessionManager.
package unnamed;

public class StateEntry {
}
