// Stands in for Firebase Storage's gs:// bucket uri parsing.
package unnamed;

import android.net.Uri;

import java.io.UnsupportedEncodingException;

public final class StorageUris {
    public static Uri parseBucketUri(String uri) throws UnsupportedEncodingException {
        Uri parsed = Uri.parse(uri);
        if (!"gs".equals(parsed.getScheme()) || parsed.getAuthority() == null) {
            throw new IllegalArgumentException("The storage Uri could not be parsed.");
        }
        return parsed;
    }
}
