// Stand-in for Compose runtime Composer/ComposerImpl: runs composable bodies, always executing them (no
// skipping), and keeps remembered values per group (startRestartGroup, startReplaceGroup and startReusableNode enter a group, end and endRestartGroup leave it), so state survives recomposition.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.platform.ComposeView;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;

public class Composer {
    /** The composer whose composition is running now, so state reads know their reader. */
    public static Composer current;
    /** Receiver passed to scoped content (RowScope, BoxScope, ...), which the stand-in does not model. */
    public static final Object SCOPE = new Object();
    public final ComposeView view;
    /** Compound key hash and inserting flag, read by node-emitting code. */
    public long compoundKeyHash;
    public boolean inserting;
    /** Click and value-change callbacks enclosing what is composed now; texts composed inside are registered with them. */
    public Function0 click;
    public Function1 input;
    public final HashMap<Object, Object> locals = new HashMap<>();
    public final ArrayList<Function2> effects = new ArrayList<>();
    final ArrayDeque<Object[]> stack = new ArrayDeque<>();
    final Group root = new Group();
    Group cur = root;
    boolean running;

    static final class Group {
        final ArrayList<Object> slots = new ArrayList<>();
        final HashMap<String, Group> kids = new HashMap<>();
        final HashMap<Integer, Integer> seen = new HashMap<>();
        int i;
    }

    public Composer(ComposeView view) {
        this.view = view;
    }

    /** Runs content from the top with the kept slots, then the effects whose keys changed. */
    public void compose(Function2 content) {
        if (running) {
            invalidate();
            return;
        }
        Composer prev = current;
        current = this;
        running = true;
        if (view != null) view.clearRegistry();
        stack.clear();
        cur = root;
        root.i = 0;
        root.seen.clear();
        click = null;
        input = null;
        try {
            content.invoke(this, 0);
        } finally {
            current = prev;
            running = false;
        }
        ArrayList<Function2> run = new ArrayList<>(effects);
        effects.clear();
        for (Function2 e : run) e.invoke(SCOPE, null);
    }

    public void invalidate() {
        if (view != null) view.invalidateComposition();
    }

    /** Enters the child group of this key (the n-th one with this key in this pass). */
    public void start(int key) {
        stack.push(new Object[] {cur, click, input});
        int n = cur.seen.merge(key, 1, Integer::sum);
        Group g = cur.kids.computeIfAbsent(key + ":" + n, k -> new Group());
        g.i = 0;
        g.seen.clear();
        cur = g;
    }

    public void end() {
        if (stack.isEmpty()) return;
        Object[] f = stack.pop();
        cur = (Group) f[0];
        click = (Function0) f[1];
        input = (Function1) f[2];
    }

    public void startRestartGroup(int key) { start(key); }

    public void startReplaceGroup(int key) { start(key); }

    public void startReusableNode() { start(-1); }

    public void end(boolean isNode) { end(); }

    /** Ends the restart group; no scope is returned, as recomposition re-runs from the top. */
    public RecomposeScopeImpl endRestartGroup() {
        end();
        return null;
    }

    /**
     * Does nothing in this stub, while the Compose composer skips past the rest of the current
     * group's slots.
     */
    public void skipToGroupEnd() {
    }

    /**
     * Always true in this stub, so every composable body runs, while Compose skips bodies whose
     * inputs are unchanged.
     */
    public boolean shouldExecute(int changed, boolean run) { return true; }

    // Changed checks: every value counts as changed, which only makes remembered lambdas be rebuilt.
    public boolean changed(Object v) { return true; }

    public boolean changed(boolean v) { return true; }

    public boolean changedInstance(Object v) { return true; }

    public boolean changed(int v) { return true; }

    public boolean changed(long v) { return true; }

    /** rememberedValue: the next slot of this group, ComposerCompanion.Empty while unwritten. */
    public Object rememberedValue() {
        if (cur.i == cur.slots.size()) cur.slots.add(ComposerCompanion.Empty);
        return cur.slots.get(cur.i++);
    }

    /** updateRememberedValue: writes the slot rememberedValue() just read. */
    public void updateRememberedValue(Object v) {
        cur.slots.set(cur.i - 1, v);
    }

    /** A composition local's value: each local is a Function0 giving its default, made once per composition. */
    public Object consume(Object local) {
        return locals.computeIfAbsent(local, k -> ((Function0) k).invoke());
    }

    /**
     * Always the fixed empty map in this stub, so values given through CompositionLocalProvider
     * are not seen, unlike Compose.
     */
    public CompositionLocalMap getCurrentCompositionLocalMap() { return CompositionLocalMap.Empty; }

    /**
     * Builds no node and ignores factory in this stub, while Compose inserts a new node into the
     * tree.
     */
    public void createNode(Object factory) {
    }

    /**
     * Does nothing in this stub, while Compose reuses the node already in that slot.
     */
    public void useNode() {
    }

    /** The composer among a library composable's arguments (the running one when none is). */
    public static Composer of(Object[] args) {
        for (Object a : args) if (a instanceof Composer) return (Composer) a;
        return current;
    }

    /** Records a shown text on the view, with the click and input callbacks that enclose it. */
    public void text(String s) {
        if (view != null && s != null) view.register(s, click, input);
    }

    /** Runs body inside a group where click/input (when not null) enclose what it composes. */
    public void within(Function0 onClick, Function1 onInput, Runnable body) {
        start(-2);
        if (onClick != null) click = onClick;
        if (onInput != null) input = onInput;
        try {
            body.run();
        } finally {
            end();
        }
    }
}
