// Stands in for Google Mobile Ads' IOfflineUtils binder interface.
package unnamed;

import android.os.IInterface;

public interface OfflineUtils extends IInterface {
}
