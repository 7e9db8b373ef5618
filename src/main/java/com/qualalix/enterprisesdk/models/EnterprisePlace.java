package com.qualalix.enterprisesdk.models;

import java.util.ArrayList;

/**
 * What the enterprise screens read from the place: its enterprise categories, and the one that
 * holds transportation.
 */
public interface EnterprisePlace {

    ArrayList getEnterpriseCategories();

    int getTransportationEnterpriseCategoryId();
}
