/*
 * Runs keyset encryption, decryption, warm-up and prefetch off the caller's thread. Each call
 * wraps its work in a callable built with this instance, submits it to the injected executor
 * through FutureUtils, records the resulting future with the event logger under a numeric code,
 * and returns that same future without waiting. Availability needs no executor work, so it is
 * reported as an already completed true future.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutorService;

public final class AsyncCryptoOperations implements AsyncCryptoService {
    public final KeysetStore delegate;
    public final EventLogger eventLogger;
    public final ExecutorService executor;

    public AsyncCryptoOperations(KeysetStore delegate, ExecutorService executor, EventLogger eventLogger) {
        this.delegate = delegate;
        this.executor = executor;
        this.eventLogger = eventLogger;
    }

    @Override
    public final ListenableFuture encryptAsync(KeysetHandle keysetHandle, byte[] content, byte[] aad) {
        IndexedCallable task = new IndexedCallable(this, keysetHandle, content, aad, 9);
        TaskFuture future = FutureUtils.submit(executor, task);
        // The future is recorded only after submission, so the logger tracks exactly the future
        // handed back to the caller.
        eventLogger.record(15321, future);
        return future;
    }

    @Override
    public final ListenableFuture decryptAsync(KeysetHandle keysetHandle, byte[] ciphertext) {
        SelectorCallable task = new SelectorCallable(8, this, keysetHandle, ciphertext);
        TaskFuture future = FutureUtils.submit(executor, task);
        eventLogger.record(15305, future);
        return future;
    }

    @Override
    public final ListenableFuture isAvailable() {
        return FutureUtils.completed(Boolean.TRUE);
    }

    @Override
    public final TaskFuture warmUpAsync() {
        CryptoWorkCallable task = new CryptoWorkCallable(this, 1);
        TaskFuture future = FutureUtils.submit(executor, task);
        eventLogger.record(15302, future);
        return future;
    }

    @Override
    public final ListenableFuture prefetchAsync() {
        CryptoWorkCallable task = new CryptoWorkCallable(this, 0);
        TaskFuture future = FutureUtils.submit(executor, task);
        eventLogger.record(15314, future);
        return future;
    }
}
