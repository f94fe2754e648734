/*
 * Wraps a list of value nodes, and the scalar getters unwrap it to its only element. With any
 * other size, unwrapSingle reports an error. Equality and hash code come from the element list
 * alone, so two instances with equal contents are equal and hash alike.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class SingleElementList extends ValueNode implements Iterable {
   public final ArrayList elements = new ArrayList();

   @Override
   public final boolean getAsBoolean() {
      return this.unwrapSingle().getAsBoolean();
   }

   @Override
   public final int getAsInt() {
      return this.unwrapSingle().getAsInt();
   }

   @Override
   public final boolean equals(Object other) {
      if (other != this) {
         if (other instanceof SingleElementList) {
            ArrayList otherElements = ((SingleElementList)other).elements;
            ArrayList elements = this.elements;
            return otherElements.equals(elements);
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public final String getAsString() {
      return this.unwrapSingle().getAsString();
   }

   public final ValueNode unwrapSingle() {
      ArrayList elements = this.elements;
      int size = elements.size();
      // An empty list fails here too and reports size 0, just as a list of two reports size 2.
      if (size == 1) {
         return (ValueNode)elements.get(0);
      }

      ErrorLogger.reportError(MessageFormatter.formatWithValue(size, "Array must have size 1, but has size "));
      return null;
   }

   @Override
   public final int hashCode() {
      return this.elements.hashCode();
   }

   @Override
   public final Iterator iterator() {
      return this.elements.iterator();
   }
}
