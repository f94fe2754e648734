/*
 * Value object for a pointer icon identified only by its int type. Two instances are equal exactly
 * when both are this class and carry the same type, and the hash is that type itself, so equal
 * objects always hash alike.
 */
package unnamed;

public final class AndroidPointerIcon implements PointerIconSpec {
  public final int type;

  public AndroidPointerIcon(int type) {
    this.type = type;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    // A null argument yields a null class, which fails the class check below, so equals(null)
    // returns false.
    Class<?> otherClass = other != null ? other.getClass() : null;
    if (AndroidPointerIcon.class.equals(otherClass)) {
      AndroidPointerIcon pointerVer = (AndroidPointerIcon) other;
      return type == pointerVer.type;
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    int value = type;
    return value;
  }

  @Override
  public final String toString() {
    // Builds text such as AndroidPointerIcon(type=1000) by appending the type and a closing
    // parenthesis.
    return HashCombiner.appendAndClose(new StringBuilder("AndroidPointerIcon(type="), type, ')');
  }
}
