// Stands in for Firebase Storage's StorageReference: one object (gs://bucket/path) kept as a file.
package unnamed;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileNotFoundException;

public final class StorageRef {
    public final Uri uri;
    public final StorageService storage;

    public StorageRef(Uri uri, StorageService storage) {
        this.uri = uri;
        this.storage = storage;
    }

    public File file() {
        return new File(storage.root(), StoragePaths.normalizeSlashes(uri.getPath()));
    }

    /** The file uri of the stored bytes; fails as Storage does when nothing was uploaded there. */
    public Task<Uri> getDownloadUrl() {
        // Firebase Storage gets an https download URL from its server rather than a local file
        // uri.
        File file = file();
        if (!file.isFile()) return Tasks.forException(new FileNotFoundException("Object does not exist at location."));
        return Tasks.forResult(Uri.fromFile(file));
    }
}
