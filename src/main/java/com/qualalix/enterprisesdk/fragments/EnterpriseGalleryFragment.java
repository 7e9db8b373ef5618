/*
 * Abstract enterprise gallery fragment that adds nothing to GalleryFragment.
 */
package com.qualalix.enterprisesdk.fragments;

import com.qualalix.connectsupersdk.fragments.GalleryFragment;

public abstract class EnterpriseGalleryFragment extends GalleryFragment {
}
