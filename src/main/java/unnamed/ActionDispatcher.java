/*
 * Runs one of many unrelated one-argument callbacks, chosen by the integer kind fixed at
 * construction and fed two captured values plus the call argument. invoke switches on kind and
 * casts primary, secondary and arg to the types that branch expects. The branches cover several
 * jobs: dropping cancelled waiters or listeners, registering accessibility listeners on resume,
 * drawing over content, dispatching key and rotary input, building and uploading a JSON log batch,
 * resolving a typeface, filtering search suggestions and tracking which recomposition scopes a
 * state change invalidates. Kind 13 builds a log payload and hands it to a new kind 29 dispatcher,
 * which later writes that payload to the request body. Any throwable raised inside a branch is
 * rethrown as is, with no wrapping.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

import com.vallalor.superpuntos.helper.Constants;
import com.vallalor.superpuntos.models.RewardOffer;
import com.vallalor.superpuntos.models.SurveyProfileQuestion;
import com.vallalor.superpuntos.newdesign.ActivityProfilerSurveyVersioning;

import java.io.BufferedWriter;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.text.Charsets;

/**
 * All three fields are final, so one instance can be invoked many times with the same captured
 * values. Each call does only the work its kind selects.
 */
public final class ActionDispatcher implements ReadObserver {
    /**
     * Picks the switch branch in invoke. Values 0 through 28 have their own branch, and 29 or any
     * other value runs the log-body writer in the default branch.
     */
    public final int kind;
    /**
     * The type of this value depends on kind and is cast without a check. A mismatch throws
     * ClassCastException, which invoke rethrows.
     */
    public final Object primary;
    public final Object secondary;

    /**
     * Ignores its first four arguments and builds a kind 14 dispatcher that sets click semantics
     * for owner and feature.
     */
    public ActionDispatcher(boolean isStatic, String className, String methodName, String signature, ClickCallback owner, ClickTarget feature) {
        this(14, owner, feature);
    }

    /**
     * Ignores url and builds a kind 29 dispatcher that holds the uploader and the payload map.
     * Kind 13 calls this to create the body writer for a log upload.
     */
    public ActionDispatcher(EventUploader owner, Map attributes, String url) {
        this(29, owner, attributes);
    }

    /**
     * Stores the values without validation. Checks on the captured values happen only later,
     * through the casts in invoke.
     */
    public ActionDispatcher(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object arg) {
        // A single try spans every branch, so checked exceptions from any of them leave through
        // sneakyThrow without a throws clause on invoke.
        try {
            switch (kind) {
                case 0: {
                    // Cancellation handler: the Throwable argument is not used, and the only
                    // effect is taking the pending request out of the emitter.
                    EventEmitter emitter = (EventEmitter) primary;
                    CancellableRequest pending = (CancellableRequest) secondary;
                    Throwable cause = (Throwable) arg;
                    emitter.remove(pending);
                    return Unit.INSTANCE;
                }

                case 1: {
                    AccessibilityStateObserver observer = (AccessibilityStateObserver) primary;
                    AccessibilityManager manager = (AccessibilityManager) secondary;
                    // Only the ON_RESUME event registers listeners. Every other lifecycle event
                    // leaves the manager untouched.
                    if (((LifecycleEvent) arg) == LifecycleEvent.ON_RESUME) {
                        observer.getClass();
                        // The current enabled flag is written before the listener is added, so the
                        // state is correct at once even if no change callback ever fires.
                        observer.accessibilityEnabled.setValue(Boolean.valueOf(manager.isEnabled()));
                        manager.addAccessibilityStateChangeListener(observer);
                        TouchExplorationListener touchListener = observer.touchExplorationListener;
                        // The touch-exploration listener is optional. When it is null, neither its
                        // state nor its registration is handled.
                        if (touchListener != null) {
                            touchListener.touchExplorationEnabled.setValue(Boolean.valueOf(manager.isTouchExplorationEnabled()));
                            manager.addTouchExplorationStateChangeListener(touchListener);
                        }
                        // The switch-access and voice-access checks and the services listener
                        // exist only from API level 33. Below that, those two values are never
                        // updated here.
                        if (Build.VERSION.SDK_INT >= 33) {
                            ServiceStateListener announcement = observer.serviceStateListener;
                            if (announcement != null) {
                                announcement.switchAccessEnabled.setValue(Boolean.valueOf(AccessibilityStateObserver.isSwitchAccessEnabled(manager)));
                                announcement.voiceAccessEnabled.setValue(Boolean.valueOf(AccessibilityStateObserver.isVoiceAccessEnabled(manager)));
                                AccessibilityApi33.addServicesStateChangeListener(manager, ListenerAdapters.wrap(announcement));
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }

                case 2: {
                    ReferralCallback owner = (ReferralCallback) primary;
                    MutableValue selection = (MutableValue) secondary;
                    String value = (String) arg;
                    // getClass throws NullPointerException on a null string before it can reach
                    // the state or the text view.
                    value.getClass();
                    // The state is set before the text view so that both hold the same string once
                    // the branch returns.
                    selection.setValue(value);
                    ((TextView) owner.host.binding.codeView).setText(value);
                    return Unit.INSTANCE;
                }

                case 3: {
                    RequestSession flow = (RequestSession) primary;
                    PendingResult pending = (PendingResult) secondary;
                    ResultWrapper wrapper = (ResultWrapper) arg;
                    // The wrapper argument is ignored. Unit doubles as the value that completes
                    // the continuation and as the branch's return value.
                    Unit auth = Unit.INSTANCE;
                    ActiveCall req = flow.activeCall;
                    // Any active call is disposed and the field is then cleared, so a repeated
                    // invoke finds null and disposes nothing twice.
                    if (req != null) {
                        req.dispose();
                    }
                    flow.activeCall = null;
                    // The waiting continuation is resumed with Unit and then cleared, so it is
                    // completed at most once through this path.
                    JobHandle waiter = pending.continuation;
                    if (waiter != null) {
                        waiter.complete(auth);
                    }
                    pending.continuation = null;
                    return auth;
                }

                case 4: {
                    CallbackRegistrar collector = (CallbackRegistrar) primary;
                    CallbackRequest request = (CallbackRequest) secondary;
                    EffectScope scope = (EffectScope) arg;
                    CallbackRegistry sheet = collector.registry;
                    // If the collector already has a registry, the request's callback is
                    // registered in it directly.
                    if (sheet != null) {
                        CallbackRegistry.register(sheet, request.callback);
                    } else {
                        // With no registry, the request's pending work is wrapped in a WorkEntry,
                        // added to the queue and registered in the registry held by the owner.
                        // With neither registry nor owner, an error is logged and null is returned
                        // in place of a disposer.
                        RegistryOwner factory = collector.registryOwner;
                        if (factory == null) {
                            ErrorLogger.error("Unreachable");
                            return null;
                        }
                        WorkQueue work = request.pendingWork;
                        work.getClass();
                        WorkCompletion completion = new WorkCompletion(work, null);
                        WorkEntry job = new WorkEntry(work, completion);
                        work.entries.add(job);
                        CallbackRegistry.register(factory.holder().registry, job);
                    }
                    // The disposer gets the same collector and request that were registered above.
                    return new EffectDisposer(0, collector, request);
                }

                case 5: {
                    ShapePath resource = (ShapePath) primary;
                    PaintBrush args = (PaintBrush) secondary;
                    ContentDrawScope vector = (ContentDrawScope) arg;
                    // The content is drawn first, so the path is painted on top of it.
                    vector.drawContent();
                    DrawHelpers.drawPath(vector, resource, args, 0.0F, null, 60);
                    return Unit.INSTANCE;
                }

                case 6: {
                    ShapeHolder canvas = (ShapeHolder) primary;
                    PaintBrush drawArgs = (PaintBrush) secondary;
                    ContentDrawScope drawVector = (ContentDrawScope) arg;
                    // Same as kind 5, except that the path is read from the holder when the branch
                    // runs, not captured directly.
                    drawVector.drawContent();
                    DrawHelpers.drawPath(drawVector, canvas.path, drawArgs, 0.0F, null, 60);
                    return Unit.INSTANCE;
                }

                case 7: {
                    ItemsUpdateListener bridge = (ItemsUpdateListener) primary;
                    SuspendedWaiter target = (SuspendedWaiter) secondary;
                    Throwable throwable = (Throwable) arg;
                    ((WaiterList) bridge.value).remove(target);
                    return Unit.INSTANCE;
                }

                case 8: {
                    ComposeView view = (ComposeView) primary;
                    SurveyAnswerCallback callback = (SurveyAnswerCallback) secondary;
                    List list = (List) arg;
                    list.getClass();
                    // The whole answer list is stored as the view's tag whether or not a callback
                    // exists.
                    view.setTag(list);
                    // Only non-null answer codes are kept, in list order. For example, answers
                    // with codes "A", null and "C" store ["A", "C"] under the callback's question
                    // key.
                    if (callback != null) {
                        Collection collection = new ArrayList();
                        for (Object item : list) {
                            SurveyProfileQuestion.Answer answer = (SurveyProfileQuestion.Answer) item;
                            String code = answer.getCode();
                            if (code != null) {
                                collection.add(code);
                            }
                        }
                        ActivityProfilerSurveyVersioning host = (ActivityProfilerSurveyVersioning) callback.activity;
                        String questionKey = (String) callback.questionKey;
                        // A fresh ArrayList goes into the answers map, so changes made later to
                        // the local collection cannot reach it.
                        host.answers.put(questionKey, new ArrayList(collection));
                    }
                    return Unit.INSTANCE;
                }

                case 9: {
                    KeyInput offer = (KeyInput) primary;
                    BooleanHolder flag = (BooleanHolder) secondary;
                    // The flag builds up across calls: once any node reports the key event
                    // handled, it stays true. The return value is the negation, so it is true
                    // while no node has handled the event and false after one has.
                    boolean result = ((InputNode) arg).onKeyInput(offer);
                    // Example: the first node returns false, so the flag is false and true is
                    // returned. The next node returns true, so the flag becomes true and false is
                    // returned from then on.
                    flag.value = flag.value || result;
                    return Boolean.valueOf(!flag.value);
                }

                case 10: {
                    RotaryInput created = (RotaryInput) primary;
                    BooleanHolder checks = (BooleanHolder) secondary;
                    // Same accumulation as kind 9, applied to rotary input.
                    boolean result = ((InputNode) arg).onRotaryInput(created);
                    checks.value = checks.value || result;
                    return Boolean.valueOf(!checks.value);
                }

                case 11: {
                    HighlightState owner = (HighlightState) primary;
                    PaintBrush samples = (PaintBrush) secondary;
                    ContentDrawScope renderer = (ContentDrawScope) arg;
                    renderer.drawContent();
                    // The rectangle highlight is drawn over the content only while the pressed or
                    // the focused state is true. Otherwise just the content is drawn.
                    if ((Boolean) owner.pressed.getValue() || (Boolean) owner.focused.getValue()) {
                        DrawHelpers.drawRect(renderer, samples, 0L, 0L, 0.0F, null, 126);
                    }
                    return Unit.INSTANCE;
                }

                case 12: {
                    ElementWriter reader = (ElementWriter) primary;
                    ElementValue writer = (ElementValue) secondary;
                    OutputTarget input = (OutputTarget) arg;
                    // Null check on the output target, then the encoder writes the captured value
                    // into it.
                    input.getClass();
                    reader.encoder.encode(input, writer);
                    return Unit.INSTANCE;
                }

                case 13: {
                    EventUploader owner = (EventUploader) primary;
                    LazyValue builder = (LazyValue) secondary;
                    Iterable iterable = (List) arg;
                    // The event list and the lazily built resource payload are both null-checked
                    // before any record is built.
                    iterable.getClass();
                    Map payload = (Map) builder.getValue();
                    payload.getClass();
                    UploaderConfig config = owner.config;
                    String telemetry = config.sdkName;
                    String apiHost = config.sdkVersion;
                    telemetry.getClass();
                    apiHost.getClass();
                    // The resource attributes start as a copy of the payload. The SDK name and
                    // version are put after it, so they replace any payload entries with the same
                    // keys.
                    LinkedHashMap resourceAttributes = new LinkedHashMap();
                    resourceAttributes.putAll(payload);
                    resourceAttributes.put("telemetry.sdk.name", telemetry);
                    resourceAttributes.put("telemetry.sdk.version", apiHost);
                    // The size argument is only an initial capacity hint and does not limit the
                    // number of records.
                    Collection collection = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
                    for (LogEvent event : (Iterable<? extends LogEvent>) iterable) {
                        event.getClass();
                        LogSeverity severityText = event.severity;
                        Collection flagArray = event.featureFlags;
                        // Per-record attributes are built in insertion order. The distinct id,
                        // session id, screen name and app state are each added only when non-null.
                        Map attributes = new LinkedHashMap();
                        String distinctId = event.distinctId;
                        if (distinctId != null) {
                            attributes.put("posthogDistinctId", distinctId);
                        }
                        String sessionId = event.sessionId;
                        if (sessionId != null) {
                            attributes.put("sessionId", sessionId);
                        }
                        String screenName = event.screenName;
                        if (screenName != null) {
                            attributes.put("screen.name", screenName);
                        }
                        String appState = event.appState;
                        if (appState != null) {
                            attributes.put("app.state", appState);
                        }
                        // The feature_flags attribute is added only when the event has at least
                        // one flag. An empty collection leaves the key out.
                        if (!flagArray.isEmpty()) {
                            attributes.put("feature_flags", flagArray);
                        }
                        // The event's own attributes are merged last, so any key they share with
                        // the fields above replaces those values.
                        attributes.putAll(event.attributes);
                        Map logRecord = new LinkedHashMap();
                        logRecord.put("timeUnixNano", event.timeUnixNano);
                        logRecord.put("observedTimeUnixNano", event.observedTimeUnixNano);
                        // Both the numeric severity and its text come from the event's severity
                        // object, so the two always match.
                        logRecord.put("severityNumber", Integer.valueOf(severityText.number));
                        logRecord.put("severityText", severityText.text);
                        // The message goes under a single stringValue key and becomes the record's
                        // body.
                        Map bodyValue = Collections.singletonMap("stringValue", event.message);
                        bodyValue.getClass();
                        logRecord.put("body", bodyValue);
                        // The attributes list is added only when there is at least one attribute.
                        // traceId, spanId and flags are likewise added only when non-null, and
                        // flags is narrowed to an int.
                        if (!attributes.isEmpty()) {
                            logRecord.put("attributes", OtlpAttributes.toAttributeList(attributes));
                        }
                        String traceId = event.traceId;
                        if (traceId != null) {
                            logRecord.put("traceId", traceId);
                        }
                        String spanId = event.spanId;
                        if (spanId != null) {
                            logRecord.put("spanId", spanId);
                        }
                        Number flags = event.flags;
                        if (flags != null) {
                            logRecord.put("flags", Integer.valueOf(flags.intValue()));
                        }
                        collection.add(logRecord);
                    }
                    // Nesting of the payload: one resource entry holds the resource attributes and
                    // one scopeLogs entry. That entry holds the scope name and version (the SDK
                    // name and version) and every log record built above.
                    List scopeLogs = Lists.listOf(Maps.mapOf(new Pair2("resource", Collections.singletonMap("attributes", OtlpAttributes.toAttributeList(resourceAttributes))), new Pair2("scopeLogs", Lists.listOf(Maps.mapOf(new Pair2("scope", Maps.mapOf(new Pair2("name", telemetry), new Pair2("version", apiHost))), new Pair2("logRecords", (List) collection))))));
                    Map tmp = Collections.singletonMap("resourceLogs", scopeLogs);
                    tmp.getClass();
                    // The upload URL is the uploader's host, the fixed logs path and the API key
                    // as a token query parameter.
                    String key = owner.getHost() + "/i/v1/logs?token=" + config.apiKey;
                    // The request gets a kind 29 dispatcher built through the three-argument
                    // EventUploader constructor, which writes this payload as JSON into the
                    // request body.
                    owner.execute(owner.buildRequest(key, new ActionDispatcher(owner, tmp, key)));
                    return Unit.INSTANCE;
                }

                case 14: {
                    ClickCallback event = (ClickCallback) primary;
                    ClickTarget request = (ClickTarget) secondary;
                    SemanticsConfig normalizedProps = (SemanticsConfig) arg;
                    // Sets a semantics role and then an onClick action with a null label. The
                    // action wraps a ClickLambda that captures the callback and target.
                    SemanticsRoles.setRole(normalizedProps, 6);
                    ClickLambda p2Function = new ClickLambda(event, request);
                    normalizedProps.set(SemanticsActions.onClick, new SemanticsAction(null, p2Function));
                    return Unit.INSTANCE;
                }

                case 15: {
                    View view = (View) primary;
                    ViewCallback insetsScope = (ViewCallback) secondary;
                    EffectScope lifecycle = (EffectScope) arg;
                    // The effect scope argument is not used. The view and callback are bound
                    // together, and the wrapping DisposableBinding is returned as the effect's
                    // result.
                    ViewCallbackBinding targetLocation = new ViewCallbackBinding(view, insetsScope);
                    DisposableBinding callback = new DisposableBinding(targetLocation, 5);
                    return callback;
                }

                case 16: {
                    ReadObserver observer = (ReadObserver) primary;
                    String family = (String) secondary;
                    PointerPosition capabilities = (PointerPosition) arg;
                    // The pointer position is only null-checked. The observer always receives the
                    // captured string, whatever the position.
                    capabilities.getClass();
                    observer.invoke(family);
                    return Unit.INSTANCE;
                }

                case 17: {
                    List fontFamilies = (List) primary;
                    ReadObserver instantiator = (ReadObserver) secondary;
                    LazyListBuilder loader = (LazyListBuilder) arg;
                    loader.getClass();
                    // One lazy item per font family. ListItemContent builds each item from the
                    // same list and observer, so the item count and the content stay in step.
                    int itemCount = fontFamilies.size();
                    ListItemContent factory = new ListItemContent(fontFamilies, instantiator);
                    ComposableLambda screenLoader = new ComposableLambda(1186541871, true, factory);
                    loader.items(itemCount, ItemKeys.DEFAULT, screenLoader);
                    return Unit.INSTANCE;
                }

                case 18: {
                    EventEmitter eventEmitter = (EventEmitter) primary;
                    CancellableEntry category = (CancellableEntry) secondary;
                    Throwable error = (Throwable) arg;
                    // Same cancellation handling as kind 0, with a different entry type.
                    eventEmitter.remove(category);
                    return Unit.INSTANCE;
                }

                case 19: {
                    FontResolver loaderWrapper = (FontResolver) primary;
                    TypefaceRequest input = (TypefaceRequest) secondary;
                    ReadObserver factory = (ReadObserver) arg;
                    AsyncFontLoader manager = loaderWrapper.asyncLoader;
                    AndroidFontLoader routerState = loaderWrapper.platformLoader;
                    TypefaceFallback manifestStore = loaderWrapper.fallback;
                    manager.getClass();
                    FontFamily source = input.fontFamily;
                    Object familyResult;
                    // Only list-based font families go through weight matching here. Any other
                    // family leaves familyResult null and is resolved by the platform lookup
                    // further down.
                    if (!(source instanceof FontListFamily)) {
                        familyResult = null;
                    } else {
                        List manualFonts = ((FontListFamily) source).fonts;
                        FontWeight desiredWeight = input.fontWeight;
                        int desiredStyle = input.fontStyle;
                        int exactCount = manualFonts.size();
                        ArrayList exactMatches = new ArrayList(exactCount);
                        for (int index = 0; index < exactCount; index++) {
                            Object font = manualFonts.get(index);
                            // First pass: fonts whose weight equals the requested one, taken only
                            // when the requested style is 0.
                            if (Checks.areEqual(((ResourceFont) font).weight, desiredWeight) && desiredStyle == 0) {
                                exactMatches.add(font);
                            }
                        }
                        // No exact weight match: narrow to the nearest available weight
                        if (exactMatches.isEmpty()) {
                            int syntheticCount = manualFonts.size();
                            ArrayList syntheticMatches = new ArrayList(syntheticCount);
                            for (int index = 0; index < syntheticCount; index++) {
                                Object font = manualFonts.get(index);
                                ((ResourceFont) font).getClass();
                                // The style filter keeps every font when the requested style is 0.
                                // Otherwise the filtered list is empty and the unfiltered list is
                                // kept.
                                if (desiredStyle == 0) {
                                    syntheticMatches.add(font);
                                }
                            }
                            if (!syntheticMatches.isEmpty()) {
                                manualFonts = syntheticMatches;
                            }
                            int targetWeight = desiredWeight.compareTo(FontWeight.RANGE_START);
                            int desiredFontWeight = desiredWeight.value;
                            // Requested weight below RANGE_START: the loop tracks the heaviest
                            // lighter weight and the lightest weight at or above the request, and
                            // stops at an exact match. The lighter weight is preferred. Example:
                            // fonts 300 and 500 with request 100 have no lighter weight, so 300 is
                            // chosen.
                            if (targetWeight < 0) {
                                int candidateCount = manualFonts.size();
                                FontWeight minWeightDiff = null;
                                FontWeight minHeavierWeightDiff = null;
                                for (int index = 0; index < candidateCount; index++) {
                                    FontWeight candWeight = ((ResourceFont) manualFonts.get(index)).weight;
                                    int candValue = candWeight.value;
                                    if (Checks.compare(candValue, desiredFontWeight) < 0) {
                                        if (minWeightDiff == null || Checks.compare(candValue, minWeightDiff.value) > 0) {
                                            minWeightDiff = candWeight;
                                        }
                                    } else {
                                        if (Checks.compare(candValue, desiredFontWeight) <= 0) {
                                            minWeightDiff = candWeight;
                                            minHeavierWeightDiff = minWeightDiff;
                                            break;
                                        }
                                        if (minHeavierWeightDiff == null || Checks.compare(candValue, minHeavierWeightDiff.value) < 0) {
                                            minHeavierWeightDiff = candWeight;
                                        }
                                    }
                                }
                                // The lighter candidate wins when one exists. Otherwise the
                                // nearest heavier weight is used.
                                if (minWeightDiff == null) {
                                    minWeightDiff = minHeavierWeightDiff;
                                }
                                int fontCount = manualFonts.size();
                                exactMatches = new ArrayList(fontCount);
                                for (int index = 0; index < fontCount; index++) {
                                    Object item = manualFonts.get(index);
                                    // Every font with the chosen weight is collected, so several
                                    // fonts of that weight can match.
                                    if (Checks.areEqual(((ResourceFont) item).weight, minWeightDiff)) {
                                        exactMatches.add(item);
                                    }
                                }
                            } else {
                                FontWeight weightOption = FontWeight.RANGE_END;
                                // Requested weight above RANGE_END: the same search runs, but the
                                // nearest heavier weight is preferred and the lighter one is the
                                // fallback.
                                if (desiredWeight.compareTo(weightOption) > 0) {
                                    int candidateCount = manualFonts.size();
                                    FontWeight minWeightDiff = null;
                                    FontWeight minHeavierWeightDiff = null;
                                    for (int index = 0; index < candidateCount; index++) {
                                        FontWeight candWeight = ((ResourceFont) manualFonts.get(index)).weight;
                                        int candValue = candWeight.value;
                                        if (Checks.compare(candValue, desiredFontWeight) < 0) {
                                            if (minWeightDiff == null || Checks.compare(candValue, minWeightDiff.value) > 0) {
                                                minWeightDiff = candWeight;
                                            }
                                        } else {
                                            if (Checks.compare(candValue, desiredFontWeight) <= 0) {
                                                minWeightDiff = candWeight;
                                                minHeavierWeightDiff = minWeightDiff;
                                                break;
                                            }
                                            if (minHeavierWeightDiff == null || Checks.compare(candValue, minHeavierWeightDiff.value) < 0) {
                                                minHeavierWeightDiff = candWeight;
                                            }
                                        }
                                    }
                                    if (minHeavierWeightDiff != null) {
                                        minWeightDiff = minHeavierWeightDiff;
                                    }
                                    int fontCount = manualFonts.size();
                                    exactMatches = new ArrayList(fontCount);
                                    for (int index = 0; index < fontCount; index++) {
                                        Object item = manualFonts.get(index);
                                        if (Checks.areEqual(((ResourceFont) item).weight, minWeightDiff)) {
                                            exactMatches.add(item);
                                        }
                                    }
                                } else {
                                    // Request within the range: only candidates up to RANGE_END
                                    // are considered, the nearest weight at or above the request
                                    // is preferred, and the nearest lighter one is the fallback.
                                    // Example: fonts 300, 500 and 700 with request 400, all within
                                    // the range. 300 becomes the lighter candidate and 500 the
                                    // heavier one, so 500 is chosen.
                                    int candidateCount = manualFonts.size();
                                    FontWeight maxWeightDiff = null;
                                    FontWeight minWeightDiff = null;
                                    for (int index = 0; index < candidateCount; index++) {
                                        FontWeight candWeight = ((ResourceFont) manualFonts.get(index)).weight;
                                        if (Checks.compare(candWeight.value, weightOption.value) <= 0) {
                                            int candValue = candWeight.value;
                                            if (Checks.compare(candValue, desiredFontWeight) < 0) {
                                                if (maxWeightDiff == null || Checks.compare(candValue, maxWeightDiff.value) > 0) {
                                                    maxWeightDiff = candWeight;
                                                }
                                            } else {
                                                if (Checks.compare(candValue, desiredFontWeight) <= 0) {
                                                    maxWeightDiff = candWeight;
                                                    minWeightDiff = maxWeightDiff;
                                                    break;
                                                }
                                                if (minWeightDiff == null || Checks.compare(candValue, minWeightDiff.value) < 0) {
                                                    minWeightDiff = candWeight;
                                                }
                                            }
                                        }
                                    }
                                    if (minWeightDiff != null) {
                                        maxWeightDiff = minWeightDiff;
                                    }
                                    int fontCount = manualFonts.size();
                                    exactMatches = new ArrayList(fontCount);
                                    for (int index = 0; index < fontCount; index++) {
                                        Object item = manualFonts.get(index);
                                        if (Checks.areEqual(((ResourceFont) item).weight, maxWeightDiff)) {
                                            exactMatches.add(item);
                                        }
                                    }
                                    // If no candidate at or below RANGE_END matched, the search
                                    // repeats over candidates at or above RANGE_END, again
                                    // preferring weights at or above the request.
                                    if (exactMatches.isEmpty()) {
                                        FontWeight minInclWeightDiff = FontWeight.RANGE_END;
                                        int finalCount = manualFonts.size();
                                        FontWeight maxInclWeightDiff = null;
                                        FontWeight minStrictWeightDiff = null;
                                        for (int index = 0; index < finalCount; index++) {
                                            FontWeight candWeight = ((ResourceFont) manualFonts.get(index)).weight;
                                            if (minInclWeightDiff == null || Checks.compare(candWeight.value, minInclWeightDiff.value) >= 0) {
                                                int candValue = candWeight.value;
                                                if (Checks.compare(candValue, desiredFontWeight) < 0) {
                                                    if (maxInclWeightDiff == null || Checks.compare(candValue, maxInclWeightDiff.value) > 0) {
                                                        maxInclWeightDiff = candWeight;
                                                    }
                                                } else {
                                                    if (Checks.compare(candValue, desiredFontWeight) <= 0) {
                                                        maxInclWeightDiff = candWeight;
                                                        minStrictWeightDiff = maxInclWeightDiff;
                                                        break;
                                                    }
                                                    if (minStrictWeightDiff == null || Checks.compare(candValue, minStrictWeightDiff.value) < 0) {
                                                        minStrictWeightDiff = candWeight;
                                                    }
                                                }
                                            }
                                        }
                                        if (minStrictWeightDiff != null) {
                                            maxInclWeightDiff = minStrictWeightDiff;
                                        }
                                        int job2 = manualFonts.size();
                                        exactMatches = new ArrayList(job2);
                                        for (int index = 0; index < job2; index++) {
                                            Object item = manualFonts.get(index);
                                            if (Checks.areEqual(((ResourceFont) item).weight, maxInclWeightDiff)) {
                                                exactMatches.add(item);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        FontCache fetcher = manager.cache;
                        Pair2 lookupEntry;
                        // Only the first matching font is loaded. With no match at all, the
                        // fallback supplies the typeface.
                        if (exactMatches.size() > 0) {
                            ResourceFont matchedFont = (ResourceFont) exactMatches.get(0);
                            matchedFont.getClass();
                            SyncLock memIfCached = (SyncLock) fetcher.lock;
                            Object loadResult;
                            cacheLookup: {
                                // Cache lookup under the cache lock: the result cache first, then
                                // the permanent cache. A hit leaves the labelled block and skips
                                // loading and storing.
                                synchronized (memIfCached) {
                                    routerState.getClass();
                                    FontCacheKey compatKey = new FontCacheKey(matchedFont);
                                    CachedResult memReadEntry = (CachedResult) ((ResultCache) fetcher.resultCache).get(compatKey);
                                    if (memReadEntry == null) {
                                        memReadEntry = (CachedResult) ((ObjectMap) fetcher.permanentCache).get(compatKey);
                                    }
                                    if (memReadEntry != null) {
                                        loadResult = memReadEntry.result;
                                        break cacheLookup;
                                    }
                                }
                                // On a miss the font is loaded outside the lock. A resource font
                                // is loaded by id and gets its variation settings applied. A load
                                // exception is replaced by the fallback's result.
                                try {
                                    Context context = routerState.context;
                                    if (matchedFont instanceof ResourceFont) {
                                        Typeface typeface = ResourcesFontLoader.loadFont(context, matchedFont.resId);
                                        typeface.getClass();
                                        loadResult = TypefaceUtils.applyVariations(typeface, matchedFont.variationSettings, context);
                                    } else {
                                        loadResult = null;
                                    }
                                } catch (Exception e) {
                                    loadResult = manifestStore.invoke(input);
                                }
                                fetcher.getClass();
                                routerState.getClass();
                                FontCacheKey storeKey = new FontCacheKey(matchedFont);
                                // A null result goes into the permanent cache and a non-null
                                // result into the result cache. Either way, a later request for
                                // the same font is answered by the lookup above.
                                synchronized ((SyncLock) fetcher.lock) {
                                    if (loadResult == null) {
                                        ((ObjectMap) fetcher.permanentCache).set(storeKey, new CachedResult(null));
                                    } else {
                                        ((ResultCache) fetcher.resultCache).put(storeKey, new CachedResult(loadResult));
                                    }
                                }
                            }
                            // A null load result is replaced by the fallback typeface before
                            // synthesis, which applies the requested weight and style to whatever
                            // typeface was chosen.
                            Object typeface = loadResult == null ? manifestStore.invoke(input) : loadResult;
                            Object synthesized = FontFileUtils.applySynthesis(input.fontSynthesis, typeface, matchedFont, input.fontWeight, input.fontStyle);
                            lookupEntry = new Pair2(null, synthesized);
                        } else {
                            Object typeface = manifestStore.invoke(input);
                            lookupEntry = new Pair2(null, typeface);
                        }
                        List finalFonts = (List) lookupEntry.first;
                        Object fallbackFont = lookupEntry.second;
                        if (finalFonts == null) {
                            // The typeface found above is wrapped as an immutable result.
                            familyResult = new ImmutableTypefaceResult(fallbackFont, true);
                        } else {
                            FontCache finalFetcher = manager.cache;
                            AsyncFontLoadTask registration = new AsyncFontLoadTask(finalFonts, fallbackFont, input, finalFetcher, factory, routerState);
                            CoroutineUtils.launch(manager.scope, null, LaunchMode.UNDISPATCHED, new SuspendTask(registration, null, 3), 1);
                            familyResult = new AsyncTypefaceResult(registration);
                        }
                    }
                    Object result;
                    if (familyResult != null) {
                        result = familyResult;
                    } else {
                        PlatformTypefaceAdapter nativeLoader = (PlatformTypefaceAdapter) loaderWrapper.platformResolver.adapter;
                        FontFamily desiredFont = input.fontFamily;
                        int style = input.fontStyle;
                        FontWeight weight = input.fontWeight;
                        ImmutableTypefaceResult resolved;
                        platformLookup: {
                            Typeface typeface;
                            // Platform lookup: a null or default family gets the default typeface
                            // for the weight and style, and a generic family gets the named one.
                            // Any other family type yields null.
                            if (desiredFont != null && !(desiredFont instanceof DefaultFontFamily)) {
                                if (!(desiredFont instanceof GenericFontFamily)) {
                                    resolved = null;
                                    break platformLookup;
                                }
                                typeface = nativeLoader.createNamed((GenericFontFamily) desiredFont, weight, style);
                            } else {
                                typeface = nativeLoader.createDefault(weight, style);
                            }
                            resolved = new ImmutableTypefaceResult(typeface, true);
                        }
                        if (resolved != null) {
                            result = resolved;
                        } else {
                            // When neither path produces a result, an error is logged and null is
                            // returned.
                            ErrorLogger.error("Could not load font");
                            result = null;
                        }
                    }
                    return result;
                }

                case 20: {
                    DelayedTaskOwner snackbar = (DelayedTaskOwner) primary;
                    DelayedTask runnable = (DelayedTask) secondary;
                    Throwable throwable = (Throwable) arg;
                    // Cancellation handler: the throwable is ignored and the pending runnable is
                    // removed from the handler's queue.
                    snackbar.handler.removeCallbacks(runnable);
                    return Unit.INSTANCE;
                }

                case 21: {
                    ItemsUpdateListener callback = (ItemsUpdateListener) primary;
                    SearchQueryCallback screen = (SearchQueryCallback) secondary;
                    String query = (String) arg;
                    query.getClass();
                    QueryState stateHolder = (QueryState) callback.value;
                    // The query state is updated first, whether or not the query is empty.
                    stateHolder.setValue(query);
                    SearchOfferFragment fragment = screen.fragment;
                    boolean isEmpty = query.isEmpty();
                    FragmentSearchOfferBinding binding = fragment.binding;
                    // A non-empty query shows results, and
                    // an empty one hides them and reloads popular searches.
                    if (!isEmpty) {
                        binding.resultsPanel.setVisibility(View.VISIBLE);
                        ArrayList suggestions = new ArrayList();
                        // Because && binds tighter than ||, an offer matches on any one of three
                        // tests: a case-insensitive substring of its offer name or original survey
                        // name, or a plain substring of its length value as text. For example, the
                        // query "15" matches an offer whose length value is 15.
                        for (RewardOffer candidate : Constants.OFFER_SURVEY_LIST) {
                            if (candidate.getOfferName() != null
                                    && candidate.getOfferName().toLowerCase().contains(query.toLowerCase())
                                    || candidate.getOriginalSurveyName() != null
                                    && candidate.getOriginalSurveyName().toLowerCase().contains(query.toLowerCase())
                                    || String.valueOf(candidate.getLoi()).contains(query)) {
                                // The offer name is added even when only the survey name or the
                                // length matched. Suggestions keep list order, and duplicates are
                                // not removed.
                                suggestions.add(candidate.getOfferName());
                            }
                        }
                        for (RewardOffer candidate : Constants.GAME_OFFER_LIST) {
                            // Game offers are matched only on the game name, with no null check on
                            // that name.
                            if (candidate.getGameName().toLowerCase().contains(query.toLowerCase())) {
                                suggestions.add(candidate.getGameName());
                            }
                        }
                        for (RewardOffer candidate : Constants.INVENTORY_OFFER_LIST) {
                            if (candidate.getOfferName() != null
                                    && candidate.getOfferName().toLowerCase().contains(query.toLowerCase())) {
                                suggestions.add(candidate.getOfferName());
                            }
                        }
                        SearchAdapter searchAdapter = fragment.adapter;
                        // The query is set on the adapter before refresh. The suggestions then go
                        // to the same adapter object as a fresh copy of the list.
                        searchAdapter.query = query;
                        searchAdapter.refresh();
                        SearchAdapter suggestionAdapter = fragment.adapter;
                        suggestionAdapter.getClass();
                        suggestionAdapter.submitList(new ArrayList<>(suggestions));
                    } else {
                        // An empty query hides the results, clears the adapter's query, refreshes
                        // it and reloads the popular searches.
                        binding.resultsPanel.setVisibility(View.GONE);
                        SearchAdapter searchAdapter = fragment.adapter;
                        searchAdapter.query = null;
                        searchAdapter.refresh();
                        fragment.loadPopularSearches();
                    }
                    return Unit.INSTANCE;
                }

                case 22: {
                    InteractionTracker viewModel = (InteractionTracker) primary;
                    Interaction request = (Interaction) secondary;
                    EffectScope scope = (EffectScope) arg;
                    // The interaction is emitted before the active flag is set to true. The
                    // returned disposer captures the same tracker and interaction.
                    viewModel.interactions.emit(request);
                    viewModel.active.setValue(Boolean.TRUE);
                    EffectDisposer jobHandle = new EffectDisposer(1, viewModel, request);
                    return jobHandle;
                }

                case 23: {
                    RegistryEntry pagingEntity = (RegistryEntry) primary;
                    Object pagingState = secondary;
                    EffectScope pagingScope = (EffectScope) arg;
                    // The state is added to the entry's values, and the returned disposer captures
                    // the same entry and state.
                    pagingEntity.values.add(pagingState);
                    return new EffectDisposer(2, pagingEntity, pagingState);
                }

                case 24: {
                    SaveableRegistry subscriber = (SaveableRegistry) primary;
                    ValueProvider reporter = (ValueProvider) secondary;
                    Map params = (Map) arg;
                    // A new registry entry is built from the registry, the map passed in and the
                    // value provider. Nothing is registered here.
                    return new RegistryEntry(subscriber, params, reporter);
                }

                case 25: {
                    ReadTracker provider = (ReadTracker) primary;
                    RecomposeScope key = (RecomposeScope) secondary;
                    // Each read is stored as a pair of the read object and the captured scope, in
                    // call order.
                    provider.pendingReads.add(new ReadRecord(arg, key));
                    return Unit.INSTANCE;
                }

                case 26: {
                    Set trackedObjects = (Set) primary;
                    ReadTracker recomputeManager = (ReadTracker) secondary;
                    // Only changed objects that appear in the tracked set invalidate anything. A
                    // scope map value is either one scope or an ObjectSet of scopes.
                    if (trackedObjects.contains(arg)) {
                        ObjectMap backrefs = recomputeManager.scopeMap;
                        ObjectSet scopesToRecompute = recomputeManager.invalidatedScopes;
                        Object scopeEntry = backrefs.get(arg);
                        if (scopeEntry != null) {
                            if (scopeEntry instanceof ObjectSet) {
                                ObjectSet scopeSet = (ObjectSet) scopeEntry;
                                Object[] elements = scopeSet.elements;
                                long[] metadata = scopeSet.metadata;
                                // With fewer than two metadata words, lastGroup is negative and
                                // the set is not scanned.
                                int lastGroup = metadata.length - 2;
                                if (lastGroup >= 0) {
                                    int group = 0;
                                    // Each metadata word holds eight one-byte slot markers; a byte below 0x80 marks an occupied slot
                                    while (true) {
                                        long slots = metadata[group];
                                        // A word is skipped when every one of its eight bytes has
                                        // the high bit set and the low bit clear. By the rule
                                        // above, such a word has no occupied slot.
                                        if ((~slots << 7 & slots & 0x8080808080808080L) != 0x8080808080808080L) {
                                            // The value is 8 for every word before lastGroup and 7
                                            // for the word at lastGroup. With lastGroup 1, word 0
                                            // scans 8 slots and word 1 scans 7.
                                            int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                                            for (int slot = 0; slot < slotCount; slot++) {
                                                if ((0xffL & slots) < 128L) {
                                                    // Slot index is group * 8 plus slot. The marker for
                                                    // each slot is the low byte of the shifted word.
                                                    scopesToRecompute.add((RecomposeScope) elements[(group << 3) + slot]);
                                                }
                                                slots >>= 8;
                                            }
                                            // A short slot count means the last word has just been
                                            // scanned, so the loop ends here.
                                            if (slotCount != 8) {
                                                break;
                                            }
                                        }
                                        if (group == lastGroup) {
                                            break;
                                        }
                                        group++;
                                    }
                                }
                            } else {
                                // A single scope is stored directly and is invalidated without a
                                // scan.
                                scopesToRecompute.add((RecomposeScope) scopeEntry);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }

                case 27: {
                    ProducerJob blInstance = (ProducerJob) primary;
                    ResultChannel channel = (ResultChannel) secondary;
                    ResultValue result = (ResultValue) arg;
                    JobHandle job = blInstance;
                    // The producer job is cancelled before the channel is completed with the
                    // result.
                    job.cancel(null);
                    channel.complete(result);
                    return Unit.INSTANCE;
                }

                case 28: {
                    PlaceableNode handheldFontConfig = (PlaceableNode) primary;
                    Placeable timerColorProvider = (Placeable) secondary;
                    PlacementScope diagram = (PlacementScope) arg;
                    // Offsets are rounded to whole pixels. When rtlAware is true, placeRelative
                    // mirrors the x offset under right-to-left layout. Otherwise place uses the
                    // offset unchanged.
                    boolean isTv = handheldFontConfig.rtlAware;
                    float topadding = handheldFontConfig.offsetX;

                    if (isTv) {
                        PlacementScope.placeRelative(diagram, timerColorProvider, diagram.roundToPx(topadding), diagram.roundToPx(handheldFontConfig.offsetY));
                    } else {
                        PlacementScope.place(diagram, timerColorProvider, diagram.roundToPx(topadding), diagram.roundToPx(handheldFontConfig.offsetY));
                    }

                    return Unit.INSTANCE;
                }

                case 29:
                default: {
                    EventUploader sender = (EventUploader) primary;
                    Map logPayload = (Map) secondary;
                    OutputStream body = (OutputStream) arg;
                    // Writes the captured payload as UTF-8 JSON into the request body. The type
                    // token passes the payload's generic type to the serializer.
                    body.getClass();
                    JsonSerializer gson = sender.config.serializer();
                    Charset charset = Charsets.UTF_8;
                    OutputStreamWriter streamWriter = new OutputStreamWriter(body, charset);
                    BufferedWriter writer = new BufferedWriter(streamWriter, 8192);
                    gson.delegate.toJson(logPayload, new PayloadTypeToken().getType(), writer);
                    // The flush pushes the buffered characters into the stream. The stream itself
                    // is not closed in this branch.
                    writer.flush();
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked generic cast is erased, so the original throwable is thrown unchanged, checked
     * or not. The RuntimeException return type only lets callers write throw; the method never
     * returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
