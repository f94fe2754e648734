/*
 * Calls the wrapped supplier until one call succeeds, then caches the result and drops the
 * delegate. Later calls return the cached value without locking.
 */
package unnamed;

public final class MemoizingSupplier implements Supplier {
   public final LockObject lock = new LockObject();
   public volatile Supplier delegate;
   public Object value;

   public MemoizingSupplier(Supplier delegate) {
      this.delegate = delegate;
   }

   @Override
   public final String toString() {
      Object delegate = this.delegate;
      if (delegate == null) {
         delegate = MessageFormatter.format("<supplier that returned ", String.valueOf(this.value), ">");
      }

      return MessageFormatter.format("Suppliers.memoize(", delegate.toString(), ")");
   }

   @Override
   public final Object get() {
      if (this.delegate != null) {
         synchronized (this.lock) {
            // Checking again under the lock stops a thread that was waiting from calling the
            // delegate a second time.
            if (this.delegate != null) {
               Object result = this.delegate.get();
               this.value = result;
               // value is written before the volatile delegate is cleared, so a thread that sees
               // null reads the stored value.
               this.delegate = null;
               return result;
            }
         }
      }

      return this.value;
   }
}
