/*
 * Sends gallery page taps from the fragment's view pager to its navigateGallery hook, using the
 * loaded item's name as the gallery title.
 */
package com.qualalix.amenityorenterprisesdk.fragments;

import com.qualalix.amenityorenterprisesdk.models.AmenityOrEnterprise;
import com.qualalix.connectsupersdk.adapters.GalleryPagerAdapterListener;

import java.util.ArrayList;

class AmenityOrEnterpriseGalleryPagerAdapterListener implements GalleryPagerAdapterListener {
    final AmenityOrEnterpriseFragment fragment;

    AmenityOrEnterpriseGalleryPagerAdapterListener(AmenityOrEnterpriseFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Taps that arrive before data has loaded are dropped; the images and position are passed on
     * unchanged.
     */
    @Override
    public void onClick(ArrayList images, int position) {
        AmenityOrEnterprise amenityOrEnterprise = (AmenityOrEnterprise) fragment.getData();
        if (amenityOrEnterprise != null) {
            fragment.navigateGallery(amenityOrEnterprise.name, images, position);
        }
    }
}
