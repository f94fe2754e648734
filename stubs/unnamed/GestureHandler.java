// Stand-in for Compose Foundation handwriting gesture handler (renamed).
package unnamed;

public class GestureHandler {
    public final GestureContext context;
    public final InputBackend backend;

    public GestureHandler(GestureContext context, InputBackend backend) {
        this.context = context;
        this.backend = backend;
    }
}
