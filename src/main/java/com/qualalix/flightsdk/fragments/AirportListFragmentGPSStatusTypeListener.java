package com.qualalix.flightsdk.fragments;

import com.qualalix.monsciergesdk.models.GPSStatusTypeListener;
import com.qualalix.monsciergesdk.models.GPSStatusTypes;

/**
 * Follows the GPS status: a fix found while the user asked for nearby airports starts that search,
 * and any other change only redraws the nearby icon.
 */
class AirportListFragmentGPSStatusTypeListener implements GPSStatusTypeListener {

    final AirportListFragment fragment;

    AirportListFragmentGPSStatusTypeListener(AirportListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(GPSStatusTypes gpsStatusType) {
        if (fragment.isAdded()) {
            if (gpsStatusType == GPSStatusTypes.FOUND && fragment._nearby) {
                fragment.onNearby();
            } else {
                fragment.invalidateOptionsMenu();
            }
        }
    }
}
