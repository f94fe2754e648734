// Stand-in for Compose runtime Updater: setting a node's modifier makes its click enclose the node's content.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Updater {
    /**
     * Only SetModifier with a click is acted on, whereas Compose applies any setter whose value
     * changed.
     */
    public static void set(NodeSetter setter, Composer composer, Object value) {
        if (setter == ComposeUiNodeCompanion.SetModifier && value instanceof Modifier) {
            Function0 c = ((Modifier) value).click();
            if (c != null) composer.click = c;
        }
    }

    public static void init(Composer composer, NodeInitCallback init) {
    }
}
