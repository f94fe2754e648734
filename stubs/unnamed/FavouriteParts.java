// The favourite-offers read of TypedWrapper (kind 3, app job): the snapshot of favouriteOffer/{uid}/Offer seen as documents.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** A single read of the favourites node; the snapshot arrives as a QueryResult. */
interface FavouritesListener extends ValueListener {
    void onFavouritesLoaded(QueryResult result);

    @Override
    default void onDataChange(SnapshotNode snapshot) { onFavouritesLoaded(new QueryResult(snapshot)); }
}

/** The node's children ({offerId: true}) as documents; store looks a child up by its key. */
final class QueryResult {
    final SnapshotNode snapshot;
    final QueryResult store = this;
    QueryResult(SnapshotNode snapshot) { this.snapshot = snapshot; }

    Map<?, ?> children() {
        Object value = snapshot.getValue();
        return value instanceof Map ? (Map<?, ?>) value : Collections.emptyMap();
    }

    boolean hasDocuments() { return !children().isEmpty(); }

    DocumentIterator documentIterator() {
        List<DocumentEntry> entries = new ArrayList<>();
        for (Map.Entry<?, ?> e : children().entrySet()) {
            entries.add(new DocumentEntry(new DocumentKey(String.valueOf(e.getKey())), e.getValue()));
        }
        return new DocumentIterator(entries.iterator(), this);
    }

    DocumentView documentFor(String path) { return new DocumentView(path, children().get(path)); }
}

final class DocumentKey {
    final String path;
    DocumentKey(String path) { this.path = path; }
}

final class DocumentEntry {
    final DocumentKey key;
    final Object data;

    DocumentEntry(DocumentKey key, Object data) {
        this.key = key;
        this.data = data;
    }
}

final class DocumentIterator {
    final Iterator<DocumentEntry> delegate;
    final QueryResult owner;

    DocumentIterator(Iterator<DocumentEntry> delegate, QueryResult owner) {
        this.delegate = delegate;
        this.owner = owner;
    }
}

/** One favourite: its model is the offer id it is stored under (the value is just true). */
final class DocumentView {
    final String key;
    final Object value;

    DocumentView(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    Object toModel() { return key; }
}

final class NullGuards {
    static Object requireNonNull(Object value) {
        if (value == null) throw new NullPointerException();
        return value;
    }
}
