// Stands in for Media3/ExoPlayer player parts named by TypedWrapper (volume listener, player state).
package unnamed;

interface VolumeListener { void setVolume(float volume); }

final class PlayerState {
    float volume = 1f;
    int changes;

    /** Applies a state change; the counter records it. */
    void applyChanges(boolean seek) { changes++; }
}

final class PlayerHandle { final PlayerState state = new PlayerState(); }
