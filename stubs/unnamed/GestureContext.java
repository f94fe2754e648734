// Stand-in for Compose Foundation handwriting gesture context (renamed).
package unnamed;

public class GestureContext {
}
