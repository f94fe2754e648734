// Stands in for the R8-renamed AndroidX Fragment transition holder whose listener list PreferencesWriteTask case 4 walks.
package androidx.fragment.app;

import java.util.ArrayList;

public final class y {
    public final ArrayList<Object> n = new ArrayList<>();
}
