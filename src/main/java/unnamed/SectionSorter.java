/*
 * Sorts ascending by getPosition, so position 1 comes before 2; Integer.compare avoids the
 * overflow that subtracting positions could cause.
 */
package unnamed;

import com.vallalor.superpuntos.activity.home.newdesign.model.HomeSection;

import java.util.Comparator;

/** Orders home sections by their position (kept by the home-sections adapter). */
public final class SectionSorter implements Comparator<HomeSection> {
    @Override
    public int compare(HomeSection a, HomeSection b) {
        return Integer.compare(a.getPosition(), b.getPosition());
    }
}
