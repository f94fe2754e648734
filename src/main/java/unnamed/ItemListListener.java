/*
 * Binder callback that receives a loaded list; calls may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface ItemListListener extends IInterface {
    void onItemsLoaded(List list) throws RemoteException;
}
