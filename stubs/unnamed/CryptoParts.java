// Stands in for the Google Ads/Play services async keyset crypto service parts (service interface, keyset store, work callables).
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;

interface AsyncCryptoService {
    ListenableFuture encryptAsync(KeysetHandle keysetHandle, byte[] content, byte[] aad);

    ListenableFuture decryptAsync(KeysetHandle keysetHandle, byte[] ciphertext);

    ListenableFuture isAvailable();

    ListenableFuture warmUpAsync();

    ListenableFuture prefetchAsync();
}

final class KeysetStore {
}

/** Encrypt work; the keyset primitive is not rebuilt, so it yields nothing. */
final class IndexedCallable implements Callable {
    final AsyncCryptoOperations owner;
    final KeysetHandle keysetHandle;
    final byte[] content, aad;
    final int kind;

    IndexedCallable(AsyncCryptoOperations owner, KeysetHandle keysetHandle, byte[] content, byte[] aad, int kind) {
        this.owner = owner;
        this.keysetHandle = keysetHandle;
        this.content = content;
        this.aad = aad;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return null;
    }
}

final class SelectorCallable implements Callable {
    final int kind;
    final AsyncCryptoOperations owner;
    final KeysetHandle keysetHandle;
    final byte[] ciphertext;

    SelectorCallable(int kind, AsyncCryptoOperations owner, KeysetHandle keysetHandle, byte[] ciphertext) {
        this.kind = kind;
        this.owner = owner;
        this.keysetHandle = keysetHandle;
        this.ciphertext = ciphertext;
    }

    @Override
    public Object call() {
        return null;
    }
}

final class CryptoWorkCallable implements Callable {
    final AsyncCryptoOperations owner;
    final int kind;

    CryptoWorkCallable(AsyncCryptoOperations owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return null;
    }
}
