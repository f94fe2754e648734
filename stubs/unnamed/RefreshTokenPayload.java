// Stands in for Firebase Auth's internal secure-token request body.
package unnamed;

public final class RefreshTokenPayload {
    public final String refreshToken;
    public final int grantType;

    public RefreshTokenPayload(String refreshToken, int grantType) {
        this.refreshToken = refreshToken;
        this.grantType = grantType;
    }
}
