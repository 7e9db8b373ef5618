/*
 * Request template screen that picks which navigation entry to highlight. It compares the shown
 * template with the current place's check-in template.
 */
package com.qualalix.connect.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.models.ConnectPlace;

public class RequestTemplateFragment extends com.qualalix.requestsdk.fragments.RequestTemplateFragment {
    public RequestTemplateFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = super.onCreateView(layoutInflater, viewGroup, bundle);
        ConnectPlace place = (ConnectPlace) getPlace();
        int requestTemplateId = getRequestTemplateId();

        // Entry 10 is pressed only when the place has a check-in template id equal to this
        // template's id, compared with equals on the boxed int; otherwise, including with no
        // place, entry 3 is pressed.
        if (place != null && place.checkInRequestTemplateId != null &&
                place.checkInRequestTemplateId.equals(requestTemplateId)) {
            pressNavigation(10);
        } else {
            pressNavigation(3);
        }
        return view;
    }
}
