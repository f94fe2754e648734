/*
 * Copies a numeric snapshot value into the shared ban threshold; a null or non-numeric value
 * leaves the previous threshold in place.
 */
package unnamed;

import com.vallalor.superpuntos.helper.Constants;

/** Follows rulesForUser/FRAUD_LIMIT_TO_BAN and keeps Constants.FRAUD_LIMIT_TO_BAN in step. */
public final class FraudRuleListener implements ValueListener {
    public final int kind;

    public FraudRuleListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onDataChange(SnapshotNode snapshot) {
        Object value = snapshot.getValue();
        if (value instanceof Number) {
            // intValue truncates a fractional value, so 3.9 sets a limit of 3.
            Constants.FRAUD_LIMIT_TO_BAN = ((Number) value).intValue();
        }
    }
}
