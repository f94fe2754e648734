// Stands in for WorkManager NetworkType (R8-renamed mc3).
package unnamed;

public enum mc3 {
    NOT_REQUIRED, CONNECTED, UNMETERED, NOT_ROAMING, METERED, TEMPORARILY_UNMETERED
}
