/*
 * Adapts one object to many unrelated callback and helper roles, with the int kind set by the
 * constructor deciding what the untyped fields first and second hold and, in onResponse,
 * onFailure, onSuccess and toString, which branch runs. The roles cover HTTP response handling for
 * a profile migration call, a cashback withdrawal call and a generic API call, a session-count
 * check, Room database opening under thread and process locks, Reed-Solomon parity computation
 * with a cached list of generator polynomials, reading and writing a persisted installation JSON
 * file, and dispatch of messaging intents to a bound service. Most methods cast first and second
 * straight to the types their role expects, so calling a method on an instance built for another
 * kind fails with a ClassCastException. The static messengerHolder is the one piece of state
 * shared across instances, created lazily under lock.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.SQLException;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.hbb20.CountryCodePicker;
import com.vallalor.superpuntos.R;
import com.vallalor.superpuntos.activity.LoginActivity;
import com.vallalor.superpuntos.application.App;
import com.vallalor.superpuntos.database.SuperPuntosDatabase;
import com.vallalor.superpuntos.helper.Constants;
import com.vallalor.superpuntos.models.ClaimedReward;
import com.vallalor.superpuntos.models.RegistrationCountryAccess;
import com.vallalor.superpuntos.models.RegistrationCountryAccessResponse;
import com.vallalor.superpuntos.models.User;
import com.vallalor.superpuntos.models.UserProfileApiResponse;
import com.vallalor.superpuntos.newdesign.CashbackRedeemActivity;
import com.singular.sdk.Singular;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Reader;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

// Shared holder for several callbacks; kind selects which behaviour applies.
public class OfferRowBinding implements SessionCheckListener, Callback, ObjectTransformer, ConnectionDriver, ResponseConverter, ResultSupplier, RegistrationCountryAccessResponse, InternalTokenProvider, ActionFilter {
    /**
     * Set once by the constructor; the values built here are 0, 1, 2, 7, 11, 12, 13, 25 and 26,
     * while the switches also test 5, 8, 19 and 24. Methods without a switch ignore it.
     */
    public final int kind;
    /**
     * Untyped role slot; its meaning depends on kind, e.g. a GaloisField for kind 25, a Context
     * for kind 1, a cached File for getPersistedFile.
     */
    public Object first;
    /**
     * Second untyped slot, e.g. the generator cache for kind 25, an AtomicReference for kind 2,
     * the response listener or activity for kinds 5 and 8.
     */
    public Object second;
    /** The text view of a fragment_instruction row (kind 13, see inflate). */
    public Object contentText;

    /**
     * One holder for the whole process, created on the first bindService call and reused by every
     * later one.
     */
    public static ServiceConnectionHolder messengerHolder;
    /**
     * Guards only the lazy creation of messengerHolder; send calls run outside it.
     */
    public static final Object lock = new Object();

    /**
     * Stores both slots as given, used for the HTTP callbacks and other kinds that need two
     * values.
     */
    public OfferRowBinding(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Leaves first null, so only methods that read second alone suit this form.
     */
    public OfferRowBinding(Object second, int kind) {
        this.kind = kind;
        this.second = second;
    }

    /**
     * Same fields as the three-argument form; the boolean only gives this overload a distinct
     * signature and is never stored.
     */
    public OfferRowBinding(Object second, Object first, boolean unused, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Fixed kind 11 with two fresh StateCell objects, each built with 0.
     */
    public OfferRowBinding() {
        this.kind = 11;
        this.first = new StateCell(0);
        this.second = new StateCell(0);
    }

    /**
     * Both slots stay null until assigned by the caller.
     */
    public OfferRowBinding(int kind) {
        this.kind = kind;
    }

    /**
     * The AtomicReference starts empty, and getToken reads whatever TokenSource it holds; while it
     * is empty getToken posts null. The handler registered here receives this instance once the
     * provider is available.
     */
    public OfferRowBinding(DeferredProvider provider) {
        this.kind = 2;
        this.first = provider;
        this.second = new AtomicReference<>();
        provider.whenAvailable(new ProviderReadyHandler(this, 0));
    }

    /**
     * Index k of the cache will hold the generator polynomial of degree k; index 0 is seeded with
     * the constant polynomial 1 so correctErrors can extend the list by multiplying from its last
     * entry.
     */
    public OfferRowBinding(GaloisField galoisField) {
        this.kind = 25;
        this.first = galoisField;
        ArrayList<GaloisPolynomial> arrayList = new ArrayList<>();
        this.second = arrayList;
        arrayList.add(new GaloisPolynomial(galoisField, new int[] { 1 }));
    }

    /**
     * The executor goes in first and a fresh TaskChain in second.
     */
    public OfferRowBinding(ExecutorService executor) {
        this.kind = 26;
        this.second = new TaskChain(0);
        this.first = executor;
    }

    /**
     * handleIntent later reads first as the Context and second as the executor for its start and
     * continuation tasks.
     */
    public OfferRowBinding(Context context) {
        this.kind = 1;
        this.first = context;
        this.second = new SimpleExecutor(1);
    }

    /**
     * Note the swap: the delegate goes into second and the driver into first, which is how open
     * and hasConnectionPool read them.
     */
    public OfferRowBinding(DatabaseOpenDelegate delegate, ConnectionDriver driver) {
        this.kind = 7;
        this.second = delegate;
        this.first = driver;
    }

    /**
     * second is a nested kind 12 binding holding the insert and update adapters;
     * observeUserActivity reads first as the RoomDatabase.
     */
    public OfferRowBinding(SuperPuntosDatabase database) {
        this.kind = 0;
        this.first = database;
        this.second = new OfferRowBinding(12, new UserActivityInsertAdapter(3), new UserActivityUpdateAdapter(0));
    }

    /**
     * Returns at once with -1 when wakeful is true, without waiting for the send; otherwise the
     * returned task completes with the send result mapped by ResultCodeContinuation. Without
     * wake-lock permission the wakeful path still sends, just without a wake lock.
     */
    public static Task bindService(Context context, Intent intent, boolean wakeful) {
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Binding to service");
        }
        ServiceConnectionHolder holder;
        // Synchronizing makes concurrent first callers share one holder instead of each creating
        // its own.
        synchronized (OfferRowBinding.lock) {
            if (OfferRowBinding.messengerHolder == null) {
                OfferRowBinding.messengerHolder = new ServiceConnectionHolder(context);
            }
            holder = OfferRowBinding.messengerHolder;
        }
        if (wakeful) {
            if (ServiceStarter.getInstance().hasWakeLockPermission(context)) {
                synchronized (IntentWakeLock.LOCK) {
                    IntentWakeLock.checkAndInitWakeLock(context);
                    // The flag is read before being set so an intent already marked wakeful does
                    // not acquire the wake lock a second time.
                    boolean alreadyWakeful = intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false);
                    intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", true);
                    if (!alreadyWakeful) {
                        IntentWakeLock.wakeLock.acquire();
                    }
                    // The completion listener receives the intent that carries the wakeful flag,
                    // so it can tell the intent was handled under the lock.
                    holder.send(intent).addOnCompleteListener(new WakefulCompletionListener(intent, 5));
                }
            }
            else {
                holder.send(intent);
            }
            return Tasks.forResult(-1);
        }
        return holder.send(intent).continueWith(new SimpleExecutor(1), new ResultCodeContinuation(9));
    }

    /**
     * Returns silently when the message contains "unique" or either of the two codes checked; any
     * other message, and a null message, rethrows the same exception. The boolean argument is
     * passed true only for the "unique" check.
     */
    public static void checkUniqueViolation(final SQLException cause) {
        final String message = cause.getMessage();
        if (message != null && (StringUtils.contains(message, "unique", true) || StringUtils.contains(message, "2067", false) || StringUtils.contains(message, "1555", false))) {
            return;
        }
        throw cause;
    }

    public static OfferRowBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        // The layout root is itself the text view, so the cast below relies on
        // fragment_instruction having a text view as its root.
        final View root = layoutInflater.inflate(R.layout.fragment_instruction, viewGroup, false);
        if (root != null) {
            final AppCompatTextView textView = (AppCompatTextView) root;
            // The same view fills first, second and contentText.
            final OfferRowBinding binding = new OfferRowBinding(13, textView, textView);
            binding.contentText = textView;
            return binding;
        }
        // A null root ends in an NPE naming rootView; the null return is never reached after it.
        Intrinsics.throwJavaNpe("rootView");
        return null;
    }

    @Override
    public void onCancelled(final DatabaseFailure error) {
        // The continuation in second runs on failure as well, so the caller's next step proceeds
        // whether or not the check worked.
        Log.e("SESSION_CHECK", "Error checking sessions: " + error.message);
        ((Runnable) this.second).run();
    }

    @Override
    public void onDataChange(final SessionSnapshot snapshot) {
        // Only a count of exactly two children sets the flag; any other count leaves the stored
        // preference unchanged, and this method never clears it.
        if (snapshot.indexedNode.node.getChildCount() == 2L) {
            SharedPrefs.putBoolean((BaseActivity) this.first, "SP_IS_SECOND_SESSION_VERIFIED", true);
            Log.d("SESSION_CHECK", "User has at least 2 sessions. Verified for popups.");
        }
        else {
            Log.d("SESSION_CHECK", "User has only 1 session. Popups will be blocked.");
        }
        ((Runnable) this.second).run();
    }

    @Override
    public Object transform(final Object value) {
        // Delegates to the function kept in second; first is not used.
        return ((UnaryFunction) this.second).invoke(value);
    }

    @Override
    public SuppliedResult apply() {
        // Passes second to the factory held in first.
        return ((ResultFactory) this.first).create(this.second);
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public Object evaluate(final EvaluationScope scope, final Object value) {
        // Delegates to the function in first; second is not used.
        return ((BinaryFunction) this.first).invoke(scope, value);
    }

    @Override
    public void cancel() {
    }

    @Override
    public Object convert(final Object value) {
        // The body is parsed with the Gson instance in first and the TypeAdapter in second.
        final ResponseBody responseBody = (ResponseBody) value;
        final Gson gson = (Gson) this.first;
        final Reader reader = responseBody.charStream();
        final JsonStreamReader jsonReader = new JsonStreamReader(reader);
        final int strictness = JsonStreamReader.strictnessOf(gson);
        int mode;
        // A strictness of 0 from the Gson instance is replaced by mode 2; any other value is used
        // as is.
        if (strictness == 0) {
            mode = 2;
        }
        else {
            mode = strictness;
        }
        jsonReader.setStrictness(mode);
        try {
            final Object result = jsonReader.readWith((TypeAdapter) this.second);
            // Only the token value 10 after the read value counts as a complete document; anything
            // else left in the body throws. The finally block closes the body on both outcomes and
            // on a read failure.
            if (jsonReader.peek() == 10) {
                return result;
            }
            throw new JsonDocumentException("JSON document was not fully consumed.");
        }
        finally {
            responseBody.close();
        }
    }

    @Override
    public DatabaseConnection open(String fileName) {
        try {
            final DatabaseOpenDelegate delegate = (DatabaseOpenDelegate) this.second;
            // Any name except ":memory:" is resolved to an absolute path in the app's database
            // directory, so the lock and the driver both see the full path.
            if (!fileName.equals(":memory:")) {
                fileName = delegate.configuration.context.getDatabasePath(fileName).getAbsolutePath();
            }
            // The flag is true only for a file-backed database whose delegate is neither
            // configured nor mid-configuration.
            final DatabaseLock databaseLock = new DatabaseLock(fileName,
                    !delegate.configured && !delegate.initializing && !fileName.equals(":memory:"));
            final ReentrantLock threadLock = databaseLock.lock;
            // The thread lock is held for the whole open and released in the outer finally even
            // when opening fails.
            threadLock.lock();
            try {
                final ProcessFileLock processLock = databaseLock.processLock;
                // A failure to take the process lock is rethrown as is; later failures are wrapped.
                if (processLock != null) {
                    processLock.lock();
                }
                try {
                    DatabaseConnection connection;
                    try {
                        // initializing is true only while configureDatabase runs, so an open call
                        // made from inside configuration fails here, and the catch below wraps it
                        // with the path name.
                        if (delegate.initializing) {
                            throw new IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?");
                        }
                        connection = ((ConnectionDriver) this.first).open(fileName);
                        if (!delegate.configured) {
                            try {
                                // The finally resets the flag, so a configuration that throws does
                                // not block later opens with the recursion error.
                                delegate.initializing = true;
                                DatabaseOpenDelegate.configureDatabase(delegate, connection);
                            }
                            finally {
                                delegate.initializing = false;
                            }
                        }
                        else {
                            DatabaseOpenDelegate.configureJournalMode(connection);
                            if (delegate.configuration.journalMode == JournalMode.WRITE_AHEAD_LOGGING) {
                                ConnectionUtils.execSQL(connection, "PRAGMA synchronous = NORMAL");
                            }
                            else {
                                ConnectionUtils.execSQL(connection, "PRAGMA synchronous = FULL");
                            }
                            delegate.openCallback.onOpen(connection);
                        }
                    }
                    finally {
                        // The process lock is released by closing its channel and clearing the
                        // field, on success and failure alike, before the connection is returned.
                        if (processLock != null) {
                            final FileChannel fileChannel = (FileChannel) processLock.channel;
                            if (fileChannel != null) {
                                try {
                                    fileChannel.close();
                                }
                                finally {
                                    processLock.channel = null;
                                }
                            }
                        }
                    }
                    return connection;
                }
                catch (Throwable e) {
                    throw new IllegalStateException("Unable to open database '" + fileName
                            + "'. Was a proper path / name used in Room's database builder?", e);
                }
            }
            finally {
                threadLock.unlock();
            }
        }
        catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, checked or not, through the generic trick
            // in rethrow.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        switch (this.kind) {
            case 5: {
                UserProfileApiResponse listener = (UserProfileApiResponse) this.second;
                Activity activity = (Activity) this.first;
                // Reading the body sits outside the try, so an IOException here goes back to the
                // HTTP client instead of reaching listener.onFailure.
                String body = response.body().string();
                try {
                    JSONObject result = new JSONObject(body);
                    if (result.optBoolean("success")) {
                        // The global user is replaced on the network thread before the UI callback
                        // runs; a missing "hashed_uid" sets the uid to an empty string.
                        Constants.USER = new Gson().fromJson(result.optString("user_data"), User.class);
                        Constants.USER.setUid(result.optString("hashed_uid"));
                        App.instance.preferences.edit().putBoolean("isMigratedUser", true).apply();
                        activity.runOnUiThread(() -> listener.onSuccess());
                    } else {
                        // A missing "error" field gives an empty string, since optString defaults
                        // to "".
                        String error = result.optString("error");
                        activity.runOnUiThread(() -> listener.onError(error));
                    }
                } catch (Exception e) {
                    activity.runOnUiThread(() -> listener.onFailure(e));
                }
                break;
            }
            case 8: {
                CashbackRedeemActivity activity = (CashbackRedeemActivity) this.second;
                ClaimedReward reward = (ClaimedReward) this.first;
                try {
                    // A non-2xx code goes straight to walletWithdrawalFailed without reading the
                    // body.
                    if (response.isSuccessful()) {
                        JSONObject result;
                        try {
                            result = new JSONObject(response.body().string());
                        } catch (JSONException | IOException e) {
                            Log.e("CASHBACK_REDEEM", "Failed to parse response: " + e.getMessage(), e);
                            activity.runOnUiThread(() -> {
                                activity.walletWithdrawalFailed(reward);
                            });
                            // The early return still runs the finally, so the response is closed
                            // on this path too.
                            return;
                        }
                        if (result.optBoolean("success", false)) {
                            // The new balance is the "coins" value as a string, e.g. 12.5 gives
                            // "12.5" and an absent field gives "0.0".
                            String balance = String.valueOf(result.optDouble("coins", 0.0D));
                            reward.setBalanceAmount(balance);
                            try {
                                // The analytics event is best effort: a JSONException here is only
                                // printed and the success callback still runs.
                                JSONObject event = new JSONObject();
                                event.put("redeemed_amount", reward.getClaimedAmount());
                                event.put("remaining_balance", balance);
                                Singular.eventJSON("cash-out", event);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            activity.runOnUiThread(() -> {
                                activity.walletWithdrawalSuccess(reward, balance);
                            });
                        } else {
                            String message = result.optString("message");
                            Log.e("CASHBACK_REDEEM", "Withdrawal not successful: " + message);
                            activity.runOnUiThread(() -> {
                                activity.walletWithdrawalFailed(reward);
                            });
                        }
                    } else {
                        Log.e("CASHBACK_REDEEM", "Wallet withdrawal request failed with code: " + response.code());
                        activity.runOnUiThread(() -> {
                            activity.walletWithdrawalFailed(reward);
                        });
                    }
                } finally {
                    // Closing in finally covers the success, failure and parse-error paths alike.
                    response.close();
                }
                break;
            }
            default:
                ApiCallListener callback = (ApiCallListener) this.first;
                ApiCall apiCall = (ApiCall) this.second;

                ApiResponse parsed;
                try {
                    // Exactly one callback runs per response: onFailure if parsing throws,
                    // onResponse otherwise.
                    parsed = apiCall.parseResponse(response);
                } catch (Throwable parseError) {
                    // After throwIfFatal returns, the error is handed to the listener instead of
                    // propagating to the HTTP client.
                    Errors.throwIfFatal(parseError);

                    try {
                        callback.onFailure(apiCall, parseError);
                    } catch (Throwable callbackError) {
                        Errors.throwIfFatal(callbackError);
                        // Exceptions thrown by the listener itself are printed and swallowed so
                        // they do not escape into the HTTP client's thread.
                        callbackError.printStackTrace();
                    }

                    return;
                }

                try {
                    callback.onResponse(apiCall, parsed);
                } catch (Throwable callbackError) {
                    Errors.throwIfFatal(callbackError);
                    callbackError.printStackTrace();
                }
        }

    }

    @Override
    public Object get() {
        // Builds a new BoundComponent on every call, with the value the LazyProvider in second
        // returns.
        final ContextHolder contextHolder = (ContextHolder) this.first;
        Context context = (Context) contextHolder.context;
        return new BoundComponent(context, (SurveyRewardBinding) ((LazyProvider) this.second).get());
    }

    @Override
    public void getToken(final boolean forceRefresh, final OfferRowBinding listener) {
        // The listener's postResult runs either from the token task's success or failure listeners
        // or, when no source has been stored yet, directly with null.
        final TokenSource tokenSource = (TokenSource) ((AtomicReference) this.second).get();
        if (tokenSource != null) {
            ((TokenSourceImpl) tokenSource).getToken(forceRefresh).addOnSuccessListener(new TokenSuccessListener(listener, 0)).addOnFailureListener(new TokenFailureListener(listener, 0));
        }
        else {
            listener.postResult(null);
        }
    }

    @Override
    public boolean accepts(final ActionEvent event) {
        // Accepts every event.
        return true;
    }

    @Override
    public void onFailure(Call call, IOException error) {
        // Mirrors onResponse: each kind reports a transport failure through its own listener.
        switch (this.kind) {
            case 5:
                Activity activity = (Activity) this.first;

                UserProfileApiResponse listener = (UserProfileApiResponse) this.second;
                // The failure is posted to the UI thread before the call is cancelled.
                activity.runOnUiThread(() -> listener.onFailure(error));
                call.cancel();
                break;
            case 8:
                Log.e("CASHBACK_REDEEM", "Wallet withdrawal request failed: " + error.getMessage(), error);
                // second must be a CashbackRedeemActivity, since it is cast to both Activity and
                // that subclass below.
                call.cancel();
                ((Activity) this.second).runOnUiThread(() -> {
                    ((CashbackRedeemActivity) this.second).walletWithdrawalFailed((ClaimedReward) this.first);
                });
                break;
            default:
                ApiCallListener callback = (ApiCallListener) this.first;
                ApiCall apiCall = (ApiCall) this.second;
                try {
                    // Listener exceptions are handled the same way as in onResponse: fatal ones go
                    // to throwIfFatal, others are printed.
                    callback.onFailure(apiCall, error);
                } catch (Throwable callbackError) {
                    Errors.throwIfFatal(callbackError);
                    callbackError.printStackTrace();
                }
        }

    }

    @Override
    public boolean hasConnectionPool() {
        // Answers for the wrapped driver held in first.
        return ((ConnectionDriver) this.first).hasConnectionPool();
    }

    // Computes Reed-Solomon error correction codewords for the data part and writes them after it.
    public void correctErrors(int[] data, int ecCount) {
        GaloisField field = (GaloisField) this.first;
        if (ecCount != 0) {
            int dataCount = data.length - ecCount;
            if (dataCount > 0) {
                ArrayList generators = (ArrayList) this.second;
                int cachedCount = generators.size();
                // Extends the cache until index ecCount exists; each new generator is the previous
                // one times (x + alpha^(degree-1+base)). For example, with only the seed 1 cached
                // and ecCount 2, degree 1 adds the product with [1, exp[base]], degree 2 adds the
                // product with [1, exp[1+base]], and the list then has size 3.
                if (ecCount >= cachedCount) {
                    GaloisPolynomial lastGenerator = (GaloisPolynomial) PopupTypes.getFromEnd(1, generators);
                    int degree = generators.size();
                    while (degree <= ecCount) {
                        int[] factor = new int[2];
                        factor[0] = 1;
                        int expIndex = degree - 1 + field.generatorBase;
                        factor[1] = field.expTable[expIndex];
                        if (factor[0] == 0) {
                            int firstNonZero;
                            for (firstNonZero = 1; firstNonZero < 2 && factor[firstNonZero] == 0; firstNonZero++) {}
                            if (firstNonZero == 2) {
                                factor = new int[]{0};
                            } else {
                                int trimmedLength = 2 - firstNonZero;
                                int[] trimmed = new int[trimmedLength];
                                System.arraycopy(factor, firstNonZero, trimmed, 0, trimmedLength);
                                factor = trimmed;
                            }
                        }
                        GaloisField generatorField = lastGenerator.field;
                        if (!generatorField.equals(field)) {
                            Preconditions.fail("GenericGFPolys do not have same GenericGF field");
                            return;
                        }
                        int[] coefficients = lastGenerator.coefficients;
                        // Polynomial product by convolution, where XOR is addition in the field; a
                        // zero leading coefficient on either side yields the field's zero
                        // polynomial.
                        if (coefficients[0] == 0 || factor[0] == 0) {
                            lastGenerator = generatorField.zero;
                        } else {
                            int length = coefficients.length;
                            int factorLength = factor.length;
                            int[] product = new int[length + factorLength - 1];
                            for (int i = 0; i < length; i++) {
                                int coefficient = coefficients[i];
                                for (int j = 0; j < factorLength; j++) {
                                    product[i + j] ^= generatorField.multiply(coefficient, factor[j]);
                                }
                            }
                            lastGenerator = new GaloisPolynomial(generatorField, product);
                        }
                        generators.add(lastGenerator);
                        degree++;
                    }
                }

                // The generator of degree ecCount, whose remainder has at most ecCount
                // coefficients.
                GaloisPolynomial generator = (GaloisPolynomial) generators.get(ecCount);
                int[] infoCoefficients = new int[dataCount];
                System.arraycopy(data, 0, infoCoefficients, 0, dataCount);
                if (dataCount != 0) {
                    // Leading zeros are dropped so the first coefficient is the highest-degree
                    // term, and an all-zero message becomes the single coefficient 0.
                    if (dataCount > 1 && infoCoefficients[0] == 0) {
                        int firstNonZero;
                        for (firstNonZero = 1; firstNonZero < dataCount && infoCoefficients[firstNonZero] == 0; firstNonZero++) {}
                        if (firstNonZero == dataCount) {
                            infoCoefficients = new int[]{0};
                        } else {
                            int trimmedLength = dataCount - firstNonZero;
                            int[] trimmed = new int[trimmedLength];
                            System.arraycopy(infoCoefficients, firstNonZero, trimmed, 0, trimmedLength);
                            infoCoefficients = trimmed;
                        }
                    }
                    if (ecCount >= 0) {
                        int infoLength = infoCoefficients.length;
                        // Appending ecCount zero coefficients multiplies the message by x^ecCount;
                        // multiplying by 1 leaves each coefficient unchanged.
                        int[] shifted = new int[infoLength + ecCount];
                        for (int i = 0; i < infoLength; i++) {
                            shifted[i] = field.multiply(infoCoefficients[i], 1);
                        }
                        GaloisPolynomial remainder = new GaloisPolynomial(field, shifted);
                        GaloisField generatorField = generator.field;
                        int[] generatorCoefficients = generator.coefficients;
                        boolean sameField = field.equals(generatorField);
                        GaloisPolynomial zero = field.zero;
                        if (sameField) {
                            if (generatorCoefficients[0] != 0) {
                                int generatorDegree = generator.getDegree();
                                int leadingTerm = generatorCoefficients[generatorCoefficients.length - 1 - generatorDegree];
                                if (leadingTerm == 0) {
                                    throw new ArithmeticException();
                                }
                                // Multiplicative inverse from the log and exp tables: exp[size -
                                // log(a) - 1].
                                int inverseLeadingTerm = field.expTable[field.size - field.logTable[leadingTerm] - 1];
                                GaloisPolynomial quotient = zero;
                                // Long division: each pass scales the generator so its leading
                                // term matches the remainder's, shifts it by degreeDifference and
                                // XORs it away, until the remainder's degree drops below the
                                // generator's or the remainder is zero.
                                while (true) {
                                    int[] remainderCoefficients = remainder.coefficients;
                                    if (remainder.getDegree() < generator.getDegree() || remainderCoefficients[0] == 0) {
                                        break;
                                    }
                                    int degreeDifference = remainder.getDegree() - generator.getDegree();
                                    int remainderDegree = remainder.getDegree();
                                    int scale = field.multiply(remainderCoefficients[remainderCoefficients.length - 1 - remainderDegree], inverseLeadingTerm);
                                    GaloisField divisorField = generator.field;
                                    if (degreeDifference >= 0) {
                                        GaloisPolynomial term;
                                        if (scale == 0) {
                                            term = divisorField.zero;
                                        } else {
                                            int generatorLength = generatorCoefficients.length;
                                            int[] scaled = new int[generatorLength + degreeDifference];
                                            for (int i = 0; i < generatorLength; i++) {
                                                scaled[i] = divisorField.multiply(generatorCoefficients[i], scale);
                                            }
                                            term = new GaloisPolynomial(divisorField, scaled);
                                        }
                                        if (degreeDifference >= 0) {
                                            GaloisPolynomial monomial;
                                            if (scale == 0) {
                                                monomial = zero;
                                            } else {
                                                int[] monomialCoefficients = new int[degreeDifference + 1];
                                                monomialCoefficients[0] = scale;
                                                monomial = new GaloisPolynomial(field, monomialCoefficients);
                                            }
                                            quotient = quotient.addOrSubtract(monomial);
                                            remainder = remainder.addOrSubtract(term);
                                            continue;
                                        }
                                        Assertions.fail();
                                        return;
                                    }
                                    Assertions.fail();
                                    return;
                                }
                                // Only the remainder is used as parity; the quotient is built but
                                // dropped.
                                int[] remainderCoefficients = (new GaloisPolynomial[]{quotient, remainder})[1].coefficients;
                                // A remainder shorter than ecCount is right-aligned with leading
                                // zeros. For example, ecCount 4 and a remainder of length 3 set
                                // data[dataCount] to 0 and copy the three coefficients into the
                                // next three slots.
                                int padding = ecCount - remainderCoefficients.length;
                                for (int i = 0; i < padding; i++) {
                                    data[dataCount + i] = 0;
                                }
                                System.arraycopy(remainderCoefficients, 0, data, dataCount + padding, remainderCoefficients.length);
                                return;
                            }
                            Preconditions.fail("Divide by 0");
                            return;
                        }
                        Preconditions.fail("GenericGFPolys do not have same GenericGF field");
                        return;
                    }
                    Assertions.fail();
                    return;
                }
                Assertions.fail();
                return;
            }
            Preconditions.fail("No data bytes provided");
            return;
        }
        Preconditions.fail("No error correction bytes");
    }

    public File getPersistedFile() {
        // Double-checked lazy initialization on this; the path is computed once and cached in
        // first.
        if (this.first == null) {
            synchronized(this) {
                if (this.first == null) {
                    String fileName = "PersistedInstallation." + ((ComponentRegistry) this.second).getPersistenceKey() + ".json";
                    ((ComponentRegistry) this.second).checkNotDeleted();
                    this.first = new File(((ComponentRegistry) this.second).applicationContext.getNoBackupFilesDir(), fileName);
                    if (!((File) this.first).exists()) {
                        ((ComponentRegistry) this.second).checkNotDeleted();
                        File filesDir = ((ComponentRegistry) this.second).applicationContext.getFilesDir();
                        File backedUpFile = new File(filesDir, fileName);
                        // An older copy in the backed-up files directory is moved into the
                        // no-backup directory; if the rename fails, that call returns the old
                        // file, while first already holds the no-backup path for later calls.
                        if (backedUpFile.exists() && !backedUpFile.renameTo((File) this.first)) {
                            Log.e("PersistedInstallation", "Unable to move the file from back up to non back up directory", new IOException("Unable to move the file from back up to non back up directory"));
                            return backedUpFile;
                        }
                    }
                }
            }
        }

        return (File) this.first;
    }

    public androidx.lifecycle.LiveData<java.util.List<com.vallalor.superpuntos.models.UserActivity>> observeUserActivity(String queryArgument) {
        // Room's invalidation tracker drives the returned LiveData.
        androidx.room.InvalidationTracker invalidationTracker = ((androidx.room.RoomDatabase) this.first).getInvalidationTracker();
        String[] tableNames = new String[]{"user_activity"};
        UserActivityQuery computeFunction = new UserActivityQuery(queryArgument, 9);
        // The tracker's LiveData reruns the query whenever "user_activity" changes.
        return invalidationTracker.createLiveData(tableNames, false, computeFunction);
    }

    @Override
    public void onError(String error) {
        // Nothing changes when the country access cannot be read.
    }

    @Override
    public void onSuccess(RegistrationCountryAccess access) {
        // Kind 19 updates the login screen's country picker, and any other kind updates a dialog's
        // phone picker; both skip the update once the screen is going away or its binding is null.
        switch (this.kind) {
            case 19:
                LoginActivity activity = (LoginActivity) this.second;
                if (!activity.isFinishing()) {
                    LoginBinding loginBinding = activity.binding;
                    if (loginBinding != null) {
                        AppUtils.applyAllowedCountries((CountryCodePicker) loginBinding.countryCodePicker, access, (String) this.first);
                    }
                }
                break;
            default:
                DialogFragmentHolder dialog = (DialogFragmentHolder) this.second;
                if (dialog.isAdded()) {
                    PhoneEntryBinding phoneBinding = dialog.binding;
                    if (phoneBinding != null) {
                        AppUtils.applyAllowedCountries((CountryCodePicker) phoneBinding.countryCodePicker, access, (String) this.first);
                    }
                }
        }

    }

    public void persistInstallation(InstallationEntry sessionInfo) {
        try {
            JSONObject json = new JSONObject();
            json.put("Fid", sessionInfo.fid);
            // Status is stored as an ordinal, which readPersistedInstallation turns back into a
            // value through PopupTypes.values(5).
            json.put("Status", PopupTypes.ordinalOf(sessionInfo.status));
            json.put("AuthToken", sessionInfo.authToken);
            json.put("RefreshToken", sessionInfo.refreshToken);
            json.put("TokenCreationEpochInSecs", sessionInfo.tokenCreationEpochInSecs);
            json.put("ExpiresInSecs", sessionInfo.expiresInSecs);
            json.put("FisError", sessionInfo.fisError);
            ((ComponentRegistry) this.second).checkNotDeleted();
            // Writing to a temp file in the files directory and then renaming it onto the
            // persisted path avoids leaving a half-written JSON file at that path.
            File persistedFile = File.createTempFile("PersistedInstallation", "tmp", ((ComponentRegistry) this.second).applicationContext.getFilesDir());
            try (FileOutputStream outputStream = new FileOutputStream(persistedFile)) {
                byte[] bytes = json.toString().getBytes("UTF-8");
                outputStream.write(bytes);
            }
            // A failed rename becomes an IOException, which the catch below absorbs, so the caller
            // gets no result either way.
            if (!persistedFile.renameTo(getPersistedFile())) {
                throw new IOException("unable to rename the tmpfile to PersistedInstallation");
            }
        } catch (JSONException | IOException e) {
        }

    }

    public void startActivityWithData(final Context context, final Uri data) {
        ((Intent) this.first).setData(data);
        context.startActivity((Intent) this.first, (Bundle) this.second);
    }

    public void postResult(final String s) {
        // The result reaches the ResultCallback2 on this executor, never on the caller's thread.
        Executor executor = (ScheduledExecutorService) this.first;
        executor.execute(new ResultDelivery((ResultCallback2) this.second, s, 0));
    }

    public Task handleIntent(Intent intent) {
        String from = intent.getStringExtra("gcm.rawData64");
        boolean isForeground = false;
        if (from != null) {
            // Flags 0 is Base64.DEFAULT; the decoded bytes replace the encoded extra under
            // "rawData".
            intent.putExtra("rawData", Base64.decode(from, 0));
            intent.removeExtra("gcm.rawData64");
        }

        Context backgroundContext = (Context) this.first;
        SimpleExecutor executor = (SimpleExecutor) this.second;
        boolean isAtLeastO;
        if (backgroundContext.getApplicationInfo().targetSdkVersion >= 26) {
            isAtLeastO = true;
        } else {
            isAtLeastO = false;
        }

        // Intent.FLAG_RECEIVER_FOREGROUND
        if ((intent.getFlags() & 268435456) != 0) {
            isForeground = true;
        }

        // Apps targeting API 26 or later with a non-foreground intent go through bindService,
        // always with wakeful false, since that branch needs isForeground to be false; all others
        // are started through IntentStartCallable on the stored executor.
        if (isAtLeastO && !isForeground) {
            return bindService(backgroundContext, intent, isForeground);
        } else {
            return Tasks.call(executor, new IntentStartCallable(1, backgroundContext, intent)).continueWithTask(executor, new IntentResultContinuation(backgroundContext, intent, isForeground));
        }
    }

    public InstallationEntry readPersistedInstallation() {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] buffer = new byte[16384];
        JSONObject json;
        try {
            // Reads the whole file in 16 KiB chunks before parsing; a missing file or invalid JSON
            // falls back to an empty object, so every field below takes its default.
            try (FileInputStream input = new FileInputStream(getPersistedFile())) {
                while (true) {
                    int read = input.read(buffer, 0, 16384);
                    if (read < 0) {
                        json = new JSONObject(output.toString());
                        break;
                    }
                    output.write(buffer, 0, read);
                }
            }
        } catch (IOException | JSONException e) {
            json = new JSONObject();
        }

        String fid = json.optString("Fid", null);
        int status = json.optInt("Status", 0);
        String authToken = json.optString("AuthToken", null);
        String refreshToken = json.optString("RefreshToken", null);
        long tokenCreationEpochInSecs = json.optLong("TokenCreationEpochInSecs", 0L);
        long expiresInSecs = json.optLong("ExpiresInSecs", 0L);
        String fisError = json.optString("FisError", null);
        // Bit 1 marks expiresInSecs as set, bit 2 marks tokenCreationEpochInSecs as set.
        byte setFields = (byte) ((byte) (0 | 2) | 1);
        // A stored Status outside the range of PopupTypes.values(5) throws
        // ArrayIndexOutOfBoundsException here.
        int registrationStatus = PopupTypes.values(5)[status];
        if (registrationStatus != 0) {
            byte checkedFields = (byte) ((byte) (setFields | 2) | 1);
            if (checkedFields == 3 && registrationStatus != 0) {
                return new InstallationEntry(fid, registrationStatus, authToken, refreshToken, expiresInSecs, tokenCreationEpochInSecs, fisError);
            }
            StringBuilder builder = new StringBuilder();
            if (registrationStatus == 0) {
                builder.append(" registrationStatus");
            }
            if ((checkedFields & 1) == 0) {
                builder.append(" expiresInSecs");
            }
            if ((checkedFields & 2) == 0) {
                builder.append(" tokenCreationEpochInSecs");
            }
            StateErrors.fail(TextUtil.concat("Missing required properties:", builder));
            return null;
        }
        // A status value of 0 ends here in an NPE message instead of returning an entry.
        Intrinsics.throwJavaNpe("Null registrationStatus");
        return null;
    }

    @Override
    public String toString() {
        switch(this.kind) {
            // Kind 24 prints the nine values of the Matrix3 in first, each followed by a space,
            // then "] " and the matrix itself; with a null first the loop is skipped.
            case 24:
                String s = "[ ";
                if (this.first != null) {
                    for(int i = 0; i < 9; ++i) {
                        s = MessageFormatter.newBuilder(s).append(((Matrix3) this.first).values[i]).append(" ").toString();
                    }
                }

                return MessageFormatter.concat(s, "] ").append((Matrix3) this.first).toString();
            default:
                return super.toString();
        }
    }

    /**
     * The unchecked cast to T lets a checked throwable escape without a throws clause; the return
     * type lets callers write throw rethrow(t) so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
