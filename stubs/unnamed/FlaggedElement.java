// Stand-in for a Compose UI Placeable that records whether its placement clips (renamed).
package unnamed;

public class FlaggedElement extends PlacedElement {
    public boolean clip;

    public void setClipFlag(boolean clip) {
        this.clip = clip;
    }
}
