package com.qualalix.monsciergesdk.models;

import org.json.JSONObject;

/**
 * A model that is sent to the data service as a JSON object.
 */
public interface JSONData {
    JSONObject getJSONObject();
}
