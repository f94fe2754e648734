package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class FallbackFuture extends CatchingFuture {

    public FallbackFuture(ListenableFuture future, Class c, Object o) {
        super(future, c, o);
    }

    @Override
    public final void setResult(Object o) {
        this.set(o);
    }

    @Override
    public final Object doFallback(Object o, Throwable e) {
        return ((FallbackFunction) o).apply(e);
    }

}
