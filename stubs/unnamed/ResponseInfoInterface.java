// Stands in for Google Mobile Ads' IResponseInfo binder interface.
package unnamed;

import android.os.IInterface;

public interface ResponseInfoInterface extends IInterface {
}
