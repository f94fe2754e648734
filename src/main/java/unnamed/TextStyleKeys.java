/*
 * Holds two shared DataHolder key sets built by escapeStrings from fixed name lists.
 */
package unnamed;

public abstract class TextStyleKeys {
   
   public static final DataHolder TEXT_ATTRIBUTES = DataHolder.escapeStrings("", "size", "", "style", "fFamily", "data");
   
   public static final DataHolder SHAPES_KEY = DataHolder.escapeStrings("shapes");
}
