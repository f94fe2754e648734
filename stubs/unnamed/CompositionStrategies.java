// Stands in for ViewCompositionStrategy.Default (a second renaming of ViewCompositionStrategies.DEFAULT).
package unnamed;

public final class CompositionStrategies {
    public static final Object strategy = ViewCompositionStrategies.DEFAULT;
}
