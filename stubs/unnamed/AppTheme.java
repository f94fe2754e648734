// The app's themed loader contents (Compose progress indicators): composed, they show nothing here.
package unnamed;

public class AppTheme implements gw1 {
    public static final AppTheme progressContent = new AppTheme(), loaderContent = new AppTheme(), DEFAULT = new AppTheme(), value = new AppTheme();

    @Override
    public Object invoke(Object composer, Object changed) {
        return null;
    }
}
