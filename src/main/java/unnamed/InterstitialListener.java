/*
 * Ad event listener whose only action is to count shows on a ViewTracker when view tracking is
 * enabled for its AdConfig.
 */
package unnamed;

public final class InterstitialListener implements AdEventListener {

   public final AdConfig owner;

   public final ViewTracker tracker;

   public InterstitialListener( AdConfig owner,  ViewTracker tracker) {
      super();
      this.owner = owner;
      this.tracker = tracker;
   }

   @Override
   public final void onAdClicked() {
   }

   @Override
   public final void onAdClosed() {
   }

   @Override
   public final void onAdImpression() {
   }

   @Override
   public final void onAdOpened() {
      // Does nothing unless the owner config enables view tracking.
      if (this.owner.viewTrackingEnabled) {
         ViewTracker tracker = this.tracker;
         // Takes the tracker lock before the stats lock; other code that takes both locks must use
         // the same order to avoid deadlock.
         synchronized(tracker.lock) {
            ViewStats stats = tracker.stats;
            synchronized(stats.lock) {
               ++stats.shownCount;
            }
         }

         return;
      }
   }

   @Override
   public final void onAdLoaded() {
   }

   @Override
   public final void onAdEvent( AdEvent event,  String data,  String source) {
   }
}
