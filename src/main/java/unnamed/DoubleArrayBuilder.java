/*
 * Growable buffer of doubles whose build returns a copy cut to the current size.
 */
package unnamed;

import java.util.Arrays;

public final class DoubleArrayBuilder extends ArrayBuilder
{
    public double[] values;
    public int size;

    @Override
    public final Object build()
    {
        return Arrays.copyOf(values, size);
    }

    @Override
    public final void ensureCapacity(int capacity)
    {
        double[] current = this.values;
        // Grows to the larger of the request and double the length, so length 4 asked for 5 gives
        // 8, and asked for 20 gives 20.
        if(current.length < capacity)
        {
            int doubled = current.length * 2;
            if(capacity < doubled)
            {
                capacity = doubled;
            }
            this.values = Arrays.copyOf(current, capacity);
        }
    }

    @Override
    public final int getSize()
    {
        return this.size;
    }
}
