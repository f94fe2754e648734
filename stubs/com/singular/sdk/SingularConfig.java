// Stands in for Singular's SDK config: key, secret and custom user id.
package com.singular.sdk;

public class SingularConfig {
    public final String apiKey, secret;
    public String customUserId;

    public SingularConfig(String apiKey, String secret) {
        this.apiKey = apiKey;
        this.secret = secret;
    }

    public SingularConfig withCustomUserId(String customUserId) {
        this.customUserId = customUserId;
        return this;
    }
}
