package com.qualalix.monsciergesdk.fragments;

/**
 * A screen that fetches its data in the background, showing progress while it executes.
 */
public interface ExecutingFragment
{
    boolean getExecuting();

    void hideProgressBar();

    void setExecuting(boolean executing);

    void showProgressBar();

    void startGetData();

    /**
     * Ends a fetch: hides the progress and clears the executing flag.
     */
    void stopGetData();
}
