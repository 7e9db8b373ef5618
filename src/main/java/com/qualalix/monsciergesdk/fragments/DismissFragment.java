/*
 * Declares dismiss, with a flag saying whether to animate.
 */
package com.qualalix.monsciergesdk.fragments;

public interface DismissFragment
{
    void dismiss(boolean animate);
}
