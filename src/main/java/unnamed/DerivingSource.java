/*
 * Scope holder that derives new holders from a coroutine context, buffer size and overflow policy.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;

public interface DerivingSource extends ScopeHolder {
    ScopeHolder derive(CoroutineContext scope, int maxSize, BufferOverflow bufferOverflow);
}
