// Stand-in for Compose runtime State (renamed).
package unnamed;
public interface State { Object getValue(); }
