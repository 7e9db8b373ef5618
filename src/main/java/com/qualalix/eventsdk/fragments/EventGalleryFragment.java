/*
 * Declares an abstract GalleryFragment subtype that adds no members of its own.
 */
package com.qualalix.eventsdk.fragments;

import com.qualalix.connectsupersdk.fragments.GalleryFragment;

public abstract class EventGalleryFragment extends GalleryFragment
{
}
