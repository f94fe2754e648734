// Stands in for the Facebook SDK's attribution identifiers.
package unnamed;

public final class AdvertiserInfo {
    public String advertiserId;

    public String getAdvertiserId() {
        return advertiserId;
    }
}
