// Stands in for Firebase Storage's UploadTask of a file uri: reads the picked content and keeps its bytes under the reference's path.
package unnamed;

import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class FileUploadTask extends TransferTask {
    public final StorageRef ref;
    public final Uri source;

    public FileUploadTask(StorageRef ref, Uri source) {
        this.ref = ref;
        this.source = source;
    }

    @Override
    public void run() {
        if (!tryChangeState(4)) return;
        try (InputStream in = ref.storage.app.applicationContext.getContentResolver().openInputStream(source)) {
            if (in == null) throw new IOException("Could not open " + source);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
            File file = ref.file();
            file.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                bytes.writeTo(out);
            }
            // Progress is reported once, after the whole file, unlike Storage, which reports it as
            // chunks upload.
            progress(bytes.size(), bytes.size());
            finish(null);
        } catch (IOException | RuntimeException e) {
            finish(e);
        }
    }
}
