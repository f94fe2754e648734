// answerSelector's dropdown content (Compose): a read-only field showing the selected answer's label and, while
// expanded, one menu item per answer that selects it and closes the menu.
package unnamed;

import com.vallalor.superpuntos.models.SurveyProfileQuestion;
import java.util.List;

public final class cc0 implements iw1 {
    public final int kind;
    public final l93 selected, expanded;
    public final List answers;

    public cc0(int kind, l93 selected, l93 expanded, List answers) {
        this.kind = kind;
        this.selected = selected;
        this.expanded = expanded;
        this.answers = answers;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        xx1 c = (xx1) composer;
        SurveyProfileQuestion.Answer answer = (SurveyProfileQuestion.Answer) selected.getValue();
        String label = answer != null && answer.getLabel() != null ? answer.getLabel() : "";
        dl5.b(label, new q3(9), av4.a, false, true, null, null, null, null, null, null, c, 0);
        if ((Boolean) expanded.getValue()) {
            for (Object o : answers) hd2.c(((SurveyProfileQuestion.Answer) o).getLabel(), new xb0(3, selected, expanded, o), c);
        }
        return null;
    }
}
