// Stands in for Compose graphics internals CallbackHolder builds: vector PathNode types, the LongList, array copy helper, spring FloatSpec and the DrawScope transform.
package unnamed;

import java.util.Arrays;

/** PathNode: the command's arguments in order. */
abstract class PathNodeData {
    final float[] args;

    PathNodeData(float... args) {
        this.args = args;
    }
}

final class CloseNode extends PathNodeData {
    static final CloseNode INSTANCE = new CloseNode();
}

final class MoveToNode extends PathNodeData {
    MoveToNode(float x, float y) {
        super(x, y);
    }
}

final class RelativeMoveToNode extends PathNodeData {
    RelativeMoveToNode(float dx, float dy) {
        super(dx, dy);
    }
}

final class LineToNode extends PathNodeData {
    LineToNode(float x, float y) {
        super(x, y);
    }
}

final class RelativeLineToNode extends PathNodeData {
    RelativeLineToNode(float dx, float dy) {
        super(dx, dy);
    }
}

final class HorizontalToNode extends PathNodeData {
    HorizontalToNode(float x) {
        super(x);
    }
}

final class RelativeHorizontalToNode extends PathNodeData {
    RelativeHorizontalToNode(float dx) {
        super(dx);
    }
}

final class VerticalToNode extends PathNodeData {
    VerticalToNode(float y) {
        super(y);
    }
}

final class RelativeVerticalToNode extends PathNodeData {
    RelativeVerticalToNode(float dy) {
        super(dy);
    }
}

final class CurveToNode extends PathNodeData {
    CurveToNode(float x1, float y1, float x2, float y2, float x3, float y3) {
        super(x1, y1, x2, y2, x3, y3);
    }
}

final class RelativeCurveToNode extends PathNodeData {
    RelativeCurveToNode(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        super(dx1, dy1, dx2, dy2, dx3, dy3);
    }
}

final class ReflectiveCurveToNode extends PathNodeData {
    ReflectiveCurveToNode(float x1, float y1, float x2, float y2) {
        super(x1, y1, x2, y2);
    }
}

final class RelativeReflectiveCurveToNode extends PathNodeData {
    RelativeReflectiveCurveToNode(float dx1, float dy1, float dx2, float dy2) {
        super(dx1, dy1, dx2, dy2);
    }
}

final class QuadToNode extends PathNodeData {
    QuadToNode(float x1, float y1, float x2, float y2) {
        super(x1, y1, x2, y2);
    }
}

final class RelativeQuadToNode extends PathNodeData {
    RelativeQuadToNode(float dx1, float dy1, float dx2, float dy2) {
        super(dx1, dy1, dx2, dy2);
    }
}

final class ReflectiveQuadToNode extends PathNodeData {
    ReflectiveQuadToNode(float x, float y) {
        super(x, y);
    }
}

final class RelativeReflectiveQuadToNode extends PathNodeData {
    RelativeReflectiveQuadToNode(float dx, float dy) {
        super(dx, dy);
    }
}

/** Arc: radii, rotation, large-arc and sweep flags, end point; flags stored as 1/0. */
final class ArcToNode extends PathNodeData {
    ArcToNode(float rx, float ry, float rotation, boolean largeArc, boolean sweep, float x, float y) {
        super(rx, ry, rotation, largeArc ? 1 : 0, sweep ? 1 : 0, x, y);
    }
}

final class RelativeArcToNode extends PathNodeData {
    RelativeArcToNode(float rx, float ry, float rotation, boolean largeArc, boolean sweep, float dx, float dy) {
        super(rx, ry, rotation, largeArc ? 1 : 0, sweep ? 1 : 0, dx, dy);
    }
}

/** collection.MutableLongList. */
final class LongList {
    long[] content;
    int size;

    LongList() {
        this(16);
    }

    LongList(int capacity) {
        content = new long[capacity];
    }
}

final class ArrayUtils {
    /** Kotlin copyInto(destination, destinationOffset, startIndex, endIndex). */
    static void copyInto(long[] source, long[] destination, int destinationOffset, int start, int end) {
        System.arraycopy(source, start, destination, destinationOffset, end - start);
    }
}

/** FloatAnimationSpec. */
interface FloatSpec {
}

interface FloatSpecProvider {
    FloatSpec get(int index);
}

final class SpringFloatSpec implements FloatSpec {
    final float dampingRatio, stiffness, visibilityThreshold;

    SpringFloatSpec(float dampingRatio, float stiffness, float visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }
}

/** DrawTransform over an android.graphics.Matrix. */
final class CanvasTransform {
    final android.graphics.Matrix matrix = new android.graphics.Matrix();

    void translate(float dx, float dy) {
        matrix.preTranslate(dx, dy);
    }

    /**
     * Turns about the origin, whereas Compose's DrawTransform.rotate takes a pivot that defaults
     * to the draw area's center.
     */
    void rotate(float degrees) {
        matrix.preRotate(degrees);
    }

    /**
     * Scales from the origin, whereas Compose's DrawTransform.scale takes a pivot that defaults to
     * the draw area's center.
     */
    void scale(float sx, float sy) {
        matrix.preScale(sx, sy);
    }
}
