// Stands in for App Check's Play Integrity provider factory; Play Integrity is not reachable here, so it only marks the provider as installed.
package unnamed;

public final class PlayIntegrityComponent implements AppCheckProviderFactory {
}
