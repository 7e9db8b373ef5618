package com.qualalix.connect.models;

import com.dalnera.common.json.annotation.JsonField;
import com.dalnera.common.json.annotation.JsonType;
import com.qualalix.amenitysdk.models.Amenity;
import com.qualalix.monsciergesdk.models.RequestTemplate;

/**
 * A button of the place screen. Its type is read from typeId once all fields are read.
 */
@JsonType
(
        postprocessingEnabled = true
)
public class PlaceButton
{
    @JsonField(fieldName = "Amenity")
    public Amenity amenity;

    @JsonField(fieldName = "Description")
    public String description;

    @JsonField(fieldName = "RequestTemplate")
    public RequestTemplate requestTemplate;

    // Not a JSON field; postprocess sets it from typeId.
    public PlaceButtonTypes type;

    @JsonField(fieldName = "TypeId", alternateFieldNames = { "Type" })
    public Integer typeId;

    // The JSON helper calls this after every field is read.
    public PlaceButton postprocess()
    {
        type = typeId != null ? PlaceButtonTypes.get(typeId) : null;

        return this;
    }
}
