// Stand-in for Compose UI ColorSpace (renamed): the members its subclasses implement.
package unnamed;

public abstract class ColorSpace {
    public final String name;
    public final long id;
    public final int renderIntent;

    /**
     * Unlike Compose, which takes a ColorModel and an Int id, this stub takes a long id and a
     * render intent.
     */
    public ColorSpace(String name, long id, int renderIntent) {
        this.name = name;
        this.id = id;
        this.renderIntent = renderIntent;
    }

    public abstract float getMaxValue(int component);

    public abstract float getMinValue(int component);

    public abstract long toXyzPacked(float a, float b, float c);

    public abstract float toZ(float a, float b, float c);

    public abstract long fromXyz(float x, float y, float z, float alpha, ColorSpace container);
}
