/*
 * Compose content run on every recomposition. It keeps the chosen amount in remembered state and
 * builds the chip labels from the balance. A tap marks that chip as chosen and forwards the amount
 * through ActionDispatcher.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

/**
 * The cashback screen's amount chips: round amounts from the $5 minimum up to the balance, and the
 * whole balance. A tap writes the amount into the amount field (ActionDispatcher 2).
 */
public final class AmountChipsContent implements Function2 {
    public final double coins;
    public final ReferralCallback callback;

    public AmountChipsContent(double coins, ReferralCallback callback) {
        this.coins = coins;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // The state is created on the first composition only; later runs find it remembered, so
        // the selection survives recomposition.
        Object held = c.rememberedValue();
        if (held == ComposerCompanion.Empty) {
            held = SnapshotStateKt.mutableStateOf(null);
            c.updateRememberedValue(held);
        }
        final SnapshotMutableStateImpl state = (SnapshotMutableStateImpl) held;
        ArrayList<String> amounts = new ArrayList<>();
        for (double a : new double[] {5, 10, 20, 50}) {
            if (a <= coins) amounts.add(String.format(Locale.US, "%.2f", a));
        }
        String all = String.format(Locale.US, "%.2f", coins);
        // Example: coins 12.5 gives 5.00, 10.00 and then 12.50; coins 20 gives 20.00 once, because
        // contains matches the formatted label; a balance below 5 shows no chip at all.
        if (coins >= 5 && !amounts.contains(all)) amounts.add(all);
        for (final String amount : amounts) {
            SurveyComposables.actionButton("$" + amount, Objects.equals(amount, state.getValue()), () -> {
                state.setValue(amount);
                new ActionDispatcher(2, callback, new MutableValue()).invoke(amount);
                return null;
            }, CombinedModifier.Empty, c, 0);
        }
        return null;
    }
}
