package unnamed;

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
         if (state == 0) {
            this.pager.f();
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
         if (this.pager.d != pos) {
            ViewPager2 pager = this.pager;
            pager.d = pos;
            pager.W.C();
         }
         break;
      default:
         this.pager.clearFocus();
         if (this.pager.hasFocus()) {
            this.pager.j.requestFocus(2);
         }
      }

   }
}
