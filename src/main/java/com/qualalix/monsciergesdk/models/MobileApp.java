package com.qualalix.monsciergesdk.models;

import com.dalnera.common.json.annotation.JsonField;
import com.dalnera.common.json.annotation.JsonType;

import java.util.ArrayList;

/**
 * The mobile app's settings from the data service: its token, the places and brands it shows and
 * the features it enables.
 */
@JsonType
public class MobileApp {
    @JsonField(fieldName = "EnableBrand")
    public boolean enableBrand;

    @JsonField(fieldName = "EnableWelcome")
    public boolean enableWelcome;

    @JsonField(fieldName = "Token", alternateFieldNames = "AndroidToken")
    public MobileToken token;

    @JsonField(fieldName = "Maps", alternateFieldNames = "MobileAppMaps")
    public ArrayList<MobileAppMap> maps;

    @JsonField(fieldName = "EnableComments")
    public boolean enableComments;

    @JsonField(fieldName = "BrandBackgroundImageUrl")
    public String brandBackgroundImageUrl;

    @JsonField(fieldName = "FacebookAppId")
    public String facebookAppId;
}
