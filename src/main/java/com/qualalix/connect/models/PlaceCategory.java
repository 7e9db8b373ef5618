/*
 * A JSON model of a category with an id, a name, nested categories and places; alternateFieldNames
 * let each field also be read from older key names.
 */
package com.qualalix.connect.models;

import com.dalnera.common.json.annotation.JsonField;
import com.dalnera.common.json.annotation.JsonType;

import java.util.List;

@JsonType
public class PlaceCategory
{
    @JsonField(alternateFieldNames = "SubCategories", fieldName = "Categories")
    public List categories;

    @JsonField(alternateFieldNames = {"LocationCategoryId", "PlaceCategoryId"}, fieldName = "Id")
    public int id;

    @JsonField(fieldName = "Name")
    public String name;

    @JsonField(alternateFieldNames = "Hotels", fieldName = "Places")
    public List places;
}
