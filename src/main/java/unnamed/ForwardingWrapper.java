/*
 * Final ForwardingBase subclass whose constructor just hands its target to the base.
 */
package unnamed;

public final class ForwardingWrapper extends ForwardingBase {

    public ForwardingWrapper(ForwardingTarget target) {
        super(target);
    }
}
