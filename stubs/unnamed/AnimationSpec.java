// Stand-in for Compose animation spec (renamed).
package unnamed;

public class AnimationSpec {
}
