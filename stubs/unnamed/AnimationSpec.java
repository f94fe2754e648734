// Stand-in for Compose animation spec.
package unnamed;

public class AnimationSpec {
}
