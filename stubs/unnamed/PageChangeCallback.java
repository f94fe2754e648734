// Stands in for ViewPager2.OnPageChangeCallback under the name PagerPageChangeListener extends.
package unnamed;

public abstract class PageChangeCallback extends androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback {}
