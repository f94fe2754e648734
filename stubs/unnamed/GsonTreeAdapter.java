// Stands in for Gson TreeTypeAdapter (its gson field).
package unnamed;

import com.google.gson.Gson;

/** Gson TreeTypeAdapter's Gson (the real field is package-private). */
final class GsonTreeAdapter<T> { Gson gson; }
