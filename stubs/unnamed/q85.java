// DrawTextField's restart lambda (Compose RecomposeScope block): re-runs it with the same arguments.
package unnamed;

public class q85 implements gw1 {
    public final Object[] a;

    public q85(Object... a) {
        this.a = a;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        MiscUtils.DrawTextField((CharSequence) a[0], (gw1) a[1], (b95) a[2], (iw1) a[3], (gw1) a[4], (gw1) a[5], (gw1) a[6], (Boolean) a[7], (Boolean) a[8],
                (m83) a[9], (il3) a[10], (n85) a[11], (wh0) a[12], (xx1) composer, (Integer) a[13] | 1, (Integer) a[14]);
        return null;
    }
}
