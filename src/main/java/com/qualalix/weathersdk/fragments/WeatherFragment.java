/*
 * Shows current weather and a multi-day forecast for the signed-in WeatherUser. onCreateView binds
 * the views, labels the unit button and starts GetWeatherObservationAndForecastAsyncTask. The
 * task's listener stores the WeatherResponse, then calls refreshSwitchUnitsView, which ends in
 * onRefreshView and so in refreshWeatherView with the user's Celsius setting. The executing flag
 * stops a second fetch from starting while one is still running. The unit button is attached only
 * between onStart and onStop, and the change-location menu item hands off to WeatherActivity.
 */
package com.qualalix.weathersdk.fragments;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qualalix.connectsupersdk.ConnectSuperActivity;
import com.qualalix.connectsupersdk.fragments.ConnectSuperFragment;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskResponse;
import com.qualalix.monsciergesdk.helpers.FormatHelper;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.models.Data;
import com.qualalix.monsciergesdk.models.Image;
import com.qualalix.monsciergesdk.models.ImageModes;
import com.qualalix.monsciergesdk.widgets.Button;
import com.qualalix.monsciergesdk.widgets.IndeterminateImageView;
import com.qualalix.weathersdk.R;
import com.qualalix.weathersdk.WeatherActivity;
import com.qualalix.weathersdk.asynctasks.GetWeatherObservationAndForecastAsyncTask;
import com.qualalix.weathersdk.models.WeatherResponse;
import com.qualalix.weathersdk.models.WeatherSimpleForecast;
import com.qualalix.weathersdk.models.WeatherTextForecast;
import com.qualalix.weathersdk.models.WeatherUser;
import com.qualalix.weathersdk.widgets.ForecastItemView;

import java.util.Dictionary;
import java.util.Hashtable;
import java.util.List;

@SuppressWarnings({"unused"})
public abstract class WeatherFragment extends ConnectSuperFragment {

    // An observation image name starting with this prefix forces the night variant of the
    // background and text colour.
    private static final String NIGHT_PREFIX = "nt_";
    private TextView _avgWindHeaderTextView;
    private TextView _avgWindTextView;
    private TextView _feelsLikeHeaderTextView;
    private TextView _feelsLikeTextView;
    private ViewGroup _forecastLayout;
    private TextView _humidityHeaderTextView;
    private TextView _humidityTextView;
    private IndeterminateImageView _indeterminateImageView;
    private ViewGroup _layout;
    private TextView _pressureHeaderTextView;
    private TextView _pressureTextView;
    // The last WeatherResponse received. It stays null until the first fetch succeeds, and until
    // then refreshWeatherView draws nothing.
    WeatherResponse _weatherResponse;
    private Button _switchUnitsButton;
    private TextView _temperatureTextView;

    private final View.OnClickListener _switchUnitsClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            final boolean celsius;
            final WeatherUser weatherUser = getWeatherUser();
            if (weatherUser != null) {
                // The current value is negated before the toggle, so celsius already matches the
                // new setting; e.g. true becomes false. With no user, nothing is toggled and
                // Fahrenheit is shown.
                celsius = !weatherUser.getCelsius();
                weatherUser.toggleCelsius();
            } else {
                celsius = false;
            }
            // This call already redraws through onRefreshView using the user's new setting, so the
            // next line draws the same units a second time.
            refreshSwitchUnitsView();
            refreshWeatherView(celsius, false);
        }
    };

    // The button label names the unit to switch to: switch_to_f while Celsius is on. onRefreshView
    // runs even when there is no button or no user.
    final void refreshSwitchUnitsView() {
        if (_switchUnitsButton != null) {
            final WeatherUser weatherUser = getWeatherUser();
            if (weatherUser != null) {
                final int resId = weatherUser.getCelsius() ? R.string.switch_to_f : R.string.switch_to_c;
                _switchUnitsButton.setPrimaryText(resId);
            }
        }

        onRefreshView(null);
    }

    // Draws nothing until the fragment is added and a response exists. Both callers pass night as
    // false, so night only becomes true through the image prefix.
    private void refreshWeatherView(boolean celsius, boolean night) {
        if (isAdded() && _weatherResponse != null) {
            if (_layout != null) {
                _layout.setVisibility(View.VISIBLE);
            }

            if (_weatherResponse.observation != null) {
                final FragmentActivity activity = getActivity();
                final int colorId = android.R.color.white;

                if (!ResourceHelper.isNullOrWhiteSpace(_weatherResponse.observation.image)) {
                    if (_weatherResponse.observation.image.startsWith(NIGHT_PREFIX)) {
                        night = true;
                    }
                }

                // All four flags test the same image name against string-array resources. The
                // background chain below takes the first match in the order clear, clouds,
                // overcast, storms.
                final boolean lightClear = ResourceHelper.stringArrayContains(activity, R.array.weather_light_clear, _weatherResponse.observation.image);
                final boolean lightClouds = ResourceHelper.stringArrayContains(activity, R.array.weather_light_clouds, _weatherResponse.observation.image);
                final boolean overcast = ResourceHelper.stringArrayContains(activity, R.array.weather_overcast, _weatherResponse.observation.image);
                final boolean storms = ResourceHelper.stringArrayContains(activity, R.array.weather_storms, _weatherResponse.observation.image);

                // Dark text on the bright light-clouds day background, white otherwise.
                final int textColor = ResourceHelper.getColor(activity, lightClouds && !night ? android.R.color.black : colorId);
                final String temperatureUnits = getTemperatureUnits(celsius);

                if (_avgWindHeaderTextView != null) {
                    _avgWindHeaderTextView.setTextColor(textColor);
                }
                if (_avgWindTextView != null) {
                    // The celsius flag picks metric for every value: kph for wind, Celsius for
                    // temperatures and millibars for pressure.
                    Float windSpeed = _weatherResponse.observation.windMPH;
                    String units = ResourceHelper.getString(activity, R.string.mph);
                    if (celsius) {
                        windSpeed = _weatherResponse.observation.windKPH;
                        units = ResourceHelper.getString(activity, R.string.kph);
                    }
                    final String windSpeedStr = FormatHelper.formatZeroDecimals(windSpeed);
                    final String avgWindStr;
                    // The wind direction is shown only when it is non-blank; otherwise the format
                    // without a direction is used.
                    if (!ResourceHelper.isNullOrWhiteSpace(_weatherResponse.observation.windDirection)) {
                        avgWindStr = ResourceHelper.getFormattedString(activity, R.string.avg_wind_speed_and_direction_and_units, windSpeedStr, _weatherResponse.observation.windDirection, units);
                    } else {
                        avgWindStr = ResourceHelper.getFormattedString(activity, R.string.avg_wind_speed_and_units, windSpeedStr, units);
                    }
                    _avgWindTextView.setText(avgWindStr);
                    _avgWindTextView.setTextColor(textColor);
                }
                if (_feelsLikeHeaderTextView != null) {
                    _feelsLikeHeaderTextView.setTextColor(textColor);
                }
                if (_feelsLikeTextView != null) {
                    Float temperature = _weatherResponse.observation.feelsLikeTemperatureF;
                    if (celsius) {
                        temperature = _weatherResponse.observation.feelsLikeTemperatureC;
                    }
                    final String temperatureStr = FormatHelper.formatZeroDecimals(temperature);
                    _feelsLikeTextView.setText(temperatureStr + temperatureUnits);
                    _feelsLikeTextView.setTextColor(textColor);
                }
                if (_humidityHeaderTextView != null) {
                    _humidityHeaderTextView.setTextColor(textColor);
                }
                if (_humidityTextView != null) {
                    _humidityTextView.setText(_weatherResponse.observation.relativeHumidity);
                    _humidityTextView.setTextColor(textColor);
                }

                if (_indeterminateImageView != null) {
                    final String imageUrl = _weatherResponse.observation.getImageUrl();
                    final Image image = new Image(imageUrl, ImageModes.ZOOM, -1, -1);
                    image.setPng(true);
                    _indeterminateImageView.setImage(image);
                }

                if (_layout != null) {
                    int d = 0;
                    if (lightClear) {
                        d = !night ? R.drawable.ic_content_weather_day_clear_light : R.drawable.ic_content_weather_night_clear_light;
                    } else if (lightClouds) {
                        d = !night ? R.drawable.ic_content_weather_day_light_clouds_light : R.drawable.ic_content_weather_night_light_clouds_light;
                    } else if (overcast) {
                        d = !night ? R.drawable.ic_content_weather_day_overcast_light : R.drawable.ic_content_weather_night_overcast_light;
                    } else if (storms) {
                        d = !night ? R.drawable.ic_content_weather_day_storms_light : R.drawable.ic_content_weather_night_storms_light;
                    } else {
                        // An image that matches no array always gets the day light-clouds
                        // background, even at night.
                        d = R.drawable.ic_content_weather_day_light_clouds_light;
                    }
                    if (d != 0) {
                        _layout.setBackgroundResource(d);
                    }
                }
                if (_pressureHeaderTextView != null) {
                    _pressureHeaderTextView.setTextColor(textColor);
                }
                if (_pressureTextView != null) {
                    String pressureStr = FormatHelper.formatPressureIN(_weatherResponse.observation.pressureIN);
                    if (celsius) {
                        pressureStr = FormatHelper.formatPressureMB(_weatherResponse.observation.pressureMB);
                    }
                    // A blank pressure string leaves the text from the previous draw in place, but
                    // the colour is still updated.
                    if (!ResourceHelper.isNullOrWhiteSpace(pressureStr)) {
                        _pressureTextView.setText(pressureStr);
                    }
                    _pressureTextView.setTextColor(textColor);
                }
                if (_temperatureTextView != null) {
                    Float temperature = _weatherResponse.observation.temperatureF;
                    if (celsius) {
                        temperature = _weatherResponse.observation.temperatureC;
                    }

                    final String temperatureStr = FormatHelper.formatZeroDecimals(temperature);
                    _temperatureTextView.setText(temperatureStr + temperatureUnits);
                    _temperatureTextView.setTextColor(textColor);
                }
            }

            if (_weatherResponse.forecastResponse != null && _forecastLayout != null) {

                // Maps each text-forecast period to that forecast's image URL. It stays null when
                // there are no text forecasts.
                Dictionary<Integer, String> periods = null;
                if (_weatherResponse.forecastResponse.textForecastResponse != null && !ResourceHelper.isNullOrEmpty(_weatherResponse.forecastResponse.textForecastResponse.textForecasts)) {

                    for (WeatherTextForecast textForecast : (List<WeatherTextForecast>) _weatherResponse.forecastResponse.textForecastResponse.textForecasts) {
                        // A later text forecast with the same period overwrites the earlier entry
                        // in the table.
                        periods = putPeriods(periods, textForecast);
                    }
                }

                if (_weatherResponse.forecastResponse.simpleForecastResponse != null) {
                    // Rows are cleared only when a simple-forecast response exists. With an empty
                    // list the layout is left empty; with no response the old rows stay.
                    _forecastLayout.removeAllViews();
                    if (!ResourceHelper.isNullOrEmpty(_weatherResponse.forecastResponse.simpleForecastResponse.simpleForecasts)) {
                        final FragmentActivity activity = getActivity();
                        boolean firstSimpleForecast = true;
                        for (WeatherSimpleForecast simpleForecast : (List<WeatherSimpleForecast>) _weatherResponse.forecastResponse.simpleForecastResponse.simpleForecasts) {
                            final ForecastItemView forecastItemView = new ForecastItemView(activity);
                            String forecast = null;

                            if (periods != null) {
                                // The day period is tried first. The night period is used when the
                                // day entry is missing or blank, and the resulting string is an
                                // image URL from putPeriods.
                                forecast = periods.get(simpleForecast.getDayPeriod());
                                if (ResourceHelper.isNullOrWhiteSpace(forecast)) {
                                    forecast = periods.get(simpleForecast.getNightPeriod());
                                }
                            }

                            forecastItemView.setWeatherForecast(simpleForecast, forecast, celsius, firstSimpleForecast);
                            _forecastLayout.addView(forecastItemView);
                            // Only the first row is flagged, since the flag is cleared after that
                            // row is added.
                            firstSimpleForecast = false;
                        }
                    }
                }
            }
        }
    }

    protected String getTemperatureUnits(boolean celsius) {
        final FragmentActivity activity = this.getActivity();
        return celsius ? ResourceHelper.getString(activity, R.string.c) : ResourceHelper.getString(activity, R.string.f);
    }

    // The cast assumes the hosting activity is a WeatherActivity. Any other type throws
    // ClassCastException here.
    protected WeatherActivity getWeatherActivitySDK() {
        return (WeatherActivity) getActivitySDK();
    }

    // The cast assumes the user is a WeatherUser. Any other type throws ClassCastException, while
    // a null user passes through as null.
    protected WeatherUser getWeatherUser() {
        return (WeatherUser) getUser();
    }

    protected void navigateWeatherLocations() {
        final WeatherActivity weatherActivitySDK = getWeatherActivitySDK();
        if (weatherActivitySDK != null) {
            weatherActivitySDK.navigateWeatherLocations();
        }
    }

    // The end of the task hides the progress bar and clears the executing flag, so startGetData can
    // run again.
    private final AsyncTaskListener _getWeatherObservationAndForecastAsyncTask = new AsyncTaskListener() {
        @Override
        public void onPostExecute(AsyncTaskResponse asyncTaskResponse) {
            hideProgressBar();
            setExecuting(false);

            // Only a WeatherResponse is kept. If there is none, the earlier response stays and is
            // redrawn.
            if (asyncTaskResponse != null && asyncTaskResponse.getResult() instanceof WeatherResponse) {
                _weatherResponse = (WeatherResponse) asyncTaskResponse.getResult();
            }

            // The view is redrawn even when no new response arrived, so the last good data is
            // shown again.
            refreshSwitchUnitsView();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without this flag the options-menu callbacks below are not called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        if (inflater != null) {
            inflater.inflate(R.menu.option_weather, menu);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = super.onCreateView(inflater, container, R.layout.fragment_weather);

        if (v != null) {
            _avgWindHeaderTextView = (TextView) v.findViewById(R.id.avgWindHeaderTextView);
            _avgWindTextView = (TextView) v.findViewById(R.id.avgWindTextView);

            _feelsLikeHeaderTextView = (TextView) v.findViewById(R.id.feelsLikeHeaderTextView);
            _feelsLikeTextView = (TextView) v.findViewById(R.id.feelsLikeTextView);

            _forecastLayout = (ViewGroup) v.findViewById(R.id.forecastLayout);

            _humidityHeaderTextView = (TextView) v.findViewById(R.id.humidityHeaderTextView);
            _humidityTextView = (TextView) v.findViewById(R.id.humidityTextView);

            _indeterminateImageView = (IndeterminateImageView) v.findViewById(R.id.indeterminateImageView);

            _layout = (ViewGroup) v.findViewById(R.id.layout);

            _pressureHeaderTextView = (TextView) v.findViewById(R.id.pressureHeaderTextView);
            _pressureTextView = (TextView) v.findViewById(R.id.pressureTextView);

            _switchUnitsButton = (Button) v.findViewById(R.id.switchUnitsButton);

            _temperatureTextView = (TextView) v.findViewById(R.id.temperatureTextView);

            // The label is set and the first fetch started only after every view is bound, so
            // refreshes never write into unbound fields.
            refreshSwitchUnitsView();

            startGetData();
        }

        return v;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean b = false;

        // Only the change-location item is handled here. A null item or any other id goes to the
        // base class.
        if (item != null && item.getItemId() == R.id.changeLocationMenuItem) {
            b = true;
            navigateWeatherLocations();
        } else {
            b = super.onOptionsItemSelected(item);
        }

        return b;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        if (menu != null) {
            // findItem may return null when the menu lacks the item. The base overload receives it
            // together with the left-drawer state.
            onPrepareOptionsMenu(menu.findItem(R.id.changeLocationMenuItem), isLeftDrawerOpen());
        }
    }

    @Override
    public void onRefreshView(Data data) {
        super.onRefreshView(data);

        if (isAdded()) {
            final WeatherUser weatherUser = getWeatherUser();
            // With no user, Fahrenheit and day are assumed.
            refreshWeatherView(weatherUser != null ? weatherUser.getCelsius() : false, false);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // The click listener is attached only while the fragment is started and removed in onStop,
        // so taps between stop and start do nothing.
        if (_switchUnitsButton != null) {
            _switchUnitsButton.setOnClickListener(_switchUnitsClickListener);
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        if (_switchUnitsButton != null) {
            _switchUnitsButton.setOnClickListener(null);
        }
    }

    // Creates the table lazily, so it returns null until a non-null forecast arrives, and callers
    // must keep the returned reference. Hashtable rejects null keys and values, so a null image
    // URL throws NullPointerException here.
    protected Dictionary<Integer, String> putPeriods(Dictionary<Integer, String> periods, WeatherTextForecast textForecast) {
        if (textForecast != null) {
            if (periods == null) {
                periods = new Hashtable<>();
            }

            final String imageUrl = textForecast.getImageUrl();
            periods.put(textForecast.period, imageUrl);
        }
        return periods;
    }

    @Override
    public void startGetData() {
        super.startGetData();

        // A fetch already running, or no user, means no new task starts and the executing flag is
        // left unchanged.
        if (!getExecuting()) {
            final WeatherUser weatherUser = getWeatherUser();
            if (weatherUser != null) {
                showProgressBar();
                setExecuting(true);
                final ConnectSuperActivity activitySDK = (ConnectSuperActivity) getActivitySDK();
                final String weatherLocation = weatherUser.getWeatherLocation();
                final GetWeatherObservationAndForecastAsyncTask asyncTask = new GetWeatherObservationAndForecastAsyncTask(activitySDK, _getWeatherObservationAndForecastAsyncTask, weatherLocation);
                // THREAD_POOL_EXECUTOR runs the task in parallel rather than queuing it behind
                // other AsyncTasks on the default serial executor.
                asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        }
    }

}
