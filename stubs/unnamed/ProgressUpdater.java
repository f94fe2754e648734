// Stands in for WorkManager's ForegroundProcessor as WorkForegroundUpdater holds it.
package unnamed;

interface ProgressUpdater {}
