// Stands in for Lottie's content-model parts named by ShapeGroup (ContentModel, Content, ContentGroup, LottieDrawable, BaseLayer).
package unnamed;

interface ContentFactory { DrawContent createContent(AnimatedDrawable drawable, RenderLayer layer, CompositionInfo info); }

interface DrawContent {}

final class AnimatedDrawable {}

final class RenderLayer {}

/** The drawable content of a shape group: its shapes, drawn by the layer. */
final class GroupContent implements DrawContent {
    final AnimatedDrawable drawable;
    final CompositionInfo info;
    final ShapeGroup group;
    final RenderLayer layer;

    GroupContent(AnimatedDrawable drawable, CompositionInfo info, ShapeGroup group, RenderLayer layer) {
        this.drawable = drawable;
        this.info = info;
        this.group = group;
        this.layer = layer;
    }
}
