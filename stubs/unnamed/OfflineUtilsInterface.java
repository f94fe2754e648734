// Stands in for Google Mobile Ads' IOfflineUtilsCreator binder interface.
package unnamed;

import android.os.IInterface;

public interface OfflineUtilsInterface extends IInterface {
}
