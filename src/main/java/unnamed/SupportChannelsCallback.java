/*
 * Outcome of one support channel fetch: a config on success, or a message on error.
 */
package unnamed;

import com.vallalor.superpuntos.models.SupportChannelsConfig;

/** Result of AppUtils.fetchSupportChannels. */
public interface SupportChannelsCallback {
    void onResult(SupportChannelsConfig config);

    void onError(String message);
}
