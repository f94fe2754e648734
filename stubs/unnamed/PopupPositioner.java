// Stands in for Compose PopupPositionProvider.
package unnamed;

interface PopupPositioner { long position(IntBounds anchor, long windowSize, Direction direction, long popupSize); }
