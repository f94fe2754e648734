package unnamed;

/** Lets a home tab open the personal/cashback tab of the non-USA home screen. */
public interface NavigationTarget {
    void openPersonal();
}
