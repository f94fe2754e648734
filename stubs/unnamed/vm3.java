// Stand-in for Compose runtime MutableState (renamed).
package unnamed;
public interface vm3 extends wy4 { void setValue(Object value); }
