/*
 * Shares one layout params object that wraps content in both width and height.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class LayoutDefaults {
   public static final ViewGroup.LayoutParams WRAP_CONTENT_PARAMS = new ViewGroup.LayoutParams(
      ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
   );
}
