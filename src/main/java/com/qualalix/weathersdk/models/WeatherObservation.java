/*
 * Holds one current weather observation parsed from JSON, with each field accepting a capitalised
 * name or a lowercase alternate such as "temp_c". Temperatures and wind speeds are nullable Floats
 * in both unit systems, while pressure and humidity stay as text. Setting the context on the
 * observation also passes it to the nested location; a location assigned after setContext does not
 * receive it.
 */
package com.qualalix.weathersdk.models;

import android.content.Context;

import com.dalnera.common.json.annotation.JsonField;
import com.dalnera.common.json.annotation.JsonType;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.models.ContextModel;

import java.util.Locale;

@JsonType
public class WeatherObservation extends ContextModel {

    @JsonField(fieldName = "Image", alternateFieldNames = {"icon"})
    public String image;

    @JsonField(fieldName = "Location", alternateFieldNames = {"display_location"})
    public WeatherObservationLocation location;

    /**
     * Null when the JSON leaves the value out, so callers must check before unboxing.
     */
    @JsonField(fieldName = "FeelsLikeTemperatureC", alternateFieldNames = {"feelslike_c"})
    public Float feelsLikeTemperatureC;

    @JsonField(fieldName = "FeelsLikeTemperatureF", alternateFieldNames = {"feelslike_f"})
    public Float feelsLikeTemperatureF;

    @JsonField(fieldName = "PressureIN", alternateFieldNames = {"pressure_in"})
    public String pressureIN;

    @JsonField(fieldName = "PressureMB", alternateFieldNames = {"pressure_mb"})
    public String pressureMB;

    @JsonField(fieldName = "RelativeHumidity", alternateFieldNames = {"relative_humidity"})
    public String relativeHumidity;

    @JsonField(fieldName = "TemperatureC", alternateFieldNames = {"temp_c"})
    public Float temperatureC;

    @JsonField(fieldName = "TemperatureF", alternateFieldNames = {"temp_f"})
    public Float temperatureF;

    @JsonField(fieldName = "WindDirection", alternateFieldNames = {"wind_dir_short"})
    public String windDirection;

    @JsonField(fieldName = "WindKPH", alternateFieldNames = {"wind_kph"})
    public Float windKPH;

    @JsonField(fieldName = "WindMPH", alternateFieldNames = {"wind_mph"})
    public Float windMPH;

    private void setLocationContext() {
        // A null location is skipped, so an observation without location data can still take a
        // context.
        if (location != null) {
            final Context context = getContext();

            location.setContext(context);
        }
    }

    /**
     * Returns null for a null or blank image code. Otherwise it builds a file name, so "rain"
     * becomes "DROPLET_RAIN.PNG". Uppercasing uses the root locale, independent of the device.
     */
    public String getImageUrl() {
        String imageUrl = null;

        if (!ResourceHelper.isNullOrWhiteSpace(image)) {
            final Locale locale = Locale.ROOT;
            final String imgUpper = image.toUpperCase(locale) + ".png".toUpperCase(locale);

            imageUrl = "DROPLET_" + imgUpper;
        }

        return imageUrl;
    }

    @Override
    public void setContext(Context context) {
        // The location is updated after the base call and reads the context back through
        // getContext.
        super.setContext(context);

        setLocationContext();
    }
}
