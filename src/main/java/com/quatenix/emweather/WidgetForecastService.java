/*
 * Renders home-screen weather widgets from a started service that never binds. onStartCommand
 * picks one of three paths: redraw from an icon tap's extras, hand off to location detection
 * (which starts this service again), or fetch the feed. On the fetch path, getLocation runs first,
 * then getForecastData and drawWidget, the last two on the main thread through main_handler.
 * drawWidget finds view ids by name for each widget type and background and builds the click
 * PendingIntents. For the full widget it packs the WidgetData into each icon's intent with
 * putPayload, so that getPayload can rebuild it later. Each start ends with stopSelf(start_id).
 */
package com.quatenix.emweather;

import android.app.PendingIntent;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.widget.RemoteViews;

/**
 * Draws one widget per start. The providers start it with the widget's id and type; it finds the
 * location (asking AutoLocationDetectService first when that widget detects its location), fetches
 * the feed on a worker thread and draws the widget's layout on the main thread. A full-widget icon
 * tap brings everything the widget showed along as extras, so it is redrawn without a fetch.
 */
public class WidgetForecastService extends Service {
    /**
     * Extra keys read by onStartCommand. The INTENT_DATA_ICON_ keys form the payload that
     * putPayload writes and getPayload reads back, so a key changed in one must change in both.
     */
    public static final String REQUEST_STOP = "intent_data_request_stop";
    public static final String FORCE_FORECAST = "intent_data_force_forecast";
    public static final String UPDATE_WIDGET = "intent_data_update_widget";
    public static final String UPDATE_RATE = "intent_data_update_rate";
    public static final String WIDGET_TYPE = "intent_data_widget_type_code";
    public static final String LOCATION_DETECTED = "intent_data_location_detected";
    public static final String LOCATION_DETECTED_NAME = "intent_data_location_detected_name";
    public static final String LOCATION_DETECTED_SITECODE = "intent_data_location_detected_sitecode";
    public static final String LOCATION_DETECTED_SITECODE_URL = "intent_data_location_detected_sitecode_url";
    public static final String INTENT_DATA_ICON_CLICK = "intent_data_icon_click";
    public static final String INTENT_DATA_ICON_LOCATION_NAME = "intent_data_icon_location_name";
    public static final String INTENT_DATA_ICON_SITECODE_URL = "intent_data_icon_sitecode_url";
    public static final String INTENT_DATA_ICON_CURRENT_ICON = "intent_data_icon_current_icon";
    public static final String INTENT_DATA_ICON_ICON_STRINGS = "intent_data_icon_icon_strings";
    public static final String INTENT_DATA_ICON_SELECTED_ICON = "intent_data_icon_selected_icon";
    public static final String INTENT_DATA_ICON_CURRENT_TEMP = "intent_data_icon_current_temp";
    public static final String INTENT_DATA_ICON_TEMPS = "intent_data_icon_temps";
    public static final String INTENT_DATA_ICON_DAYS = "intent_data_icon_days";
    public static final String INTENT_DATA_ICON_CURRENT_LONG_DESC = "intent_data_icon_current_long_desc";
    public static final String INTENT_DATA_ICON_LONG_DESCS = "intent_data_icon_long_descs";
    public static final String INTENT_DATA_ICON_CURRENT_CONDITION = "intent_data_icon_current_condition";
    public static final String INTENT_DATA_ICON_WINDCHILL = "intent_data_icon_windchill";
    public static final String INTENT_DATA_ICON_HUMIDEX = "intent_data_icon_humidex";
    public static final String INTENT_DATA_ICON_WARNING = "intent_data_icon_warning";
    public static final String INTENT_DATA_ICON_NOTIFICATION_ICON_RES = "intent_data_icon_notification_icon_res";

    /**
     * Every widget layout holds one copy of its views per background, in this order; only the copy
     * of the theme's background is shown.
     */
    private static final String[] WIDGET_BACKGROUND_SUFFIXES = {"_black", "_white", "_ghost", "_none"};

    /**
     * Forecast slots after the current conditions: the full widget shows all eight.
     */
    private static final int NUM_FORECAST_SLOTS = 8;

    /**
     * Created in onCreate on the main looper; the fetch thread posts its drawing back through it.
     */
    private Handler main_handler;

    /**
     * What a widget shows, ready for display. It is built from a fetched forecast, or from the
     * extras of a full-widget icon tap, which carry the same values.
     */
    private static class WidgetData {
        String city;
        String sitecode_url;
        String current_icon;
        String current_temp;
        String current_condition;
        String current_long_desc;
        String windchill;
        String humidex;
        String warning;
        int notification_icon_res;
        /**
         * When built by getForecastData, the arrays always have NUM_FORECAST_SLOTS entries; when
         * built by getPayload, they are whatever arrays the intent carried.
         */
        String[] icons = new String[NUM_FORECAST_SLOTS];
        String[] temps = new String[NUM_FORECAST_SLOTS];
        String[] days = new String[NUM_FORECAST_SLOTS];
        String[] long_descs = new String[NUM_FORECAST_SLOTS];
    }

    @Override
    public void onCreate() {
        super.onCreate();
        main_handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Start-only service: binding returns no binder.
        return null;
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, final int start_id) {
        // stopSelf() with no id stops the service even when later starts are pending.
        if (intent.getBooleanExtra(REQUEST_STOP, false)) {
            stopSelf();
            return START_NOT_STICKY;
        }

        final int widget_id = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        final int widget_type = intent.getIntExtra(WIDGET_TYPE, EmWeatherWidget.WIDGET_TYPE_NONE);
        // The default of 1 selects the current conditions for the full widget's long summary.
        final int selected_icon = intent.getIntExtra(INTENT_DATA_ICON_SELECTED_ICON, 1);
        // Added to each preference key read with it, so each widget's settings are looked up under
        // its own keys.
        final String append = EmWeather.getWidgetPrefAppendString(this, widget_id);
        boolean icon_click = intent.getBooleanExtra(INTENT_DATA_ICON_CLICK, false);

        // An icon tap whose intent lacks the location name extra is handled like an update by the
        // next branch.
        if (icon_click && null != intent.getStringExtra(INTENT_DATA_ICON_LOCATION_NAME)) {
            // The tapped icon carries what the widget shows, so only the summary changes
            WidgetData data = getPayload(intent);
            drawWidget(widget_id, widget_type, append, data, selected_icon);
            stopSelf(start_id);
        }
        else if (icon_click || intent.getBooleanExtra(UPDATE_WIDGET, false)) {
            // Detection runs first unless this start is already the detection service's answer,
            // flagged by LOCATION_DETECTED; without that check every answer would start detection
            // again.
            if (EmWeather.getPrefBoolean(this, "autodetect_location", append) && !intent.getBooleanExtra(LOCATION_DETECTED, false)) {
                // The detection service starts this service again (INTENT_DATA_CALLBACK_WIDGET) with its result
                Intent autodetect_service = new Intent(this, AutoLocationDetectService.class);
                autodetect_service.putExtra(AutoLocationDetectService.INTENT_DATA_APPEND, append);
                autodetect_service.putExtra(AutoLocationDetectService.INTENT_DATA_CALLBACK, AutoLocationDetectService.INTENT_DATA_CALLBACK_WIDGET);
                autodetect_service.putExtra(AutoLocationDetectService.INTENT_DATA_WIDGET_ID, widget_id);
                autodetect_service.putExtra(AutoLocationDetectService.INTENT_DATA_WIDGET_TYPE, widget_type);
                // The rate, widget id, widget type and selected icon are passed along so the
                // answer can rebuild this request.
                autodetect_service.putExtra(AutoLocationDetectService.INTENT_DATA_WIDGET_RATE, intent.getIntExtra(UPDATE_RATE, -1));
                autodetect_service.putExtra(INTENT_DATA_ICON_SELECTED_ICON, selected_icon);
                startService(autodetect_service);
                // This start is finished here; the drawing happens in the later start that carries
                // the result.
                stopSelf(start_id);
            }
            else {
                final ForecastLocation location = getLocation(intent, append);

                // With no stored or detected location, the widget is drawn with data null, which
                // shows the set-city text.
                if (null == location.sitecode_url || location.sitecode_url.equals("")) {
                    drawWidget(widget_id, widget_type, append, null, selected_icon);
                    stopSelf(start_id);
                }
                else {
                    SharedPreferences preferences = getSharedPreferences("preferences", Context.MODE_PRIVATE);
                    String forecast_lang = preferences.getString(getString(R.string.pref_forecast_lang_key) + append, getString(R.string.pref_forecast_lang_default));
                    // The language setting is matched by its English or French option text; any
                    // other value reads the English feed.
                    final boolean is_french = forecast_lang.equals("French") || forecast_lang.equals("Fran\u00e7ais");

                    // The fetch blocks, so it runs on a new thread; only the final values cross
                    // into it.
                    new Thread(new Runnable() {
                        public void run() {
                            String localized_url = location.sitecode_url;
                            if (is_french) {
                                // Every "e.xml" in the URL becomes "f.xml", which selects the
                                // French feed of the same site.
                                localized_url = localized_url.replace("e.xml", "f.xml");
                            }

                            final EmXmlForecastReader forecaster = new EmXmlForecastReader(localized_url);
                            // updateForecast fills forecaster.full_forecast and reports success;
                            // the result is read only on the main thread below.
                            final boolean forecasted = forecaster.updateForecast();

                            // Views, icons and databases are handled back on the main thread; a
                            // failed fetch leaves the widget as it was
                            main_handler.post(new Runnable() {
                                public void run() {
                                    if (forecasted) {
                                        WidgetData data = getForecastData(append, location, forecaster.full_forecast, is_french);
                                        drawWidget(widget_id, widget_type, append, data, selected_icon);
                                    }
                                    // Stopping by start id lets a later start that is still
                                    // running keep the service alive.
                                    stopSelf(start_id);
                                }
                            });
                        }
                    }).start();
                }
            }
        }
        else {
            // An intent with neither the icon flag nor the update flag does nothing.
            stopSelf(start_id);
        }

        // A service that gets killed is not restarted with a null intent.
        return START_NOT_STICKY;
    }

    /**
     * The location as ForecastService takes it: with autodetection on, the detected city for
     * results 1 and 5, else the last detected one; otherwise, or when none was detected yet, the
     * stored "Location" of this widget. The result has no site URL when there is no location.
     */
    private ForecastLocation getLocation(Intent intent, String append) {
        SharedPreferences preferences = getSharedPreferences("preferences", Context.MODE_PRIVATE);

        if (EmWeather.getPrefBoolean(this, "autodetect_location", append)) {
            // A missing result code counts as no location, so the stored fallbacks below are used.
            int result_code = intent.getIntExtra(AutoLocationDetectService.INTENT_DATA_DETECTION_RESULT_CODE, LocationWatcher.RESULT_NO_LOCATION);

            if (LocationWatcher.RESULT_GOT_LOCATION == result_code || LocationWatcher.RESULT_GOT_OLD_LOCATION_LISTENING == result_code) {
                // Only the name, sitecode and URL come from the detection extras; the other two
                // arguments are passed as "".
                return new ForecastLocation(intent.getStringExtra(LOCATION_DETECTED_NAME), "", "",
                        intent.getStringExtra(LOCATION_DETECTED_SITECODE), intent.getStringExtra(LOCATION_DETECTED_SITECODE_URL));
            }

            String last_detected_city = preferences.getString(getString(R.string.state_last_autodetected_name_key) + append, "");
            String last_detected_sitecode_url = preferences.getString(getString(R.string.state_last_autodetected_sitecode_url_key) + append, "");

            // Both a name and a URL must be stored for the last detection to be used; otherwise
            // the widget's own stored location is returned.
            if (!last_detected_city.equals("") && !last_detected_sitecode_url.equals("")) {
                return new ForecastLocation(last_detected_city, "", "", "", last_detected_sitecode_url);
            }
        }

        return EmWeather.getCurrentLocation(this, append);
    }

    /**
     * Converts a fetched FullForecast into display text using this widget's units, icon set and
     * high/low choice. Slots past the feed's last period stay "", so drawWidget never reads a null
     * entry from this data.
     */
    private WidgetData getForecastData(String append, ForecastLocation location, FullForecast full_forecast, boolean is_french) {
        boolean is_metric = EmWeather.is_metric(this, append);
        SharedPreferences preferences = getSharedPreferences("preferences", Context.MODE_PRIVATE);
        // configTranslator maps the stored setting so it can be compared with "Low" below; any
        // other value means the high is tried first.
        String highlow = EmWeather.configTranslator(preferences.getString(getString(R.string.pref_widget_highlow_key) + append, getString(R.string.pref_widget_highlow_default)));
        IconMap icon_map = new IconMap(this, append, true);
        WidgetData data = new WidgetData();

        data.city = location.name;
        data.sitecode_url = location.sitecode_url;
        data.current_icon = icon_map.getCurrentIconString(full_forecast.current);
        data.current_temp = EmWeather.format_temp(full_forecast.current.temp, true, true, is_metric);
        data.current_condition = full_forecast.current.condition;
        data.current_long_desc = full_forecast.current.getTextSummary(full_forecast.warning, this, is_metric);
        data.windchill = EmWeather.format_temp(full_forecast.current.windchill, true, true, is_metric);
        data.humidex = EmWeather.format_temp(full_forecast.current.humidex, true, true, is_metric);
        data.warning = full_forecast.warning;
        data.notification_icon_res = EmWeather.getNotificationIconRes(this, full_forecast.current);

        for (int n = 0; n < NUM_FORECAST_SLOTS; n++) {
            data.icons[n] = "";
            data.temps[n] = "";
            data.days[n] = "";
            data.long_descs[n] = "";

            if (n < full_forecast.forecasts.size()) {
                Forecast f = full_forecast.forecasts.get(n);

                // A period has either a high or a low: the chosen one, else the other
                String temp = highlow.equals("Low") ? f.low : f.high;
                if (temp.equals("")) {
                    // For example, with highlow "High", a "Tonight" period with high "" and low
                    // "-5" shows -5.
                    temp = highlow.equals("Low") ? f.high : f.low;
                }

                data.icons[n] = icon_map.getForecastIconString(f);
                data.temps[n] = EmWeather.format_temp(temp, false, true, is_metric);
                data.days[n] = getShortDay(f.time_period);
                // The long summary follows the forecast language, while the day label comes from
                // the period name as the feed wrote it.
                data.long_descs[n] = (is_french ? f.getTextSummaryFrench(is_metric) : f.getTextSummary(is_metric)).toString();
            }
        }

        return data;
    }

    /**
     * The slot label as the main screen makes it: the first three letters, plus the evening
     * suffix for a night period ("Ce soir et cette nuit" becomes "Soir").
     */
    private String getShortDay(String time_period) {
        String day = time_period;

        // Names of three characters or fewer are kept whole; longer ones are cut to three, so
        // "Sunday" becomes "Sun".
        if (4 <= time_period.length()) {
            day = time_period.substring(0, 3);
        }
        // The test is case-sensitive. "Sunday night" and "Tonight" both match "night", so
        // "Tonight" becomes "Ton" plus a space and evening_short.
        if (time_period.contains("night") || time_period.contains("soir")) {
            day += " " + getString(R.string.evening_short);
        }
        // The French "Ce soir et cette nuit" is cut to "Ce " (keeping its space) before the suffix
        // is added. A "pm" suffix therefore gives "Ce  pm" with two spaces, which is replaced
        // here.
        if (day.equals("Ce  pm")) {
            day = "Soir";
        }

        return day;
    }

    /**
     * Rebuilds WidgetData from the extras putPayload wrote. A missing key gives null for strings
     * and arrays, and R.drawable.icon45 for the notification icon.
     */
    private WidgetData getPayload(Intent intent) {
        WidgetData data = new WidgetData();

        data.city = intent.getStringExtra(INTENT_DATA_ICON_LOCATION_NAME);
        data.sitecode_url = intent.getStringExtra(INTENT_DATA_ICON_SITECODE_URL);
        data.current_icon = intent.getStringExtra(INTENT_DATA_ICON_CURRENT_ICON);
        data.current_temp = intent.getStringExtra(INTENT_DATA_ICON_CURRENT_TEMP);
        data.current_condition = intent.getStringExtra(INTENT_DATA_ICON_CURRENT_CONDITION);
        data.current_long_desc = intent.getStringExtra(INTENT_DATA_ICON_CURRENT_LONG_DESC);
        data.windchill = intent.getStringExtra(INTENT_DATA_ICON_WINDCHILL);
        data.humidex = intent.getStringExtra(INTENT_DATA_ICON_HUMIDEX);
        data.warning = intent.getStringExtra(INTENT_DATA_ICON_WARNING);
        data.notification_icon_res = intent.getIntExtra(INTENT_DATA_ICON_NOTIFICATION_ICON_RES, R.drawable.icon45);
        data.icons = intent.getStringArrayExtra(INTENT_DATA_ICON_ICON_STRINGS);
        data.temps = intent.getStringArrayExtra(INTENT_DATA_ICON_TEMPS);
        data.days = intent.getStringArrayExtra(INTENT_DATA_ICON_DAYS);
        data.long_descs = intent.getStringArrayExtra(INTENT_DATA_ICON_LONG_DESCS);

        return data;
    }

    /**
     * Writes every WidgetData field under the same key getPayload reads it from; a field added to
     * one must be added to the other.
     */
    private void putPayload(Intent intent, WidgetData data) {
        intent.putExtra(INTENT_DATA_ICON_LOCATION_NAME, data.city);
        intent.putExtra(INTENT_DATA_ICON_SITECODE_URL, data.sitecode_url);
        intent.putExtra(INTENT_DATA_ICON_CURRENT_ICON, data.current_icon);
        intent.putExtra(INTENT_DATA_ICON_CURRENT_TEMP, data.current_temp);
        intent.putExtra(INTENT_DATA_ICON_CURRENT_CONDITION, data.current_condition);
        intent.putExtra(INTENT_DATA_ICON_CURRENT_LONG_DESC, data.current_long_desc);
        intent.putExtra(INTENT_DATA_ICON_WINDCHILL, data.windchill);
        intent.putExtra(INTENT_DATA_ICON_HUMIDEX, data.humidex);
        intent.putExtra(INTENT_DATA_ICON_WARNING, data.warning);
        intent.putExtra(INTENT_DATA_ICON_NOTIFICATION_ICON_RES, data.notification_icon_res);
        intent.putExtra(INTENT_DATA_ICON_ICON_STRINGS, data.icons);
        intent.putExtra(INTENT_DATA_ICON_TEMPS, data.temps);
        intent.putExtra(INTENT_DATA_ICON_DAYS, data.days);
        intent.putExtra(INTENT_DATA_ICON_LONG_DESCS, data.long_descs);
    }

    /**
     * Draws the layout of the widget type in the copy for the theme's background and hands it to
     * AppWidgetManager; data null shows widget_set_city. Then posts the widget's notification when
     * its setting is "Yes".
     */
    private void drawWidget(int widget_id, int widget_type, String append, WidgetData data, int selected_icon) {
        // Each widget type fixes its view-id prefix, layout, provider and URI scheme. It also
        // fixes its icon count, which includes the current-conditions icon, so the forecast slots
        // shown are num_icons minus one.
        String prefix;
        int layout;
        Class<?> provider;
        String scheme;
        int num_icons;

        switch (widget_type) {
        case EmWeatherWidget.WIDGET_TYPE_21:
            prefix = "small_widget";
            layout = R.layout.small_widget;
            provider = EmWeatherWidgetSmall.class;
            scheme = EmWeather.SMALL_WIDGET_SCHEME;
            num_icons = 1;
            break;
        case EmWeatherWidget.WIDGET_TYPE_22:
            prefix = "widget";
            layout = R.layout.widget;
            provider = EmWeatherWidget.class;
            scheme = EmWeather.WIDGET_SCHEME;
            num_icons = 3;
            break;
        case EmWeatherWidget.WIDGET_TYPE_24:
            prefix = "half_widget";
            layout = R.layout.half_widget;
            provider = EmWeatherWidgetHalf.class;
            scheme = EmWeather.HALF_WIDGET_SCHEME;
            num_icons = 5;
            break;
        case EmWeatherWidget.WIDGET_TYPE_44:
            prefix = "full_widget";
            layout = R.layout.full_widget;
            provider = EmWeatherWidgetFull.class;
            scheme = EmWeather.FULL_WIDGET_SCHEME;
            num_icons = 9;
            break;
        default:
            // An unknown type draws nothing and posts no notification; the caller still stops the
            // service.
            return;
        }

        SharedPreferences preferences = getSharedPreferences("preferences", Context.MODE_PRIVATE);
        String theme_name = preferences.getString(getString(R.string.pref_widget_theme_key) + append, getString(R.string.pref_widget_theme_default));
        WidgetThemeDatabase db = new WidgetThemeDatabase(this);
        db.open();
        // The theme is read on every draw, so a theme change shows at the next update.
        WidgetTheme theme = db.getTheme(theme_name);
        db.close();

        // Same mapping as EmWeatherWidgetFull.getWidgetResource
        String background = EmWeather.configTranslator(theme.background);
        String suffix = "_black";
        if (background.equals("White")) {
            suffix = "_white";
        }
        if (background.equals("Ghost")) {
            suffix = "_ghost";
        }
        if (background.equals("None")) {
            suffix = "_none";
        }

        RemoteViews views = new RemoteViews(getPackageName(), layout);

        // All four background copies exist in every layout; showing one and hiding the rest picks
        // the theme's look, and every id below takes that same suffix.
        for (String s : WIDGET_BACKGROUND_SUFFIXES) {
            views.setViewVisibility(getWidgetId(prefix, "_linear", s), s.equals(suffix) ? View.VISIBLE : View.GONE);
        }

        // Theme values are parsed on every draw. A colour that Color.parseColor cannot read, or a
        // size that is not an integer, throws here, before the widget is updated.
        int colour = Color.parseColor(theme.font_colour);
        int size_big = Integer.valueOf(theme.font_size_big);
        int size_small = Integer.valueOf(theme.font_size_small);
        int size_desc = Integer.valueOf(theme.font_size_desc);

        // The view that gets the city name depends on the type: the icon-1 city line by default,
        // and a separate city line for WIDGET_TYPE_22.
        String city_name = "_text_icon_1_city";
        if (EmWeatherWidget.WIDGET_TYPE_22 == widget_type) {
            city_name = "_text_city_name";
        }
        // The small widget has no city line; its temperature line takes the "no city" text
        if (EmWeatherWidget.WIDGET_TYPE_21 == widget_type) {
            city_name = "_text_icon_1_temp";
        }

        String show_windchill = preferences.getString(getString(R.string.pref_widget_windchill_key) + append, getString(R.string.pref_widget_windchill_default));
        // The memory-hack setting is on only for the exact value "On"; when on, every icon bitmap
        // is drawn at half size.
        boolean half_size = preferences.getString(getString(R.string.pref_memoryhack_key) + append, getString(R.string.pref_memoryhack_default)).equals("On");

        // Wind chill first, else humidex, when the setting asks for them
        String windchill = "";

        // With no data only the set-city text is written; updateAppWidget replaces the whole view,
        // so every other view shows its layout default.
        if (null == data) {
            setText(views, getWidgetId(prefix, city_name, suffix), getString(R.string.widget_set_city), colour, size_small);
        }
        else {
            // The small widget skips the city, so its temperature view, which holds the set-city
            // text in the null case, shows the temperature instead.
            if (EmWeatherWidget.WIDGET_TYPE_21 != widget_type) {
                setText(views, getWidgetId(prefix, city_name, suffix), data.city, colour, size_small);
            }

            if (show_windchill.equals("Yes")) {
                // Wind chill takes priority over humidex; when both are "", the line stays empty.
                windchill = data.windchill.equals("") ? data.humidex : data.windchill;
            }

            views.setImageViewBitmap(getWidgetId(prefix, "_image_icon_1", suffix), getIconBitmap(data.current_icon, half_size));
            setText(views, getWidgetId(prefix, "_text_icon_1_temp", suffix), data.current_temp, colour, size_big);
            setText(views, getWidgetId(prefix, "_text_icon_1_windchill", suffix), windchill, colour, size_small);

            // Widget slot n shows forecast index n-2; for example, WIDGET_TYPE_24 with num_icons 5
            // shows periods 0 to 3.
            for (int n = 2; n <= num_icons; n++) {
                views.setImageViewBitmap(getWidgetId(prefix, "_image_icon_" + n, suffix), getIconBitmap(data.icons[n-2], half_size));
                setText(views, getWidgetId(prefix, "_text_icon_" + n + "_day", suffix), data.days[n-2], colour, size_small);
                setText(views, getWidgetId(prefix, "_text_icon_" + n + "_temp", suffix), data.temps[n-2], colour, size_small);
            }

            if (EmWeatherWidget.WIDGET_TYPE_44 == widget_type) {
                // Icon 1 is the current conditions, icons 2 to 9 the periods
                String long_summary = (1 == selected_icon) ? data.current_long_desc : data.long_descs[selected_icon-2];
                setText(views, getWidgetId(prefix, "_text_long_summary", suffix), long_summary, colour, size_desc);
            }
        }

        // Clicks go to the widget's own provider
        String action = "com.quatenix.emweather." + provider.getSimpleName();

        if (EmWeatherWidget.WIDGET_TYPE_21 == widget_type) {
            // A tap follows the click setting: the option dialog, or the app
            String click = preferences.getString(getString(R.string.pref_widget_click_key) + append, getString(R.string.pref_widget_click_default));
            // Any value other than "launch" opens the option dialog.
            String click_action = click.equals("launch") ? ".launch" : ".option_dialog";
            views.setOnClickPendingIntent(getWidgetId(prefix, "_linear", suffix),
                    getBroadcast(getClickIntent(provider, action + click_action, scheme, widget_id)));
        }
        else {
            Intent refresh_intent = getClickIntent(provider, action + ".refresh", scheme, widget_id);
            // Refresh keeps the selected icon, so the full widget's summary stays on the same
            // period after the fetch.
            refresh_intent.putExtra(INTENT_DATA_ICON_SELECTED_ICON, selected_icon);
            views.setOnClickPendingIntent(getWidgetId(prefix, "_image_refresh", suffix), getBroadcast(refresh_intent));
            views.setOnClickPendingIntent(getWidgetId(prefix, "_image_settings", suffix),
                    getBroadcast(getClickIntent(provider, action + ".config", scheme, widget_id)));
            views.setOnClickPendingIntent(getWidgetId(prefix, "_linear_main", suffix),
                    getBroadcast(getClickIntent(provider, action + ".launch", scheme, widget_id)));
        }

        // Each icon intent gets its own action, ".icon1" to ".icon9". Intent equality ignores
        // extras, so with request code 0 and FLAG_UPDATE_CURRENT, intents differing only in extras
        // would share one PendingIntent and the last payload.
        if (EmWeatherWidget.WIDGET_TYPE_44 == widget_type && null != data) {
            for (int n = 1; n <= num_icons; n++) {
                Intent icon_intent = getClickIntent(provider, action + ".icon" + n, scheme, widget_id);
                putPayload(icon_intent, data);
                icon_intent.putExtra(INTENT_DATA_ICON_SELECTED_ICON, n);
                // Icon 1 sits in the main area, whose tap opens the app
                String icon_view = (1 == n) ? "_image_icon_1" : "_linear_icon_" + n;
                views.setOnClickPendingIntent(getWidgetId(prefix, icon_view, suffix), getBroadcast(icon_intent));
            }
        }

        // The layout is pushed before the notification is built, so the widget is updated even
        // when the notification step throws.
        AppWidgetManager.getInstance(this).updateAppWidget(widget_id, views);

        String show_notification = preferences.getString(getString(R.string.pref_notification_key) + append, getString(R.string.pref_notification_default));

        // There is no notification without data, and the setting must be exactly "Yes".
        if (null != data && show_notification.equals("Yes")) {
            String notification_priority = preferences.getString(getString(R.string.pref_notification_priority_key) + append, getString(R.string.pref_notification_priority_default));
            String temp = data.current_temp;

            if (!windchill.equals("")) {
                // For example, temperature text T with wind chill W gives "T (W)". With the
                // wind-chill setting off, windchill is "" and only T is shown.
                temp += " (" + windchill + ")";
            }

            EmWeather.updateNotification(this, widget_id, scheme, notification_priority, data.notification_icon_res,
                    data.city, temp, data.current_condition, data.warning);
        }
    }

    private int getWidgetId(String prefix, String name, String suffix) {
        // For example, prefix "full_widget", name "_text_icon_3_day" and suffix "_white" look up
        // full_widget_text_icon_3_day_white; getIdentifier returns 0 when no such id exists.
        return getResources().getIdentifier(prefix + name + suffix, "id", "com.quatenix.emweather");
    }

    /**
     * Every text view gets the theme colour and a size in scaled pixels on each draw, because a
     * new RemoteViews starts from the layout's own values.
     */
    private void setText(RemoteViews views, int id, String text, int colour, int size) {
        views.setTextViewText(id, text);
        views.setTextColor(id, colour);
        views.setTextViewTextSize(id, TypedValue.COMPLEX_UNIT_SP, size);
    }

    /**
     * The data URI keeps each widget's PendingIntents apart, as the alarms' do.
     */
    private Intent getClickIntent(Class<?> provider, String action, String scheme, int widget_id) {
        Intent intent = new Intent(this, provider);
        intent.setAction(action);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widget_id);
        intent.setData(Uri.withAppendedPath(Uri.parse(scheme + "://widget/id/"), String.valueOf(widget_id)));
        return intent;
    }

    private PendingIntent getBroadcast(Intent intent) {
        // Every call uses request code 0; the action and data URI keep the intents distinct, and
        // FLAG_UPDATE_CURRENT refreshes the extras of an existing match.
        return PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * RemoteViews take bitmaps, not drawables (an external icon set's drawable lives in another
     * package). The memory-hack setting draws them at half size.
     */
    private Bitmap getIconBitmap(String icon_string, boolean half_size) {
        Drawable d = EmWeather.getIconDrawable(this, icon_string);
        int width = d.getIntrinsicWidth();
        int height = d.getIntrinsicHeight();

        if (half_size) {
            // Integer division, so a 75×75 drawable becomes 37×37.
            width /= 2;
            height /= 2;
        }

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The bounds are set to the bitmap size so the drawable is scaled to fill it.
        d.setBounds(0, 0, width, height);
        d.draw(canvas);

        return bitmap;
    }
}
