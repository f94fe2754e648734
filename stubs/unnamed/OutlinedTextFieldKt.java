// Stand-in for Compose Material OutlinedTextField and its layout. OutlinedTextField records the value text and composes the
// label, placeholder and icons (arguments 6 to 9) with onValueChange (argument 1) as their input callback.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OutlinedTextFieldKt {
    public static void OutlinedTextField(Object... a) {
        Composer c = Composer.of(a);
        c.within(null, (Function1) a[1], () -> {
            c.text((String) a[0]);
            for (int i = 6; i <= 9; i++) if (a[i] instanceof Function2) ((Function2) a[i]).invoke(c, 0);
        });
    }

    /**
     * Lays nothing out in this stub, while Compose measures and places the field's label, icons
     * and text here.
     */
    public static void OutlinedTextFieldLayout(Object... a) {
    }
}
