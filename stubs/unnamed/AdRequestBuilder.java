// Stands in for Google Mobile Ads' AdRequest.Builder.
package unnamed;

public final class AdRequestBuilder {
    public final int kind;

    public AdRequestBuilder(int kind) {
        this.kind = kind;
    }
}
