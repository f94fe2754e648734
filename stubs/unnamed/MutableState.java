// Stand-in for Compose runtime MutableState (renamed).
package unnamed;
public interface MutableState extends State { void setValue(Object value); }
