/*
 * Keeps the Clock it was constructed with in a public final field.
 */
package unnamed;

public final class ResultHolder
{
    public final Clock source;

    public ResultHolder(Clock source)
    {
        this.source = source;
    }
}
