/*
 * A single-method interface; the implementing screen decides what openProfile shows.
 */
package unnamed;

/** Lets a home tab open the profile/cashback tab of the USA home screen. */
public interface NavHost {
    void openProfile();
}
