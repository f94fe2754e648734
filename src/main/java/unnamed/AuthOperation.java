/*
 * Runs one of five account operations, chosen by an integer type fixed at construction: 0
 * refreshes an access token, 1 sends an email payload, 2 unlinks a provider, 3 changes the
 * password and 4 changes the email. execute dispatches on the type. Each branch stores a task
 * callback, checks its inputs and the inherited request, then posts through the client with a
 * result callback on the default executor. complete later reads the inherited user and profile
 * state, notifies the refresh listener and sets the task result.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.internal.SignedInUser;
import com.google.firebase.auth.internal.TokenResultFactory;
import com.google.firebase.auth.internal.UserRefreshListener;
import com.google.firebase.auth.internal.UserAuthResult;

public final class AuthOperation extends OperationBase {
    public final int type;
    public String value;

    /**
     * The superclass receives 2 for types 1, 3 and 4, and 1 for any other type. Types 3 and 4 and
     * the default branch run value through requireNonEmpty with a message naming the field, while
     * type 1 stores value unchecked. For example, new AuthOperation(t, 0) goes to the default
     * branch and requires a refresh token.
     */
    public AuthOperation(String value, int type) {
        super(type == 1 || type == 3 || type == 4 ? 2 : 1);
        this.type = type;

        switch (type) {
            case 1:
                this.value = value;
                break;
            case 3:
                CoroutineUtils.requireNonEmpty(value, "password cannot be null or empty");
                this.value = value;
                break;
            case 4:
                CoroutineUtils.requireNonEmpty(value, "email cannot be null or empty");
                this.value = value;
                break;
            default:
                CoroutineUtils.requireNonEmpty(value, "refresh token cannot be null");
                this.value = value;
                break;
        }
    }

    /**
     * Passes type to the superclass but always records type 2, so execute takes the unlink branch.
     * value stays null unless set from outside, and the unlink branch checks it.
     */
    public AuthOperation(int type) {
        super(type);
        this.type = 2;
    }

    @Override
    public final void execute(TaskCompletionSource source, AuthContext context) {
        // Any type outside 0 to 3 falls through to updateEmail.
        switch (type) {
            case 0:
                getAccessToken(source, context);
                break;
            case 1:
                signInAnonymously(source, context);
                break;
            case 2:
                unlinkFederatedCredential(source, context);
                break;
            case 3:
                updatePassword(source, context);
                break;
            default:
                updateEmail(source, context);
                break;
        }
    }

    private void getAccessToken(TaskCompletionSource source, AuthContext context) {
        // The task callback is installed before any check runs, which holds in every branch.
        this.taskCallback = new AuthTaskCallback(4, this, source);
        String refreshToken = this.value;
        CoroutineUtils.checkNotEmpty(refreshToken);
        CoroutineUtils.checkRequest(this.request);
        AuthClient client = context.client;
        AuthRequest request = this.request;
        AuthResultCallback resultCallback = new AuthResultCallback(request, AuthContext.DEFAULT_EXECUTOR);
        CoroutineUtils.checkNotEmpty(refreshToken);
        // value is the refresh token here. It is posted to the /token path built from the RPC
        // host, with a fresh UserProfileCallback passed alongside the RPC callback.
        RefreshTokenPayload payload = new RefreshTokenPayload(refreshToken, 5);
        RpcService rpc = (RpcService) client.rpcService;
        RpcCallback rpcCallback = new RpcCallback(client, resultCallback, 0);
        ServiceConnectionBase connection = rpc.connection;
        UserProfileCallback profileCallback = new UserProfileCallback();
        RpcExecutor rpcExecutor = (RpcExecutor) connection.executor;
        RpcCall.call(connection.buildUrl("/token", rpc.host), payload, rpcCallback, profileCallback, rpcExecutor);
    }

    private void signInAnonymously(TaskCompletionSource source, AuthContext context) {
        this.taskCallback = new AuthTaskCallback(4, this, source);
        CoroutineUtils.checkRequest(this.request);
        AuthClient client = context.client;
        AuthRequest request = this.request;
        AuthResultCallback resultCallback = new AuthResultCallback(request, AuthContext.DEFAULT_EXECUTOR);
        // value goes into the payload's email field. Unlike the other branches after
        // getAccessToken, no access token is read from tenant.
        EmailPayload payload = new EmailPayload();
        payload.email = this.value;
        ((RpcService) client.rpcService).send(payload, new EmailCallback(client, resultCallback, 2));
    }

    private void unlinkFederatedCredential(TaskCompletionSource source, AuthContext context) {
        this.taskCallback = new AuthTaskCallback(4, this, source);
        String providerId = this.value;
        // The access token comes from the inherited tenant and authorises the post, while value is
        // the provider id handed to the callback.
        String accessToken = this.tenant.getAccessToken();
        CoroutineUtils.checkNotEmpty(providerId);
        CoroutineUtils.checkNotEmpty(accessToken);
        CoroutineUtils.checkRequest(this.request);
        AuthClient client = context.client;
        AuthRequest request = this.request;
        AuthResultCallback resultCallback = new AuthResultCallback(request, AuthContext.DEFAULT_EXECUTOR);
        CoroutineUtils.checkNotEmpty(providerId);
        CoroutineUtils.checkNotEmpty(accessToken);
        PasswordCallback passwordCallback = new PasswordCallback(client, providerId, resultCallback, 0);
        client.post(accessToken, passwordCallback);
    }

    private void updatePassword(TaskCompletionSource source, AuthContext context) {
        this.taskCallback = new AuthTaskCallback(4, this, source);
        String accessToken = this.tenant.getAccessToken();
        String newPassword = this.value;
        CoroutineUtils.checkNotEmpty(accessToken);
        CoroutineUtils.checkNotEmpty(newPassword);
        CoroutineUtils.checkRequest(this.request);
        AuthClient client = context.client;
        AuthRequest request = this.request;
        AuthResultCallback resultCallback = new AuthResultCallback(request, AuthContext.DEFAULT_EXECUTOR);
        CoroutineUtils.checkNotEmpty(accessToken);
        CoroutineUtils.checkNotEmpty(newPassword);

        // The payload itself carries the new password, the result callback and the client, and it
        // is posted in place of a PasswordCallback.
        PasswordUpdatePayload payload = new PasswordUpdatePayload(0);
        payload.password = newPassword;
        payload.callback = resultCallback;
        payload.client = client;

        client.post(accessToken, payload);
    }

    private void updateEmail(TaskCompletionSource source, AuthContext context) {
        this.taskCallback = new AuthTaskCallback(4, this, source);
        String accessToken = this.tenant.getAccessToken();
        String newEmail = this.value;
        CoroutineUtils.checkNotEmpty(accessToken);
        CoroutineUtils.checkNotEmpty(newEmail);
        CoroutineUtils.checkRequest(this.request);
        AuthClient client = context.client;
        AuthRequest request = this.request;
        AuthResultCallback resultCallback = new AuthResultCallback(request, AuthContext.DEFAULT_EXECUTOR);
        CoroutineUtils.checkNotEmpty(accessToken);
        CoroutineUtils.checkNotEmpty(newEmail);
        // Differs from the unlink branch only in passing newEmail where unlink passes the provider
        // id, and in the last argument, 1 instead of 0.
        PasswordCallback passwordCallback = new PasswordCallback(client, newEmail, resultCallback, 1);
        client.post(accessToken, passwordCallback);
    }

    @Override
    public final void complete() {
        switch (this.type) {
            case 0:
                // If the profile came back without a token, the refresh token that started the
                // request is stored in its place before the listener sees the profile.
                if (TextUtils.isEmpty(this.userProfile.token)) {
                    UserProfileCallback userProfile = this.userProfile;
                    String refreshToken = this.value;
                    CoroutineUtils.checkNotEmpty(refreshToken);
                    userProfile.token = refreshToken;
                }
                ((UserRefreshListener) this.listener).onUserRefreshed(this.userProfile, this.tenant);
                setResult(TokenResultFactory.create(this.userProfile.user));
                return;

            case 1:
                // Builds the signed-in user from the inherited user and session, hands it to the
                // listener with the profile, and completes with it wrapped in an auth result. Case
                // 2 does the same.
                SignedInUser user = TaskUtils.fromUser(this.user, this.session);
                ((UserRefreshListener) this.listener).onUserRefreshed(this.userProfile, user);
                setResult(new UserAuthResult(user));
                return;

            case 2:
                SignedInUser user2 = TaskUtils.fromUser(this.user, this.session);
                ((UserRefreshListener) this.listener).onUserRefreshed(this.userProfile, user2);
                setResult(new UserAuthResult(user2));
                return;

            default:
                ((UserRefreshListener) this.listener).onUserRefreshed(this.userProfile, TaskUtils.fromUser(this.user, this.session));
                setResult(null);
        }
    }

    @Override
    public final String getOperationName() {
        // Labels follow execute's numbering, so every type outside 0 to 3 reports as updateEmail.
        switch (this.type) {
            case 0:
                return "getAccessToken";
            case 1:
                return "signInAnonymously";
            case 2:
                return "unlinkFederatedCredential";
            case 3:
                return "updatePassword";
            default:
                return "updateEmail";
        }
    }
}
