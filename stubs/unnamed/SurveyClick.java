// Survey widget click lambdas (Compose): 0 calls onClick; 1 toggles an answer in a selection list (by code); 2 sets
// a code state to the answer's code; 3 selects a dropdown answer and closes the menu; 4 asks to flip expanded.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.vallalor.superpuntos.models.SurveyProfileQuestion;

public final class SurveyClick implements Function0 {
    public final int kind;
    public final Object a, b, c;

    public SurveyClick(int kind, Object a) {
        this(kind, a, null, null);
    }

    public SurveyClick(int kind, Object a, Object b, Object c) {
        this.kind = kind;
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return ((Function0) a).invoke();
            case 1: {
                SnapshotStateList selection = (SnapshotStateList) a;
                Object found = AnswerChipsContent.byCode(selection, ((SurveyProfileQuestion.Answer) b).getCode());
                if (found != null) selection.remove(found);
                else selection.add(b);
                return null;
            }
            case 2:
                ((MutableState) a).setValue(((SurveyProfileQuestion.Answer) b).getCode());
                return null;
            case 3:
                ((MutableState) a).setValue(c);
                ((MutableState) b).setValue(Boolean.FALSE);
                return null;
            default:
                return ((Function1) a).invoke(!(Boolean) b);
        }
    }
}
