// The app's themed loader contents (Compose progress indicators): composed, they show nothing here.
package unnamed;

import kotlin.jvm.functions.Function2;

public class AppTheme implements Function2 {
    public static final AppTheme progressContent = new AppTheme(), loaderContent = new AppTheme(), DEFAULT = new AppTheme(), value = new AppTheme();

    @Override
    public Object invoke(Object composer, Object changed) {
        return null;
    }
}
