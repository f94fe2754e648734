/*
 * Maps long keys to object values with two parallel arrays, whose first mSize slots hold keys in
 * ascending order so binary search can find them. delete only swaps a value for the shared DELETED
 * marker and sets mGarbage. The next size, keyAt, valueAt or indexOfKey call then compacts the
 * arrays by sliding live entries down and nulling the freed value slots, and so does a put that
 * finds the arrays full. put reuses a marked slot at the insertion point when it can, and
 * otherwise grows both arrays by the same rounding the constructor uses.
 */
package unnamed;

import java.util.Arrays;

public final class LongSparseArray implements Cloneable {
  /**
   * True while at least one slot below mSize holds the DELETED marker; mSize then still counts the
   * marked slots.
   */
  public boolean mGarbage;
  public long[] mKeys;
  public int mSize;
  public Object[] mValues;

  /**
   * The argument is ignored: this always asks for room for 10 keys, which the rounding below turns
   * into 14 slots.
   */
  public LongSparseArray(Object marker) {
    this(10);
  }

  public LongSparseArray(int initialCapacity) {
    if (initialCapacity == 0) {
      this.mKeys = ComposeUtils.EMPTY_KEYS;
      this.mValues = ComposeUtils.EMPTY_VALUES;
    } else {
      // round the byte size up to the next (2^n - 12) bucket
      int byteSize = initialCapacity * 8;
      // Worked example: 10 keys need 80 bytes, and the candidates run 4, 20, 52, 116. The first
      // one that fits, 116, is taken, and 116 / 8 gives 14 slots.
      for (int shift = 4; shift < 32; shift++) {
        int candidate = (1 << shift) - 12;
        if (byteSize <= candidate) {
          byteSize = candidate;
          break;
        }
      }
      int capacity = byteSize / 8;
      this.mKeys = new long[capacity];
      this.mValues = new Object[capacity];
    }

  }

  public final void clear() {
    int size = this.mSize;
    Object[] values = this.mValues;

    // Only values are nulled so they can be collected; stale keys stay but lie past mSize, where
    // searches never look.
    for(int i = 0; i < size; ++i) {
      values[i] = null;
    }

    this.mSize = 0;
    this.mGarbage = false;
  }

  public final Object get(long key) {
    int index = ComposeUtils.binarySearch(this.mKeys, this.mSize, key);
    // No compaction happens here: a DELETED slot keeps its key, so the search can land on it, and
    // the marker is returned as null.
    return index >= 0 && this.mValues[index] != FileDeleteUtils.DELETED ? this.mValues[index] : null;
  }

  public final int indexOfKey(long key) {
    if (this.mGarbage) {
      // compact out deleted entries
      int size = this.mSize;
      long[] keys = this.mKeys;
      Object[] values = this.mValues;
      int kept = 0;
      for (int i = 0; i < size; ++i) {
        Object entry = values[i];
        if (entry != FileDeleteUtils.DELETED) {
          // Entries already in place are not rewritten, and a moved entry's old value slot is
          // nulled so nothing is held past the new size.
          if (i != kept) {
            keys[kept] = keys[i];
            values[kept] = entry;
            values[i] = null;
          }
          ++kept;
        }
      }
      this.mGarbage = false;
      this.mSize = kept;
    }

    return ComposeUtils.binarySearch(this.mKeys, this.mSize, key);
  }

  @Override
  public final Object clone() throws CloneNotSupportedException {
    // super.clone copies only fields, so both arrays are cloned as well to keep the two maps from
    // sharing storage; the value objects themselves are still shared.
    LongSparseArray copy = (LongSparseArray) super.clone();
    copy.mKeys = (long[]) this.mKeys.clone();
    copy.mValues = (Object[]) this.mValues.clone();
    return copy;
  }

  public final boolean isEmpty() {
    return this.size() == 0;
  }

  public final long keyAt(int index) {
    if (index >= 0) {
      int size = this.mSize;
      if (index < size) {
        if (this.mGarbage) {
          // compact out deleted entries
          long[] keys = this.mKeys;
          Object[] values = this.mValues;
          int kept = 0;
          for (int i = 0; i < size; ++i) {
            Object entry = values[i];
            if (entry != FileDeleteUtils.DELETED) {
              if (i != kept) {
                keys[kept] = keys[i];
                values[kept] = entry;
                values[i] = null;
              }
              ++kept;
            }
          }
          this.mGarbage = false;
          this.mSize = kept;
        }
        return this.mKeys[index];
      }
    }

    // An out-of-range index goes to Preconditions.checkArgument with the index in the message, and
    // 0 is returned if that call returns.
    Preconditions.checkArgument(MessageFormatter.format(index, "Expected index to be within 0..size()-1, but was "));
    return 0L;
  }

  public final void put(Object value, long key) {
    Object deleted = FileDeleteUtils.DELETED;
    int index = ComposeUtils.binarySearch(this.mKeys, this.mSize, key);
    // Key already present, even with a DELETED value: the value is overwritten in place and the
    // size is unchanged.
    if (index >= 0) {
      this.mValues[index] = value;
    } else {
      index = ~index;
      // The insertion point holds a marked slot, so the new key takes it without shifting.
      // Example: keys 3, 5, 9 with 5 deleted, then put key 4; ~index is 1, slot 1 is marked, and 4
      // replaces it, keeping the order 3, 4, 9.
      if (index < this.mSize && this.mValues[index] == deleted) {
        this.mKeys[index] = key;
        this.mValues[index] = value;
      } else {
        // Compaction runs only when the arrays are full, so deleted slots can make room instead of
        // forcing growth. The insertion point is searched again because entries have moved.
        if (this.mGarbage && this.mSize >= this.mKeys.length) {
          // compact out deleted entries
          int size = this.mSize;
          long[] keys = this.mKeys;
          Object[] values = this.mValues;
          int kept = 0;
          for (int i = 0; i < size; ++i) {
            Object entry = values[i];
            if (entry != deleted) {
              if (i != kept) {
                keys[kept] = keys[i];
                values[kept] = entry;
                values[i] = null;
              }
              ++kept;
            }
          }
          this.mGarbage = false;
          this.mSize = kept;
          index = ~ComposeUtils.binarySearch(this.mKeys, kept, key);
        }

        // Example: with 14 slots full, 15 keys need 120 bytes. 116 is too small, so 244 is taken
        // and both arrays grow to 30 slots, with old entries kept at their positions.
        if (this.mSize >= this.mKeys.length) {
          // round the byte size up to the next (2^n - 12) bucket
          int byteSize = (this.mSize + 1) * 8;
          for (int shift = 4; shift < 32; shift++) {
            int candidate = (1 << shift) - 12;
            if (byteSize <= candidate) {
              byteSize = candidate;
              break;
            }
          }
          int capacity = byteSize / 8;
          this.mKeys = Arrays.copyOf(this.mKeys, capacity);
          this.mValues = Arrays.copyOf(this.mValues, capacity);
        }

        // When inserting before the end, both tails move up one slot to free index; appending at
        // mSize needs no copy.
        if (this.mSize - index != 0) {
          long[] keys = this.mKeys;
          ArrayOps.copyLongs(keys, keys, index + 1, index, this.mSize);
          Object[] values = this.mValues;
          ArrayOps.copyObjects(index + 1, index, this.mSize, values, values);
        }

        this.mKeys[index] = key;
        this.mValues[index] = value;
        ++this.mSize;
      }
    }
  }

  public final void delete(long key) {
    int index = ComposeUtils.binarySearch(this.mKeys, this.mSize, key);
    if (index >= 0) {
      Object[] values = this.mValues;
      Object current = values[index];
      Object deleted = FileDeleteUtils.DELETED;
      if (current != deleted) {
        values[index] = deleted;
        this.mGarbage = true;
      }
    }
  }

  public final int size() {
    if (this.mGarbage) {
      // compact out deleted entries
      int size = this.mSize;
      long[] keys = this.mKeys;
      Object[] values = this.mValues;
      int kept = 0;
      for (int i = 0; i < size; ++i) {
        Object entry = values[i];
        if (entry != FileDeleteUtils.DELETED) {
          if (i != kept) {
            keys[kept] = keys[i];
            values[kept] = entry;
            values[i] = null;
          }
          ++kept;
        }
      }
      this.mGarbage = false;
      this.mSize = kept;
    }

    return this.mSize;
  }

  public final Object valueAt(int index) {
    if (index >= 0) {
      int size = this.mSize;
      if (index < size) {
        if (this.mGarbage) {
          // compact out deleted entries
          long[] keys = this.mKeys;
          Object[] values = this.mValues;
          int kept = 0;
          for (int i = 0; i < size; ++i) {
            Object entry = values[i];
            if (entry != FileDeleteUtils.DELETED) {
              if (i != kept) {
                keys[kept] = keys[i];
                values[kept] = entry;
                values[i] = null;
              }
              ++kept;
            }
          }
          this.mGarbage = false;
          this.mSize = kept;
        }
        return this.mValues[index];
      }
    }

    Preconditions.checkArgument(MessageFormatter.format(index, "Expected index to be within 0..size()-1, but was "));
    return null;
  }

  @Override
  public final String toString() {
    // size() runs first so any compaction happens before mSize sizes the builder and bounds the
    // loop.
    if (this.size() <= 0) {
      return "{}";
    } else {
      StringBuilder builder = new StringBuilder(this.mSize * 28);
      builder.append('{');

      for(int i = 0; i < this.mSize; ++i) {
        if (i > 0) {
          builder.append(", ");
        }

        builder.append(this.keyAt(i));
        builder.append('=');
        Object value = this.valueAt(i);
        if (value != builder) {
          builder.append(value);
        } else {
          builder.append("(this Map)");
        }
      }

      builder.append('}');
      return builder.toString();
    }
  }
}
