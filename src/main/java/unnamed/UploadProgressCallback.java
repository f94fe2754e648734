// The profile photo upload's progress listener: logs the share of bytes sent.
package unnamed;

import android.util.Log;

public final class UploadProgressCallback implements TransferTask.ProgressListener {
    @Override
    public void onProgress(TransferTask.Snapshot snapshot) {
        long total = snapshot.getTotalByteCount();
        // The total > 0 test avoids dividing by zero before the size is known, and that branch
        // prints 0.0; 512 of 2048 bytes prints 25.0.
        Log.d("ProfileActivity", "Upload is " + (total > 0 ? 100.0 * snapshot.getBytesTransferred() / total : 0) + "% done");
    }
}
