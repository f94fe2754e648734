// Stands in for Play services zzc parcel helpers (same writes as SafeParcelWriter).
package unnamed;

public final class ParcelHelper extends ParcelWriter {}
