// goldButton's content lambda (Compose): the answer number, when given, then the label.
package unnamed;

public final class w70 implements iw1 {
    public final int kind;
    public final Integer number;
    public final String label;

    public w70(int kind, Integer number, String label) {
        this.kind = kind;
        this.number = number;
        this.label = label;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        if (number != null) qa5.b(String.valueOf(number), composer);
        qa5.b(label, composer);
        return null;
    }
}
