/*
 * Contract for asking whether a class is supported and getting its MessageSchemaInfo.
 */
package unnamed;

public interface ClassCapabilities {
    public MessageSchemaInfo getFactory(Class clazz);

    public boolean supports(Class clazz);
}
