/*
 * Receives one ResponseInfoParcel result.
 */
package unnamed;

public interface ResultCallback {
    void onResult(ResponseInfoParcel data);
}
