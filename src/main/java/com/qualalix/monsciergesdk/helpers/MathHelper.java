package com.qualalix.monsciergesdk.helpers;

public abstract class MathHelper
{
    /**
     * True for 0, 2, 4 ... and -2; false for odd numbers.
     */
    public static boolean getEven(int value)
    {
        return (value % 2 == 0);
    }
}
