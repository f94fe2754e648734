// Stands in for Media3 MediaMetadata.Builder (artwork from an ID3 picture frame); PreferencesWriteTask also names the home tab's binding by it (refreshLayout).
package unnamed;

public class ByteWriter {
    /** The home tab's pull-to-refresh layout, for the binding role. */
    public Object refreshLayout;
    public byte[] artworkData;
    public int artworkType;

    /**
     * This always overwrites, whereas Media3's maybeSetArtworkData keeps stored front-cover
     * artwork when a different picture type arrives.
     */
    public void writeBytes(int pictureType, byte[] data) {
        this.artworkType = pictureType;
        this.artworkData = data == null ? null : data.clone();
    }
}
