// The app's progress-bar content (Compose): its progress is a state, so setting it recomposes the view showing it.
package unnamed;

import kotlin.jvm.functions.Function2;

public class EmptyComposable implements Function2 {
    public final SnapshotMutableStateImpl progress = SnapshotStateKt.mutableStateOf(0.0f);

    public void setProgress(float value) {
        progress.setValue(value);
    }

    /** Draws nothing; reads the progress so a change recomposes. */
    @Override
    public Object invoke(Object composer, Object changed) {
        progress.getValue();
        return null;
    }
}
