/*
 * Maps one Expression to another through a single transform method.
 */
package unnamed;

public interface Transformer {

    Expression transform(Expression expression);
}
