package com.qualalix.requestsdk;

import com.qualalix.monsciergesdk.models.RequestStatusTypes;

/**
 * What the request screens ask of the app's activity.
 */
public interface RequestActivity {

    void navigatePlace(int placeId);

    void navigateRequestActions(String name, int requestId, RequestStatusTypes requestStatusType);

    void navigateRequestTemplates(String name, int requestCategoryId);

    void navigateRequests();
}
