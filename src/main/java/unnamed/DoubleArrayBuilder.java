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
        double[] dArr = this.values;
        if(dArr.length < capacity)
        {
            int iMax = dArr.length * 2;
            if(capacity < iMax)
            {
                capacity = iMax;
            }
            this.values = Arrays.copyOf(dArr, capacity);
        }
    }

    @Override
    public final int getSize()
    {
        return this.size;
    }
}
