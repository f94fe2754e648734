// Stand-in for Compose UI Modifier (renamed): d is then(); click() is the click callback a modifier chain carries.
package unnamed;

public interface w53 {
    default w53 d(w53 other) {
        return other == null || other == t53.a ? this : new t53(this, other);
    }

    default qv1 click() {
        return null;
    }
}
