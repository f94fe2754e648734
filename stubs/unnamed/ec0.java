// questionTextField's value lambda (Compose): keeps new text when the question has no limit (0) or it fits the limit.
package unnamed;

public final class ec0 implements sv1 {
    public final int limit;
    public final wy4 text;
    public final int kind;

    public ec0(int limit, wy4 text, int kind) {
        this.limit = limit;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (limit <= 0 || ((String) value).length() <= limit) ((vm3) text).setValue(value);
        return null;
    }
}
