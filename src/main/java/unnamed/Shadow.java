/*
 * Immutable shadow value made of a packed color, a packed offset and a blur radius, with value
 * equality, hashing and a readable string form.
 */
package unnamed;

public final class Shadow {
   
   /**
    * Shared shadow with zero blur and zero offset.
    */
   public static final Shadow NONE = new Shadow(0.0F, ColorUtil.of(4278190080L), 0L);
   public final long color;
   public final long offset;
   public final float blurRadius;

   public Shadow(float blurRadius, long color, long offset) {
      this.color = color;
      this.offset = offset;
      this.blurRadius = blurRadius;
   }

   @Override
   public final boolean equals( Object other) {
      // Compares color and offset through their value helpers and blur radius with ==, which makes
      // two NaN radii unequal.
      if (this != other) {
         if (other instanceof Shadow) {
            Shadow shadow = (Shadow)other;
            if (ColorOps.equalsValue(this.color, shadow.color) && Offsets.equalsValue(this.offset, shadow.offset) && this.blurRadius == shadow.blurRadius) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int marker = ColorOps.MARKER;
      // Mixes the color hash with the offset in steps of 31, then adds the blur radius hash, in
      // the same field order that equals checks.
      int combined = PopupTypes.hashStep(Long.hashCode(this.color) * 31, this.offset, 31);
      return Float.hashCode(this.blurRadius) + combined;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Shadow(color=");
      HashCombiner.appendColor(this.color, ", offset=", builder);
      return PopupTypes.finish(builder.append(Offsets.format(this.offset)).append(", blurRadius="), this.blurRadius, ')');
   }
}
