/*
 * Abstract reward base type that adds no members of its own to BaseComponent.
 */
package unnamed;

public abstract class AbstractRewardBase extends BaseComponent
{
}
