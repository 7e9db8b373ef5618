/*
 * Renders one daily forecast as a vertical cell. The constructor inflates view_forecast_item into
 * this layout and caches its five child views. setWeatherForecast later fills them from a
 * WeatherSimpleForecast, an image name and the unit flag. Each child is null-checked before use,
 * so a missing view, or edit mode where nothing is inflated, leaves that part blank instead of
 * failing.
 */
package com.qualalix.weathersdk.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualalix.monsciergesdk.helpers.CalendarHelper;
import com.qualalix.monsciergesdk.helpers.FormatHelper;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.models.Image;
import com.qualalix.monsciergesdk.models.ImageModes;
import com.qualalix.monsciergesdk.widgets.IndeterminateImageView;
import com.qualalix.weathersdk.R;
import com.qualalix.weathersdk.models.WeatherSimpleForecast;
import com.qualalix.weathersdk.models.WeatherTemperature;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One day of the forecast row: the day's name, its image, the high and low temperatures and the
 * chance of precipitation.
 */
public class ForecastItemView extends LinearLayout {

    /**
     * These are looked up once in inflate. Each stays null in edit mode or when the layout lacks
     * its id.
     */
    private TextView _dayChancePrecipitationTextView;
    private TextView _dayHighTemperatureTextView;
    private IndeterminateImageView _dayIndeterminateImageView;
    private TextView _dayLowTemperatureTextView;
    private TextView _dayNameTextView;

    public ForecastItemView(Context context) {
        this(context, null);
    }

    public ForecastItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate();
    }

    private void inflate() {
        if (!isInEditMode()) {
            // With attachToRoot true, the inflated children are added to this view and this view
            // itself is returned, so the lookups below search its new children.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.view_forecast_item, this, true);
            if (view != null) {
                _dayChancePrecipitationTextView = (TextView) view.findViewById(R.id.dayChancePrecipitationTextView);
                _dayHighTemperatureTextView = (TextView) view.findViewById(R.id.dayHighTemperatureTextView);
                _dayIndeterminateImageView = (IndeterminateImageView) view.findViewById(R.id.dayIndeterminateImageView);
                _dayLowTemperatureTextView = (TextView) view.findViewById(R.id.dayLowTemperatureTextView);
                _dayNameTextView = (TextView) view.findViewById(R.id.dayNameTextView);
            }
        }
    }

    /**
     * Returns null for a null temperature and the raw text when it is blank. Otherwise it returns
     * the chosen unit's text with the degrees string appended; for example, c "21" with celsius
     * true gives "21" followed by that string.
     */
    private String getTemperature(WeatherTemperature temperature, boolean celsius) {
        String text = null;
        if (temperature != null) {
            text = celsius ? temperature.c : temperature.f;
            if (!ResourceHelper.isNullOrWhiteSpace(text)) {
                text += ResourceHelper.getString(getContext(), R.string.degrees);
            }
        }
        return text;
    }

    /**
     * The first day is named "Today", the others by their weekday, read in UTC. The image is the
     * forecast's image URL, for example "DROPLET_RAIN.PNG".
     */
    public void setWeatherForecast(WeatherSimpleForecast simpleForecast, String forecast, boolean celsius, boolean first) {
        // A null forecast leaves every child as it was, including text from an earlier call.
        if (simpleForecast != null) {
            final Context context = getContext();

            if (_dayNameTextView != null) {
                String dayName = null;
                // When first is false and milliseconds is null, dayName stays null and the name
                // view is cleared.
                if (first) {
                    dayName = ResourceHelper.getString(context, R.string.today);
                } else if (simpleForecast.milliseconds != null) {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE", Locale.getDefault());
                    // The weekday is read in UTC rather than the device zone, so a timestamp at
                    // 23:00 UTC on a Monday still names Monday on a device at UTC+2.
                    simpleDateFormat.setTimeZone(CalendarHelper.getUTCTimeZone());
                    dayName = simpleDateFormat.format(new Date(simpleForecast.milliseconds));
                }
                _dayNameTextView.setText(dayName);
            }
            // A blank image name leaves any earlier image in place rather than clearing it.
            if (_dayIndeterminateImageView != null && !ResourceHelper.isNullOrWhiteSpace(forecast)) {
                final Image image = new Image(forecast, ImageModes.ZOOM, -1, -1);
                image.setPng(true);
                _dayIndeterminateImageView.setImage(image);
            }
            if (_dayHighTemperatureTextView != null) {
                _dayHighTemperatureTextView.setText(getTemperature(simpleForecast.highTemperature, celsius));
            }
            if (_dayLowTemperatureTextView != null) {
                _dayLowTemperatureTextView.setText(getTemperature(simpleForecast.lowTemperature, celsius));
            }
            if (_dayChancePrecipitationTextView != null) {
                // The chance is formatted with no decimals and then put into the percent string,
                // so 40.0 gives "40" inside it. A null chance clears the view.
                final String chancePrecipitation = simpleForecast.chancePrecipitation != null ? FormatHelper.formatZeroDecimals(simpleForecast.chancePrecipitation) : null;
                _dayChancePrecipitationTextView.setText(chancePrecipitation != null ? ResourceHelper.getFormattedString(context, R.string.percent, chancePrecipitation) : null);
            }
        }
    }
}
