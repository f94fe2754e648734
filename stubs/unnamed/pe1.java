// Stand-in for Kotlin EnumEntries (renamed).
package unnamed;

import java.util.AbstractList;

public class pe1 extends AbstractList<Enum> {
    public final Enum[] entries;

    public pe1(Enum[] entries) {
        this.entries = entries;
    }

    @Override
    public Enum get(int i) {
        return entries[i];
    }

    @Override
    public int size() {
        return entries.length;
    }
}
