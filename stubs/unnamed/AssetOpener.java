// Stands in for an asset stream opener callback.
package unnamed;

import java.io.InputStream;

interface AssetOpener { InputStream openStream(String path); }
