/*
 * Two navigation requests a home tab can make of its host screen.
 */
package unnamed;

/**
 * Lets the home tabs move the USA home screen's pager to another tab (surveys, games) while
 * popping anything stacked over the pager first.
 */
public interface TabNavigator {
    void openSurveys();

    void openGames();
}
