/*
 * Groups width and height measure specs with five SparseArray tables for padding, margins,
 * gravity, tags and weights, plus optional layout and holder info.
 */
package unnamed;

import android.util.SparseArray;

public final class SparseStateHolder {
   
   public final int widthSpec;
   public final int heightSpec;
   public final SparseArray paddingArray;
   public final SparseArray marginsArray;
   public final SparseArray gravityArray;
   public final SparseArray tagArray;
   public final SparseArray weightArray;
   public LayoutParamsInfo layoutParams;
   public HolderInfo viewHolder;
   
   /**
    * Only the specs and the five arrays are set here; layoutParams and viewHolder stay null until
    * assigned.
    */
   public SparseStateHolder(int widthSpec, int heightSpec) {
      this.widthSpec = widthSpec;
      this.heightSpec = heightSpec;
      this.paddingArray = new SparseArray();
      this.marginsArray = new SparseArray();
      this.gravityArray = new SparseArray();
      this.weightArray = new SparseArray();
      this.tagArray = new SparseArray();
   }
}
