// Stand-in for a Kotlin property reference (renamed): reads the value of a State.
package unnamed;

public class xo2 implements qv1 {
    public final wy4 receiver;

    public xo2(int arity, int flags, Class owner, wy4 receiver, String name, String signature) {
        this.receiver = receiver;
    }

    @Override
    public Object invoke() {
        return receiver.getValue();
    }
}
