/*
 * Final subclass of AbstractWrapper that only passes its source to the parent constructor.
 */
package unnamed;

public final class WrapperBase extends AbstractWrapper {
    public WrapperBase(WrapperSource source) {
        super(source);
    }
}
