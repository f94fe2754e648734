// Stands in for Glide's Util.hashCode(int, Object) hash combiner.
package unnamed;

final class HashCodes {
    static int combine(int value, Object object) { return value * 31 + (object == null ? 0 : object.hashCode()); }
}
