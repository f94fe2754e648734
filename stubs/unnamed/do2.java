// Stand-in for a renamed Compose lazy-layout item content lambda; the stand-in shows nothing for it.
package unnamed;

public class do2 implements gw1 {
    public final int position;
    public final wo2 item;
    public final Object items;

    public do2(int position, wo2 item, Object items) {
        this.position = position;
        this.item = item;
        this.items = items;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return null;
    }
}
