// Stand-in for an offer-wall reward source model (renamed).
package unnamed;

public class RewardSource {
}
