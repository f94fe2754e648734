// Stands in for small library bases the renamed classes extend (Media3 Id3Frame/ExtractorInput/SeekMap, Glide Key/callbacks/targets, AndroidX FontRequestWorker callbacks, RecyclerView range callbacks, kotlinx PrimitiveArrayBuilder, and unresolved library bases).
package unnamed;

import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextWatcher;

import java.security.MessageDigest;
import java.util.HashMap;

/** Media3 Id3Frame. */
abstract class Id3Frame {
    public final String id;

    Id3Frame(String id) {
        this.id = id;
    }

    abstract void writeTo(ByteWriter writer);
}

/** Media3 ExtractorInput. */
interface InputSource {
}

/** Media3 SeekMap. */
interface SeekTable {
}

/** Glide Key. */
interface CacheKey {
    void updateDigest(MessageDigest digest);
}

/** Glide DataFetcher.DataCallback. */
interface ResourceCallback {
}

/** An image target; kind tells the owner. */
abstract class BitmapTarget {
    final int kind;

    BitmapTarget(int kind) {
        this.kind = kind;
    }

    abstract void onBitmapReady(Bitmap bitmap);

    /** Facebook SDK GraphRequest.newGraphPathRequest, reached through this merged name. */
    static ApiRequest newRequest(Object accessToken, String graphPath, Object callback) {
        // Ignores the access token, graph path and callback and gives an empty request, whereas
        // the SDK's graph path request builder fills the request from them.
        return new ApiRequest();
    }
}

/** FontRequestWorker result consumer. */
interface ResultConsumer {
    void accept(Object value);
}

/** FontRequestWorker.TypefaceResult; a negative result is a failure code. */
final class LoadResult {
    final int result;

    LoadResult(int result) {
        this.result = result;
    }
}

interface ResultTarget {
    void deliver(LoadResult result);
}

final class SimpleMap extends HashMap {
}

/** Requests waiting on a font load, by key. */
final class PendingRequests {
    static final Object lock = new Object();
    static final SimpleMap pending = new SimpleMap();
}

/** RecyclerView range/scroll callback base; kind tells the owner. */
abstract class RangeCallbackBase {
    final int kind;
    final int flags;

    RangeCallbackBase(int kind, int flags) {
        this.kind = kind;
        this.flags = flags;
    }

    abstract void onAttach(RangeSource source);

    abstract void onRangeChanged(RangeSource source, int start, int count);

    abstract void onScrolled(RangeSource source, int dx, int dy);

    abstract void onStart(RangeSource source);
}

interface RangeSource {
}

final class RangeSourceWrapper {
    final RangeSource source;

    RangeSourceWrapper(RangeSource source) {
        this.source = source;
    }
}

/** Tracks the attached source and hears its range changes. */
class RangeTracker {
    RangeSource source;

    void onAttached(RangeSourceWrapper wrapper) {
    }

    void onRangeChanged(RangeSourceWrapper wrapper, int start, int count) {
    }

    void onStarted(RangeSourceWrapper wrapper) {
    }
}

/** kotlinx.serialization PrimitiveArrayBuilder. */
abstract class ArrayBuilder {
    abstract Object build();

    abstract void ensureCapacity(int capacity);

    abstract int getSize();
}

final class TableElement {
}

final class ElementTable {
    TableElement[] elements;
}

interface ForwardingTarget {
}

/** Forwards to its target. */
class ForwardingBase {
    final ForwardingTarget target;

    ForwardingBase(ForwardingTarget target) {
        this.target = target;
    }
}

/** The library enum a switch map is built over. */
enum EntryKind {
    K0, K1, K2, K3, K4, K5
}

/** A view host marker. */
interface ViewHost {
}

/** A default value provider; kind tells which. */
final class DefaultValueProvider {
    final int kind;

    DefaultValueProvider(int kind) {
        this.kind = kind;
    }
}

/** A dispatched action with up to three arguments; kind tells which. */
final class DispatchAction {
    final int kind;
    final Object first, second, third;

    DispatchAction(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}

/** TextWatcher with empty callbacks. */
abstract class TextWatcherAdapter implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}

/** A text input that tells its callback before and after each change. */
class TextInputController {
    interface TextCallback {
        void onBeforeChange();

        void onAfterChange();
    }

    TextCallback textCallback;

    TextCallback getTextCallback() {
        return textCallback;
    }
}

/** kotlinx.serialization element encoding: a writer's encoder writes a value into an output. */
final class ElementWriter {
    interface Encoder {
        void encode(OutputTarget output, ElementValue value);
    }

    Encoder encoder;
}

final class ElementValue {
}

final class OutputTarget {
}
