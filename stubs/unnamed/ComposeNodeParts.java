// Stands in for Compose UI internals DataHolder's library kinds reach: LayoutNode tree and modifier-node chain (OnPositionedDispatcher), MutableVector, text EditProcessor parts (EditingBuffer, TextRange packing, AnnotatedString) and pointer-input entries.
package unnamed;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/** MutableVector. */
final class ObjectVector {
    Object[] content;
    int size;

    ObjectVector(Object[] content) {
        this.content = content;
    }

    void add(Object item) {
        if (size == content.length) content = Arrays.copyOf(content, Math.max(16, size * 2));
        content[size++] = item;
    }

    void clear() {
        Arrays.fill(content, 0, size, null);
        size = 0;
    }
}

enum LayoutState {
    Measuring, LookaheadMeasuring, LayingOut, LookaheadLayingOut, Idle
}

final class LayoutDelegate {
    LayoutState layoutState = LayoutState.Idle;
}

/** Modifier.Node in a chain: kind bits of itself and of all after it. */
class ModifierNode {
    int kindSet, aggregateKindSet;
    ModifierNode child;
}

final class DelegatingModifierNode extends ModifierNode {
    ModifierNode delegate;
}

interface PositionAwareNode {
    void onPositioned(Object coordinates);
}

final class NodeChain {
    Object head;
}

/** LayoutNode as the positioned dispatcher reads it. */
final class TreeNode {
    int activeCount = 1;
    final LayoutDelegate layoutDelegate = new LayoutDelegate();
    final NodeChain nodes = new NodeChain();
    boolean isDeactivated, needsPositionedDispatch, placed;
    final ObjectVector children = new ObjectVector(new TreeNode[16]);
    int depth;

    boolean hasPendingMeasure() {
        // Always false in this stub, like hasPendingLayout below, unlike LayoutNode, which reports
        // whether its layout delegate still has a pending measure or layout.
        return false;
    }

    boolean hasPendingLayout() {
        return false;
    }

    boolean isPlaced() {
        return placed;
    }

    ObjectVector getChildren() {
        return children;
    }
}

final class NodeUtils {
    /** The node's coordinator; nodes carry no separate coordinator here. */
    static Object requireCoordinator(Object node, int kind) {
        return node;
    }

    static ModifierNode popOrNull(ObjectVector stack) {
        if (stack == null || stack.size == 0) return null;
        ModifierNode last = (ModifierNode) stack.content[--stack.size];
        stack.content[stack.size] = null;
        return last;
    }
}

/** Orders layout nodes by depth. */
final class EmptyMarker implements Comparator<Object> {
    static final EmptyMarker INSTANCE = new EmptyMarker();

    @Override
    public int compare(Object a, Object b) {
        return Integer.compare(((TreeNode) a).depth, ((TreeNode) b).depth);
    }
}

/** A growable buffer with a starting capacity. */
final class CapacityBuffer {
    Object[] items;
    int size;

    CapacityBuffer(int capacity) {
        items = new Object[capacity];
    }
}

/** TextRange packed as start in the high 32 bits and end in the low 32. */
final class SpanPacking {
    static long pack(int start, int end) {
        // A negative start or end is packed as it is in this stub, unlike Compose's TextRange,
        // which rejects it.
        return (long) start << 32 | end & 0xffffffffL;
    }
}

final class TextSpan {
    final long packed;

    TextSpan(long packed) {
        this.packed = packed;
    }

    static int start(long packed) {
        return (int) (packed >> 32);
    }

    static int end(long packed) {
        return (int) packed;
    }

    static boolean isCollapsed(long packed) {
        return start(packed) == end(packed);
    }

    static String describe(long packed) {
        return "TextRange(" + start(packed) + ", " + end(packed) + ")";
    }
}

/** The text of an editing buffer. */
final class GapBuffer {
    final StringBuilder text = new StringBuilder();

    int length() {
        return text.length();
    }

    @Override
    public String toString() {
        return text.toString();
    }
}

final class EditingBuffer {
    final Object text = new GapBuffer();
    int selectionStart, selectionEnd;
    TextSpan composition;

    TextSpan getComposition() {
        return composition;
    }
}

interface EditCommand {
    void applyTo(EditingBuffer buffer);
}

final class AnnotatedText {
    final String text;

    AnnotatedText(String text) {
        this.text = text;
    }
}

final class EditorState {
    final AnnotatedText text;
    final long selection;
    final TextSpan composition;

    EditorState(AnnotatedText text, long selection, TextSpan composition) {
        this.text = text;
        this.selection = selection;
        this.composition = composition;
    }
}

/** A kind-chosen function; kind 9 describes an edit command, marking the failing one. */
final class KindedFunction implements kotlin.jvm.functions.Function1 {
    final int kind;
    final Object first, second;

    KindedFunction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object command) {
        return (command == first ? " > " : "   ") + command;
    }
}

final class CollectionText {
    /** joinTo with a newline separator and a limit of items. */
    static void joinTo(List items, StringBuilder out, KindedFunction transform, int limit) {
        int n = 0;
        for (Object item : items) {
            if (n > 0) out.append('\n');
            if (++n > limit) {
                out.append("...");
                break;
            }
            out.append(transform.invoke(item));
        }
    }
}

/** Pointer input entries by id. */
final class InputEntry {
    long id;
    boolean pressed;
}

final class EntryGroup {
    final Object entries = new java.util.ArrayList<InputEntry>();
}

final class IdUtils {
    static boolean matches(long a, long b) {
        return a == b;
    }
}
