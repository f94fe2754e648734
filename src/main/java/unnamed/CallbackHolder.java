/*
 * Bundles many unrelated callback roles into one class: each constructor stores a kind code and a
 * target object, and most instance methods cast target to the one type their role needs, so
 * calling a method on an instance built for another role fails with a ClassCastException. The
 * roles include a vector path-data parser that uses a holder's float array as a growable argument
 * buffer, blocking token lookups with timeouts that return fallback codes, an HTTP callback that
 * parses game offers and posts results to the main looper, RecyclerView layout helpers, canvas
 * transform helpers, and a store that merges chunk tables in insertion order. Static fields hold a
 * lazily made shared instance and default settings.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.hbb20.CountryCodePicker;
import com.vallalor.superpuntos.activity.ForgetPassActivity;
import com.vallalor.superpuntos.helper.Constants;
import com.vallalor.superpuntos.models.RewardOffer;
import com.vallalor.superpuntos.models.UserExistsApiResponse;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class CallbackHolder implements Callback, MenuCallback, ValueListener, BoundsCallback, ResultTransformer, ResponseAdapter, SuccessContinuation, FloatSpecProvider, UserExistsApiResponse, ListCallback, InstanceFactory, ErrorCallback, RequestCallback, LoadCallback {
   /**
    * Role code set by the constructor; onError switches on it (12, 19 or anything else) to decide
    * what target is.
    */
   public final int kind;
   /**
    * Role-specific object whose type depends on kind; parsePathData replaces it with a larger
    * float array when it fills, so it cannot be final.
    */
   public Object target;
   /**
    * Shared default configuration, built once when the class loads, with zero values and false
    * flags.
    */
   public static final ConfigValues defaultSettings = new ConfigValues(0, 0, 0, false, false);
   public static final Object LOCK = new Object();
   /**
    * Set lazily by getInstance under the class lock; once set, the same instance is returned on
    * every later call.
    */
   public static CallbackHolder cachedInstance;
   public static CallbackHolder otherInstance;

   /**
    * Generic constructor: the caller picks both the role code and the object that role's methods
    * will cast target to.
    */
   public CallbackHolder(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Leaves target null; getInstance uses this with kind 0. The boolean is not read.
    */
   public CallbackHolder(int kind, boolean unused) {
      this.kind = kind;
   }

   /**
    * Kind 2: builds a client component from the config source, context and options and keeps the
    * client it provides, which forwardTouchEvent, getTokenBlocking and getTokenBlockingWithView
    * then use.
    */
   public CallbackHolder(Context context, ConfigSource source, ClientOptions options) {
      this.kind = 2;
      // getClass on each argument makes a null context or source fail here with a
      // NullPointerException before any component is built.
      context.getClass();
      source.getClass();
      ClientComponent component = new ClientComponent(source, context, options);
      this.target = (SignalsClient) ((LazyProvider) component.clientProvider).get();
   }

   /**
    * Kind 25: keeps the shared preferences as target and clears them once if the app's data looks
    * restored.
    */
   public CallbackHolder(Context context) {
      this.kind = 25;
      SharedPreferences preferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
      this.target = preferences;
      // The marker lives in the no-backup directory, so it is absent after a restore even when the
      // preferences come back; on a true first run the preferences are empty, so nothing is
      // cleared.
      File file = new File(context.getNoBackupFilesDir(), "com.google.android.gms.appid-no-backup");
      if (!file.exists()) {
         try {
            // createNewFile returns false if the file already exists, in which case nothing is
            // cleared.
            if (file.createNewFile()) {
               boolean empty;
               synchronized (this) {
                  empty = preferences.getAll().isEmpty();
               }
               // A fresh marker file with existing preferences means the app data was restored from a backup
               if (!empty) {
                  Log.i("FirebaseMessaging", "App restored, clearing state");
                  synchronized (this) {
                     // commit writes synchronously, so the cleared state is on disk before the
                     // constructor returns.
                     preferences.edit().clear().commit();
                  }
               }
            }
         } catch (IOException e) {
            // Level 3 is Log.DEBUG, so the failure is logged only when debug logging is on for the
            // tag; otherwise it is swallowed and construction still succeeds.
            if (Log.isLoggable("FirebaseMessaging", 3)) {
               StringBuilder message = new StringBuilder("Error creating file in no backup dir: ");
               message.append(e.getMessage());
               Log.d("FirebaseMessaging", message.toString());
            }
         }

      }
   }

   /**
    * Kind 27: wraps a spring spec with the given damping and stiffness and a fixed third parameter
    * of 0.01; get returns that same spec for every index.
    */
   public CallbackHolder(float dampingRatio, float stiffness) {
      this.kind = 27;
      this.target = new SpringFloatSpec(dampingRatio, stiffness, 0.01F);
   }

   /**
    * Picks the target container by kind: 16 gets a vector backed by a 16-slot array, 29 a
    * LinkedHashMap, and every other kind, including 24 to 27, a ConcurrentHashMap.
    */
   public CallbackHolder(int kind) {
      this.kind = kind;
      switch(kind) {
      case 16:
         this.target = new EntryVector(new VectorItem[16]);
         break;
      case 24:
      case 25:
      case 26:
      case 27:
      default:
         this.target = new ConcurrentHashMap();
         break;
      case 29:
         // Insertion order matters here: merge concatenates chunk tables in the order addRecord
         // first stored them.
         this.target = new LinkedHashMap();
      }

   }

   /**
    * Kind 24: copies values into a new LongList; a null array gives an empty list.
    */
   public CallbackHolder(long[] values) {
      this.kind = 24;
      LongList list;
      if (values != null) {
         // The copy means later writes to the caller's array do not reach the list.
         long[] copy = Arrays.copyOf(values, values.length);
         list = new LongList(copy.length);
         // Appends at the current end, which for a new list is its size; a negative size is
         // rejected.
         int insertAt = list.size;
         if (insertAt < 0) {
            Preconditions.fail("");
            throw null;
         }
         if (copy.length != 0) {
            int required = copy.length + insertAt;
            long[] content = list.content;
            // Grows to the larger of the exact need and 1.5 times the old capacity; for example,
            // capacity 4 needing 10 grows to 10, while capacity 8 needing 10 grows to 12.
            if (content.length < required) {
               list.content = Arrays.copyOf(content, Math.max(required, content.length * 3 / 2));
            }
            long[] grown = list.content;
            int currentSize = list.size;
            // Existing elements are shifted right only when inserting before them; appending at
            // the end skips this.
            if (insertAt != currentSize) {
               ArrayUtils.copyInto(grown, grown, copy.length + insertAt, insertAt, currentSize);
            }
            // Copies the new values into the gap, after which the size grows by their count.
            ArrayUtils.copyInto(copy, grown, insertAt, 0, copy.length);
            list.size += copy.length;
         }
      } else {
         list = new LongList();
      }
      this.target = list;
   }

   /**
    * Lazily creates the shared kind-0 instance; synchronized on the class so concurrent first
    * calls create only one.
    */
   public static synchronized CallbackHolder getInstance() {
      if (cachedInstance == null) {
         cachedInstance = new CallbackHolder(0, false);
      }
      return cachedInstance;
   }

   /**
    * Parses vector path data into path nodes. holder.target must be a float array with at least
    * one slot; it is reused as the argument buffer for every command and replaced by a doubled
    * copy when full, so the grown buffer stays in the holder for later calls.
    */
   public static ArrayList parsePathData(CallbackHolder holder, String pathData) {
      ArrayList nodes = new ArrayList();
      int end = pathData.length();
      int index;
      // Trim leading and trailing whitespace
      for (index = 0; index < end && Checks.compare(pathData.charAt(index), 32) <= 0; index++) {
      }
      for (; end > index && Checks.compare(pathData.charAt(end - 1), 32) <= 0; end--) {
      }
      // Number of arguments read for the current command; reset before each command that takes
      // arguments.
      int count = 0;
      while (index < end) {
         int next;
         char command;
         // Look for the next command letter; 'e' belongs to exponents, not commands
         while (true) {
            next = index + 1;
            command = pathData.charAt(index);
            // OR-ing with 0x20 lowercases ASCII letters, so one test covers both cases; the
            // product of the two differences is non-positive exactly when lower lies between 'a'
            // and 'z'. For example 'M' (0x4D) becomes 'm' (0x6D).
            int lower = command | 0x20;
            if ((lower - 'z') * (lower - 'a') <= 0 && lower != 'e') {
               break;
            }
            // Reaching the end without a command letter sets command to zero, which makes the
            // outer loop jump to the end.
            if (next >= end) {
               command = '\0';
               break;
            }
            index = next;
         }
         if (command != '\0') {
            int lower = command | 0x20;
            // 'z' and 'Z' take no arguments, so argument scanning is skipped and the switch just
            // adds a close node.
            if (lower != 'z') {
               for (; next < end && Checks.compare(pathData.charAt(next), 32) <= 0; next++) {
               }
               boolean arc = lower == 'a';
               count = 0;
               float value;
               do {
                  long result;
                  // The two arc flags are single characters that need no separator
                  if (arc && 3 <= count && count < 5) {
                     // Arguments 3 and 4 are read one character at a time, so "11" after the
                     // rotation is two flags, 1 and 1, rather than the number eleven.
                     result = ThrowHelper.parseFloat(next, Math.min(next + 1, end), pathData);
                  } else {
                     result = ThrowHelper.parseFloat(next, end, pathData);
                  }
                  // parseFloat packs its result into a long: the high 32 bits hold the index after
                  // the number and the low 32 bits the float's raw bits; a NaN value ends this
                  // command's argument list.
                  next = (int) (result >>> 32);
                  value = Float.intBitsToFloat((int) (result & 0xffffffffL));
                  if (!Float.isNaN(value)) {
                     float[] args = (float[]) holder.target;
                     int newCount = count + 1;
                     args[count] = value;
                     // The buffer grows as soon as its last slot is filled, so there is always
                     // room for the next write; a 2-slot buffer that receives its second value
                     // becomes 4 slots.
                     if (newCount >= args.length) {
                        float[] grown = new float[newCount * 2];
                        System.arraycopy(args, 0, grown, 0, args.length);
                        holder.target = grown;
                     }
                     count = newCount;
                  }
                  // Skips whitespace and commas between arguments.
                  for (; next < end && (Checks.compare(pathData.charAt(next), 32) <= 0 || pathData.charAt(next) == ','); next++) {
                  }
               } while (next < end && !Float.isNaN(value));
            }
            // Re-read because the loop may have replaced the buffer.
            float[] args = (float[]) holder.target;
            // Starts at 2 so the move commands turn every pair after the first into line nodes.
            int offset = 2;
            switch (command) {
            case 'A': {
               // Each group uses a fixed number of arguments and a trailing incomplete group is
               // dropped; for example 9 arc arguments give last = 2, so only one arc node is made.
               int last = count - 7;
               for (int i = 0; i <= last; i += 7) {
                  // Each flag is true for any non-zero value.
                  nodes.add(new ArcToNode(args[i], args[i + 1], args[i + 2], Float.compare(args[i + 3], 0.0F) != 0, Float.compare(args[i + 4], 0.0F) != 0, args[i + 5], args[i + 6]));
               }
               break;
            }
            case 'C': {
               int last = count - 6;
               for (int i = 0; i <= last; i += 6) {
                  nodes.add(new CurveToNode(args[i], args[i + 1], args[i + 2], args[i + 3], args[i + 4], args[i + 5]));
               }
               break;
            }
            case 'H': {
               int last = count - 1;
               for (int i = 0; i <= last; i++) {
                  nodes.add(new HorizontalToNode(args[i]));
               }
               break;
            }
            case 'L': {
               int last = count - 2;
               for (int i = 0; i <= last; i += 2) {
                  nodes.add(new LineToNode(args[i], args[i + 1]));
               }
               break;
            }
            case 'M': {
               int last = count - 2;
               // A move with fewer than two arguments adds nothing.
               if (last >= 0) {
                  nodes.add(new MoveToNode(args[0], args[1]));
                  // Further coordinate pairs after a move are implicit line commands
                  for (; offset <= last; offset += 2) {
                     nodes.add(new LineToNode(args[offset], args[offset + 1]));
                  }
               }
               break;
            }
            case 'Q': {
               int last = count - 4;
               for (int i = 0; i <= last; i += 4) {
                  nodes.add(new QuadToNode(args[i], args[i + 1], args[i + 2], args[i + 3]));
               }
               break;
            }
            case 'S': {
               int last = count - 4;
               for (int i = 0; i <= last; i += 4) {
                  nodes.add(new ReflectiveCurveToNode(args[i], args[i + 1], args[i + 2], args[i + 3]));
               }
               break;
            }
            case 'T': {
               int last = count - 2;
               for (int i = 0; i <= last; i += 2) {
                  nodes.add(new ReflectiveQuadToNode(args[i], args[i + 1]));
               }
               break;
            }
            case 'V': {
               int last = count - 1;
               for (int i = 0; i <= last; i++) {
                  nodes.add(new VerticalToNode(args[i]));
               }
               break;
            }
            case 'Z':
            case 'z': {
               nodes.add(CloseNode.INSTANCE);
               break;
            }
            case 'a': {
               int last = count - 7;
               for (int i = 0; i <= last; i += 7) {
                  nodes.add(new RelativeArcToNode(args[i], args[i + 1], args[i + 2], Float.compare(args[i + 3], 0.0F) != 0, Float.compare(args[i + 4], 0.0F) != 0, args[i + 5], args[i + 6]));
               }
               break;
            }
            case 'c': {
               int last = count - 6;
               for (int i = 0; i <= last; i += 6) {
                  nodes.add(new RelativeCurveToNode(args[i], args[i + 1], args[i + 2], args[i + 3], args[i + 4], args[i + 5]));
               }
               break;
            }
            case 'h': {
               int last = count - 1;
               for (int i = 0; i <= last; i++) {
                  nodes.add(new RelativeHorizontalToNode(args[i]));
               }
               break;
            }
            case 'l': {
               int last = count - 2;
               for (int i = 0; i <= last; i += 2) {
                  nodes.add(new RelativeLineToNode(args[i], args[i + 1]));
               }
               break;
            }
            case 'm': {
               int last = count - 2;
               if (last >= 0) {
                  nodes.add(new RelativeMoveToNode(args[0], args[1]));
                  for (; offset <= last; offset += 2) {
                     nodes.add(new RelativeLineToNode(args[offset], args[offset + 1]));
                  }
               }
               break;
            }
            case 'q': {
               int last = count - 4;
               for (int i = 0; i <= last; i += 4) {
                  nodes.add(new RelativeQuadToNode(args[i], args[i + 1], args[i + 2], args[i + 3]));
               }
               break;
            }
            case 's': {
               int last = count - 4;
               for (int i = 0; i <= last; i += 4) {
                  nodes.add(new RelativeReflectiveCurveToNode(args[i], args[i + 1], args[i + 2], args[i + 3]));
               }
               break;
            }
            case 't': {
               int last = count - 2;
               for (int i = 0; i <= last; i += 2) {
                  nodes.add(new RelativeReflectiveQuadToNode(args[i], args[i + 1]));
               }
               break;
            }
            case 'v': {
               int last = count - 1;
               for (int i = 0; i <= last; i++) {
                  nodes.add(new RelativeVerticalToNode(args[i]));
               }
               break;
            }
            // Letters outside the handled set, such as 'b' or 'x', end parsing with an exception.
            default:
               StringBuilder message = new StringBuilder("Unknown command for: ");
               message.append(command);
               throw new IllegalArgumentException(message.toString());
            }
            // Resumes scanning where argument parsing stopped.
            index = next;
         } else {
            // Only reached when no command letter remained; next equals end here, so the loop
            // exits.
            index = next;
         }
      }

      return nodes;
   }

   /**
    * Passes the event to the recorder currently set in the client's touch tracker; with no
    * recorder the event is dropped and event code 54 is logged.
    */
   public final void forwardTouchEvent(MotionEvent event) {
      TouchTracker tracker = ((SignalsClient)this.target).touchTracker;
      TouchRecorder recorder = (TouchRecorder)tracker.activeRecorder.get();
      if (recorder == null) {
         tracker.eventLogger.log(54);
      } else {
         recorder.record(event);
      }
   }

   /**
    * Takes the pending app future and transforms it into a token with a direct executor, waiting
    * up to a timeout. Errors do not throw: a timeout gives the string "17", an execution failure
    * "3", and an interrupt the empty string; any other throwable is recorded and rethrown.
    */
   public final String getTokenBlocking(Context context) {
      SignalsClient client = (SignalsClient)this.target;
      RequestTracker requestTracker = client.requestTracker;
      EventLogger logger = client.eventLogger;
      long lastUpdate = client.lastUpdateMillis;
      boolean useCache;
      // The cache counts only when enabled and the last update is no older than the max age; for
      // example with a 60000 ms max age, an update 30000 ms ago qualifies and selects the cached
      // timeout.
      if (client.cacheEnabled && System.currentTimeMillis() - lastUpdate <= client.cacheMaxAgeMillis) {
         useCache = true;
      } else {
         useCache = false;
      }

      TimedEvent event = logger.start(3);
      try {
         event.begin();
         AppHolder holder = client.appHolder;
         AppFuture app;
         // Reading under the holder's lock gives a consistent view of a pending app set by another
         // thread.
         synchronized (holder) {
            app = holder.pendingApp;
            if (app == null) {
               throw null;
            }
         }
         return (String) FutureChain.transform(app, new TokenFunction(15, client, context), DirectExecutor.INSTANCE).get(useCache ? client.cachedTimeoutMillis : client.timeoutMillis, TimeUnit.MILLISECONDS);
      } catch (TimeoutException e) {
         // With a fresh cache, a timeout falls back to the cached token for the last update time
         // instead of an error code.
         if (useCache) {
            return ((TokenCache) client.cacheProvider.get()).read(lastUpdate);
         }
         logger.log(56);
         return Integer.toString(17);
      } catch (ExecutionException e) {
         Throwable cause = e.getCause();
         // Records the underlying cause when present, else the wrapper itself.
         event.fail(cause != null ? cause : e);
         return Integer.toString(3);
      } catch (InterruptedException e) {
         // Restores the interrupt flag so callers further up can still see the interruption.
         Thread.currentThread().interrupt();
         event.fail(e);
         return "";
      } catch (Throwable e) {
         event.fail(e);
         throw e;
      } finally {
         // Runs on every path, including returns from the catch blocks, so the timed event always
         // ends and the request tracker is always finished.
         event.end();
         requestTracker.finish();
      }
   }

   /**
    * Same flow as getTokenBlocking, but for a request string and view, with event code 5, always
    * the normal timeout and no cache fallback; a timeout logs code 58.
    */
   public final String getTokenBlockingWithView(Context context, String request, View view) {
      SignalsClient client = (SignalsClient)this.target;
      RequestTracker requestTracker = client.requestTracker;
      EventLogger logger = client.eventLogger;
      TimedEvent event = logger.start(5);
      try {
         event.begin();
         AppHolder holder = client.appHolder;
         AppFuture app;
         synchronized (holder) {
            app = holder.pendingApp;
            if (app == null) {
               throw null;
            }
         }
         return (String) FutureChain.transform(app, new ViewTokenFunction(client, context, request, view, 8), DirectExecutor.INSTANCE).get(client.timeoutMillis, TimeUnit.MILLISECONDS);
      } catch (TimeoutException e) {
         logger.log(58);
         return Integer.toString(17);
      } catch (ExecutionException e) {
         Throwable cause = e.getCause();
         event.fail(cause != null ? cause : e);
         return Integer.toString(3);
      } catch (InterruptedException e) {
         Thread.currentThread().interrupt();
         event.fail(e);
         return "";
      } catch (Throwable e) {
         event.fail(e);
         throw e;
      } finally {
         event.end();
         requestTracker.finish();
      }
   }

   @Override
   public final void onError(String message) {
      // The role code decides the target type: 12 hides the forget-password progress indicator, 19
      // runs a result task, and any other kind runs a list task.
      switch(this.kind) {
      case 12:
         ForgetPassActivity.hideProgress((ForgetPassActivity)this.target);
         break;
      case 19:
         ((ResultTask)this.target).run();
         break;
      default:
         ((ListTask)this.target).run();
      }

   }

   @Override
   public final void onFailure(Call call, IOException e) {
      // The failure is handed to the main looper so the request's handler runs on the UI thread.
      GameOffersRequest request = (GameOffersRequest)this.target;
      (new Handler(Looper.getMainLooper())).post(new TaggedRunnable(19, request, e));
   }

   @Override
   public final void onListReady(ArrayList list) {
      ((ListTask)this.target).run();
   }

   @Override
   public final void onResponse(Call call, Response response) {
      // Parses a successful body as a list of reward offers, adjusts each named game offer, stores
      // the list globally and posts it to the main thread. A null parse result posts an
      // empty-result runnable, a non-success status posts the response, and any exception posts an
      // error runnable.
      GameOffersRequest request = (GameOffersRequest)this.target;
      try {
         if (response.isSuccessful()) {
            // string() reads the whole body; OkHttp allows a response body to be consumed only
            // once.
            String body = response.body().string();
            Type type = (new OfferListType()).getType();
            com.google.gson.Gson gson = new com.google.gson.Gson();
            com.google.gson.reflect.TypeToken typeKey = com.google.gson.reflect.TypeToken.get(type);
            ArrayList offers = (ArrayList)(body == null ? null : gson.fromJson(new StringReader(body), typeKey));
            if (offers != null) {
               int size = offers.size();
               for (int i = 0; i < size; i++) {
                  RewardOffer offer = (RewardOffer)offers.get(i);
                  // Only offers with a game name are adjusted; the others stay in the list
                  // unchanged.
                  if (offer != null && offer.getGameName() != null) {
                     offer.setType(Constants.OFFER_TYPE_GAME);
                     // The displayed points take the offer's final maximum payout.
                     offer.setPoints(offer.getMaxPayout_final());
                     if (Constants.favouriteGameLiveData.getValue() != null) {
                        Iterator iterator = ((List)Constants.favouriteGameLiveData.getValue()).iterator();

                        // Stops at the first favourite id equal to this offer's id; null ids in
                        // the favourites list never match.
                        while(true) {
                           if (!iterator.hasNext()) {
                              break;
                           }

                           String gameId = (String)iterator.next();
                           if (gameId != null && gameId.equals(offer.getGameId())) {
                              offer.setFavourite(true);
                              break;
                           }
                        }
                     }

                     // Boolean.TRUE.equals treats a null flag as false. Once a started offer is
                     // seen, the flag is cleared in memory and through AppUtils, so later offers
                     // find it already false.
                     if (Boolean.TRUE.equals(Constants.USER.getIsFirstGame()) && offer.hasUserStarted()) {
                        Log.d("FirstGameCheck", "Setting isFirstGame to false");
                        Constants.USER.setIsFirstGame(false);
                        AppUtils.setUserFlag("isFirstGame", false);
                     }
                  }
               }

               // The global list is set before posting, so the main-thread handler can already
               // read it.
               Constants.GAME_OFFER_LIST = offers;
               (new Handler(Looper.getMainLooper())).post(new TaggedRunnable(20, request, offers));
               return;
            }

            (new Handler(Looper.getMainLooper())).post(new EmptyResultRunnable(request, 1));
            return;
         }

         (new Handler(Looper.getMainLooper())).post(new TaggedRunnable(21, request, response));
      } catch (Exception e) {
         e.printStackTrace();
         (new Handler(Looper.getMainLooper())).post(new ErrorRunnable(request, e, 1));
      }
   }

   @Override
   public final int getRemainingSpace() {
      // Available width: the layout manager's width minus its right padding.
      androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = (androidx.recyclerview.widget.RecyclerView.LayoutManager)this.target;
      return layoutManager.getWidth() - layoutManager.getPaddingRight();
   }

   @Override
   public final FloatSpec get(int index) {
      // Ignores index: every index shares the one spring spec built by the kind-27 constructor.
      SpringFloatSpec spec = (SpringFloatSpec)this.target;
      return spec;
   }

   @Override
   public final Type responseType() {
      // Here target must be the Type given at construction.
      return (Type)this.target;
   }

   @Override
   public final boolean onPageChanged(MenuModel menu) {
      // When a menu other than the presenter's own opens, remembers its item id and forwards to
      // the presenter's callback; the presenter's own menu returns false without forwarding.
      ToolbarMenuPresenter presenter = (ToolbarMenuPresenter)this.target;
      if (menu != presenter.menu) {
         presenter.openSubMenuId = ((SubMenuModel)menu).item.itemId;
         MenuCallback callback = presenter.callback;
         if (callback != null) {
            return callback.onPageChanged(menu);
         }
      }

      return false;
   }

   @Override
   public final void onStateChanged(MenuModel menu, boolean allMenusAreClosing) {
      // A submenu's whole tree is closed from its root, then the presenter's callback, if any, is
      // told.
      if (menu instanceof SubMenuModel) {
         ((SubMenuModel)menu).parentMenu.getRootMenu().close(false);
      }

      MenuCallback callback = ((ToolbarMenuPresenter)this.target).callback;
      if (callback != null) {
         callback.onStateChanged(menu, allMenusAreClosing);
      }

   }

   @Override
   public final void onSuccess(String message, ArrayList list) {
      ((ResultTask)this.target).run();
   }

   @Override
   public final void onUserExists() {
      // Starts phone verification with the selected country code prefix plus the trimmed phone
      // number, only when input validates and the binding exists.
      ForgetPassActivity activity = (ForgetPassActivity)this.target;
      if (activity.validateInput() && activity.binding != null && activity.validateInput()) {
         AppUtils.startPhoneVerification(activity, ((CountryCodePicker)activity.binding.countryCodePicker).getSelectedCountryCodeWithPlus() + ((AppCompatEditText)activity.binding.phoneInput).getText().toString().trim(), ((CountryCodePicker)activity.binding.countryCodePicker).getSelectedCountryNameCode(), activity.verification, null);
      }

   }

   @Override
   public final void onUserNotFound() {
      // Dismisses the loading dialog if it is added, flags the phone field with a not-found error,
      // focuses it and hides the progress indicator.
      ForgetPassActivity activity = (ForgetPassActivity)this.target;
      if (activity.binding != null && activity.validateInput()) {
         androidx.fragment.app.DialogFragment loadingDialog = activity.loadingDialog;
         if (loadingDialog != null && loadingDialog.isAdded()) {
            Dialog dialog = loadingDialog.getDialog();
            if (dialog instanceof SheetDialog) {
               SheetDialog sheetDialog = (SheetDialog)dialog;
               // A sheet dialog whose behavior was never set gets one before the dismissal.
               if (sheetDialog.behavior == null) {
                  sheetDialog.ensureBehavior();
               }
            }

            loadingDialog.dismiss();
         }

         ((AppCompatEditText)activity.binding.phoneInput).setError("Usuario no existe");
         activity.binding.phoneInput.requestFocus();
         ForgetPassActivity.hideProgress(activity);
      }

   }

   @Override
   public final void onEvent(ValueError error) {
   }

   @Override
   public final Task then(Object result) {
      // Continuation after settings load: with settings, prepares the crash report controller,
      // sends cached reports with the session settings and completes its ready task; with null
      // settings it only logs. Either way it returns a completed task with a null result.
      AppSettings settings = (AppSettings)result;
      ReportTask task = (ReportTask)this.target;
      if (settings == null) {
         Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
         return Tasks.forResult(null);
      }
      CrashReportController controller = (CrashReportController)task.controller;
      CrashReportController.prepare(controller);
      controller.reportSender.send(null, (SessionSettings)controller.settingsHolder.value);
      // trySetResult does not throw if the ready task was already completed.
      controller.readyTask.trySetResult(null);
      return Tasks.forResult(null);
   }

   @Override
   public final void onValueChanged(ValueEvent event) {
      SnapshotNode node = event.node;
      // The version is stored only when the value is non-null. The callback runs either way, and
      // a null target is allowed.
      if (node.data.getValue() != null) {
         AppUtils.latestVersion = node.data.getValue().toString();
      }

      Runnable callback = (Runnable)this.target;
      if (callback != null) {
         callback.run();
      }

   }

   /**
    * Rotates by amount around the pivot by translating to it, rotating, then translating back.
    * pivot packs x in the high 32 bits and y in the low 32 bits as raw float bits.
    */
   public final void scaleAround(float amount, long pivot) {
      CanvasTransform transform = ((NotificationCountBinding)this.target).getTransform();
      transform.translate(Float.intBitsToFloat((int)(pivot >> 32)), Float.intBitsToFloat((int)(pivot & 4294967295L)));
      transform.rotate(amount);
      transform.translate(-Float.intBitsToFloat((int)(pivot >> 32)), -Float.intBitsToFloat((int)(pivot & 4294967295L)));
   }

   public final void setBounds(float left, float top, float right, float bottom) {
      NotificationCountBinding scope = (NotificationCountBinding)this.target;
      CanvasTransform transform = scope.getTransform();
      // Size is packed like the pivot, width high and height low. Insets are subtracted per axis;
      // for example width 100 with left 10 and right 20 leaves 70.
      float width = Float.intBitsToFloat((int)(scope.getSize() >> 32)) - (left + right);
      float height = Float.intBitsToFloat((int)(scope.getSize() & 4294967295L)) - (top + bottom);
      boolean valid;
      if (width >= 0.0F && height >= 0.0F) {
         valid = true;
      } else {
         valid = false;
      }

      // A negative remaining width or height is reported through ErrorHelper.fail before the size
      // is written.
      if (!valid) {
         ErrorHelper.fail("Width and height must be greater than or equal to zero");
      }

      // Repacks the reduced size, then shifts the origin to the top-left inset so drawing starts
      // inside the bounds.
      scope.setSize(Float.floatToRawIntBits(height) & 4294967295L | (long)Float.floatToRawIntBits(width) << 32);
      transform.translate(left, top);
   }

   @Override
   public final Object adapt(RemoteCall call) {
      // Wraps the call in a future and enqueues it with a callback built around that future,
      // returning the future at once without waiting.
      QueuedCall queuedCall = (QueuedCall)call;
      CallFuture future = new CallFuture(queuedCall);
      queuedCall.enqueue(new EmptyLayoutBinding(future, 7));
      return future;
   }

   public final void translate(float dx, float dy) {
      NotificationCountBinding scope = (NotificationCountBinding)this.target;
      scope.getTransform().translate(dx, dy);
   }

   public final void translateAround(float scaleX, float scaleY, long pivot) {
      // Scales by scaleX and scaleY around the pivot, with the same translate, apply,
      // translate-back pattern and the same packing as scaleAround.
      CanvasTransform transform = ((NotificationCountBinding)this.target).getTransform();
      transform.translate(Float.intBitsToFloat((int)(pivot >> 32)), Float.intBitsToFloat((int)(pivot & 4294967295L)));
      transform.scale(scaleX, scaleY);
      transform.translate(-Float.intBitsToFloat((int)(pivot >> 32)), -Float.intBitsToFloat((int)(pivot & 4294967295L)));
   }

   @Override
   public final int getStartInset(View view) {
      // Start edge including decorations, minus the left margin.
      androidx.recyclerview.widget.RecyclerView.LayoutParams params = (androidx.recyclerview.widget.RecyclerView.LayoutParams)view.getLayoutParams();
      return ((androidx.recyclerview.widget.RecyclerView.LayoutManager)this.target).getDecoratedLeft(view) - params.leftMargin;
   }

   @Override
   public final int getEndInset(View view) {
      // End edge including decorations, plus the right margin.
      androidx.recyclerview.widget.RecyclerView.LayoutParams params = (androidx.recyclerview.widget.RecyclerView.LayoutParams)view.getLayoutParams();
      return ((androidx.recyclerview.widget.RecyclerView.LayoutManager)this.target).getDecoratedRight(view) + params.rightMargin;
   }

   @Override
   public final int getPosition() {
      // Returns the layout manager's left padding.
      return ((androidx.recyclerview.widget.RecyclerView.LayoutManager)this.target).getPaddingLeft();
   }

   @Override
   public final View getChildAt(int index) {
      return ((androidx.recyclerview.widget.RecyclerView.LayoutManager)this.target).getChildAt(index);
   }

   @Override
   public final ResourceHandle transformResult(ResourceHandle resource, TranscodeOptions options) {
      // Wraps a non-null resource with the stored Resources; null passes through as null.
      Resources resources = (Resources)this.target;
      if (resource == null) {
         resource = null;
      } else {
         resource = new ResourceDrawableWrapper(resources, resource);
      }

      return resource;
   }

   @Override
   public final Object createAdapter() {
      // Builds a new reader from the definition's store and scheduler on every call.
      FlagDefinition definition = (FlagDefinition)this.target;
      FlagReader reader = new FlagReader((FlagStore)definition.store, (FlagScheduler)definition.scheduler);
      return reader;
   }

   public final void addRecord(ChunkTable chunk) {
      // Keys each chunk by its first time; an empty chunk is ignored, and a later chunk with the
      // same first time does not replace the earlier one.
      long[] times = chunk.times;
      if (times.length > 0) {
         Map records = (LinkedHashMap)this.target;
         if (!records.containsKey(times[0])) {
            records.put(times[0], chunk);
         }
      }

   }

   public final ChunkTable merge() {
      // Concatenates all stored chunks, in insertion order, into one table in which sizes,
      // offsets, durations and times each become a single array.
      ArrayList sizes = new ArrayList();
      ArrayList offsets = new ArrayList();
      ArrayList durations = new ArrayList();
      ArrayList times = new ArrayList();
      Iterator iterator = ((LinkedHashMap)this.target).values().iterator();

      while(iterator.hasNext()) {
         ChunkTable chunk = (ChunkTable)iterator.next();
         sizes.add(chunk.sizes);
         offsets.add(chunk.offsets);
         durations.add(chunk.durations);
         times.add(chunk.times);
      }

      int[][] sizeArrays = (int[][])sizes.toArray(new int[sizes.size()][]);
      // Summed as a long so the check can detect a total too big for an int; for example two
      // arrays of 1.5 billion elements each would fail it.
      long total = 0L;
      for (int[] array : sizeArrays) {
         total += (long)array.length;
      }
      int totalInt = (int)total;
      ArgumentChecks.check(total, "the total number of elements (%s) in the arrays must fit in an int", total == totalInt);
      int[] mergedSizes = new int[totalInt];
      int position = 0;
      for (int[] array : sizeArrays) {
         int length = array.length;
         System.arraycopy(array, 0, mergedSizes, position, length);
         position += length;
      }

      // The other three arrays are concatenated in the same chunk order as the sizes.
      return new ChunkTable(mergedSizes, ArrayConcat.concat((long[][])offsets.toArray(new long[offsets.size()][])), ArrayConcat.concat((long[][])durations.toArray(new long[durations.size()][])), ArrayConcat.concat((long[][])times.toArray(new long[times.size()][])));
   }

}
