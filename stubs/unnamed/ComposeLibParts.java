// Stands in for Compose runtime/UI/foundation internals the merged ActionDispatcher kinds reach (mutable state, effects, semantics, draw scope, input nodes, placement, saveable registry, read tracking, scatter sets); plain holders, nothing is drawn.
package unnamed;

import android.os.Build;
import android.view.accessibility.AccessibilityManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** MutableState. */
class MutableValue {
    Object value;

    Object getValue() {
        return value;
    }

    void setValue(Object value) {
        // A plain field write in this stub, unlike Compose's MutableState, which records the write
        // in the snapshot so that readers recompose.
        this.value = value;
    }
}

/** The search query state of the search screen. */
final class QueryState extends MutableValue {
}

/** Compose accessibility-state observer: enabled flag plus optional touch and services listeners. */
final class AccessibilityStateObserver implements AccessibilityManager.AccessibilityStateChangeListener {
    final MutableValue accessibilityEnabled = new MutableValue();
    TouchExplorationListener touchExplorationListener;
    ServiceStateListener serviceStateListener;

    @Override
    public void onAccessibilityStateChanged(boolean enabled) {
        accessibilityEnabled.setValue(enabled);
    }

    static boolean isSwitchAccessEnabled(AccessibilityManager manager) {
        return false;
    }

    static boolean isVoiceAccessEnabled(AccessibilityManager manager) {
        return false;
    }
}

final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    final MutableValue touchExplorationEnabled = new MutableValue();

    @Override
    public void onTouchExplorationStateChanged(boolean enabled) {
        touchExplorationEnabled.setValue(enabled);
    }
}

final class ServiceStateListener {
    final MutableValue switchAccessEnabled = new MutableValue();
    final MutableValue voiceAccessEnabled = new MutableValue();
}

final class ListenerAdapters {
    static AccessibilityManager.AccessibilityServicesStateChangeListener wrap(ServiceStateListener listener) {
        return manager -> {
            listener.switchAccessEnabled.setValue(AccessibilityStateObserver.isSwitchAccessEnabled(manager));
            listener.voiceAccessEnabled.setValue(AccessibilityStateObserver.isVoiceAccessEnabled(manager));
        };
    }
}

final class AccessibilityApi33 {
    static void addServicesStateChangeListener(AccessibilityManager manager, AccessibilityManager.AccessibilityServicesStateChangeListener listener) {
        if (Build.VERSION.SDK_INT >= 33) manager.addAccessibilityServicesStateChangeListener(listener);
    }
}

/** DisposableEffectScope. */
final class EffectScope {
}

/** Disposers an effect returns; kind tells which registration it undoes. */
final class EffectDisposer {
    final int kind;
    final Object owner, value;

    EffectDisposer(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    void dispose() {
        if (kind == 1) ((InteractionTracker) owner).active.setValue(Boolean.FALSE);
        else if (kind == 2) ((RegistryEntry) owner).values.remove(value);
    }
}

/** Activity-result / back callback registration parts. */
final class CallbackRegistrar {
    CallbackRegistry registry;
    RegistryOwner registryOwner;
}

final class CallbackRequest {
    Object callback;
    WorkQueue pendingWork = new WorkQueue();
}

final class CallbackRegistry {
    final List<Object> callbacks = new ArrayList<>();

    static void register(CallbackRegistry registry, Object callback) {
        registry.callbacks.add(callback);
    }
}

final class RegistryHolder {
    final CallbackRegistry registry = new CallbackRegistry();
}

final class RegistryOwner {
    final RegistryHolder holder = new RegistryHolder();

    RegistryHolder holder() {
        return holder;
    }
}

final class WorkQueue {
    final List<Object> entries = new ArrayList<>();
}

final class WorkCompletion {
    final WorkQueue queue;
    final Object result;

    WorkCompletion(WorkQueue queue, Object result) {
        this.queue = queue;
        this.result = result;
    }
}

final class WorkEntry {
    final WorkQueue queue;
    final WorkCompletion completion;

    WorkEntry(WorkQueue queue, WorkCompletion completion) {
        this.queue = queue;
        this.completion = completion;
    }
}

/** Draw parts: a path, a brush and a scope that draws its content. */
final class ShapePath {
}

final class PaintBrush {
}

final class ShapeHolder {
    ShapePath path;
}

interface ContentDrawScope {
    void drawContent();
}

/** DrawScope.drawPath / drawRect with default arguments; nothing is drawn here. */
final class DrawHelpers {
    /**
     * Both draw calls do nothing in this stub, unlike DrawScope, which draws the path or rectangle
     * onto the canvas.
     */
    static void drawPath(ContentDrawScope scope, ShapePath path, PaintBrush brush, float alpha, Object style, int defaults) {
    }

    static void drawRect(ContentDrawScope scope, PaintBrush brush, long topLeft, long size, float alpha, Object style, int defaults) {
    }
}

final class HighlightState {
    final MutableValue pressed = new MutableValue();
    final MutableValue focused = new MutableValue();
}

/** Key and rotary input dispatch. */
final class KeyInput {
}

final class RotaryInput {
}

final class BooleanHolder {
    boolean value;
}

interface InputNode {
    boolean onKeyInput(KeyInput event);

    boolean onRotaryInput(RotaryInput event);
}

/** Semantics parts of a clickable. */
interface ClickCallback {
    void onClick();
}

final class ClickTarget {
}

final class SemanticsConfig {
    final Map<Object, Object> values = new HashMap<>();

    void set(Object key, Object value) {
        values.put(key, value);
    }
}

final class SemanticsRoles {
    static void setRole(SemanticsConfig config, int role) {
        config.set("Role", role);
    }
}

final class SemanticsActions {
    static final Object onClick = "OnClick";
}

final class SemanticsAction {
    final String label;
    final Object action;

    SemanticsAction(String label, Object action) {
        this.label = label;
        this.action = action;
    }
}

/** The click lambda of a clickable's semantics: runs the click and reports it handled. */
final class ClickLambda implements kotlin.jvm.functions.Function0 {
    final ClickCallback callback;
    final ClickTarget target;

    ClickLambda(ClickCallback callback, ClickTarget target) {
        this.callback = callback;
        this.target = target;
    }

    @Override
    public Object invoke() {
        callback.onClick();
        return Boolean.TRUE;
    }
}

interface ViewCallback {
}

final class PointerPosition {
}

/** LazyListScope.items and the item content lambda. */
interface LazyListBuilder {
    void items(int count, Object key, Object content);
}

final class ItemKeys {
    static final Object DEFAULT = null;
}

final class ListItemContent {
    final List items;
    final ReadObserver onSelect;

    ListItemContent(List items, ReadObserver onSelect) {
        this.items = items;
        this.onSelect = onSelect;
    }
}

/** Interaction source with an active flag. */
final class InteractionTracker {
    final SharedEventFlow interactions = new SharedEventFlow(16);
    final MutableValue active = new MutableValue();
}

final class Interaction extends Event {
}

/** SaveableStateRegistry entry. */
final class SaveableRegistry {
}

interface ValueProvider {
    Object get();
}

final class RegistryEntry {
    final SaveableRegistry registry;
    final Map restored;
    final ValueProvider provider;
    final List<Object> values = new ArrayList<>();

    RegistryEntry(SaveableRegistry registry, Map restored, ValueProvider provider) {
        this.registry = registry;
        this.restored = restored;
        this.provider = provider;
    }
}

/** Read tracking of recompose scopes. */
final class RecomposeScope {
}

final class ReadRecord {
    final Object value;
    final RecomposeScope scope;

    ReadRecord(Object value, RecomposeScope scope) {
        this.value = value;
        this.scope = scope;
    }
}

final class ReadTracker {
    final List<ReadRecord> pendingReads = new ArrayList<>();
    final ObjectMap scopeMap = new ObjectMap();
    final ObjectSet invalidatedScopes = new ObjectSet();
}

/** ScatterMap. */
final class ObjectMap {
    final Map<Object, Object> map = new HashMap<>();

    Object get(Object key) {
        return map.get(key);
    }

    void set(Object key, Object value) {
        map.put(key, value);
    }
}

/** MutableScatterSet: slots with one metadata byte each (0x80 empty, below 0x80 full). */
final class ObjectSet {
    static final long EMPTY = 0x8080808080808080L;
    Object[] elements = new Object[7];
    long[] metadata = {EMPTY, EMPTY};

    /**
     * Finds the slot by a linear scan with equals, unlike MutableScatterSet, which probes slots by
     * the element's hash.
     */
    void add(Object element) {
        int i = 0;
        for (; i < elements.length && elements[i] != null; i++) {
            if (elements[i].equals(element)) return;
        }
        if (i == elements.length) {
            int n = elements.length * 2 + 1;
            elements = java.util.Arrays.copyOf(elements, n);
            long[] m = new long[(n + 1) / 8 + 1];
            java.util.Arrays.fill(m, EMPTY);
            System.arraycopy(metadata, 0, m, 0, metadata.length - 1);
            metadata = m;
        }
        elements[i] = element;
        // Marks the slot full by clearing its byte's high bit, so the byte becomes 0 rather than
        // the hash bits MutableScatterSet stores there.
        metadata[i >> 3] &= ~(0x80L << ((i & 7) << 3));
    }
}

/** Placement of a measured child. */
final class Placeable {
    int x, y;
}

final class PlaceableNode {
    boolean rtlAware;
    float offsetX, offsetY;
}

class PlacementScope {
    /**
     * Fixed at 1 in this stub, so one dp rounds to one pixel, unlike Compose, where density comes
     * from the device.
     */
    float density = 1f;

    int roundToPx(float value) {
        return Math.round(value * density);
    }

    static void place(PlacementScope scope, Placeable placeable, int x, int y) {
        placeable.x = x;
        placeable.y = y;
    }

    static void placeRelative(PlacementScope scope, Placeable placeable, int x, int y) {
        // Places at the same x in every layout direction in this stub, unlike Compose's
        // placeRelative, which mirrors x in right-to-left layouts.
        place(scope, placeable, x, y);
    }
}
