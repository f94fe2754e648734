/*
 * Immutable offer data that passes 18 to its base and returns the reward option, bonus value and
 * reward source through the base's getters.
 */
package unnamed;

public final class OfferDetails extends OfferDetailsBase
{
    public final RewardOption rewardOption;
    public final ValueFormatter pointsFormatter;
    public final ValueFormatter timeFormatter;
    public final RewardSource rewardSource;
    /**
     * Boxed, so a missing bonus can be null, and getBonusValue returns it unchanged.
     */
    public final Integer bonusPoint;

    public OfferDetails(RewardOption rewardOption,
                        ValueFormatter pointsFormatter,
                        ValueFormatter timeFormatter,
                        RewardSource rewardSource,
                        Integer bonusPoint)
    {
        super(18);
        this.rewardOption = rewardOption;
        this.pointsFormatter = pointsFormatter;
        this.timeFormatter = timeFormatter;
        this.rewardSource = rewardSource;
        this.bonusPoint = bonusPoint;
    }

    @Override
    public final RewardOptionBase getRewardOption()
    {
        return this.rewardOption;
    }

    @Override
    public final Integer getBonusValue()
    {
        return this.bonusPoint;
    }

    @Override
    public final RewardSource getRewardSource()
    {
        return rewardSource;
    }
}
