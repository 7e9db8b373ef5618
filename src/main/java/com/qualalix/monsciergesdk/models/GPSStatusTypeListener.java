package com.qualalix.monsciergesdk.models;

/**
 * Told by QualalixActivity each time the GPS status changes.
 */
public interface GPSStatusTypeListener {
    void onChanged(GPSStatusTypes gpsStatusType);
}
