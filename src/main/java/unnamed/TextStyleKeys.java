package unnamed;

public abstract class TextStyleKeys {
   
   public static final DataHolder TEXT_ATTRIBUTES = DataHolder.of("", "size", "", "style", "fFamily", "data");
   
   public static final DataHolder SHAPES_KEY = DataHolder.of("shapes");
}
