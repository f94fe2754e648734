// A value-change lambda that ignores the value (kind 9: a read-only field).
package unnamed;

public final class q3 implements sv1 {
    public final int kind;

    public q3(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return null;
    }
}
