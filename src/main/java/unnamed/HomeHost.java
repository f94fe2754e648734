/*
 * Implementers move their pager to the survey or game page.
 */
package unnamed;

/** The non-USA home screen's counterpart of TabNavigator: move the pager to surveys or games. */
public interface HomeHost {
    void openSurveys();

    void openGames();
}
