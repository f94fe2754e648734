// Stand-in for Kotlin CoroutineContext.plus's fold lambda (renamed, kind 5): adds an element to a context.
package unnamed;

import kotlin.jvm.functions.Function2;

public class vf0 implements Function2 {
    public final int kind;

    public vf0(int kind) {
        this.kind = kind;
    }

    /** The element when the context so far is empty, else the context so far (combined contexts are not modelled). */
    @Override
    public Object invoke(Object context, Object element) {
        return context == cc1.a ? element : context;
    }
}
