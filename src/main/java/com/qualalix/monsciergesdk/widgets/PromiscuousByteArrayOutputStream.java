package com.qualalix.monsciergesdk.widgets;

import java.io.ByteArrayOutputStream;

/**
 * A ByteArrayOutputStream that hands out its own buffer instead of a copy. Only the first getCount()
 * bytes of the buffer are data.
 */
public class PromiscuousByteArrayOutputStream extends ByteArrayOutputStream
{
    public PromiscuousByteArrayOutputStream(int size)
    {
        super(size);
    }

    public int getCount()
    {
        return count;
    }

    public byte[] getInternalBuffer()
    {
        return buf;
    }
}
