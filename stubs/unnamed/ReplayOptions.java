// Stands in for PostHogSessionReplayConfig: the masking settings App gives.
package unnamed;

public final class ReplayOptions {
    public boolean maskTextInputs, maskImages;
}
