/*
 * Mutable holder of a view's payload, source, info, config and session plus three status flags.
 */
package unnamed;

public final class ViewState {
    public Object payload;
    public ViewSource source;
    public ViewInfo info;
    public boolean loaded;
    public boolean failed;
    public ViewConfig config;
    public ViewSession session;
    public boolean ready;
}
