// Stand-in for Kotlin CoroutineContext.plus's fold lambda (renamed, kind 5): adds an element to a context.
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public class ContextPlusLambda implements Function2 {
    public final int kind;

    public ContextPlusLambda(int kind) {
        this.kind = kind;
    }

    /** The element when the context so far is empty, else the context so far (combined contexts are not modelled). */
    @Override
    public Object invoke(Object context, Object element) {
        return context == EmptyCoroutineContext.INSTANCE ? element : context;
    }
}
