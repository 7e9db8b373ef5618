/*
 * Declares the navigation calls the enterprise screens make on their host activity, on top of
 * those inherited from AmenityOrEnterpriseActivity. A screen holding the activity as this type can
 * open an enterprise, its comments, gallery, tips or schedule, or show a dialog that reports to a
 * listener.
 */
package com.qualalix.enterprisesdk;

import com.qualalix.amenityorenterprisesdk.AmenityOrEnterpriseActivity;
import com.qualalix.monsciergesdk.fragments.DialogFragmentListener;

import java.util.ArrayList;

/**
 * What the enterprise screens ask of the app's activity.
 */
public interface EnterpriseActivity extends AmenityOrEnterpriseActivity {

    /**
     * Latitude and longitude are boxed Floats, so a caller can pass null when no position is
     * known.
     */
    void navigateEnterprise(int id, int locationId, String name, String categoryName, Float latitude, Float longitude);

    void navigateEnterpriseComment(int locationId, String name, boolean positive);

    void navigateEnterpriseComments(String name, int locationId);

    void navigateEnterpriseGallery(String name, ArrayList images, int imageIndex);

    void navigateEnterpriseTips(String name, int locationId);

    void navigateSchedule(String name, int enterpriseCategoryId, Integer enterpriseLocationId, Float latitude, Float longitude);

    void showEnterpriseNull(DialogFragmentListener listener);
}
