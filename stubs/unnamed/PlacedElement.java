// Stand-in for Compose UI Placeable (renamed): its width, apparent offset and where it was last placed.
package unnamed;

public class PlacedElement {
    public int width;
    public long apparentOffset;
    public long position;
    public ReadObserver layerBlock;

    public void placeAt(long position, float zIndex, ReadObserver layerBlock) {
        this.position = position;
        this.layerBlock = layerBlock;
    }
}
