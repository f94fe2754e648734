// Stand-in for Compose UI's default graphics-layer block (renamed): changes nothing.
package unnamed;

public final class LayerBlock implements ReadObserver {
    public static final LayerBlock DEFAULT = new LayerBlock();

    @Override
    public Object invoke(Object layerScope) {
        return null;
    }
}
