/*
 * Two callbacks share one class, and owner is cast according to the use. As an
 * ActivityResultCallback, owner must be a ProfileActivity; as a Runnable, it must be an
 * OfferListAdapter. Any other owner throws ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.vallalor.superpuntos.activity.ProfileActivity;

/**
 * Kind 29: the photo picked for the profile goes on as the 1001 result ProfileActivity handles.
 * Kind 22: a home section's list changed; its adapter redraws.
 */
public final class SectionRefreshListener implements ActivityResultCallback<Uri>, Runnable {
    public final Object owner;
    public final int kind;

    public SectionRefreshListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Uri uri) {
        // A null Uri, as a cancelled picker gives, forwards nothing. Otherwise the Uri is wrapped
        // as an Intent's data with RESULT_OK.
        if (uri != null) ((ProfileActivity) owner).onActivityResult(1001, Activity.RESULT_OK, new Intent().setData(uri));
    }

    @Override
    public void run() {
        ((OfferListAdapter) owner).notifyDataSetChanged();
    }
}
