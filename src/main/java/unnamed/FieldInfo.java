/*
 * Base for field descriptors tied to an element table; the constructor caches the element at the
 * offset, so an out-of-range offset throws.
 */
package unnamed;

public abstract class FieldInfo
{
    public final TableElement element;
    public final int offset;
    public final ElementTable table;
    public final int index;

    public FieldInfo(int index, ElementTable table, int offset)
    {
        this.index = index;
        this.table = table;
        this.offset = offset;
        this.element = table.elements[offset];
    }

    public abstract boolean isCompatible(FieldInfo other);
    public abstract int getType();
}
