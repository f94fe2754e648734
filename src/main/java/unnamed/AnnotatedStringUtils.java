/*
 * Cuts the style ranges of an annotated string down to a window of its text, and can keep only the
 * ranges whose style passes a predicate. When the window covers the whole text, sliceRanges
 * returns the ranges as they are. Otherwise it rebases each kept range that touches the window,
 * and rangesOverlap decides which ranges touch it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class AnnotatedStringUtils {
   public static final AnnotatedString EMPTY_TEXT = new AnnotatedString("");

   public static final List sliceRanges(
      AnnotatedString text, int start, int end, Predicate predicate
   ) {
      // An empty window or a text with no ranges gives null, not an empty list.
      if (start != end && text.ranges != null) {
         if (start == 0 && end >= text.text.length()) {
            if (predicate == null) {
               // The text's own list is returned here, so the caller shares it with the text.
               return text.ranges;
            }

            ArrayList<Object> filtered = new ArrayList<Object>(text.ranges.size());
            int size = text.ranges.size();

            for(int i = 0; i < size; ++i) {
               AnnotatedRange range = (AnnotatedRange)text.ranges.get(i);
               if ((Boolean)predicate.invoke(range.style)) {
                  filtered.add(range);
               }
            }

            return filtered;
         } else {
            ArrayList<Object> sliced = new ArrayList<Object>(text.ranges.size());
            int size = text.ranges.size();

            for(int i = 0; i < size; ++i) {
               AnnotatedRange range = (AnnotatedRange)text.ranges.get(i);
               boolean accepted;
               if (predicate != null) {
                  accepted = (Boolean)predicate.invoke(range.style);
               } else {
                  accepted = true;
               }

               if (accepted) {
                  int rangeStart = range.start;
                  int rangeEnd = range.end;
                  if (rangesOverlap(start, end, rangeStart, rangeEnd)) {
                     Object style = range.style;
                     String tag = range.tag;
                     int newStart = TaskExecutor.clamp(rangeStart, start, end) - start;
                     // Subtracting start makes both bounds relative to the slice instead of the
                     // full text.
                     int newEnd = TaskExecutor.clamp(rangeEnd, start, end) - start;
                     sliced.add(new AnnotatedRange(newStart, newEnd, (SpanStyle)style, tag));
                  }
               }
            }

            return sliced;
         }
      } else {
         return null;
      }
   }

   // The ranges intersect, or one of them is empty and both start at the same offset.
   public static final boolean rangesOverlap(int start, int end, int otherStart, int otherEnd) {
      // Example: 2..5 against 5..8 only touch, so 5 < 5 fails and the result is false. An empty
      // 4..4 against 4..9 is true through the second clause.
      return start < otherEnd & otherStart < end | (start == end | otherStart == otherEnd) & start == otherStart;
   }
}
