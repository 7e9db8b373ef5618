package com.qualalix.amenityorenterprisesdk.models;

/**
 * What the amenity and enterprise screens read from the place.
 */
public interface AmenityOrEnterprisePlace {

    String getConciergePhone();

    boolean getEnableConcierge();
}
