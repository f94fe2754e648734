/*
 * Gathers unrelated static helpers: Compose composables that follow the restart-group and
 * change-mask protocol, click and pointer modifiers, coroutine context element operations, stream
 * copying, conversion of loose Map/List/scalar trees into sorted Node trees, EGL checks, a
 * GF(2^128) block doubling, and device and network probes. Shared state is small: lock guards the
 * one-time manifest read that fills metadataLoaded, appId and gmsVersion, and the class monitor
 * guards the publicIp cache. appId and gmsVersion hold their defaults until loadMetadata has run.
 * Subclasses must supply the seven abstract hooks, which none of the static helpers call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.opengl.EGL14;
import android.opengl.EGLDisplay;
import android.os.BaseBundle;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.KeyEvent;

import com.google.android.gms.common.wrappers.PackageManagerWrapper;
import com.google.android.gms.common.wrappers.Wrappers;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class MiscUtils implements PairedCallbacks {
   /**
    * Monitor for loadMetadata. The check of metadataLoaded and the writes of appId and gmsVersion
    * all happen while it is held, so concurrent first calls read the manifest only once.
    */
   public static final Object lock = new Object();
   public static final ConcurrencyLimiter concurrencyLimit = new ConcurrencyLimiter(2);
   /**
    * Set to true before the manifest is read, so a failed or empty read is never retried and appId
    * and gmsVersion keep their defaults (null and 0).
    */
   public static boolean metadataLoaded;
   public static String appId;
   public static int gmsVersion;
   /**
    * Cache for fetchPublicIp, read and written only inside that synchronized method. Null means no
    * line has been stored yet.
    */
   public static String publicIp;

   /**
    * Half of the width beyond EffectsKt.IconSize, never negative. A NaN width counts as 0. For example, with
    * width 40 and EffectsKt.IconSize 24 this gives 8.
    */
   public static final float getHalfOverflow(Composer $this$getHalfOverflow) {
      // consume reads the current LocalMinimumInteractiveComponentSize, so the result follows
      // whatever value the surrounding composition provides.
      float width = ((Dp)$this$getHalfOverflow.consume(InteractiveComponentSizeKt.LocalMinimumInteractiveComponentSize)).value;
      if (Float.isNaN(width)) {
         width = (float)0;
      }

      // Example: width 20 with IconSize 24 gives -2, which the next step clamps to 0.
      float raw = (width - EffectsKt.IconSize) / (float)2;
      return raw < (float)0 ? (float)0 : raw;
   }

   public static Class toBoxedType(Class $this$toBoxed) {
      // Each primitive class object maps to its wrapper by identity. Anything else, including
      // wrapper classes and ordinary reference types, comes back unchanged: Integer.TYPE gives
      // Integer.class, while String.class gives String.class.
      if ($this$toBoxed == Integer.TYPE) {
         return Integer.class;
      } else if ($this$toBoxed == Float.TYPE) {
         return Float.class;
      } else if ($this$toBoxed == Byte.TYPE) {
         return Byte.class;
      } else if ($this$toBoxed == Double.TYPE) {
         return Double.class;
      } else if ($this$toBoxed == Long.TYPE) {
         return Long.class;
      } else if ($this$toBoxed == Character.TYPE) {
         return Character.class;
      } else if ($this$toBoxed == Boolean.TYPE) {
         return Boolean.class;
      } else if ($this$toBoxed == Short.TYPE) {
         return Short.class;
      } else {
         return $this$toBoxed == Void.TYPE ? Void.class : $this$toBoxed;
      }
   }

   /**
    * When the list is not mutable, the list is replaced in the message at fieldOffset by
    * list.mutableCopyWithCapacity(newCapacity), and the replacement is returned.
    */
   public static ProtobufList getOrGrowList(Object message, long fieldOffset) {
      // The field is read straight from the raw offset, so fieldOffset must be the offset of a
      // ProtobufList field in message's class. The cast that follows requires that list to be a
      // ProtobufArrayList.
      ProtobufList currentList = (ProtobufList)UnsafeUtil.getObject(message, fieldOffset);
      if (!((ProtobufArrayList)currentList).isMutable) {
         ProtobufArrayList list = (ProtobufArrayList)currentList;
         int capacity = list.size;
         // The new capacity grows from the current size: an empty list gets room for 10, and a
         // list of 6 gets 12. The copy is written back, so later reads of the field see the
         // mutable list and don't copy again.
         currentList = list.mutableCopyWithCapacity(capacity == 0 ? 10 : capacity << 1);
         UnsafeUtil.putObject(message, fieldOffset, currentList);
      }

      return (ProtobufList)currentList;
   }

   /**
    * Doubles a 16-byte block in GF(2^128): shifts the whole block left by one bit, byte 0 most
    * significant, and folds the bit shifted out of byte 0 back in with 0x87. Any other length goes
    * to IllegalViewTypeThrower.fail and yields null if that call returns.
    */
   public static byte[] gfDouble(byte[] $this$gfDouble) {
      if ($this$gfDouble.length != 16) {
         IllegalViewTypeThrower.fail("value must be a block.");
         return null;
      }

      byte[] result = new byte[16];

      for(int i = 0; i < 16; ++i) {
         // Each output byte takes its own low seven bits shifted up. The mask 254 drops the bit
         // that leaves the byte after int promotion.
         result[i] = (byte)($this$gfDouble[i] << 1 & 254);
         if (i < 15) {
            // The top bit of the next byte carries into this byte's low bit. A negative byte
            // sign-extends, so >> 7 gives -1, and & 1 leaves exactly that carry bit.
            result[i] = (byte)(result[i] | (byte)($this$gfDouble[i + 1] >> 7 & 1));
         }
      }

      // If byte 0's top bit was set, >> 7 & 135 gives 0x87, otherwise 0, so the reduction needs no
      // branch. Example: a block with 0x80 in byte 0 and zeros elsewhere becomes all zeros except
      // byte 15, which is 0x87.
      result[15] = (byte)(result[15] ^ (byte)($this$gfDouble[0] >> 7 & 135));
      return result;
   }

   /**
    * The seven abstract hooks below are what a concrete subclass must supply. None of the static
    * helpers here calls them.
    */
   public abstract Waiter getHead(FutureQueueHead queue);

   public abstract FutureListener getTail(FutureQueueHead queue);

   public abstract boolean casWaiters(AbstractFuture owner, Waiter expected, Waiter update);

   public abstract boolean casState(AbstractFuture owner, Object expected, Object update);

   public abstract boolean casNext(FutureQueueHead queue, FutureListener expected, FutureListener update);

   public abstract void replaceHead(Waiter node, Waiter next);

   public abstract void reportCrash(Waiter node, Thread thread);

   /**
    * Reads two manifest metadata values into appId and gmsVersion at most once for the class.
    * Later calls return at once, even if the first read found nothing.
    */
   public static void loadMetadata(Context context) {
      synchronized(lock) {
         if (!metadataLoaded) {
            metadataLoaded = true;
            String packageName = context.getPackageName();
            PackageManagerWrapper applicationInfo = Wrappers.packageManager(context);

            try {
               // GET_META_DATA is needed for metaData to be filled in at all. Without the flag the
               // bundle would be null and the method would return with nothing read.
               BaseBundle bundle = applicationInfo.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData;
               if (bundle == null) {
                  // This return happens inside the lock with metadataLoaded already true, so an
                  // app with no metadata keeps appId null and gmsVersion 0 for good.
                  return;
               }

               appId = bundle.getString("com.google.app.id");
               // Bundle.getInt yields 0 when the key is missing or holds a value that is not an
               // int.
               gmsVersion = bundle.getInt("com.google.android.gms.version");
            } catch (PackageManager.NameNotFoundException exception) {
               // The app's own package should always resolve. If it doesn't, the error is logged
               // and the values stay at their defaults with no retry.
               Log.wtf("MetadataValueReader", "This should never happen.", exception);
            }
         }
      }
   }

   /**
    * Throws GlException with code GlErrorCode.UNSPECIFIED when condition is false and does nothing otherwise.
    */
   public static void checkEglCondition(String errorMessage, boolean condition) throws GlException {
      if (!condition) {
         GlErrorCode errorCode = GlErrorCode.UNSPECIFIED;
         throw new GlException(errorMessage, errorCode);
      }
   }

   public static boolean hasEglExtension(String extension) throws GlException {
      // Argument 0 asks for the default display. A failure shows up as EGL_NO_DISPLAY, which the
      // next check turns into a GlException.
      EGLDisplay eglDisplay = EGL14.eglGetDisplay(0);
      checkEglCondition("No EGL display.", !eglDisplay.equals(EGL14.EGL_NO_DISPLAY));
      // eglInitialize writes the major and minor version into the two throwaway one-element
      // arrays; only its boolean result is used.
      checkEglCondition("Error in eglInitialize.", EGL14.eglInitialize(eglDisplay, new int[1], 0, new int[1], 0));
      int eglError = EGL14.eglGetError();
      // Any code other than 12288 after initialization becomes a GlException. Its message holds
      // the code in hex, and its GlErrorCode comes from GlErrorCodes.fromEglError. For example,
      // code 12289 gives the suffix 0x3001.
      if (eglError != 12288) {
         String hexError = Integer.toHexString(eglError);
         GlErrorCode errorCode = GlErrorCodes.fromEglError(eglError);
         String message = "Error in getDefaultEglDisplay, error code: 0x" + hexError;
         throw new GlException(message, errorCode);
      } else {
         String extensionList = EGL14.eglQueryString(eglDisplay, 12373);
         // A null query result counts as "extension absent" rather than as an error.
         return extensionList != null && extensionList.contains(extension);
      }
   }

   public static final void DrawTextField(CharSequence value, Function2 label, TextFieldLabelPosition state, Function3 placeholder, Function2 trailingText, Function2 prefix, Function2 suffix, boolean readOnly, boolean singleLine, MutableInteractionSource interactionSource, VisualTransformation visualTransformation, TextFieldColors colors, ComposableLambdaImpl decorationBox, Composer $composer, int $changed, int $default) {
      // Opens a restart group. The normal path closes it with endRestartGroup, so the returned
      // scope can later rerun this call alone.
      $composer.startRestartGroup(546805032);
      int $dirty = $changed;
      // Each parameter owns a three-bit slot in $changed. When the caller left a slot at 0, the
      // composer is asked and the slot gets the higher value (changed) or the lower value (same):
      // 4 or 2 for slot 0, 32 or 16 for slot 1, and so on. Slot 0 and the last two slots compare
      // fixed values, not parameters.
      if (($changed & 6) == 0) {
         $dirty = $changed | ($composer.changed(1) ? 4 : 2);
      }

      if (($changed & 48) == 0) {
         $dirty |= $composer.changedInstance(value) ? 32 : 16;
      }

      if (($changed & 384) == 0) {
         $dirty |= $composer.changedInstance(label) ? 256 : 128;
      }

      if (($changed & 3072) == 0) {
         $dirty |= $composer.changed(state) ? 2048 : 1024;
      }

      if (($changed & '\uc000') == 0) {
         $dirty |= $composer.changedInstance(placeholder) ? 16384 : 8192;
      }

      if (($changed & 196608) == 0) {
         $dirty |= $composer.changedInstance(trailingText) ? 131072 : 65536;
      }

      if (($changed & 1572864) == 0) {
         $dirty |= $composer.changedInstance(prefix) ? 1048576 : 524288;
      }

      if (($changed & 12582912) == 0) {
         $dirty |= $composer.changedInstance(suffix) ? 8388608 : 4194304;
      }

      if (($changed & 100663296) == 0) {
         $dirty |= ($composer.changedInstance((Object)null) ? 67108864 : 33554432);
      }

      if (($changed & 805306368) == 0) {
         $dirty |= ($composer.changedInstance((Object)null) ? 536870912 : 268435456);
      }

      // $default carries the same slot scheme for the remaining parameters. Slots 0 and 3 here
      // also compare fixed values (null and false).
      int $dirty1 = $default;
      if (($default & 6) == 0) {
         $dirty1 = $default | ($composer.changedInstance((Object)null) ? 4 : 2);
      }

      if (($default & 48) == 0) {
         $dirty1 |= $composer.changed(readOnly) ? 32 : 16;
      }

      if (($default & 384) == 0) {
         $dirty1 |= $composer.changed(singleLine) ? 256 : 128;
      }

      if (($default & 3072) == 0) {
         $dirty1 |= $composer.changed(false) ? 2048 : 1024;
      }

      if (($default & '\uc000') == 0) {
         $dirty1 |= $composer.changed(interactionSource) ? 16384 : 8192;
      }

      if (($default & 196608) == 0) {
         $dirty1 |= $composer.changed(visualTransformation) ? 131072 : 65536;
      }

      if (($default & 1572864) == 0) {
         $dirty1 |= $composer.changed(colors) ? 1048576 : 524288;
      }

      if (($default & 12582912) == 0) {
         $dirty1 |= $composer.changedInstance(decorationBox) ? 8388608 : 4194304;
      }

      // 306783379 and 4793491 select bit 0 plus the low bit of every group. The body is skipped,
      // and skipToGroupEnd() runs instead, only when every group reports unchanged and bit 0 is clear.
      if ($composer.shouldExecute($dirty & 1, (306783379 & $dirty) != 306783378 || (4793491 & $dirty1) != 4793490)) {
         // $dirty1 >> 12 & 14 moves interactionSource's slot bits into the first slot of
         // collectIsFocusedAsState. The focus state's value is read at once, so a focus change
         // recomposes this function.
         boolean isFocused = ((Boolean)TransitionKt.collectIsFocusedAsState(interactionSource, $composer, $dirty1 >> 12 & 14).getValue()).booleanValue();
         InputPhase unfocusedNotEmpty = InputPhase.UnfocusedNotEmpty;
         InputPhase unfocusedEmpty = InputPhase.UnfocusedEmpty;
         InputPhase focused = InputPhase.Focused;
         // Focus wins over content, so a focused field is Focused even when empty. An unfocused
         // field is UnfocusedEmpty only when value has length 0.
         InputPhase inputState = isFocused ? focused : (value.length() == 0 ? unfocusedEmpty : unfocusedNotEmpty);
         long cursorColor;
         // With singleLine false, the disabled label color is used whatever the focus; otherwise
         // focus picks between the focused and unfocused label colors. This one value also feeds
         // the color fallbacks below and the cursor color animation.
         if (!singleLine) {
            cursorColor = colors.disabledLabelColor;
         } else if (isFocused) {
            cursorColor = colors.focusedLabelColor;
         } else {
            cursorColor = colors.unfocusedLabelColor;
         }

         Typography textStyles = (Typography)$composer.consume(TypographyKt.LocalTypography);
         TextStyle primaryStyle = textStyles.bodyLarge;
         TextStyle secondaryStyle = textStyles.bodySmall;
         long primaryColor = primaryStyle.getColor();
         long unspecified = ComposeColor.Unspecified;
         // True when exactly one of bodyLarge and bodySmall has an unspecified color, an exclusive
         // or written out as two cases. Both specified, or both unspecified, gives false.
         boolean selectionColorsUseTextColor = ComposeColor.equalsImpl(primaryColor, unspecified) && !ComposeColor.equalsImpl(secondaryStyle.getColor(), unspecified) || !ComposeColor.equalsImpl(primaryStyle.getColor(), unspecified) && ComposeColor.equalsImpl(secondaryStyle.getColor(), unspecified);
         long uncheckedColor = secondaryStyle.getColor();
         // Only under that flag is a bodySmall color equal to 16 replaced with cursorColor. With
         // the flag false, the style color is kept even when it is 16. checkedColor below follows
         // the same rule.
         if (selectionColorsUseTextColor && uncheckedColor == 16L) {
            uncheckedColor = cursorColor;
         }

         long checkedColor = primaryStyle.getColor();
         if (selectionColorsUseTextColor && checkedColor == 16L) {
            checkedColor = cursorColor;
         }

         boolean showPlaceholder = placeholder != null;
         // One transition keyed on inputState drives every animated value below. Each value takes
         // its start from the transition's current state and its end from the target state, so all
         // of them move together.
         Transition animationProgress = TransitionKt.updateTransition(inputState, "TextFieldInputState", $composer, 48);
         MutableState targetState = animationProgress.targetState;
         AnimationSpec spatialSpec = MotionSchemeKt.value(MotionSchemeKeyTokens.FastSpatial, $composer);
         TwoWayConverter converter = VectorConvertersKt.FloatToVector;

         // Label progress: from the current state to the target state
         InputPhase labelInitial = (InputPhase)animationProgress.getCurrentState();
         $composer.startReplaceGroup(-1436405362);
         float labelStart;
         // Ordinals 0 and 2 give full progress, while ordinal 1 gives 0 only when a placeholder is
         // present. Without a placeholder, label progress stays at 1 in every phase. The same
         // mapping is then applied to the target state.
         switch (labelInitial.ordinal()) {
            case 0:
               labelStart = 1.0F;
               break;
            case 1:
               labelStart = showPlaceholder ? 0.0F : 1.0F;
               break;
            case 2:
               labelStart = 1.0F;
               break;
            default:
               NoWhenBranch.fail();
               return;
         }
         $composer.end(false);
         InputPhase labelTarget = (InputPhase)targetState.getValue();
         $composer.startReplaceGroup(-1436405362);
         float labelEnd;
         switch (labelTarget.ordinal()) {
            case 0:
               labelEnd = 1.0F;
               break;
            case 1:
               labelEnd = showPlaceholder ? 0.0F : 1.0F;
               break;
            case 2:
               labelEnd = 1.0F;
               break;
            default:
               NoWhenBranch.fail();
               return;
         }
         $composer.end(false);
         animationProgress.getSegment();
         $composer.startReplaceGroup(-709912974);
         $composer.end(false);
         // Flags 196608 are passed with the FastSpatial spec. The resulting labelProgress is later
         // handed to the label content, the intrinsic height callback and the measure policy.
         TransitionAnimationState labelProgress = TransitionKt.animateValue(animationProgress, Float.valueOf(labelStart), Float.valueOf(labelEnd), spatialSpec, converter, $composer, 196608);

         MotionSchemeKeyTokens effectsSpeed = MotionSchemeKeyTokens.FastEffects;
         AnimationSpec fastEffectsSpec = MotionSchemeKt.value(effectsSpeed, $composer);
         AnimationSpec slowEffectsSpec = MotionSchemeKt.value(MotionSchemeKeyTokens.SlowEffects, $composer);

         // Placeholder opacity
         InputPhase placeholderInitial = (InputPhase)animationProgress.getCurrentState();
         $composer.startReplaceGroup(-1093194547);
         float placeholderStart;
         // Placeholder opacity differs from label progress only for ordinal 2, which gives 0
         // instead of 1, so the placeholder is hidden in that phase.
         switch (placeholderInitial.ordinal()) {
            case 0:
               placeholderStart = 1.0F;
               break;
            case 1:
               placeholderStart = showPlaceholder ? 0.0F : 1.0F;
               break;
            case 2:
               placeholderStart = 0.0F;
               break;
            default:
               NoWhenBranch.fail();
               return;
         }
         $composer.end(false);
         InputPhase placeholderTarget = (InputPhase)targetState.getValue();
         $composer.startReplaceGroup(-1093194547);
         float placeholderEnd;
         switch (placeholderTarget.ordinal()) {
            case 0:
               placeholderEnd = 1.0F;
               break;
            case 1:
               placeholderEnd = showPlaceholder ? 0.0F : 1.0F;
               break;
            case 2:
               placeholderEnd = 0.0F;
               break;
            default:
               NoWhenBranch.fail();
               return;
         }
         $composer.end(false);
         TransitionSegment segment = animationProgress.getSegment();
         $composer.startReplaceGroup(-984009111);
         // The slow spec is chosen only for UnfocusedEmpty to Focused and for UnfocusedNotEmpty to
         // UnfocusedEmpty. Every other segment, including Focused to UnfocusedEmpty and no change
         // at all, gets the fast effects spec.
         AnimationSpec placeholderSpec = segment.isTransitioningTo(focused, unfocusedEmpty) || !segment.isTransitioningTo(unfocusedEmpty, focused) && !segment.isTransitioningTo(unfocusedNotEmpty, unfocusedEmpty) ? fastEffectsSpec : slowEffectsSpec;
         $composer.end(false);
         TransitionAnimationState placeholderOpacity = TransitionKt.animateValue(animationProgress, Float.valueOf(placeholderStart), Float.valueOf(placeholderEnd), placeholderSpec, converter, $composer, 196608);

         // Content opacity
         InputPhase contentInitial = (InputPhase)animationProgress.getCurrentState();
         $composer.startReplaceGroup(-1258455321);
         float contentStart;
         // Content opacity uses the same mapping as label progress but always animates with the
         // fast effects spec.
         switch (contentInitial.ordinal()) {
            case 0:
               contentStart = 1.0F;
               break;
            case 1:
               contentStart = showPlaceholder ? 0.0F : 1.0F;
               break;
            case 2:
               contentStart = 1.0F;
               break;
            default:
               NoWhenBranch.fail();
               return;
         }
         $composer.end(false);
         InputPhase contentTarget = (InputPhase)targetState.getValue();
         $composer.startReplaceGroup(-1258455321);
         float contentEnd;
         switch (contentTarget.ordinal()) {
            case 0:
               contentEnd = 1.0F;
               break;
            case 1:
               contentEnd = showPlaceholder ? 0.0F : 1.0F;
               break;
            case 2:
               contentEnd = 1.0F;
               break;
            default:
               NoWhenBranch.fail();
               return;
         }
         $composer.end(false);
         animationProgress.getSegment();
         $composer.startReplaceGroup(2126293195);
         $composer.end(false);
         TransitionAnimationState contentOpacity = TransitionKt.animateValue(animationProgress, Float.valueOf(contentStart), Float.valueOf(contentEnd), fastEffectsSpec, converter, $composer, 196608);

         // A second lookup of the FastEffects spec, shared by the label color and cursor color
         // animations.
         AnimationSpec colorSpec = MotionSchemeKt.value(effectsSpeed, $composer);

         // Label color
         InputPhase colorTarget = (InputPhase)targetState.getValue();
         $composer.startReplaceGroup(-12973394);
         int[] stateMap = InputPhaseMapping.$EnumSwitchMapping$0;
         long targetLabelColor;
         // The case 1 entry of InputPhaseMapping picks uncheckedColor (the bodySmall-based color),
         // and every other mapped phase picks checkedColor. The same lookup runs three times: for
         // the converter's color space, for the start and for the end.
         switch (stateMap[colorTarget.ordinal()]) {
            case 1:
               targetLabelColor = uncheckedColor;
               break;
            default:
               targetLabelColor = checkedColor;
               break;
         }
         $composer.end(false);
         // Only the target color's space selects the converter that the label color animation
         // uses.
         ComposeColorSpace labelColorSpace = ComposeColor.getColorSpace(targetLabelColor);
         boolean labelColorSpaceChanged = $composer.changed(labelColorSpace);
         Object cachedLabelConverter = $composer.rememberedValue();
         ComposeMarker empty = ComposerCompanion.Empty;
         // The converter is rebuilt and stored only when the color space changed or no value has
         // been stored yet (ComposerCompanion.Empty). Otherwise the stored converter is reused.
         if (labelColorSpaceChanged || cachedLabelConverter == empty) {
            NodeInitCallback converterFactory = NodeInitCallback.ColorConverterFactory;
            ColorConversionLambda converterSource = new ColorConversionLambda(labelColorSpace, 6);
            TwoWayConverter labelConverter = new TwoWayConverter(converterFactory, converterSource);
            $composer.updateRememberedValue(labelConverter);
            cachedLabelConverter = labelConverter;
         }

         TwoWayConverter labelColorConverter = (TwoWayConverter)cachedLabelConverter;
         InputPhase colorInitial = (InputPhase)animationProgress.getCurrentState();
         $composer.startReplaceGroup(-12973394);
         long initialLabelColor;
         switch (stateMap[colorInitial.ordinal()]) {
            case 1:
               initialLabelColor = uncheckedColor;
               break;
            default:
               initialLabelColor = checkedColor;
               break;
         }
         $composer.end(false);
         ComposeColor labelColorStart = new ComposeColor(initialLabelColor);
         InputPhase colorTargetAgain = (InputPhase)targetState.getValue();
         $composer.startReplaceGroup(-12973394);
         long finalLabelColor;
         switch (stateMap[colorTargetAgain.ordinal()]) {
            case 1:
               finalLabelColor = uncheckedColor;
               break;
            default:
               finalLabelColor = checkedColor;
               break;
         }
         $composer.end(false);
         ComposeColor labelColorEnd = new ComposeColor(finalLabelColor);
         animationProgress.getSegment();
         $composer.startReplaceGroup(1954111929);
         $composer.end(false);
         TransitionAnimationState labelColor = TransitionKt.animateValue(animationProgress, labelColorStart, labelColorEnd, colorSpec, labelColorConverter, $composer, 196608);

         // Cursor color
         targetState.getValue();
         // The cursor color animation uses cursorColor at both start and end, so it holds that
         // value across phase changes. Its empty replace groups keep the slot layout in step with
         // the label color block.
         $composer.startReplaceGroup(-464752477);
         $composer.end(false);
         ComposeColorSpace cursorColorSpace = ComposeColor.getColorSpace(cursorColor);
         boolean cursorColorSpaceChanged = $composer.changed(cursorColorSpace);
         Object cachedCursorConverter = $composer.rememberedValue();
         if (cursorColorSpaceChanged || cachedCursorConverter == empty) {
            NodeInitCallback converterFactory = NodeInitCallback.ColorConverterFactory;
            ColorConversionLambda converterSource = new ColorConversionLambda(cursorColorSpace, 6);
            TwoWayConverter cursorConverter = new TwoWayConverter(converterFactory, converterSource);
            $composer.updateRememberedValue(cursorConverter);
            cachedCursorConverter = cursorConverter;
         }

         TwoWayConverter cursorColorConverter = (TwoWayConverter)cachedCursorConverter;
         animationProgress.getCurrentState();
         $composer.startReplaceGroup(-464752477);
         $composer.end(false);
         ComposeColor cursorColorStart = new ComposeColor(cursorColor);
         targetState.getValue();
         $composer.startReplaceGroup(-464752477);
         $composer.end(false);
         ComposeColor cursorColorEnd = new ComposeColor(cursorColor);
         animationProgress.getSegment();
         $composer.startReplaceGroup(1190923886);
         $composer.end(false);
         TransitionAnimationState cursorColorAnimation = TransitionKt.animateValue(animationProgress, cursorColorStart, cursorColorEnd, colorSpec, cursorColorConverter, $composer, 196608);

         // LabelVisibility is created on the first pass and kept in the slot table. Later passes
         // reuse the same object, which is handed to TextFieldLabelContent.
         Object labelStateHolder = $composer.rememberedValue();
         if (labelStateHolder == empty) {
            labelStateHolder = new LabelVisibility();
            $composer.updateRememberedValue(labelStateHolder);
         }

         LabelVisibility showLabel = (LabelVisibility)labelStateHolder;
         ComposableLambdaImpl labelMeasuredContent;
         // Without a placeholder, no label content is built and null goes to the layout. A replace
         // group is still opened and closed, so each branch has a group of its own.
         if (placeholder == null) {
            $composer.startReplaceGroup(-1891724857);
            $composer.end(false);
            labelMeasuredContent = null;
         } else {
            $composer.startReplaceGroup(-1891724856);
            labelMeasuredContent = ComposableLambdaKt.rememberComposableLambda(-1076580032, new TextFieldLabelContent(primaryStyle, secondaryStyle, labelProgress, cursorColorAnimation, selectionColorsUseTextColor, labelColor, placeholder, showLabel), $composer);
            $composer.end(false);
         }

         // With singleLine false, colors.disabledPlaceholderColor is used whatever the focus. The prefix and suffix
         // colors below follow the same rule.
         long containerColor = !singleLine ? colors.disabledPlaceholderColor : (isFocused ? colors.focusedPlaceholderColor : colors.unfocusedPlaceholderColor);
         // The derived state is built once, from the placeholderOpacity of the first pass, and is
         // never rebuilt, because the only check is for the empty marker.
         Object placeholderVisibleHolder = $composer.rememberedValue();
         if (placeholderVisibleHolder == empty) {
            SnapshotMutationPolicy policy = SnapshotMutationPolicy.StructuralEquality;
            OpacityAboveZero calculation = new OpacityAboveZero(placeholderOpacity, 3);
            SnapshotContext stateContext = SnapshotContextHolder.current;
            DerivedSnapshotState derivedState = new DerivedSnapshotState(calculation, policy);
            $composer.updateRememberedValue(derivedState);
            placeholderVisibleHolder = derivedState;
         }

         State placeholderVisible = (State)placeholderVisibleHolder;
         ComposableLambdaImpl trailingMeasuredContent;
         // Trailing content is built only when trailingText is given, value is empty and the
         // derived placeholder flag is true. Reading that flag here makes this pass depend on it.
         if (trailingText != null && value.length() == 0 && ((Boolean)placeholderVisible.getValue()).booleanValue()) {
            $composer.startReplaceGroup(-1890614312);
            trailingMeasuredContent = ComposableLambdaKt.rememberComposableLambda(1405547205, new TextFieldTrailingContent(placeholderOpacity, containerColor, primaryStyle, trailingText), $composer);
            $composer.end(false);
         } else {
            $composer.startReplaceGroup(-1890217110);
            $composer.end(false);
            trailingMeasuredContent = null;
         }

         Object contentVisibleHolder = $composer.rememberedValue();
         if (contentVisibleHolder == empty) {
            SnapshotMutationPolicy policy = SnapshotMutationPolicy.StructuralEquality;
            OpacityAboveZero calculation = new OpacityAboveZero(contentOpacity, 4);
            SnapshotContext stateContext = SnapshotContextHolder.current;
            DerivedSnapshotState derivedState = new DerivedSnapshotState(calculation, policy);
            $composer.updateRememberedValue(derivedState);
            contentVisibleHolder = derivedState;
         }

         State contentVisible = (State)contentVisibleHolder;
         $composer.startReplaceGroup(-1889500886);
         $composer.end(false);
         $composer.startReplaceGroup(-1888924534);
         $composer.end(false);
         // Prefix and suffix colors come from the leading and trailing icon color sets.
         // TextFieldAffixContent receives 0 for the prefix and 1 for the suffix.
         long prefixColor = !singleLine ? colors.disabledLeadingIconColor : (isFocused ? colors.focusedLeadingIconColor : colors.unfocusedLeadingIconColor);
         ComposableLambdaImpl prefixContent;
         if (prefix == null) {
            $composer.startReplaceGroup(-1888749663);
            $composer.end(false);
            prefixContent = null;
         } else {
            $composer.startReplaceGroup(-1888749662);
            prefixContent = ComposableLambdaKt.rememberComposableLambda(-1736293487, new TextFieldAffixContent(prefixColor, prefix, 0), $composer);
            $composer.end(false);
         }

         long suffixColor = !singleLine ? colors.disabledTrailingIconColor : (isFocused ? colors.focusedTrailingIconColor : colors.unfocusedTrailingIconColor);
         ComposableLambdaImpl suffixContent;
         if (suffix == null) {
            $composer.startReplaceGroup(-1888469888);
            $composer.end(false);
            suffixContent = null;
         } else {
            $composer.startReplaceGroup(-1888469887);
            suffixContent = ComposableLambdaKt.rememberComposableLambda(1334518521, new TextFieldAffixContent(suffixColor, suffix, 1), $composer);
            $composer.end(false);
         }

         $composer.startReplaceGroup(-1888176380);
         $composer.end(false);
         $composer.startReplaceGroup(-1886778186);
         Object sizeHolder = $composer.rememberedValue();
         if (sizeHolder == empty) {
            // The size state starts at ComposeSize(0L). The same state object is passed to both
            // TextFieldMeasuredContent and TextFieldMeasurePolicy.
            sizeHolder = SnapshotStateKt.mutableStateOf(new ComposeSize(0L));
            $composer.updateRememberedValue(sizeHolder);
         }

         SnapshotMutableStateImpl textFieldSize$delegate = (SnapshotMutableStateImpl)sizeHolder;
         ComposableLambdaImpl measuredContent = ComposableLambdaKt.rememberComposableLambda(528115858, new TextFieldMeasuredContent(textFieldSize$delegate, state, visualTransformation, decorationBox), $composer);
         // Wraps labelProgress's getValue as a bound property reference, so
         // IntrinsicHeightCallback reads the current progress each time it runs instead of a value
         // captured now.
         PropertyReference0Impl labelProgressGetter = new PropertyReference0Impl(0, 3, State.class, labelProgress, "value", "getValue()Ljava/lang/Object;");
         IntrinsicHeightCallback heightSizeToIntrinsicsCallback = new IntrinsicHeightCallback(labelProgressGetter);
         // The single | makes $composer.changed(labelProgress) run on every pass. The left side is true
         // when the state group was flagged changed (2048 within mask 7168).
         boolean measurePolicyChanged = ($dirty & 7168) == 2048 | $composer.changed(labelProgress);
         Object measurePolicy = $composer.rememberedValue();
         if (measurePolicyChanged || measurePolicy == empty) {
            measurePolicy = new TextFieldMeasurePolicy(state, labelProgress, textFieldSize$delegate);
            $composer.updateRememberedValue(measurePolicy);
         }

         // The last two ints carry change bits from $dirty and $dirty1, shifted into the callee's
         // parameter slots, plus the fixed bits 6 and 384.
         OutlinedTextFieldKt.OutlinedTextFieldLayout(label, trailingMeasuredContent, labelMeasuredContent, prefixContent, suffixContent, null, null, readOnly, state, heightSizeToIntrinsicsCallback, (Function1)measurePolicy, measuredContent, null, visualTransformation, $composer, $dirty >> 3 & 112 | 6 | $dirty1 << 21 & 234881024 | $dirty << 18 & 1879048192, 57344 & $dirty1 >> 3 | 384);
         $composer.end(false);
      } else {
         // Nothing changed and bit 0 is clear, so the group's previous output is kept as it is.
         $composer.skipToGroupEnd();
      }

      RecomposeScopeImpl scope = $composer.endRestartGroup();
      // A non-null scope gets a block holding every argument and the original $changed and
      // $default, so the call can be replayed with the same inputs.
      if (scope != null) {
         scope.block = new DrawTextFieldRestart(value, label, state, placeholder, trailingText, prefix, suffix, readOnly, singleLine, interactionSource, visualTransformation, colors, decorationBox, $changed, $default);
      }
   }

   public static final void DrawSelectionHandle(long color, TextStyle shape, Function2 content, Composer $composer, int $changed) {
      $composer.startRestartGroup(396611577);
      // color and shape are always compared, while content is compared only when the caller left
      // its slot at 0.
      int $dirty = $changed | ($composer.changed(color) ? 4 : 2) | ($composer.changed(shape) ? 32 : 16);
      if (($changed & 384) == 0) {
         $dirty |= $composer.changedInstance(content) ? 256 : 128;
      }

      // Mask 147 keeps bit 0 and the low bit of the three slots. The body is skipped only when the
      // result is 146, meaning all three slots hold their unchanged value (2, 16, 128) and bit 0
      // is clear.
      if ($composer.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
         // $dirty & 1022 forwards bits 1 to 9, the three parameter slots, as they are.
         SelectionHandleKt.SelectionHandle(color, shape, content, $composer, $dirty & 1022);
      } else {
         $composer.skipToGroupEnd();
      }

      RecomposeScopeImpl scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.block = new DrawSelectionHandleRestart(color, shape, content, $changed, 1);
      }
   }

   public static final void DrawSolidBackground(long color, Function2 content, Composer $composer, int $changed) {
      $composer.startRestartGroup(590397809);
      // Both slots are always re-derived from the composer and ORed over the caller's bits.
      int $dirty = ($composer.changed(color) ? 4 : 2) | $changed | ($composer.changedInstance(content) ? 32 : 16);

      // Skipped only when $dirty & 19 equals 18, meaning the slots hold 2 and 16 and bit 0 is
      // clear.
      if ($composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
         // The color is provided through LocalColor to content only. $dirty & 112 forwards
         // content's slot bits, and 8 is added to them.
         CompositionLocalProviderKt.CompositionLocalProvider(ProvidableCompositionLocal.LocalColor.provides(new ComposeColor(color)), content, $composer, $dirty & 112 | 8);
      } else {
         $composer.skipToGroupEnd();
      }

      RecomposeScopeImpl scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.block = new DrawSolidBackgroundRestart(color, content, $changed);
      }
   }

   /**
    * Converts a Map, List or scalar tree into Node values. Null yields EmptyNode.Empty(). A class
    * not handled here, or a ClassCastException while reading, becomes DatabaseException.
    */
   public static Node parseSnapshotNode(Object node, Node priorityHint) {
      try {
         // ".priority" is read before ".value" unwraps the map, so a wrapper such as {".value": 5,
         // ".priority": 1} yields a LongNode 5 whose priority is parsed from the wrapper's 1.
         if (node instanceof Map && ((Map)node).containsKey(".priority")) {
            priorityHint = SearchFieldSingletons.parsePriority(null, ((Map)node).get(".priority"));
         }

         if (node instanceof Map && ((Map)node).containsKey(".value")) {
            node = ((Map)node).get(".value");
         }

         // Null, whether given directly or found under ".value", yields the empty node and drops
         // any priority just read.
         if (node == null) {
            return EmptyNode.Empty();
         } else if (node instanceof String) {
            return new StringNode((String)node, priorityHint);
         } else if (node instanceof Long) {
            return new LongNode((Long)node, priorityHint);
         } else if (node instanceof Integer) {
            // Integer is widened so that ints and longs both become LongNode.
            return new LongNode((long)((Integer)node).intValue(), priorityHint);
         } else if (node instanceof Double) {
            return new DoubleNode((Double)node, priorityHint);
         } else if (node instanceof Boolean) {
            return new BooleanNode((Boolean)node, priorityHint);
         } else if (node instanceof Map || node instanceof List) {
            Map children;
            if (node instanceof Map) {
               // A map with ".sv" is passed whole to DeferredValueNode and its other keys are not walked.
               if (((Map)node).containsKey(".sv")) {
                  Map map = (Map)node;
                  return new DeferredValueNode(map, priorityHint);
               }

               children = (Map)(new HashMap(((Map)node).size()));

               // Keys beginning with "." are skipped. Each child is parsed with an empty priority
               // hint, so a child gets a priority only from its own ".priority" key, and empty
               // children are left out.
               for (String key : (Set<String>)((Map)node).keySet()) {
                  if (!key.startsWith(".")) {
                     Node childNode = parseSnapshotNode(((Map)node).get(key), EmptyNode.Empty());
                     if (!childNode.isEmpty()) {
                        children.put(ChildKey.fromString(key), childNode);
                     }
                  }
               }
            } else {
               children = (Map)(new HashMap(((List)node).size()));
               int i = 0;

               // List positions become string keys. For example, [null, "a"] yields one child
               // under key "1", and nothing is stored for "0".
               for(int size = ((List)node).size(); i < size; ++i) {
                  String key = String.valueOf(i);
                  Node childNode = parseSnapshotNode(((List)node).get(i), EmptyNode.Empty());
                  if (!childNode.isEmpty()) {
                     children.put(ChildKey.fromString(key), childNode);
                  }
               }
            }

            // A map or list whose children were all dropped collapses to EmptyNode.Empty(), just as null does.
            if (children.isEmpty()) {
               return EmptyNode.Empty();
            } else {
               // buildSortedMap turns the HashMap into an ImmutableSortedMap, so the HashMap's
               // iteration order has no effect on the result.
               ImmutableSortedMap childTree = ComposedModifierKt.buildSortedMap(children);
               return new SortedChildrenNode(childTree, priorityHint);
            }
         } else {
            // Reached for any other type, for example a Float or an arbitrary object.
            throw new DatabaseException("Failed to parse node with class " + node.getClass().toString());
         }
      } catch (ClassCastException exception) {
         // A ClassCastException raised anywhere in the walk, such as a map with a non-String key,
         // is rewrapped with its cause kept.
         throw new DatabaseException("Failed to parse node", exception);
      }
   }

   public static CoroutineContext.Element filterByKey(CoroutineContext.Element $this$filterByKey, CoroutineContext.Key key) {
      // Keys are compared with Intrinsics.areEqual, a null-safe equals. On a mismatch the result
      // is null.
      return Intrinsics.areEqual($this$filterByKey.getKey(), key) ? $this$filterByKey : null;
   }

   public static final void RenderItemHolder(LazyLayoutItemProvider visibleItem, Object holder, int position, Object items, Composer $composer, int $changed) {
      $composer.startRestartGroup(1439843069);
      // All four slots are always queried, and position is compared as an int.
      int $dirty = ($composer.changed(visibleItem) ? 4 : 2) | $changed | ($composer.changed(holder) ? 32 : 16) | ($composer.changed(position) ? 256 : 128) | ($composer.changed(items) ? 2048 : 1024);

      // Skipped only when $dirty & 1171 equals 1170, meaning all four slots hold their unchanged
      // bit and bit 0 is clear.
      if ($composer.shouldExecute($dirty & 1, ($dirty & 1171) != 1170)) {
         ((SaveableStateHolder)holder).SaveableStateProvider(items, ComposableLambdaKt.rememberComposableLambda(980966366, new LazyItemContent(position, visibleItem, items), $composer), $composer, 48);
      } else {
         $composer.skipToGroupEnd();
      }

      RecomposeScopeImpl scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.block = new RenderItemHolderRestart(visibleItem, holder, position, items, $changed, 8);
      }
   }

   /**
    * The EmptyCoroutineContext adds nothing, so this element is returned unchanged. Other contexts are
    * folded onto it.
    */
   public static CoroutineContext combineWith(CoroutineContext.Element $this$combineWith, CoroutineContext context) {
      if (context == EmptyCoroutineContext.INSTANCE) {
         return $this$combineWith;
      } else {
         // fold starts from this element and applies ContextPlusLambda(5) to each element of
         // context in turn. Whatever the final fold step returns is the result.
         CoroutineContext result = (CoroutineContext)context.fold($this$combineWith, new ContextPlusLambda(5));
         return result;
      }
   }

   /**
    * Gives EmptyCoroutineContext.INSTANCE when the key matches. Otherwise this element stays unchanged.
    */
   public static CoroutineContext removeKey(CoroutineContext.Element $this$removeKey, CoroutineContext.Key key) {
      return Intrinsics.areEqual($this$removeKey.getKey(), key) ? EmptyCoroutineContext.INSTANCE : $this$removeKey;
   }

   /**
    * Bit 1 of mask forces enabled to true and bit 2 forces onClickLabel to null, whatever
    * was passed. Mask 3 applies both.
    */
   public static Modifier clickableWithDefaults(int mask, Function0 onClick, Modifier modifier, String onClickLabel, boolean enabled) {
      if ((mask & 1) != 0) {
         enabled = true;
      }

      if ((mask & 2) != 0) {
         onClickLabel = null;
      }

      // The element always gets null for its first two arguments and true for its third, unlike
      // clickableWithIndication, which passes false.
      return modifier.then(new ClickableElement(null, null, true, enabled, onClickLabel, onClick));
   }

   public static Modifier clickableWithIndication(Modifier $this$clickableWithIndication, Indication indication, boolean enabled, Function0 onClick) {
      Modifier clickable;
      // A non-null indication goes into the element, and a null one builds the same element
      // without it. Both branches pass false as the third argument and no label.
      if (indication != null) {
         clickable = new ClickableElement(null, indication, false, enabled, null, onClick);
      } else if (indication == null) {
         clickable = new ClickableElement(null, null, false, enabled, null, onClick);
      } else {
         clickable = ComposedModifierKt.composed(CombinedModifier.Empty, new ClickableComposedFactory(indication, enabled, onClick));
      }

      return $this$clickableWithIndication.then(clickable);
   }

   public static final byte[] readAllBytes(InputStream $this$readAllBytes) throws IOException {
      // available() only sizes the buffer: at least 8192 bytes are reserved, more when the stream
      // reports more. The buffer still grows if the stream is longer.
      ByteArrayOutputStream output = new ByteArrayOutputStream(Math.max(8192, $this$readAllBytes.available()));
      drainInto($this$readAllBytes, output);
      byte[] bytes = output.toByteArray();
      return bytes;
   }

   public static void closeQuietly(Closeable $this$closeQuietly) {
      // Null is ignored. Only an IOException from close is swallowed; other exceptions still
      // propagate.
      if ($this$closeQuietly != null) {
         try {
            $this$closeQuietly.close();
         } catch (IOException e) {
            // Failures while closing are ignored.
         }
      }
   }

   public static long copyStream(InputStream $this$copyStream, OutputStream os, boolean autoclose) throws IOException {
      byte[] buf = new byte[1024];
      int amt = 0;
      long total = 0L;

      try {
         // Copies in 1024-byte chunks until read returns -1. total is a long, so counts past 2^31
         // bytes don't overflow. A read that returns 0 writes nothing and loops again.
         while((amt = $this$copyStream.read(buf, 0, 1024)) != -1) {
            total += (long)amt;
            os.write(buf, 0, amt);
         }
      } finally {
         // With autoclose, both streams are closed even when read or write throws, and close
         // errors are swallowed. Without it, the caller keeps ownership of both streams.
         if (autoclose) {
            closeQuietly($this$copyStream);
            closeQuietly(os);
         }

      }

      // The number of bytes written. The output stream is not flushed here.
      return total;
   }

   public static void drainInto(InputStream $this$drainInto, ByteArrayOutputStream out) throws IOException {
      byte[] buf = new byte[8192];

      // Reads 8192-byte chunks until read returns a negative value. The caller still owns the
      // input stream, which is left open.
      for(int read = $this$drainInto.read(buf); read >= 0; read = $this$drainInto.read(buf)) {
         out.write(buf, 0, read);
      }

   }

   /**
    * Returns ComposeRect.Zero when owner.node.isAttached is false. Otherwise ownSpan picks between the node's own boundsInRoot()
    * and the result of localBoundingBoxOf().
    */
   public static final ComposeRect resolveSpan(DelegatableNode owner, boolean ownSpan, boolean isLookahead) {
      // A detached node is answered with ComposeRect.Zero before any coordinator lookup.
      if (!owner.node.isAttached) {
         return ComposeRect.Zero;
      } else if (!ownSpan) {
         NodeCoordinator coordinates = TransitionKt.requireCoordinator(owner, 8);
         // With ownSpan false, the box is measured against the root coordinates and isLookahead is
         // passed on. With ownSpan true, isLookahead is ignored.
         return LayoutCoordinatesKt.findRootCoordinates(coordinates).localBoundingBoxOf(coordinates, isLookahead);
      } else {
         return TransitionKt.requireCoordinator(owner, 8).boundsInRoot();
      }
   }

   public static final EnumEntries createEnumEntries(Enum[] entries) {
      return EnumEntriesKt.enumEntries(entries);
   }

   public static Object invokeOn(CoroutineContext.Element $this$invokeOn, Object initial, Function2 operation) {
      // The element is the second argument, after the accumulated value, so folding over this
      // single element is one call to operation.
      return operation.invoke(initial, $this$invokeOn);
   }

   /**
    * Builds an ordered map: the entries of an empty map first, then battery, charging, network, locale
    * and version, each replacing an earlier key of the same name.
    */
   public static LinkedHashMap collectDeviceInfo(Context context) {
      LinkedHashMap info = new LinkedHashMap<>(MapsKt.emptyMap());
      // Registering with a null receiver only returns the current sticky battery intent, which may
      // be null, and leaves nothing registered.
      Intent batteryStatus = context.getApplicationContext()
            .registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
      // The percentage is level / scale * 100 as a float string: level 50 and scale 100 give
      // "50.0".
      Map batteryLevel = Collections.singletonMap("battery_percentage",
            String.valueOf((float)(batteryStatus != null ? batteryStatus.getIntExtra("level", -1) : -1)
            / (batteryStatus != null ? batteryStatus.getIntExtra("scale", -1) : -1) * 100.0F));
      info.putAll(batteryLevel);
      Intent chargingStatus = context.getApplicationContext()
            .registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
      Map charging;
      if (chargingStatus != null) {
         int status = chargingStatus.getIntExtra("status", -1);
         // Status 2 maps to "true" and 5 maps to "false". Any other value, including the -1
         // default, gives "unknown".
         charging = Collections.singletonMap("is_charging", status != 2 ? status != 5 ? "unknown" : "false" : "true");
      } else {
         charging = Collections.singletonMap("is_charging", "unknown");
      }

      info.putAll(charging);
      AppOpsManager appOps = (AppOpsManager)context.getSystemService("appops");
      // checkOpNoThrow checks the operation for this app's own uid and package and returns a mode
      // instead of throwing.
      int phoneStateMode = appOps.checkOpNoThrow("android:read_phone_state", android.os.Process.myUid(), context.getPackageName());
      String noValue = "-";
      Map networkInfo;
      // Mode 3 (default) falls back to the regular permission check
      if (phoneStateMode == 3 ? context.checkCallingOrSelfPermission("android.permission.READ_PHONE_STATE") == 0
            : phoneStateMode == 0) {
         // The network type is read only after the phone-state check passes; otherwise the value
         // is "unknown".
         ConnectivityManager connectivity = (ConnectivityManager)context.getSystemService("connectivity");
         Network activeNetwork = connectivity.getActiveNetwork();
         NetworkCapabilities capabilities;
         String networkType;
         if (activeNetwork != null && (capabilities = connectivity.getNetworkCapabilities(activeNetwork)) != null) {
            // Transports are tested in the order 1, 3, 0, so a network reporting several of them
            // is labelled by the first match. Only transport 0 leads to the data network type
            // lookup.
            if (capabilities.hasTransport(1)) {
               networkType = "WIFI";
            } else if (capabilities.hasTransport(3)) {
               networkType = "ETHERNET";
            } else if (capabilities.hasTransport(0)) {
               TelephonyManager telephony = (TelephonyManager)context.getSystemService("phone");
               // Each listed code maps to a generation label, and any code not listed gives "?".
               switch (telephony.getDataNetworkType()) {
                  case 1:
                  case 2:
                  case 4:
                  case 7:
                  case 11:
                  case 16:
                     networkType = "2G";
                     break;
                  case 3:
                  case 5:
                  case 6:
                  case 8:
                  case 9:
                  case 10:
                  case 12:
                  case 14:
                  case 15:
                  case 17:
                     networkType = "3G";
                     break;
                  case 13:
                  case 18:
                  case 19:
                     networkType = "4G";
                     break;
                  case 20:
                     networkType = "5G";
                     break;
                  default:
                     networkType = "?";
                     break;
               }
            } else {
               networkType = "?";
            }
         } else {
            // No active network, or no capabilities for it, gives "-". An active network with
            // another transport gives "?".
            networkType = "-";
         }

         networkInfo = Collections.singletonMap("networkType", networkType);
      } else {
         networkInfo = Collections.singletonMap("networkType", "unknown");
      }

      info.putAll(networkInfo);
      // Only the country part of the default locale is stored, with "-" if it is null.
      String country = Locale.getDefault().getCountry();
      Map locale = Collections.singletonMap("locale", country != null ? country : noValue);
      info.putAll(locale);
      // A fixed version string, written last, so it replaces any earlier "version" key.
      Map version = Collections.singletonMap("version", "1.0.6");
      info.putAll(version);
      return info;
   }

   public static final ComposePosition getPosition(TextFieldLabelPosition state) {
      // A null state fails the instanceof test and goes to Failures.unexpectedType; null is
      // returned if that call returns.
      if (state instanceof TextFieldLabelPosition) {
         return state.position;
      }

      Failures.unexpectedType(state, "Unknown position: ");
      return null;
   }

   public static synchronized String fetchPublicIp() {
      // A stored value is returned without any network access, so only calls made before a
      // non-null line is cached do I/O.
      String cached = publicIp;
      if (cached != null) {
         return cached;
      }

      try {
         URL url = new URL("https://api64.ipify.org");
         // Only the first line of the response is kept. A null line is stored and returned, which
         // leaves the cache empty, so the next call fetches again.
         return publicIp = new BufferedReader(new InputStreamReader(url.openStream())).readLine();
      } catch (Exception exception) {
         // Any failure prints the trace and returns "unknown" without caching it, so later calls
         // retry.
         exception.printStackTrace();
         return "unknown";
      }
   }

   public static final void clearFocusOwner(FocusNode $this$clearFocusOwner) {
      // requireOwner has to find an owner for this node, and clearFocus is then called on that
      // owner rather than on the node.
      TransitionKt.requireOwner($this$clearFocusOwner).clearFocus();
   }

   public static final Modifier withPointerHandler(Modifier $this$withPointerHandler, Function1 block) {
      // Appends one PointerInputElement wrapping block after the existing modifiers.
      return $this$withPointerHandler.then(new PointerInputElement(block));
   }

   /**
    * True for any of the four ComposeKey key codes. Other keys return false.
    */
   public static final boolean isNavigationKey(KeyEvent $this$isNavigation) {
      long keyCode = ComposedModifierKt.getKey($this$isNavigation);
      int companionValue = ComposeKey.Companion;
      // The key is tested against the four directions in turn with equalsImpl, and the first match
      // returns true.
      return ComposeKey.equalsImpl(keyCode, ComposeKey.DirectionUp) || ComposeKey.equalsImpl(keyCode, ComposeKey.DirectionDown) || ComposeKey.equalsImpl(keyCode, ComposeKey.DirectionLeft) || ComposeKey.equalsImpl(keyCode, ComposeKey.DirectionRight);
   }

   /**
    * Empty body: calls through a plain instance do nothing unless a subclass overrides this
    * method, and the same holds for second.
    */
   @Override
   public void first() {
   }

   @Override
   public void second() {
   }
}
