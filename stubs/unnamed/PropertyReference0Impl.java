// Stand-in for a Kotlin property reference: reads the value of a State.
package unnamed;

import kotlin.jvm.functions.Function0;

public class PropertyReference0Impl implements Function0 {
    public final State receiver;

    public PropertyReference0Impl(int arity, int flags, Class owner, State receiver, String name, String signature) {
        this.receiver = receiver;
    }

    @Override
    public Object invoke() {
        return receiver.getValue();
    }
}
