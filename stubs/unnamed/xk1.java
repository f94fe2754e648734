// Stand-in for a Compose UI modifier element (renamed FillElement; also the clickable element, holding onClick).
package unnamed;

public class xk1 implements w53 {
    public final qv1 onClick;

    public xk1(qv1 onClick) {
        this.onClick = onClick;
    }

    @Override
    public qv1 click() {
        return onClick;
    }
}
