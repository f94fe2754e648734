// selectableAnswers' effect (Compose LaunchedEffect): reports the selected answers, in the answers' order.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.vallalor.superpuntos.models.SurveyProfileQuestion;
import java.util.ArrayList;
import java.util.List;

public final class SelectableAnswersEffect implements Function2 {
    public final List answers;
    public final Function1 callback;
    public final SnapshotStateList selection;

    public SelectableAnswersEffect(List answers, Function1 callback, SnapshotStateList selection, Object continuation) {
        this.answers = answers;
        this.callback = callback;
        this.selection = selection;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        ArrayList<Object> chosen = new ArrayList<>();
        for (Object a : answers) if (AnswerChipsContent.byCode(selection, ((SurveyProfileQuestion.Answer) a).getCode()) != null) chosen.add(a);
        callback.invoke(chosen);
        // Returns null where a compiled coroutine body returns Unit.
        return null;
    }
}
