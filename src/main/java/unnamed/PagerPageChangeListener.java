/*
 * ViewPager2 page callback whose behavior depends on type. Type 0 keeps the pager's current item
 * in sync and notifies its accessibility provider. Any other type moves focus off the pager when a
 * page is selected.
 */
package unnamed;

import android.view.View;

public final class PagerPageChangeListener extends PageChangeCallback {

   public final int type;

   public final ViewPager2 pager;

   public PagerPageChangeListener(ViewPager2 pager, int type) {
      super();
      this.type = type;
      this.pager = pager;
   }

   @Override
   public void onPageScrollStateChanged(int state) {
      switch(this.type) {
      case 0:
         // State 0 is the idle scroll state, so the current item is recomputed only after
         // scrolling settles.
         if (state == 0) {
            this.pager.updateCurrentItem();
         }
         break;
      default:
         break;
      }
   }

   @Override
   public final void onPageSelected(int pos) {
      switch(this.type) {
      case 0:
         // Updates and notifies only when the position changes, so selecting the same page twice
         // does nothing.
         if (this.pager.mCurrentItem != pos) {
            ViewPager2 pager = this.pager;
            pager.mCurrentItem = pos;
            pager.mAccessibilityProvider.onSetNewCurrentItem();
         }
         break;
      default:
         this.pager.clearFocus();
         // If clearing focus leaves the pager still focused, focus moves forward into the
         // RecyclerView.
         if (this.pager.hasFocus()) {
            this.pager.mRecyclerView.requestFocus(View.FOCUS_FORWARD);
         }
      }

   }
}
