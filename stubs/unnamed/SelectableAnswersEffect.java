// selectableAnswers' effect (Compose LaunchedEffect): reports the selected answers, in the answers' order.
package unnamed;

import com.vallalor.superpuntos.models.SurveyProfileQuestion;
import java.util.ArrayList;
import java.util.List;

public final class SelectableAnswersEffect implements gw1 {
    public final List answers;
    public final sv1 callback;
    public final SnapshotStateList selection;

    public SelectableAnswersEffect(List answers, sv1 callback, SnapshotStateList selection, Object continuation) {
        this.answers = answers;
        this.callback = callback;
        this.selection = selection;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        ArrayList<Object> chosen = new ArrayList<>();
        for (Object a : answers) if (AnswerChipsContent.byCode(selection, ((SurveyProfileQuestion.Answer) a).getCode()) != null) chosen.add(a);
        callback.invoke(chosen);
        return null;
    }
}
