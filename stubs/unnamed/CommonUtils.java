// Stands in for Okio hex digits and the usage SDK config parser.
package unnamed;

final class CommonUtils {
    static final char[] hexDigitChars = "0123456789abcdef".toCharArray();

    /** Reads the stored config JSON; null when it is not an object with the config's fields. */
    static SdkConfig parseConfig(String json) {
        try {
            org.json.JSONObject o = new org.json.JSONObject(json == null ? "{}" : json);
            if (!o.has("debug")) return null;
            return new SdkConfig(o.optBoolean("debug"), o.optBoolean("isCollectionEnabled"),
                    o.isNull("consent") ? null : o.optBoolean("consent"), o.optLong("consentTimestamp"),
                    o.isNull("consentSynced") ? null : o.optBoolean("consentSynced"));
        } catch (org.json.JSONException e) { return null; }
    }
}
