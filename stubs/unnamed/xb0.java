// Survey widget click lambdas (Compose): 0 calls onClick; 1 toggles an answer in a selection list (by code); 2 sets
// a code state to the answer's code; 3 selects a dropdown answer and closes the menu; 4 asks to flip expanded.
package unnamed;

import com.vallalor.superpuntos.models.SurveyProfileQuestion;

public final class xb0 implements qv1 {
    public final int kind;
    public final Object a, b, c;

    public xb0(int kind, Object a) {
        this(kind, a, null, null);
    }

    public xb0(int kind, Object a, Object b, Object c) {
        this.kind = kind;
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return ((qv1) a).invoke();
            case 1: {
                iw4 selection = (iw4) a;
                Object found = pb0.byCode(selection, ((SurveyProfileQuestion.Answer) b).getCode());
                if (found != null) selection.remove(found);
                else selection.add(b);
                return null;
            }
            case 2:
                ((vm3) a).setValue(((SurveyProfileQuestion.Answer) b).getCode());
                return null;
            case 3:
                ((vm3) a).setValue(c);
                ((vm3) b).setValue(Boolean.FALSE);
                return null;
            default:
                return ((sv1) a).invoke(!(Boolean) b);
        }
    }
}
