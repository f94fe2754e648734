// Stand-in for Compose UI ComposeView: hosts content written against the runtime stand-ins in unnamed/ and draws nothing.
//
// How app content runs: setContent(Function2) keeps the content (e.g. a ComposableContent wrapping the app's lambda); it is
// composed, content.invoke(composer, 0), when the view is attached (at once if it already is). The composer (Composer)
// keeps remembered values per group, so state from SnapshotStateKt.mutableStateOf survives; when a state read during composition changes, the
// view recomposes (posted to the main looper). Effects (EffectsKt.LaunchedEffect) run after each composition when their key changed.
// How a test reaches a callback: each composition records every shown text in `texts`, and maps it to the click
// callback (Function0) and value-change callback (Function1) that enclose it: `clicks`, `inputs`. click("Label") invokes the
// click for that text, input("Label", "new value") the value change of the field shown with that label, placeholder
// or value; both then recompose at once (and run effects), so tags and callbacks the app set are updated.
// Writing content: a Function2 (composer, changed); remember with composer.rememberedValue()/updateRememberedValue() (ComposerCompanion.Empty = unset), state SnapshotStateKt.mutableStateOf(v), effect
// EffectsKt.LaunchedEffect(effect, composer, key), text TextKt.Text(text, composer), a clickable composer.within(onClick, null, body), a field
// OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, style, label, placeholder, leading, trailing, composer).
package androidx.compose.ui.platform;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.HashMap;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.Composer;

public class ComposeView extends FrameLayout {
    public Function2 content;
    public Object strategy;
    public final Composer composer = new Composer(this);
    public final ArrayList<String> texts = new ArrayList<>();
    public final HashMap<String, Function0> clicks = new HashMap<>();
    public final HashMap<String, Function1> inputs = new HashMap<>();
    boolean pending;

    public ComposeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The Kotlin default-arguments form: the int is the defaults mask, not a style. */
    public ComposeView(Context context, AttributeSet attrs, int defaults) {
        super(context, attrs);
    }

    public void setContent(Function2 content) {
        this.content = content;
        if (isAttachedToWindow()) compose();
    }

    /**
     * The strategy is stored but never read, so detaching never disposes the composition, while
     * Compose's default strategy disposes it when the view leaves the window.
     */
    public void setViewCompositionStrategy(Object strategy) {
        this.strategy = strategy;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        compose();
    }

    /** Composes the content now (nothing when none is set). */
    public void compose() {
        pending = false;
        if (content != null) composer.compose(content);
    }

    /** Schedules one recomposition on the main looper. */
    public void invalidateComposition() {
        if (pending) return;
        pending = true;
        post(() -> {
            if (pending) compose();
        });
    }

    public void clearRegistry() {
        texts.clear();
        clicks.clear();
        inputs.clear();
    }

    public void register(String text, Function0 click, Function1 input) {
        texts.add(text);
        if (click != null) clicks.put(text, click);
        if (input != null) inputs.put(text, input);
    }

    /** Invokes the click callback shown with this text; false when there is none. */
    public boolean click(String text) {
        Function0 f = clicks.get(text);
        if (f == null) return false;
        f.invoke();
        compose();
        return true;
    }

    /** Invokes the value-change callback of the field shown with this text; false when there is none. */
    public boolean input(String text, String value) {
        Function1 f = inputs.get(text);
        if (f == null) return false;
        f.invoke(value);
        compose();
        return true;
    }
}
