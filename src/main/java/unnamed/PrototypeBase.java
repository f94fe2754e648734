/*
 * Marks subclasses as Cloneable, so Object.clone copies them instead of throwing.
 */
package unnamed;

public abstract class PrototypeBase implements Cloneable {}
