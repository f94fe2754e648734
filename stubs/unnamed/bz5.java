// Stand-in for Play services Wrappers (renamed): a gives the package manager wrapper.
package unnamed;

import android.content.Context;

public final class bz5 {
    public static h41 a(Context context) {
        return new h41(context);
    }
}
