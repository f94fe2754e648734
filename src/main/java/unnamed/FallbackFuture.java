/*
 * Supplies the two hooks its base class calls: doFallback turns a failure cause into a value
 * through the fallback function, and setResult completes this future with a value.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class FallbackFuture extends CatchingFuture {

    public FallbackFuture(ListenableFuture future, Class exceptionType, Object fallback) {
        super(future, exceptionType, fallback);
    }

    @Override
    public final void setResult(Object result) {
        this.set(result);
    }

    @Override
    public final Object doFallback(Object fallback, Throwable cause) {
        return ((FallbackFunction) fallback).apply(cause);
    }

}
