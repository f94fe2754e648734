// Stands in for Google Mobile Ads' ad size parcel.
package unnamed;

public final class AdSizeParams {
}
