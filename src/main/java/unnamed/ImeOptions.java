/*
 * Immutable set of keyboard options with value equality. Two instances are equal when all six
 * fields match, with hintLocales compared by a null-tolerant check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ImeOptions
{
    public final boolean singleLine;
    public final int capitalization;
    public final boolean autoCorrect;
    public final int keyboardType;
    public final int imeAction;
    public final ImeTextLocales hintLocales;
    /**
     * Not single-line, autocorrect on, capitalization 0, keyboard type 1, IME action 1 and empty
     * hint locales.
     */
    public static final ImeOptions Default;
    
    public ImeOptions(final boolean singleLine, final int capitalization, final boolean autoCorrect, final int keyboardType, final int imeAction, final ImeTextLocales hintLocales) {
        super();
        this.singleLine = singleLine;
        this.capitalization = capitalization;
        this.autoCorrect = autoCorrect;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
        this.hintLocales = hintLocales;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof ImeOptions) {
                final ImeOptions imeOptions = (ImeOptions)o;
                // Any single differing field makes the result false, and a non-ImeOptions argument
                // is never equal.
                if (this.singleLine != imeOptions.singleLine || this.capitalization != imeOptions.capitalization || this.autoCorrect != imeOptions.autoCorrect || this.keyboardType != imeOptions.keyboardType || this.imeAction != imeOptions.imeAction || !Intrinsics.areEqual(this.hintLocales, imeOptions.hintLocales)) {
                    return false;
                }
            }
            else {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with factor 31. The imeAction step uses 961, which
        // is 31 squared, and the locales' hash is added last. That step reads hintLocales.locales,
        // so hashCode needs a non-null hintLocales even though equals accepts null.
        final int n = Boolean.hashCode(this.singleLine) * 31;
        final int hash = BooleanHasher.hash(HashCombiner.combine(this.capitalization, n, 31), 31, this.autoCorrect);
        final int combine = HashCombiner.combine(this.keyboardType, hash, 31);
        final int combine2 = HashCombiner.combine(this.imeAction, combine, 961);
        return this.hintLocales.locales.hashCode() + combine2;
    }
    
    @Override
    public final String toString() {
        // Capitalization, keyboard type and IME action print through their name helpers, and
        // platformImeOptions is always printed as null.
        return "ImeOptions(singleLine=" + this.singleLine + ", capitalization=" + InputFormatting.capitalizationName(this.capitalization) + ", autoCorrect=" + this.autoCorrect + ", keyboardType="
                + KeyboardTypes.name(this.keyboardType) + ", imeAction=" + ImeActions.name(this.imeAction) + ", platformImeOptions=null, hintLocales=" + this.hintLocales + ")";
    }

    static {
        Default = new ImeOptions(false, 0, true, 1, 1, ImeTextLocales.EMPTY);
    }
}
