// Stands in for Google Mobile Ads' client factory.
package unnamed;

public final class ClientFactory {
}
