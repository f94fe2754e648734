// answerSelector's dropdown content (Compose): a read-only field showing the selected answer's label and, while
// expanded, one menu item per answer that selects it and closes the menu.
package unnamed;

import kotlin.jvm.functions.Function3;
import com.vallalor.superpuntos.models.SurveyProfileQuestion;
import java.util.List;

public final class AnswerSelectorContent implements Function3 {
    public final int kind;
    public final SnapshotMutableStateImpl selected, expanded;
    public final List answers;

    public AnswerSelectorContent(int kind, SnapshotMutableStateImpl selected, SnapshotMutableStateImpl expanded, List answers) {
        this.kind = kind;
        this.selected = selected;
        this.expanded = expanded;
        this.answers = answers;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        SurveyProfileQuestion.Answer answer = (SurveyProfileQuestion.Answer) selected.getValue();
        String label = answer != null && answer.getLabel() != null ? answer.getLabel() : "";
        OutlinedTextFieldKt.OutlinedTextField(label, new IgnoreValueChange(9), SizeKt.FillWholeMaxWidth, false, true, null, null, null, null, null, null, c, 0);
        if ((Boolean) expanded.getValue()) {
            for (Object o : answers) ExposedDropdownMenuKt.DropdownMenuItem(((SurveyProfileQuestion.Answer) o).getLabel(), new SurveyClick(3, selected, expanded, o), c);
        }
        return null;
    }
}
