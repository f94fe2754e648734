package unnamed;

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

public abstract class MiscUtils implements kr5 {
   public static final Object lock = new Object();
   public static final xe8 concurrencyLimit = new xe8(2);
   public static boolean metadataLoaded;
   public static String appId;
   public static int gmsVersion;
   public static String publicIp;

   /**
    * Half of the width beyond kh5.d, never negative. A NaN width counts as 0. For example, with
    * width 40 and kh5.d 24 this gives 8.
    */
   public static final float getHalfOverflow(xx1 $this$getHalfOverflow) {
      float width = ((o61)$this$getHalfOverflow.j(je2.c)).a;
      if (Float.isNaN(width)) {
         width = (float)0;
      }

      float raw = (width - kh5.d) / (float)2;
      return raw < (float)0 ? (float)0 : raw;
   }

   /**
    * Maps each primitive type, void included, to its wrapper class. Other classes are returned
    * unchanged.
    */
   public static Class toBoxedType(Class $this$toBoxed) {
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
    * When the list's a flag is false, the list is replaced in the message at fieldOffset by
    * list.b(newCapacity), and the replacement is returned.
    */
   public static kn6 getOrGrowList(Object message, long fieldOffset) {
      kn6 currentList = (kn6)bq6.m(message, fieldOffset);
      if (!((ro6)currentList).a) {
         ro6 list = (ro6)currentList;
         int capacity = list.c;
         // An empty capacity starts at 10. Otherwise capacity doubles, for example 10 to 20.
         currentList = list.b(capacity == 0 ? 10 : capacity << 1);
         bq6.d(message, fieldOffset, currentList);
      }

      return (kn6)currentList;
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
         // Bytes are signed, so the shift can carry sign bits; the & 254 keeps only the eight
         // shifted bits and leaves bit 0 free for the carry.
         result[i] = (byte)($this$gfDouble[i] << 1 & 254);
         if (i < 15) {
            // The top bit of the next byte becomes this byte's low bit. Byte 15 has no next byte,
            // so its low bit stays 0 until the reduction below.
            result[i] = (byte)(result[i] | (byte)($this$gfDouble[i + 1] >> 7 & 1));
         }
      }

      // A set top bit in byte 0 sign-extends to -1 under >> 7, so & 135 gives 0x87, and 0
      // otherwise. Example: 0x80 followed by fifteen zero bytes doubles to fifteen zero bytes
      // followed by 0x87.
      result[15] = (byte)(result[15] ^ (byte)($this$gfDouble[0] >> 7 & 135));
      return result;
   }

   public abstract m29 getHead(f29 queue);

   public abstract c29 getTail(f29 queue);

   public abstract boolean casWaiters(n29 owner, m29 expected, m29 update);

   public abstract boolean casState(n29 owner, Object expected, Object update);

   public abstract boolean casNext(f29 queue, c29 expected, c29 update);

   public abstract void replaceHead(m29 node, m29 next);

   public abstract void reportCrash(m29 node, Thread thread);

   /**
    * Reads the app id and gms version at most once per process. The lock makes concurrent callers
    * wait for the first read.
    */
   public static void loadMetadata(Context context) {
      synchronized(lock) {
         if (!metadataLoaded) {
            // The flag is set before reading, so a null bundle or a missing package is not
            // retried. The fields then keep null and 0.
            metadataLoaded = true;
            String packageName = context.getPackageName();
            h41 applicationInfo = bz5.a(context);

            try {
               BaseBundle bundle = applicationInfo.d(128, packageName).metaData;
               if (bundle == null) {
                  return;
               }

               appId = bundle.getString("com.google.app.id");
               // Bundle.getInt returns 0 when the key is absent.
               gmsVersion = bundle.getInt("com.google.android.gms.version");
            } catch (PackageManager.NameNotFoundException exception) {
               Log.wtf("MetadataValueReader", "This should never happen.", exception);
            }
         }
      }
   }

   /**
    * Throws g38 with code c09.e when condition is false and does nothing otherwise.
    */
   public static void checkEglCondition(String errorMessage, boolean condition) throws g38 {
      if (!condition) {
         dz8 errorCodes = fz8.b;
         c09 errorCode = c09.e;
         throw new g38(errorMessage, errorCode);
      }
   }

   /**
    * Initializes the default EGL display (0) on every call, then checks the display's extension
    * string.
    */
   public static boolean hasEglExtension(String extension) throws g38 {
      EGLDisplay eglDisplay = EGL14.eglGetDisplay(0);
      checkEglCondition("No EGL display.", !eglDisplay.equals(EGL14.EGL_NO_DISPLAY));
      checkEglCondition("Error in eglInitialize.", EGL14.eglInitialize(eglDisplay, new int[1], 0, new int[1], 0));
      int eglError = EGL14.eglGetError();
      // 12288 is EGL_SUCCESS. Any other code after initialization is thrown with its hex form in
      // the message.
      if (eglError != 12288) {
         String hexError = Integer.toHexString(eglError);
         c09 errorCode = fz8.j(eglError);
         String message = "Error in getDefaultEglDisplay, error code: 0x" + hexError;
         throw new g38(message, errorCode);
      } else {
         // 12373 is EGL_EXTENSIONS. contains() is a substring test, so a name that is part of a
         // longer listed extension also matches.
         String extensionList = EGL14.eglQueryString(eglDisplay, 12373);
         return extensionList != null && extensionList.contains(extension);
      }
   }

   /**
    * Each parameter owns a 3-bit group in $dirty or $dirty1. A group is filled from the composer
    * only when the caller left it zero: the upper bit (4, 32, 256, ...) marks a changed value and
    * the lower bit (2, 16, 128, ...) an unchanged one.
    */
   public static final void DrawTextField(CharSequence value, gw1 label, b95 state, iw1 placeholder, gw1 trailingText, gw1 prefix, gw1 suffix, boolean readOnly, boolean singleLine, m83 interactionSource, il3 visualTransformation, n85 colors, wh0 decorationBox, xx1 $composer, int $changed, int $default) {
      $composer.X(546805032);
      int $dirty = $changed;
      if (($changed & 6) == 0) {
         $dirty = $changed | ($composer.d(1) ? 4 : 2);
      }

      if (($changed & 48) == 0) {
         $dirty |= $composer.h(value) ? 32 : 16;
      }

      if (($changed & 384) == 0) {
         $dirty |= $composer.h(label) ? 256 : 128;
      }

      if (($changed & 3072) == 0) {
         $dirty |= $composer.f(state) ? 2048 : 1024;
      }

      if (($changed & '\uc000') == 0) {
         $dirty |= $composer.h(placeholder) ? 16384 : 8192;
      }

      if (($changed & 196608) == 0) {
         $dirty |= $composer.h(trailingText) ? 131072 : 65536;
      }

      if (($changed & 1572864) == 0) {
         $dirty |= $composer.h(prefix) ? 1048576 : 524288;
      }

      if (($changed & 12582912) == 0) {
         $dirty |= $composer.h(suffix) ? 8388608 : 4194304;
      }

      if (($changed & 100663296) == 0) {
         $dirty |= ($composer.h((Object)null) ? 67108864 : 33554432);
      }

      if (($changed & 805306368) == 0) {
         $dirty |= ($composer.h((Object)null) ? 536870912 : 268435456);
      }

      int $dirty1 = $default;
      if (($default & 6) == 0) {
         $dirty1 = $default | ($composer.h((Object)null) ? 4 : 2);
      }

      if (($default & 48) == 0) {
         $dirty1 |= $composer.g(readOnly) ? 32 : 16;
      }

      if (($default & 384) == 0) {
         $dirty1 |= $composer.g(singleLine) ? 256 : 128;
      }

      if (($default & 3072) == 0) {
         $dirty1 |= $composer.g(false) ? 2048 : 1024;
      }

      if (($default & '\uc000') == 0) {
         $dirty1 |= $composer.f(interactionSource) ? 16384 : 8192;
      }

      if (($default & 196608) == 0) {
         $dirty1 |= $composer.f(visualTransformation) ? 131072 : 65536;
      }

      if (($default & 1572864) == 0) {
         $dirty1 |= $composer.f(colors) ? 1048576 : 524288;
      }

      if (($default & 12582912) == 0) {
         $dirty1 |= $composer.h(decorationBox) ? 8388608 : 4194304;
      }

      // 306783379 and 4793491 select bit 0 plus the low bit of every group. The body is skipped,
      // and R() runs instead, only when every group reports unchanged and bit 0 is clear.
      if ($composer.O($dirty & 1, (306783379 & $dirty) != 306783378 || (4793491 & $dirty1) != 4793490)) {
         boolean isFocused = ((Boolean)lx5.i(interactionSource, $composer, $dirty1 >> 12 & 14).getValue()).booleanValue();
         nc2 unfocusedNotEmpty = nc2.UnfocusedNotEmpty;
         nc2 unfocusedEmpty = nc2.UnfocusedEmpty;
         nc2 focused = nc2.Focused;
         // Focus wins over content. An unfocused field is empty or not by value length alone.
         nc2 inputState = isFocused ? focused : (value.length() == 0 ? unfocusedEmpty : unfocusedNotEmpty);
         long cursorColor;
         if (!singleLine) {
            cursorColor = colors.z;
         } else if (isFocused) {
            cursorColor = colors.x;
         } else {
            cursorColor = colors.y;
         }

         ci5 textStyles = (ci5)$composer.j(ei5.a);
         kb5 primaryStyle = textStyles.j;
         kb5 secondaryStyle = textStyles.l;
         long primaryColor = primaryStyle.b();
         long unspecified = ze0.i;
         // True when exactly one of the two style colors equals `unspecified`. When both or
         // neither do, the style colors are kept as they are.
         boolean selectionColorsUseTextColor = ze0.c(primaryColor, unspecified) && !ze0.c(secondaryStyle.b(), unspecified) || !ze0.c(primaryStyle.b(), unspecified) && ze0.c(secondaryStyle.b(), unspecified);
         long uncheckedColor = secondaryStyle.b();
         // Only with the flag set, a style color equal to 16L is replaced by the cursor color. The
         // same rule applies to checkedColor below.
         if (selectionColorsUseTextColor && uncheckedColor == 16L) {
            uncheckedColor = cursorColor;
         }

         long checkedColor = primaryStyle.b();
         if (selectionColorsUseTextColor && checkedColor == 16L) {
            checkedColor = cursorColor;
         }

         boolean showPlaceholder = placeholder != null;
         qf5 animationProgress = lx5.C(inputState, "TextFieldInputState", $composer, 48);
         vm3 targetState = animationProgress.d;
         yx4 spatialSpec = rl5.t0(r63.FastSpatial, $composer);
         ih5 converter = uk.e;

         // Label progress: from the current state to the target state
         nc2 labelInitial = (nc2)animationProgress.c();
         $composer.W(-1436405362);
         float labelStart;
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
               ow5.a();
               return;
         }
         $composer.p(false);
         nc2 labelTarget = (nc2)targetState.getValue();
         $composer.W(-1436405362);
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
               ow5.a();
               return;
         }
         $composer.p(false);
         animationProgress.f();
         $composer.W(-709912974);
         $composer.p(false);
         lf5 labelProgress = lx5.l(animationProgress, Float.valueOf(labelStart), Float.valueOf(labelEnd), spatialSpec, converter, $composer, 196608);

         r63 effectsSpeed = r63.FastEffects;
         yx4 fastEffectsSpec = rl5.t0(effectsSpeed, $composer);
         yx4 slowEffectsSpec = rl5.t0(r63.SlowEffects, $composer);

         // Placeholder opacity
         nc2 placeholderInitial = (nc2)animationProgress.c();
         $composer.W(-1093194547);
         float placeholderStart;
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
               ow5.a();
               return;
         }
         $composer.p(false);
         nc2 placeholderTarget = (nc2)targetState.getValue();
         $composer.W(-1093194547);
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
               ow5.a();
               return;
         }
         $composer.p(false);
         kf5 segment = animationProgress.f();
         $composer.W(-984009111);
         // Going from focused to unfocused-empty uses the fast spec. Going from unfocused-empty to
         // focused, or from unfocused-not-empty to unfocused-empty, uses the slow spec. Every
         // other transition is fast.
         yx4 placeholderSpec = segment.a(focused, unfocusedEmpty) || !segment.a(unfocusedEmpty, focused) && !segment.a(unfocusedNotEmpty, unfocusedEmpty) ? fastEffectsSpec : slowEffectsSpec;
         $composer.p(false);
         lf5 placeholderOpacity = lx5.l(animationProgress, Float.valueOf(placeholderStart), Float.valueOf(placeholderEnd), placeholderSpec, converter, $composer, 196608);

         // Content opacity
         nc2 contentInitial = (nc2)animationProgress.c();
         $composer.W(-1258455321);
         float contentStart;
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
               ow5.a();
               return;
         }
         $composer.p(false);
         nc2 contentTarget = (nc2)targetState.getValue();
         $composer.W(-1258455321);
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
               ow5.a();
               return;
         }
         $composer.p(false);
         animationProgress.f();
         $composer.W(2126293195);
         $composer.p(false);
         lf5 contentOpacity = lx5.l(animationProgress, Float.valueOf(contentStart), Float.valueOf(contentEnd), fastEffectsSpec, converter, $composer, 196608);

         yx4 colorSpec = rl5.t0(effectsSpeed, $composer);

         // Label color
         nc2 colorTarget = (nc2)targetState.getValue();
         $composer.W(-12973394);
         int[] stateMap = x85.$SwitchMap$unnamed$y95;
         long targetLabelColor;
         switch (stateMap[colorTarget.ordinal()]) {
            case 1:
               targetLabelColor = uncheckedColor;
               break;
            default:
               targetLabelColor = checkedColor;
               break;
         }
         $composer.p(false);
         hf0 labelColorSpace = ze0.f(targetLabelColor);
         boolean labelColorSpaceChanged = $composer.f(labelColorSpace);
         Object cachedLabelConverter = $composer.L();
         c40 empty = wi0.a;
         // The converter is rebuilt and stored only when the color space changed or no value has
         // been stored yet (wi0.a). Otherwise the stored converter is reused.
         if (labelColorSpaceChanged || cachedLabelConverter == empty) {
            ia converterFactory = ia.Q;
            r8 converterSource = new r8(labelColorSpace, 6);
            ih5 labelConverter = new ih5(converterFactory, converterSource);
            $composer.g0(labelConverter);
            cachedLabelConverter = labelConverter;
         }

         ih5 labelColorConverter = (ih5)cachedLabelConverter;
         nc2 colorInitial = (nc2)animationProgress.c();
         $composer.W(-12973394);
         long initialLabelColor;
         switch (stateMap[colorInitial.ordinal()]) {
            case 1:
               initialLabelColor = uncheckedColor;
               break;
            default:
               initialLabelColor = checkedColor;
               break;
         }
         $composer.p(false);
         ze0 labelColorStart = new ze0(initialLabelColor);
         nc2 colorTargetAgain = (nc2)targetState.getValue();
         $composer.W(-12973394);
         long finalLabelColor;
         switch (stateMap[colorTargetAgain.ordinal()]) {
            case 1:
               finalLabelColor = uncheckedColor;
               break;
            default:
               finalLabelColor = checkedColor;
               break;
         }
         $composer.p(false);
         ze0 labelColorEnd = new ze0(finalLabelColor);
         animationProgress.f();
         $composer.W(1954111929);
         $composer.p(false);
         lf5 labelColor = lx5.l(animationProgress, labelColorStart, labelColorEnd, colorSpec, labelColorConverter, $composer, 196608);

         // Cursor color
         targetState.getValue();
         $composer.W(-464752477);
         $composer.p(false);
         hf0 cursorColorSpace = ze0.f(cursorColor);
         boolean cursorColorSpaceChanged = $composer.f(cursorColorSpace);
         Object cachedCursorConverter = $composer.L();
         if (cursorColorSpaceChanged || cachedCursorConverter == empty) {
            ia converterFactory = ia.Q;
            r8 converterSource = new r8(cursorColorSpace, 6);
            ih5 cursorConverter = new ih5(converterFactory, converterSource);
            $composer.g0(cursorConverter);
            cachedCursorConverter = cursorConverter;
         }

         ih5 cursorColorConverter = (ih5)cachedCursorConverter;
         animationProgress.c();
         $composer.W(-464752477);
         $composer.p(false);
         // Start and end are the same cursorColor, so this animation holds one color across every
         // state change.
         ze0 cursorColorStart = new ze0(cursorColor);
         targetState.getValue();
         $composer.W(-464752477);
         $composer.p(false);
         ze0 cursorColorEnd = new ze0(cursorColor);
         animationProgress.f();
         $composer.W(1190923886);
         $composer.p(false);
         lf5 cursorColorAnimation = lx5.l(animationProgress, cursorColorStart, cursorColorEnd, colorSpec, cursorColorConverter, $composer, 196608);

         Object labelStateHolder = $composer.L();
         if (labelStateHolder == empty) {
            labelStateHolder = new w85();
            $composer.g0(labelStateHolder);
         }

         w85 showLabel = (w85)labelStateHolder;
         wh0 labelMeasuredContent;
         if (placeholder == null) {
            $composer.W(-1891724857);
            $composer.p(false);
            labelMeasuredContent = null;
         } else {
            $composer.W(-1891724856);
            labelMeasuredContent = zh.q(-1076580032, new t85(primaryStyle, secondaryStyle, labelProgress, cursorColorAnimation, selectionColorsUseTextColor, labelColor, placeholder, showLabel), $composer);
            $composer.p(false);
         }

         // With singleLine false, colors.D is used whatever the focus. The prefix and suffix
         // colors below follow the same rule.
         long containerColor = !singleLine ? colors.D : (isFocused ? colors.B : colors.C);
         Object placeholderVisibleHolder = $composer.L();
         if (placeholderVisibleHolder == empty) {
            t43 policy = t43.e;
            o04 calculation = new o04(placeholderOpacity, 3);
            ui8 stateContext = gw4.a;
            d21 derivedState = new d21(calculation, policy);
            $composer.g0(derivedState);
            placeholderVisibleHolder = derivedState;
         }

         wy4 placeholderVisible = (wy4)placeholderVisibleHolder;
         wh0 trailingMeasuredContent;
         // The trailing text is composed only while the value is empty, a trailingText was given,
         // and the derived placeholder state reports true.
         if (trailingText != null && value.length() == 0 && ((Boolean)placeholderVisible.getValue()).booleanValue()) {
            $composer.W(-1890614312);
            trailingMeasuredContent = zh.q(1405547205, new v85(placeholderOpacity, containerColor, primaryStyle, trailingText), $composer);
            $composer.p(false);
         } else {
            $composer.W(-1890217110);
            $composer.p(false);
            trailingMeasuredContent = null;
         }

         Object contentVisibleHolder = $composer.L();
         if (contentVisibleHolder == empty) {
            t43 policy = t43.e;
            o04 calculation = new o04(contentOpacity, 4);
            ui8 stateContext = gw4.a;
            d21 derivedState = new d21(calculation, policy);
            $composer.g0(derivedState);
            contentVisibleHolder = derivedState;
         }

         wy4 contentVisible = (wy4)contentVisibleHolder;
         $composer.W(-1889500886);
         $composer.p(false);
         $composer.W(-1888924534);
         $composer.p(false);
         long prefixColor = !singleLine ? colors.r : (isFocused ? colors.p : colors.q);
         wh0 prefixContent;
         if (prefix == null) {
            $composer.W(-1888749663);
            $composer.p(false);
            prefixContent = null;
         } else {
            $composer.W(-1888749662);
            prefixContent = zh.q(-1736293487, new u85(prefixColor, prefix, 0), $composer);
            $composer.p(false);
         }

         long suffixColor = !singleLine ? colors.v : (isFocused ? colors.t : colors.u);
         wh0 suffixContent;
         if (suffix == null) {
            $composer.W(-1888469888);
            $composer.p(false);
            suffixContent = null;
         } else {
            $composer.W(-1888469887);
            suffixContent = zh.q(1334518521, new u85(suffixColor, suffix, 1), $composer);
            $composer.p(false);
         }

         $composer.W(-1888176380);
         $composer.p(false);
         $composer.W(-1886778186);
         Object sizeHolder = $composer.L();
         if (sizeHolder == empty) {
            sizeHolder = ox5.y(new vu4(0L));
            $composer.g0(sizeHolder);
         }

         l93 textFieldSize$delegate = (l93)sizeHolder;
         wh0 measuredContent = zh.q(528115858, new s85(textFieldSize$delegate, state, visualTransformation, decorationBox), $composer);
         xo2 labelProgressGetter = new xo2(0, 3, wy4.class, labelProgress, "value", "getValue()Ljava/lang/Object;");
         y85 heightSizeToIntrinsicsCallback = new y85(labelProgressGetter);
         // The single | makes $composer.f(labelProgress) run on every pass. The left side is true
         // when the state group was flagged changed (2048 within mask 7168).
         boolean measurePolicyChanged = ($dirty & 7168) == 2048 | $composer.f(labelProgress);
         Object measurePolicy = $composer.L();
         if (measurePolicyChanged || measurePolicy == empty) {
            measurePolicy = new iu3(state, labelProgress, textFieldSize$delegate);
            $composer.g0(measurePolicy);
         }

         dl5.c(label, trailingMeasuredContent, labelMeasuredContent, prefixContent, suffixContent, null, null, readOnly, state, heightSizeToIntrinsicsCallback, (sv1)measurePolicy, measuredContent, null, visualTransformation, $composer, $dirty >> 3 & 112 | 6 | $dirty1 << 21 & 234881024 | $dirty << 18 & 1879048192, 57344 & $dirty1 >> 3 | 384);
         $composer.p(false);
      } else {
         $composer.R();
      }

      // If the composer returns a scope, it keeps a lambda that recomposes this call with the same
      // arguments and change flags.
      d54 scope = $composer.r();
      if (scope != null) {
         scope.d = new q85(value, label, state, placeholder, trailingText, prefix, suffix, readOnly, singleLine, interactionSource, visualTransformation, colors, decorationBox, $changed, $default);
      }
   }

   public static final void DrawSelectionHandle(long color, kb5 shape, gw1 content, xx1 $composer, int $changed) {
      $composer.X(396611577);
      // Color and shape are always compared, not only when the caller left their groups zero.
      int $dirty = $changed | ($composer.e(color) ? 4 : 2) | ($composer.f(shape) ? 32 : 16);
      if (($changed & 384) == 0) {
         $dirty |= $composer.h(content) ? 256 : 128;
      }

      // 147 selects bit 0 and the low bits of the first three groups. The draw is skipped only
      // when all three report unchanged.
      if ($composer.O($dirty & 1, ($dirty & 147) != 146)) {
         mq4.c(color, shape, content, $composer, $dirty & 1022);
      } else {
         $composer.R();
      }

      d54 scope = $composer.r();
      if (scope != null) {
         scope.d = new v14(color, shape, content, $changed, 1);
      }
   }

   public static final void DrawSolidBackground(long color, gw1 content, xx1 $composer, int $changed) {
      $composer.X(590397809);
      int $dirty = ($composer.e(color) ? 4 : 2) | $changed | ($composer.h(content) ? 32 : 16);

      // 19 selects bit 0 and the low bits of the color and content groups.
      if ($composer.O($dirty & 1, ($dirty & 19) != 18)) {
         o4a.b(gm0.a.a(new ze0(color)), content, $composer, $dirty & 112 | 8);
      } else {
         $composer.R();
      }

      d54 scope = $composer.r();
      if (scope != null) {
         scope.d = new lb(color, content, $changed);
      }
   }

   /**
    * Converts a Map, List or scalar tree into id3 nodes. Null yields gc1.e. A class not handled
    * here, or a ClassCastException while reading, becomes hw0.
    */
   public static id3 parseSnapshotNode(Object node, id3 priorityHint) {
      try {
         // The priority is read before ".value" is unwrapped, so a wrapper's ".priority" applies
         // to the wrapped value.
         if (node instanceof Map && ((Map)node).containsKey(".priority")) {
            priorityHint = tz1.j(null, ((Map)node).get(".priority"));
         }

         if (node instanceof Map && ((Map)node).containsKey(".value")) {
            node = ((Map)node).get(".value");
         }

         if (node == null) {
            return gc1.e;
         } else if (node instanceof String) {
            return new q05((String)node, priorityHint);
         } else if (node instanceof Long) {
            return new cw2((Long)node, priorityHint);
         } else if (node instanceof Integer) {
            // Integer is widened so that ints and longs both become cw2.
            return new cw2((long)((Integer)node).intValue(), priorityHint);
         } else if (node instanceof Double) {
            return new h61((Double)node, priorityHint);
         } else if (node instanceof Boolean) {
            return new g10((Boolean)node, priorityHint);
         } else if (node instanceof Map || node instanceof List) {
            Map children;
            if (node instanceof Map) {
               // A map with ".sv" is passed whole to l01 and its other keys are not walked.
               if (((Map)node).containsKey(".sv")) {
                  Map map = (Map)node;
                  return new l01(map, priorityHint);
               }

               children = (Map)(new HashMap(((Map)node).size()));

               for (String key : (Set<String>)((Map)node).keySet()) {
                  // Keys starting with "." are metadata and never become children.
                  if (!key.startsWith(".")) {
                     id3 childNode = parseSnapshotNode(((Map)node).get(key), gc1.e);
                     if (!childNode.isEmpty()) {
                        children.put(ra0.b(key), childNode);
                     }
                  }
               }
            } else {
               children = (Map)(new HashMap(((List)node).size()));
               int i = 0;

               // List indexes become the keys "0", "1", .... A dropped entry leaves a gap instead
               // of renumbering: ["a", x, "b"] keeps "0" and "2" when x parses to an empty node.
               for(int size = ((List)node).size(); i < size; ++i) {
                  String key = String.valueOf(i);
                  id3 childNode = parseSnapshotNode(((List)node).get(i), gc1.e);
                  if (!childNode.isEmpty()) {
                     children.put(ra0.b(key), childNode);
                  }
               }
            }

            // A map or list whose children were all dropped collapses to gc1.e, just as null does.
            if (children.isEmpty()) {
               return gc1.e;
            } else {
               f92 childTree = wn9.g(children);
               return new xa0(childTree, priorityHint);
            }
         } else {
            throw new hw0("Failed to parse node with class " + node.getClass().toString());
         }
      } catch (ClassCastException exception) {
         throw new hw0("Failed to parse node", exception);
      }
   }

   /**
    * Returns this element when its key equals key, otherwise null.
    */
   public static qo0 filterByKey(qo0 $this$filterByKey, ro0 key) {
      return bf2.b($this$filterByKey.getKey(), key) ? $this$filterByKey : null;
   }

   public static final void RenderItemHolder(wo2 visibleItem, Object holder, int position, Object items, xx1 $composer, int $changed) {
      $composer.X(1439843069);
      int $dirty = ($composer.f(visibleItem) ? 4 : 2) | $changed | ($composer.f(holder) ? 32 : 16) | ($composer.d(position) ? 256 : 128) | ($composer.f(items) ? 2048 : 1024);

      // 1171 selects bit 0 and the low bits of all four parameter groups.
      if ($composer.O($dirty & 1, ($dirty & 1171) != 1170)) {
         ((ki4)holder).e(items, zh.q(980966366, new do2(position, visibleItem, items), $composer), $composer, 48);
      } else {
         $composer.R();
      }

      d54 scope = $composer.r();
      if (scope != null) {
         scope.d = new ae(visibleItem, holder, position, items, $changed, 8);
      }
   }

   /**
    * The cc1.a context adds nothing, so this element is returned unchanged. Other contexts are
    * folded onto it.
    */
   public static CoroutineScopeImpl combineWith(qo0 $this$combineWith, CoroutineScopeImpl context) {
      if (context == cc1.a) {
         return $this$combineWith;
      } else {
         CoroutineScopeImpl result = (CoroutineScopeImpl)context.fold($this$combineWith, new vf0(5));
         return result;
      }
   }

   /**
    * Gives cc1.a when the key matches. Otherwise this element stays unchanged.
    */
   public static CoroutineScopeImpl removeKey(qo0 $this$removeKey, ro0 key) {
      return bf2.b($this$removeKey.getKey(), key) ? cc1.a : $this$removeKey;
   }

   /**
    * Bit 1 of mask forces requiresIndex to true and bit 2 forces inProcessNode to null, whatever
    * was passed. Mask 3 applies both.
    */
   public static w53 applyFilterDefaults(int mask, qv1 context, w53 modifier, String inProcessNode, boolean requiresIndex) {
      if ((mask & 1) != 0) {
         requiresIndex = true;
      }

      if ((mask & 2) != 0) {
         inProcessNode = null;
      }

      return modifier.d(new ad0(null, null, true, requiresIndex, inProcessNode, context));
   }

   public static w53 applyCustomFilter(w53 $this$applyCustomFilter, sc4 startAt, boolean synthetic, qv1 context) {
      w53 filter;
      if (startAt != null) {
         filter = new ad0(null, startAt, false, synthetic, null, context);
      } else if (startAt == null) {
         filter = new ad0(null, null, false, synthetic, null, context);
      } else {
         filter = wn9.c(t53.a, new bd0(startAt, synthetic, context));
      }

      return $this$applyCustomFilter.d(filter);
   }

   /**
    * The initial capacity is 8192 or available(), whichever is larger. available() is only an
    * estimate, so the buffer still grows as needed. The stream is left open.
    */
   public static final byte[] readAllBytes(InputStream $this$readAllBytes) throws IOException {
      ByteArrayOutputStream output = new ByteArrayOutputStream(Math.max(8192, $this$readAllBytes.available()));
      drainInto($this$readAllBytes, output);
      byte[] bytes = output.toByteArray();
      return bytes;
   }

   /**
    * Null-tolerant. Only IOException is swallowed.
    */
   public static void closeQuietly(Closeable $this$closeQuietly) {
      if ($this$closeQuietly != null) {
         try {
            $this$closeQuietly.close();
         } catch (IOException e) {
            // Failures while closing are ignored.
         }
      }
   }

   /**
    * Returns the number of bytes copied. Unless autoclose is set, the caller keeps ownership of
    * both streams.
    */
   public static long copyStream(InputStream $this$copyStream, OutputStream os, boolean autoclose) throws IOException {
      byte[] buf = new byte[1024];
      int amt = 0;
      long total = 0L;

      try {
         while((amt = $this$copyStream.read(buf, 0, 1024)) != -1) {
            total += (long)amt;
            os.write(buf, 0, amt);
         }
      } finally {
         // Runs on success and on failure alike. Errors while closing are swallowed by
         // closeQuietly.
         if (autoclose) {
            closeQuietly($this$copyStream);
            closeQuietly(os);
         }

      }

      return total;
   }

   public static void drainInto(InputStream $this$drainInto, ByteArrayOutputStream out) throws IOException {
      byte[] buf = new byte[8192];

      // Stops only at a negative result (end of stream). A read of 0 bytes loops again.
      for(int read = $this$drainInto.read(buf); read >= 0; read = $this$drainInto.read(buf)) {
         out.write(buf, 0, read);
      }

   }

   /**
    * Returns o54.e when owner.a.Q is false. Otherwise ownSpan picks between the node's own n1()
    * and the result of O().
    */
   public static final o54 resolveSpan(v53 owner, boolean ownSpan, boolean isLookahead) {
      if (!owner.a.Q) {
         return o54.e;
      } else if (!ownSpan) {
         rd3 coordinates = lx5.w(owner, 8);
         return al.k(coordinates).O(coordinates, isLookahead);
      } else {
         return lx5.w(owner, 8).n1();
      }
   }

   public static final pe1 createEnumEntries(Enum[] entries) {
      return new pe1(entries);
   }

   public static Object invokeOn(qo0 $this$invokeOn, Object initial, gw1 operation) {
      return operation.invoke(initial, $this$invokeOn);
   }

   /**
    * Builds an ordered map: the entries of fc1.a first, then battery, charging, network, locale
    * and version, each replacing an earlier key of the same name.
    */
   public static LinkedHashMap collectDeviceInfo(Context context) {
      LinkedHashMap info = new LinkedHashMap<>(fc1.a);
      // With a null receiver, registerReceiver returns the current sticky battery intent without
      // registering anything. It may return null.
      Intent batteryStatus = context.getApplicationContext()
            .registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
      // Level is converted to float before dividing by scale. Example: level 45 and scale 100 give
      // "45.0".
      Map batteryLevel = Collections.singletonMap("battery_percentage",
            String.valueOf((float)(batteryStatus != null ? batteryStatus.getIntExtra("level", -1) : -1)
            / (batteryStatus != null ? batteryStatus.getIntExtra("scale", -1) : -1) * 100.0F));
      info.putAll(batteryLevel);
      Intent chargingStatus = context.getApplicationContext()
            .registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
      Map charging;
      if (chargingStatus != null) {
         int status = chargingStatus.getIntExtra("status", -1);
         // Status 2 (charging) maps to "true" and 5 (full) to "false". Every other status is
         // "unknown".
         charging = Collections.singletonMap("is_charging", status != 2 ? status != 5 ? "unknown" : "false" : "true");
      } else {
         charging = Collections.singletonMap("is_charging", "unknown");
      }

      info.putAll(charging);
      AppOpsManager appOps = (AppOpsManager)context.getSystemService("appops");
      // Network type is read only when the phone-state op is allowed. Otherwise networkType is
      // "unknown".
      int phoneStateMode = appOps.checkOpNoThrow("android:read_phone_state", android.os.Process.myUid(), context.getPackageName());
      String noValue = "-";
      Map networkInfo;
      // Mode 3 (default) falls back to the regular permission check
      if (phoneStateMode == 3 ? context.checkCallingOrSelfPermission("android.permission.READ_PHONE_STATE") == 0
            : phoneStateMode == 0) {
         ConnectivityManager connectivity = (ConnectivityManager)context.getSystemService("connectivity");
         Network activeNetwork = connectivity.getActiveNetwork();
         NetworkCapabilities capabilities;
         String networkType;
         if (activeNetwork != null && (capabilities = connectivity.getNetworkCapabilities(activeNetwork)) != null) {
            if (capabilities.hasTransport(1)) {
               networkType = "WIFI";
            } else if (capabilities.hasTransport(3)) {
               networkType = "ETHERNET";
            } else if (capabilities.hasTransport(0)) {
               TelephonyManager telephony = (TelephonyManager)context.getSystemService("phone");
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
            // "-" means no active network or no capabilities. "?" means a transport or data type
            // not listed above.
            networkType = "-";
         }

         networkInfo = Collections.singletonMap("networkType", networkType);
      } else {
         networkInfo = Collections.singletonMap("networkType", "unknown");
      }

      info.putAll(networkInfo);
      String country = Locale.getDefault().getCountry();
      Map locale = Collections.singletonMap("locale", country != null ? country : noValue);
      info.putAll(locale);
      Map version = Collections.singletonMap("version", "1.0.6");
      info.putAll(version);
      return info;
   }

   public static final l8 getPosition(b95 state) {
      if (state instanceof b95) {
         return state.a;
      }

      e01.m(state, "Unknown position: ");
      return null;
   }

   /**
    * Returns the first successful lookup for the life of the process. The lock stops concurrent
    * callers from issuing parallel requests.
    */
   public static synchronized String fetchPublicIp() {
      String cached = publicIp;
      if (cached != null) {
         return cached;
      }

      try {
         URL url = new URL("https://api64.ipify.org");
         return publicIp = new BufferedReader(new InputStreamReader(url.openStream())).readLine();
      } catch (Exception exception) {
         exception.printStackTrace();
         // Failures are not cached, so the next call tries again. A null first line is not cached
         // either.
         return "unknown";
      }
   }

   public static final void clearFocusOwner(jn4 $this$clearFocusOwner) {
      lx5.y($this$clearFocusOwner).F();
   }

   public static final w53 withPointerHandler(w53 $this$withPointerHandler, sv1 block) {
      return $this$withPointerHandler.d(new kh3(block));
   }

   /**
    * True for any of the four gk2 key codes. Other keys return false.
    */
   public static final boolean isNavigationKey(KeyEvent $this$isNavigation) {
      long keyCode = wn9.i($this$isNavigation);
      int companionValue = gk2.O;
      return gk2.a(keyCode, gk2.h) || gk2.a(keyCode, gk2.r) || gk2.a(keyCode, gk2.E) || gk2.a(keyCode, gk2.q);
   }

   @Override
   public void a() {
   }

   @Override
   public void b() {
   }
}
