package com.qualalix.monsciergesdk.fragments;

/**
 * A screen or view whose input is locked while a request it started executes.
 */
public interface ExecutingInputFragment
{
    void disableInput();

    void enableInput();
}
