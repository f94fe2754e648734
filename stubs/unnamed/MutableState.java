// Stand-in for Compose runtime MutableState.
package unnamed;
public interface MutableState extends State { void setValue(Object value); }
