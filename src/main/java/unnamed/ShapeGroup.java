/*
 * Named, possibly hidden list of shapes that acts as a content factory: createContent builds a
 * GroupContent from the drawable, composition info, this group and the base layer, and toString
 * prints the name and each shape.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ShapeGroup implements ContentFactory {
    public final String name;
    public final List shapes;
    public final boolean hidden;

    public ShapeGroup(String name, List shapes, boolean hidden) {
        this.name = name;
        this.shapes = shapes;
        this.hidden = hidden;
    }

    @Override
    public final DrawContent createContent(AnimatedDrawable lottieDrawable, RenderLayer baseLayer, CompositionInfo intrinsicInfo) {
        return new GroupContent(lottieDrawable, intrinsicInfo, this, baseLayer);
    }

    @Override
    public final String toString() {
        return "ShapeGroup{name='" + this.name + "' Shapes: " + Arrays.toString(this.shapes.toArray()) + '}';
    }
}
