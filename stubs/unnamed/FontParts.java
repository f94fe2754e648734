// Stands in for Compose UI text font-resolution internals (FontFamily/FontWeight/ResourceFont, typeface request and cache, platform and async loaders) that ActionDispatcher kind 19 walks.
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.List;

class FontFamily {
}

final class DefaultFontFamily extends FontFamily {
}

final class GenericFontFamily extends FontFamily {
    final String name;

    GenericFontFamily(String name) {
        this.name = name;
    }
}

final class FontListFamily extends FontFamily {
    final List fonts;

    FontListFamily(List fonts) {
        this.fonts = fonts;
    }
}

final class FontWeight implements Comparable<FontWeight> {
    static final FontWeight RANGE_START = new FontWeight(400);
    static final FontWeight RANGE_END = new FontWeight(500);
    final int value;

    FontWeight(int value) {
        this.value = value;
    }

    @Override
    public int compareTo(FontWeight other) {
        return Integer.compare(value, other.value);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FontWeight && ((FontWeight) o).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}

final class ResourceFont {
    final int resId;
    final FontWeight weight;
    final Object variationSettings;

    ResourceFont(int resId, FontWeight weight, Object variationSettings) {
        this.resId = resId;
        this.weight = weight;
        this.variationSettings = variationSettings;
    }
}

final class TypefaceRequest {
    FontFamily fontFamily;
    FontWeight fontWeight = FontWeight.RANGE_START;
    int fontStyle;
    int fontSynthesis;
}

final class SyncLock {
}

final class FontCacheKey {
    final ResourceFont font;

    FontCacheKey(ResourceFont font) {
        this.font = font;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FontCacheKey && ((FontCacheKey) o).font.resId == font.resId;
    }

    @Override
    public int hashCode() {
        return font.resId;
    }
}

final class CachedResult {
    final Object result;

    CachedResult(Object result) {
        this.result = result;
    }
}

final class ResultCache {
    final HashMap<Object, Object> map = new HashMap<>();

    Object get(Object key) {
        return map.get(key);
    }

    void put(Object key, Object value) {
        map.put(key, value);
    }
}

final class FontCache {
    final Object lock = new SyncLock();
    final Object resultCache = new ResultCache();
    final Object permanentCache = new ObjectMap();
}

final class AsyncFontLoader {
    final FontCache cache = new FontCache();
    Object scope;
}

final class AndroidFontLoader {
    Context context;
}

interface TypefaceFallback {
    Object invoke(TypefaceRequest request);
}

final class PlatformTypefaceAdapter {
    Typeface createNamed(GenericFontFamily family, FontWeight weight, int style) {
        // The weight is ignored in this stub; Compose's platform adapter on API 28 and later
        // passes the weight and italic flag to Typeface.create.
        return Typeface.create(family.name, style);
    }

    Typeface createDefault(FontWeight weight, int style) {
        // The weight is ignored here too, where Compose on API 28 and later builds the default
        // typeface with the requested weight.
        return Typeface.defaultFromStyle(style);
    }
}

final class PlatformResolver {
    final Object adapter = new PlatformTypefaceAdapter();
}

final class FontResolver {
    final AsyncFontLoader asyncLoader = new AsyncFontLoader();
    final AndroidFontLoader platformLoader = new AndroidFontLoader();
    final PlatformResolver platformResolver = new PlatformResolver();
    TypefaceFallback fallback;
}

final class ResourcesFontLoader {
    static Typeface loadFont(Context context, int resId) {
        return androidx.core.content.res.ResourcesCompat.getFont(context, resId);
    }
}

final class TypefaceUtils {
    /** Variation settings are not applied here. */
    static Object applyVariations(Typeface typeface, Object settings, Context context) {
        return typeface;
    }
}

final class ImmutableTypefaceResult {
    final Object value;
    final boolean cacheable;

    ImmutableTypefaceResult(Object value, boolean cacheable) {
        this.value = value;
        this.cacheable = cacheable;
    }
}

/** Loads the remaining fonts of a request; here the first result stays. */
final class AsyncFontLoadTask {
    final List fonts;
    Object current;
    final TypefaceRequest request;
    final FontCache cache;
    final ReadObserver onAsyncComplete;
    final AndroidFontLoader loader;

    AsyncFontLoadTask(List fonts, Object initial, TypefaceRequest request, FontCache cache, ReadObserver onAsyncComplete, AndroidFontLoader loader) {
        this.fonts = fonts;
        this.current = initial;
        this.request = request;
        this.cache = cache;
        this.onAsyncComplete = onAsyncComplete;
        this.loader = loader;
    }
}

final class AsyncTypefaceResult {
    final AsyncFontLoadTask task;

    AsyncTypefaceResult(AsyncFontLoadTask task) {
        this.task = task;
    }
}
