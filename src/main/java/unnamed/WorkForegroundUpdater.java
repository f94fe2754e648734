/*
 * Holds WorkManager collaborators for updating foreground work: the task executor, the progress
 * updater, and a WorkSpec DAO taken once from the database when the object is built.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpecDao;

public final class WorkForegroundUpdater {
    public final TaskExecutor taskExecutor;
    public final ProgressUpdater progressUpdater;
    public final WorkSpecDao workSpecDao;

    static {
        // The tag is created once, when the class loads.
        Logger.createTag("WMFgUpdater");
    }

    public WorkForegroundUpdater(WorkDatabase workDatabase, TaskExecutor taskExecutor, ProgressUpdater progressUpdater) {
        this.taskExecutor = taskExecutor;
        this.progressUpdater = progressUpdater;
        this.workSpecDao = workDatabase.workSpecDao();
    }
}
