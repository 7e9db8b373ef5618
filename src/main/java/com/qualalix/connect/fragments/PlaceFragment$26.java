/*
 * Hides a PlaceFragment's current _checkInOutSlideOutViewGroup once an animation it listens to
 * ends.
 */
package com.qualalix.connect.fragments;

import android.view.ViewGroup;
import android.view.animation.Animation;

class PlaceFragment$26 implements Animation.AnimationListener
{
    final PlaceFragment fragment;
    
    PlaceFragment$26(PlaceFragment placefragment)
    {
        super();
        fragment = placefragment;
    }

    public void onAnimationEnd(Animation animation)
    {
        // The field is read at end time, so the group recorded most recently is the one hidden.
        ViewGroup viewgroup = fragment._checkInOutSlideOutViewGroup;
        if(viewgroup != null)
        {
            // 8 is View.GONE, so the group also stops taking layout space.
            viewgroup.setVisibility(8);
        }
    }

    public void onAnimationRepeat(Animation animation)
    {
    }

    public void onAnimationStart(Animation animation)
    {
    }
}
