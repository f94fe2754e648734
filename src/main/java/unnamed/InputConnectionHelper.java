/*
 * Builds the Android InputConnection for a text field. It fills EditorInfo from the current
 * EditingValue and ImeOptions: IME action, hint locales, input type, capitalization, autocorrect,
 * initial selection and handwriting gestures. It then creates a TextInputConnection wired to this
 * helper's listener and state objects. Each connection it creates is kept through a WeakReference
 * in sessionRefs. textValue and imeConfig must be set before createInputConnection is called,
 * because they are read once there.
 */
package unnamed;

import android.graphics.Rect;
import android.os.LocaleList;
import android.view.View;
import android.view.inputmethod.DeleteGesture;
import android.view.inputmethod.DeleteRangeGesture;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InsertGesture;
import android.view.inputmethod.JoinOrSplitGesture;
import android.view.inputmethod.RemoveSpaceGesture;
import android.view.inputmethod.SelectGesture;
import android.view.inputmethod.SelectRangeGesture;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class InputConnectionHelper {

   public final View view;

   /**
    * Passed to each new TextInputConnection, so it must be assigned before createInputConnection
    * runs.
    */
   public TextFieldStateHolder textFieldState;

   public StateListener stateListener;

   public KeyboardState keyboardState;

   public final InputBackend inputConnectionBackend;

   public Rect cursorBounds;

   public ReadObserver selectionSupplier;

   public ReadObserver compositionSupplier;

   public final LazyValue sessionLazy;

   /**
    * Source of the initial text and selection reported to the IME. It starts as empty text with a
    * zero selection.
    */
   public EditingValue textValue;

   public ImeOptions imeConfig;

   /**
    * Holds weak references to every connection returned by createInputConnection, so this list
    * does not by itself keep a connection reachable.
    */
   public final ArrayList sessionRefs;

   public final GestureHandler gestureHandler;

   public InputConnectionHelper( View view, GestureContext gestureContext, InputBackend inputConnectionBackend) {
      super();
      this.view = view;
      this.inputConnectionBackend = inputConnectionBackend;
      this.selectionSupplier = new IndexedCallback(26);
      this.compositionSupplier = new IndexedCallback(27);
      this.textValue = new EditingValue("", TextRanges.ZERO, 4);
      this.imeConfig = ImeOptions.Default;
      this.sessionRefs = new ArrayList();
      OwnerTask sessionInit = new OwnerTask(this, 20);
      // LazyMode.NONE builds the session value on first access, with no locking between threads.
      this.sessionLazy = Lazies.lazy(LazyMode.NONE, sessionInit);
      this.gestureHandler = new GestureHandler(gestureContext, inputConnectionBackend);
   }

    /**
     * Returns null after logging when the IME action or keyboard type is not recognized. In the
     * keyboard case, outAttrs.imeOptions and hintLocales have already been written.
     */
    public final TextInputConnection createInputConnection( EditorInfo outAttrs) {
      String initialText = this.textValue.annotatedText.text;
      long initialSelection = this.textValue.selection;
      ImeOptions imeOpts = this.imeConfig;
      int action = imeOpts.imeAction;
      int imeOptionsInt = 0;
      // Maps the action to EditorInfo IME_ACTION_* values. Action 1 gives DONE (6) for single-line
      // fields and UNSPECIFIED (0) otherwise, and 6 maps to NEXT (5).
      if (action == 1) {
         imeOptionsInt = !imeOpts.singleLine ? 0 : 6;
      } else if (action == 0) {
         imeOptionsInt = 1;
      } else if (action == 2) {
         imeOptionsInt = 2;
      } else if (action == 6) {
         imeOptionsInt = 5;
      } else if (action == 5) {
         imeOptionsInt = 7;
      } else if (action == 3) {
         imeOptionsInt = 3;
      } else if (action == 4) {
         imeOptionsInt = 4;
      } else {
         if (action != 7) {
            ErrorLogger.report("invalid ImeAction");
            return null;
         }

         imeOptionsInt = 6;
      }

      int keyboardType = imeOpts.keyboardType;
      outAttrs.imeOptions = imeOptionsInt;
      ImeTextLocales hintLocales = imeOpts.hintLocales;
      // An empty locale set clears hintLocales so the IME uses its own defaults.
      if (Checks.areEqual(hintLocales, ImeTextLocales.EMPTY)) {
         outAttrs.hintLocales = null;
      } else {
         ArrayList localeList = new ArrayList(CollectionUtils.sizeOrDefault(hintLocales, 10));
         for (ImeLocale imeLocale : (List<ImeLocale>) hintLocales.locales) {
            localeList.add(imeLocale.locale);
         }

         Locale[] locales = (Locale[])localeList.toArray(new Locale[0]);
         Locale[] localesCopy = Arrays.copyOf(locales, locales.length);
         outAttrs.hintLocales = new LocaleList(localesCopy);
      }

      short baseInputType;
      // Maps keyboard types to InputType values. For example, 5 gives 17, which is TYPE_CLASS_TEXT
      // plus the URI variation, and 7 gives 129, which is text plus the password variation.
      if (keyboardType != 1) {
         if (keyboardType != 2) {
            if (keyboardType == 3) {
               baseInputType = 2;
            } else if (keyboardType == 4) {
               baseInputType = 3;
            } else if (keyboardType == 5) {
               baseInputType = 17;
            } else if (keyboardType == 6) {
               baseInputType = 33;
            } else if (keyboardType == 7) {
               baseInputType = 129;
            } else if (keyboardType == 8) {
               baseInputType = 18;
            } else {
               if (keyboardType != 9) {
                  ErrorLogger.report("Invalid Keyboard Type");
                  return null;
               }

               baseInputType = 8194;
            }
         } else {
            // Sets IME_FLAG_FORCE_ASCII on top of the plain text class.
            outAttrs.imeOptions |= -2147483648;
            baseInputType = 1;
         }
      } else {
         baseInputType = 1;
      }

      outAttrs.inputType = baseInputType;
      // Tests the low bit of the input type, which 1, 17, 33, 129 and 3 all set. Multi-line fields
      // get TYPE_TEXT_FLAG_MULTI_LINE, and with action 1 also IME_FLAG_NO_ENTER_ACTION, so Enter
      // inserts a newline.
      if (!imeOpts.singleLine && (baseInputType & 1) == 1) {
         outAttrs.inputType = baseInputType | 131072;
         if (imeOpts.imeAction == 1) {
            outAttrs.imeOptions |= 1073741824;
         }
      }

      if ((outAttrs.inputType & 1) == 1) {
         int capitalization = imeOpts.capitalization;
         // Values 1, 2 and 3 choose the characters, words or sentences capitalization flags; any
         // other value adds no capitalization flag.
         if (capitalization == 1) {
            outAttrs.inputType |= 4096;
         } else if (capitalization == 2) {
            outAttrs.inputType |= 8192;
         } else if (capitalization == 3) {
            outAttrs.inputType |= 16384;
         }

         if (imeOpts.autoCorrect) {
            outAttrs.inputType |= 32768;
         }
      }

      int marker = TextRanges.MARKER;
      // The selection long packs the start in its high 32 bits and the end in its low 32 bits.
      outAttrs.initialSelStart = (int)(initialSelection >> 32);
      outAttrs.initialSelEnd = (int)(initialSelection & 4294967295L);
      EditorInfoHelper.setInitialText(outAttrs, initialText);
      // IME_FLAG_NO_FULLSCREEN keeps the IME from taking over the screen with its extract view.
      outAttrs.imeOptions |= 33554432;
      // Keyboard types 7 and 8 map to the text and number password variations, so handwriting
      // stays off for them.
      if (HandwritingSupport.ENABLED && keyboardType != 7 && keyboardType != 8) {
         EditorInfoHelper.setHandwritingEnabled(outAttrs, true);
         Class[] gestures = new Class[]{SelectGesture.class, DeleteGesture.class, SelectRangeGesture.class, DeleteRangeGesture.class, JoinOrSplitGesture.class, InsertGesture.class, RemoveSpaceGesture.class};
         outAttrs.setSupportedHandwritingGestures(ListUtils.listOf(gestures));
         Class[] previewGestures = new Class[]{SelectGesture.class, DeleteGesture.class, SelectRangeGesture.class, DeleteRangeGesture.class};
         outAttrs.setSupportedHandwritingGesturePreviews(SetUtils.setOf(previewGestures));
      } else {
         EditorInfoHelper.setHandwritingEnabled(outAttrs, false);
      }

      InputConfig defaultConfig = InputConfigs.DEFAULT;
      // Emoji support may adjust outAttrs only after every other field is set.
      if (EmojiSupport.isConfigured()) {
         EmojiSupport.get().updateEditorInfo(outAttrs);
      }

      EditingValue textValue = this.textValue;
      boolean autoCorrect = this.imeConfig.autoCorrect;
      // The callback sent to the connection is bound to this helper, so edits from the IME are
      // reported back here.
      OwnerCallback editCallback = new OwnerCallback(this, 16);
      StateListener listener = this.stateListener;
      TextFieldStateHolder fieldState = this.textFieldState;
      KeyboardState keyboard = this.keyboardState;
      TextInputConnection inputConnection = new TextInputConnection(textValue, editCallback, autoCorrect, listener, fieldState, keyboard);
      WeakReference reference = new WeakReference(inputConnection);
      this.sessionRefs.add(reference);
      return inputConnection;
   }
}
