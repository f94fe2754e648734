// Stand-in for Compose runtime State (renamed).
package unnamed;
public interface wy4 { Object getValue(); }
