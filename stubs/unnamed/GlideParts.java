// Stands in for Glide internals named by TypedWrapper (asset/thumbnail model loaders and fetchers, ByteBuffer rewinder).
package unnamed;

import android.content.res.AssetManager;
import android.database.Cursor;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

interface DataLoader {}

interface DataLoaderFactory { DataLoader createAssetLoader(EmojiMetadataHolder assets); }

interface AssetFetcher {}

interface AssetFetcherFactory { AssetFetcher createFontFromAssets(AssetManager assets, String path); }

interface BufferRewinder { Object rewindBuffer(); }

interface ThumbnailCursorQuery { Cursor queryVideoThumbnail(Uri videoId); }

/** AssetUriLoader: loads file:///android_asset/ uris through the factory's fetchers. */
final class AssetUriDataLoader implements DataLoader {
    final int kind;
    final AssetManager assets;
    final AssetFetcherFactory factory;

    AssetUriDataLoader(int kind, AssetManager assets, AssetFetcherFactory factory) {
        this.kind = kind;
        this.assets = assets;
        this.factory = factory;
    }
}

/** AssetPathFetcher: opens the asset at path. */
final class AssetFileFetcher implements AssetFetcher {
    final AssetManager assets;
    final String path;
    final int kind;

    AssetFileFetcher(AssetManager assets, String path, int kind) {
        this.assets = assets;
        this.path = path;
        this.kind = kind;
    }

    InputStream open() throws IOException { return assets.open(path); }
}
