/*
 * Type token that carries PostHogEvent as its generic argument.
 */
package unnamed;

import com.posthog.PostHogEvent;

public final class PostHogEventStore extends GenericTypeToken<PostHogEvent> {}
