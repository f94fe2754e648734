/*
 * Abstract Android View base for ViewHost implementations, with one static flag that stays 0.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public abstract class BaseHostView extends View implements ViewHost {


    public static final  int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
        new DefaultValueProvider(3);
    }

    public BaseHostView( Context context) {
        super(context);
    }
}
