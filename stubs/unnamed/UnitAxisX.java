// Stands in for a unit-vector constant holder on the x axis (Utils.unitX).
package unnamed;

public final class UnitAxisX {
    public final float value;
    public UnitAxisX(float value) { this.value = value; }
}
