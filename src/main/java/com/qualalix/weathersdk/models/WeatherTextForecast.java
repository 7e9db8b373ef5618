package com.qualalix.weathersdk.models;

import com.dalnera.common.json.annotation.JsonField;
import com.dalnera.common.json.annotation.JsonType;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;

import java.util.Locale;

/**
 * The forecast of one period, a day or a night. Period 0 is today, 1 tonight, 2 tomorrow and so on.
 */
@JsonType
public class WeatherTextForecast {

    @JsonField(fieldName = "Image", alternateFieldNames = {"icon"})
    public String image;

    @JsonField(fieldName = "Period", alternateFieldNames = {"period"})
    public Integer period;

    /**
     * Built as WeatherObservation.getImageUrl builds it: "rain" becomes "DROPLET_RAIN.PNG". Null
     * for a blank image.
     */
    public String getImageUrl() {
        String imageUrl = null;

        if (!ResourceHelper.isNullOrWhiteSpace(image)) {
            final Locale locale = Locale.ROOT;

            imageUrl = "DROPLET_" + image.toUpperCase(locale) + ".png".toUpperCase(locale);
        }

        return imageUrl;
    }
}
