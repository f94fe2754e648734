/*
 * Message builder that only forwards the default instance to LiteMessageBuilder.
 */
package unnamed;

public final class ProtoBuilder extends LiteMessageBuilder
{
    public ProtoBuilder(LiteMessage defaultInstance)
    {
        super(defaultInstance);
    }
}
