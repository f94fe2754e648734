/*
 * Serves two uses, chosen by constructor. The kind-only constructor points reference at the
 * notifications node under the Constants.TEST prefix, so loadItems can read one user's child once.
 * The target constructor leaves reference null and stores a loaded support-channel config on a
 * CashbackRedeemActivity. loadItems therefore needs an instance built with the first constructor.
 */
package unnamed;

import android.util.Log;

import com.vallalor.superpuntos.helper.Constants;
import com.vallalor.superpuntos.models.SupportChannelsConfig;
import com.vallalor.superpuntos.newdesign.CashbackRedeemActivity;

/**
 * Kind 16: the notifications manager; reference is the notifications node, loadItems reads the
 * signed-in user's list once. Kind 5: the support channels of the cashback screen. value is a
 * holder the Compose parts keep on it.
 */
public final class ItemsUpdateListener implements SupportChannelsCallback {
    public final int kind;
    public final Object target;
    public Object reference;
    public Object value;

    public ItemsUpdateListener(int kind) {
        this.kind = kind;
        this.target = null;
        this.reference = OfferApi.getInstance().getReference(Constants.TEST + "notifications");
    }

    public ItemsUpdateListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public void loadItems(ValueListener listener) {
        String uid = Constants.USER == null ? null : Constants.USER.getUid();
        // With no signed-in user or a blank uid nothing is read, and the listener is never called.
        if (uid == null || uid.trim().isEmpty()) return;
        ((DatabaseRoot) reference).child(uid).readOnce(listener);
    }

    @Override
    public void onResult(SupportChannelsConfig config) {
        ((CashbackRedeemActivity) target).supportChannelsConfig = config;
    }

    @Override
    public void onError(String message) {
        Log.e("SupportChannels", String.valueOf(message));
    }
}
