/*
 * Fills, once at class load, a table sized by the array that ComposeUtils.getConstants() returns.
 * The table maps positions 0 to 6 to the numbers 1 to 7.
 */
package unnamed;

public abstract class EnumOrdinalMap {
   public static final int[] ordinalMap = new int[ComposeUtils.getConstants().length];

   static {
      try {
         // Example: position 3 maps to 1 and position 0 maps to 6.
         ordinalMap[3] = 1;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         ordinalMap[4] = 2;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         ordinalMap[2] = 3;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         ordinalMap[5] = 4;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         ordinalMap[6] = 5;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         ordinalMap[0] = 6;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         ordinalMap[1] = 7;
      } catch (NoSuchFieldError ignored) {
      }
   }
}
