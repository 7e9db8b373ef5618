package com.qualalix.monsciergesdk.models;

/**
 * Where the search for the device's location stands.
 */
public enum GPSStatusTypes {
    OFF,
    SEARCHING,
    FOUND
}
