// The app's search-field content (Compose, kind 5): a text field holding the query in the cache; each change is
// stored and passed to onQueryChange; the search icon's click passes the query to onSearch. A test types with
// view.input("Buscar", "text") and searches with view.click("Buscar").
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContent implements Function2 {
    public final int kind;
    public final ComposableCache cache;
    public final Function1 onQueryChange, onSearch;

    public ComposeContent(int kind, ComposableCache cache, Function1 onQueryChange, Function1 onSearch) {
        this.kind = kind;
        this.cache = cache;
        this.onQueryChange = onQueryChange;
        this.onSearch = onSearch;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        Function1 change = q -> {
            cache.query.setValue(q);
            return onQueryChange.invoke(q);
        };
        c.within(() -> onSearch.invoke(cache.query.value), null,
                () -> OutlinedTextFieldKt.OutlinedTextField((String) cache.query.getValue(), change, SizeKt.FillWholeMaxWidth, true, false, null, null, SearchFieldSingletons.Placeholder, SearchFieldSingletons.LeadingIcon, null, null, c, 0));
        return null;
    }
}
