// Stands in for FirebaseStorage: a bucket whose objects are files under the app's files dir (storage/<bucket>/<path>).
package unnamed;

import android.net.Uri;

import java.io.File;

public final class StorageService {
    public final ComponentRegistry app;
    public final String bucketName;

    public StorageService(ComponentRegistry app, String bucketName) {
        this.app = app;
        this.bucketName = bucketName;
    }

    /** The storage of that bucket (gs:// uri), or of none when the uri is null. */
    public static StorageService forBucket(ComponentRegistry app, Uri bucketUri) {
        return new StorageService(app, bucketUri == null ? null : bucketUri.getAuthority());
    }

    public File root() {
        return new File(app.applicationContext.getFilesDir(), "storage/" + bucketName);
    }
}
