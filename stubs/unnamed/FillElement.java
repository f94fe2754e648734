// Stand-in for a Compose UI modifier element (renamed FillElement; also the clickable element, holding onClick).
package unnamed;

public class FillElement implements Modifier {
    public final qv1 onClick;

    public FillElement(qv1 onClick) {
        this.onClick = onClick;
    }

    @Override
    public qv1 click() {
        return onClick;
    }
}
