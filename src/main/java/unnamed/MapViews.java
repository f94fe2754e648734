/*
 * Set view over an IndexedHashMap, chosen by kind: 0 gives the entry view and any other value
 * gives the key view. Size, clear and removal write through to the backing map, so changes show in
 * both. Adding is unsupported for either kind.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapViews extends BaseMutableSet {

   /**
    * Read by every method to choose between the entry view (0) and the key view.
    */
   public final int kind;

   public final IndexedHashMap backingMap;

   public MapViews(int kind, IndexedHashMap backingMap) {
      super(0);
      this.kind = kind;
      this.backingMap = backingMap;
   }

   @Override
   public final int getSize(){
      // Both kinds report the map's entry count.
      switch(this.kind) {
      case 0:
      default:
         return this.backingMap.entryCount;
      }
   }

   @Override
   public final boolean add( Object element) {
      switch(this.kind) {
      case 0:
         Map.Entry entry = (Map.Entry)element;

         throw new UnsupportedOperationException();
      default:
         throw new UnsupportedOperationException();
      }
   }

   @Override
   public final void clear() {
      // Clearing either view empties the backing map itself.
      switch(this.kind) {
      case 0:
      default:
         this.backingMap.clear();
         break;
      }
   }

   @Override
   public final boolean contains(Object o) {
      switch(this.kind) {
      case 0:
         // For an entry, a non-null stored value must equal the entry's value. A null entry value
         // also needs containsKey, because get returns null for a missing key too.
         boolean isEntry = o instanceof Map.Entry;

         boolean result = false;
         if (isEntry) {
            Map.Entry entry = (Map.Entry)o;
            Object key = entry.getKey();
            IndexedHashMap backingMap = this.backingMap;
            Object value = backingMap.get(key);
            if (value != null) {
               result = value.equals(entry.getValue());
            } else if (entry.getValue() == null && backingMap.containsKey(entry.getKey())) {
               result = true;
            }
         }

         return result;
      default:
         return this.backingMap.containsKey(o);
      }
   }

   @Override
   public final Iterator iterator() {
      switch(this.kind) {
      case 0:
         return new EntryIterator(this.backingMap);
      default:
         // Eight KeyNodeIterator instances are built before the key iterator starts.
         NodeIterator[] nodeIterators = new NodeIterator[8];
         for (int i = 0; i < 8; i++) {
            nodeIterators[i] = new KeyNodeIterator(1);
         }
         return new KeyIterator(this.backingMap, nodeIterators);
      }
   }

   @Override
   public final boolean remove(Object o) {
      switch(this.kind) {
      case 0:
         boolean isEntry = o instanceof Map.Entry;

         boolean result = false;
         if (isEntry) {
            Map.Entry entry = (Map.Entry)o;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // Removes the entry only when the key currently maps to the entry's value; anything
            // that is not a Map.Entry is never removed.
            result = this.backingMap.remove(key, value);
         }

         return result;
      default:
         IndexedHashMap backingMap = this.backingMap;
         boolean removed = false;
         // Checking containsKey first makes the result true only when a key was actually present,
         // even if its value was null.
         if (backingMap.containsKey(o)) {
            backingMap.remove(o);
            removed = true;
         }
         return removed;
      }
   }
}
