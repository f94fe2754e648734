/*
 * Defines a color space whose first component lies in 0..1 and the other two in -0.5..0.5,
 * converted to and from XYZ through two fixed 3x3 matrices with a nonlinear step between them.
 * toXyzPacked and toZ clamp the input to those ranges and weight it by
 * inversePrimariesMatrixTransposed. They cube each of the three sums and weight the cubes by
 * primariesMatrixTransposed, with toXyzPacked giving x and y and toZ giving z. fromXyz goes the
 * other way: it weights XYZ by primariesMatrix, passes each value through
 * TypefaceCache.applyTransfer, weights by inversePrimariesMatrix and packs the result with alpha.
 */
package unnamed;

public final class GammaRgbColorSpace extends ColorSpace {
   /**
    * Built once at class load as the product of a fixed matrix and a chromatic adaptation computed
    * from the d50 white point array and two fixed three-element vectors.
    */
   public static final float[] primariesMatrix = ColorMath.multiply(new float[]{0.818933F, 0.032984544F, 0.0482003F, 0.36186674F, 0.9293119F, 0.26436627F, -0.12885971F, 0.03614564F, 0.6338517F}, ColorMath.chromaticAdaptation((float[])EmptyLayoutBinding.whitePoints.d50Array, new float[]{0.964212F, 1.0F, 0.8251883F}, new float[]{0.95042855F, 1.0F, 1.0889004F}));
   /**
    * fromXyz uses this matrix to map transferred values back. toXyzPacked and toZ use its
    * inverse (ColorMath.transpose), so keep the element order as is.
    */
   public static final float[] inversePrimariesMatrix = new float[]{0.21045426F, 1.9779985F, 0.025904037F, 0.7936178F, -2.4285922F, 0.78277177F, -0.004072047F, 0.4505937F, -0.80867577F};
   /**
    * Static fields initialize in textual order, so these transposes must stay below the matrices
    * they copy, or they would read null.
    */
   public static final float[] primariesMatrixTransposed = ColorMath.transpose(primariesMatrix);
   public static final float[] inversePrimariesMatrixTransposed = ColorMath.transpose(inversePrimariesMatrix);

   @Override
   public final float getMaxValue(int component) {
      // Any index other than 0 reports 0.5. toXyzPacked and toZ clamp to the same bounds that
      // these two methods give.
      return component == 0 ? 1.0F : 0.5F;
   }

   @Override
   public final float getMinValue(int component) {
      return component == 0 ? 0.0F : -0.5F;
   }

   @Override
   public final long toXyzPacked(float component1, float component2, float component3) {
      float r = component1;
      float g = component2;
      float b = component3;
      // Example: input (2, 0.7, -1) is clamped to (1, 0.5, -0.5) before any matrix work.
      if(component1 < 0.0F) {
         r = 0.0F;
      }

      if(r > 1.0F) {
         r = 1.0F;
      }

      if(component2 < -0.5F) {
         g = -0.5F;
      }

      if(g > 0.5F) {
         g = 0.5F;
      }

      if(component3 < -0.5F) {
         b = -0.5F;
      }

      if(b > 0.5F) {
         b = 0.5F;
      }

      // Each sum is cubed by multiplying it by itself twice. A cube keeps the sign, so a negative
      // sum gives a negative term.
      float r2 = (inversePrimariesMatrixTransposed[0] * r + inversePrimariesMatrixTransposed[3] * g + inversePrimariesMatrixTransposed[6] * b) * (inversePrimariesMatrixTransposed[0] * r + inversePrimariesMatrixTransposed[3] * g + inversePrimariesMatrixTransposed[6] * b) * (inversePrimariesMatrixTransposed[0] * r + inversePrimariesMatrixTransposed[3] * g + inversePrimariesMatrixTransposed[6] * b);
      float g2 = (inversePrimariesMatrixTransposed[1] * r + inversePrimariesMatrixTransposed[4] * g + inversePrimariesMatrixTransposed[7] * b) * (inversePrimariesMatrixTransposed[1] * r + inversePrimariesMatrixTransposed[4] * g + inversePrimariesMatrixTransposed[7] * b) * (inversePrimariesMatrixTransposed[1] * r + inversePrimariesMatrixTransposed[4] * g + inversePrimariesMatrixTransposed[7] * b);
      float b2 = (inversePrimariesMatrixTransposed[2] * r + inversePrimariesMatrixTransposed[5] * g + inversePrimariesMatrixTransposed[8] * b) * (inversePrimariesMatrixTransposed[2] * r + inversePrimariesMatrixTransposed[5] * g + inversePrimariesMatrixTransposed[8] * b) * (inversePrimariesMatrixTransposed[2] * r + inversePrimariesMatrixTransposed[5] * g + inversePrimariesMatrixTransposed[8] * b);

      // Only x and y are formed here. z needs the same clamp and cubes, which toZ repeats.
      float x = r2 * primariesMatrixTransposed[0] + g2 * primariesMatrixTransposed[3] + b2 * primariesMatrixTransposed[6];
      float y = r2 * primariesMatrixTransposed[1] + g2 * primariesMatrixTransposed[4] + b2 * primariesMatrixTransposed[7];
      // x fills the high 32 bits and y the low 32 bits as raw float bits. The mask stops the sign
      // extension of y from overwriting x.
      return (long)Float.floatToRawIntBits(x) << 32 | (long)Float.floatToRawIntBits(y) & 4294967295L;
   }

   @Override
   public final float toZ(float component1, float component2, float component3) {
      float r = component1;
      float g = component2;
      float b = component3;
      if(component1 < 0.0F) {
         r = 0.0F;
      }

      if(r > 1.0F) {
         r = 1.0F;
      }

      if(component2 < -0.5F) {
         g = -0.5F;
      }

      if(g > 0.5F) {
         g = 0.5F;
      }

      if(component3 < -0.5F) {
         b = -0.5F;
      }

      if(b > 0.5F) {
         b = 0.5F;
      }

      // Same clamp and cubes as toXyzPacked, weighted by the third row of the inverted
      // primaries matrix to give z.
      return (inversePrimariesMatrixTransposed[0] * r + inversePrimariesMatrixTransposed[3] * g + inversePrimariesMatrixTransposed[6] * b) * (inversePrimariesMatrixTransposed[0] * r + inversePrimariesMatrixTransposed[3] * g + inversePrimariesMatrixTransposed[6] * b) * (inversePrimariesMatrixTransposed[0] * r + inversePrimariesMatrixTransposed[3] * g + inversePrimariesMatrixTransposed[6] * b) * primariesMatrixTransposed[2] + (inversePrimariesMatrixTransposed[1] * r + inversePrimariesMatrixTransposed[4] * g + inversePrimariesMatrixTransposed[7] * b) * (inversePrimariesMatrixTransposed[1] * r + inversePrimariesMatrixTransposed[4] * g + inversePrimariesMatrixTransposed[7] * b) * (inversePrimariesMatrixTransposed[1] * r + inversePrimariesMatrixTransposed[4] * g + inversePrimariesMatrixTransposed[7] * b) * primariesMatrixTransposed[5] + (inversePrimariesMatrixTransposed[2] * r + inversePrimariesMatrixTransposed[5] * g + inversePrimariesMatrixTransposed[8] * b) * (inversePrimariesMatrixTransposed[2] * r + inversePrimariesMatrixTransposed[5] * g + inversePrimariesMatrixTransposed[8] * b) * (inversePrimariesMatrixTransposed[2] * r + inversePrimariesMatrixTransposed[5] * g + inversePrimariesMatrixTransposed[8] * b) * primariesMatrixTransposed[8];
   }

   @Override
   public final long fromXyz(float x, float y, float z, float alpha, ColorSpace container) {
      // Unlike the other methods, these sums index the untransposed matrices, with the same 0, 3,
      // 6 stride.
      float r = primariesMatrix[0] * x + primariesMatrix[3] * y + primariesMatrix[6] * z;
      float g = primariesMatrix[1] * x + primariesMatrix[4] * y + primariesMatrix[7] * z;
      float b = primariesMatrix[2] * x + primariesMatrix[5] * y + primariesMatrix[8] * z;
      r = TypefaceCache.applyTransfer(r);
      g = TypefaceCache.applyTransfer(g);
      b = TypefaceCache.applyTransfer(b);
      // fromXyz applies no clamp of its own. The three weighted sums, alpha and the container go
      // straight to ThrowHelper.pack.
      return ThrowHelper.pack(inversePrimariesMatrix[0] * r + inversePrimariesMatrix[3] * g + inversePrimariesMatrix[6] * b, inversePrimariesMatrix[1] * r + inversePrimariesMatrix[4] * g + inversePrimariesMatrix[7] * b, inversePrimariesMatrix[2] * r + inversePrimariesMatrix[5] * g + inversePrimariesMatrix[8] * b, alpha, container);
   }

   /**
    * The matrices are static, so every instance converts the same way whatever name, id or render
    * intent it is given.
    */
   public GammaRgbColorSpace(String name, long id, int renderIntent) {
      super(name, id, renderIntent);
   }
}
