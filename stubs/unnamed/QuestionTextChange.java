// questionTextField's value lambda (Compose): keeps new text when the question has no limit (0) or it fits the limit.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class QuestionTextChange implements Function1 {
    public final int limit;
    public final State text;
    public final int kind;

    public QuestionTextChange(int limit, State text, int kind) {
        this.limit = limit;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (limit <= 0 || ((String) value).length() <= limit) ((MutableState) text).setValue(value);
        return null;
    }
}
