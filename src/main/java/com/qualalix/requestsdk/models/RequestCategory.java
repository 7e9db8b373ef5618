package com.qualalix.requestsdk.models;

import com.dalnera.common.json.annotation.JsonField;
import com.dalnera.common.json.annotation.JsonType;
import com.qualalix.monsciergesdk.models.Data;
import com.qualalix.monsciergesdk.models.RequestTemplate;

import java.util.ArrayList;

/**
 * A named group of request templates. A list item with one template opens it directly; with more,
 * the category's template list.
 */
@JsonType
public class RequestCategory extends Data {

    @JsonField(fieldName = "RequestCategoryId")
    public int id;

    @JsonField(fieldName = "Name")
    public String name;

    @JsonField(alternateFieldNames = "RequestTypes", fieldName = "RequestTemplates")
    public ArrayList<RequestTemplate> requestTemplates;
}
