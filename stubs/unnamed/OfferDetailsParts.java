// Stands in for the offer-model base types named by OfferDetails (an unresolved offer-wall model: base, reward option, formatters).
package unnamed;

abstract class OfferDetailsBase {
    final int type;
    OfferDetailsBase(int type) { this.type = type; }
    abstract RewardOptionBase getRewardOption();
    abstract Integer getBonusValue();
    abstract RewardSource getRewardSource();
}

class RewardOptionBase {}

final class RewardOption extends RewardOptionBase {}

interface ValueFormatter {}
