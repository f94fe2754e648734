/*
 * Joins ValueContainer and TreeContainer into one type without adding members.
 */
package unnamed;

public interface TreeValueContainer extends ValueContainer, TreeContainer {
}
