// Stand-in for Compose runtime State.
package unnamed;
public interface State { Object getValue(); }
