/*
 * A single-method listener that can be written as a lambda, called once when a refresh is
 * triggered.
 */
package unnamed;

/** Told when the user pulled a RefreshLayout far enough to refresh. */
public interface OnRefreshListener {
    void onRefresh();
}
