// Stands in for a unit-vector constant holder on the y axis (Utils.unitY).
package unnamed;

public final class UnitAxisY {
    public final float value;
    public UnitAxisY(float value) { this.value = value; }
}
