/*
 * Base for placeable elements that positions a PlacedElement scope. The static draw helpers share
 * one path: copy the placeable's clip flag onto the scope, pack an x and y pair into one long, add
 * the scope's apparent offset, then call placeAt. In that long, x sits in the high 32 bits and y
 * in the low 32 bits. The RTL variants mirror x against the placeable's width before placing.
 */
package unnamed;

public abstract class AbstractPlaceable implements MeasureDensity {
   
   /**
    * Copied onto the scope by applyClip before each placement, so it must be set before any draw
    * helper runs.
    */
   public boolean needsClip;

   public abstract LayoutDir getLayoutDirection();

   public abstract int getWidth();

   /**
    * Only scopes that are FlaggedElement instances receive the flag; any other scope is placed
    * without it.
    */
   public static final void applyClip( AbstractPlaceable placeable, PlacedElement scope) {
      if (scope instanceof FlaggedElement) {
         ((FlaggedElement)scope).setClipFlag(placeable.needsClip);
      }

   }

   /**
    * Gives NaN when no baseline is known, so callers must test with Float.isNaN rather than
    * compare values.
    */
   public float getIntrinsicBaseline( AlignmentKey measurable) {
      return Float.NaN;
   }

   /**
    * For absoluteX 3 and absoluteY 5 the packed value is (3L << 32) | 5; masking y stops a
    * negative y from filling the x bits with sign bits.
    */
   public static void drawAtOffset( AbstractPlaceable placeable, PlacedElement scope, int absoluteX, int absoluteY) {
      applyClip(placeable, scope);
      scope.placeAt(IntOffsets.add(absoluteY & 0xffffffffL | (long)absoluteX << 32, scope.apparentOffset), 0.0F, null);
   }

   /**
    * Takes a position that is already packed, x high and y low, and skips the packing step.
    */
   public static void drawAtPosition( AbstractPlaceable placeable, PlacedElement scope, long position) {
      applyClip(placeable, scope);
      scope.placeAt(IntOffsets.add(position, scope.apparentOffset), 0.0F, null);
   }

   public static void drawAtOffsetRtl( AbstractPlaceable placeable, PlacedElement scope, int absoluteX, int absoluteY) {
      long absolutePosition = (long)absoluteX << 32 | absoluteY & 0xffffffffL;
      // In right-to-left layouts the x position is mirrored against the parent width
      if (placeable.getLayoutDirection() != LayoutDir.Ltr && placeable.getWidth() != 0) {
         // Worked example: a width of 100, scope.width of 20 and x of 10 give a new x of 100 - 20
         // - 10 = 70, while y is kept. A width of 0 skips mirroring.
         absolutePosition = (long)(placeable.getWidth() - scope.width - (int)(absolutePosition >> 32)) << 32 | (int)(absolutePosition & 0xffffffffL) & 0xffffffffL;
      }

      applyClip(placeable, scope);
      scope.placeAt(IntOffsets.add(absolutePosition, scope.apparentOffset), 0.0F, null);
   }

   /**
    * Same mirroring as drawAtOffsetRtl, but passes LayerBlock.DEFAULT to placeAt instead of null.
    */
   public static void drawAtOffsetWithDefaults( AbstractPlaceable placeable, PlacedElement scope, int absoluteX, int absoluteY) {
      int marker = PlacementDefaults.MARKER;
      LayerBlock defaultParams = LayerBlock.DEFAULT;
      long absolutePosition = (long)absoluteX << 32 | absoluteY & 0xffffffffL;
      if (placeable.getLayoutDirection() != LayoutDir.Ltr && placeable.getWidth() != 0) {
         absolutePosition = (long)(placeable.getWidth() - scope.width - (int)(absolutePosition >> 32)) << 32 | (int)(absolutePosition & 0xffffffffL) & 0xffffffffL;
      }

      applyClip(placeable, scope);
      scope.placeAt(IntOffsets.add(absolutePosition, scope.apparentOffset), 0.0F, defaultParams);
   }

   /**
    * Places the scope at its apparent offset alone, since the added position is zero, and passes
    * the given observer as the last placeAt argument.
    */
   public static void drawWithPaint( AbstractPlaceable placeable, PlacedElement scope, ReadObserver paint) {
      applyClip(placeable, scope);
      scope.placeAt(IntOffsets.add(0L, scope.apparentOffset), 0.0F, paint);
   }
}
