/*
 * Runs the main weather screen, which can also be opened for a home-screen widget or from the
 * status-bar notification, and holds static helpers for preferences, unit formatting, icons,
 * notifications and province or site-code conversion. Every per-instance preference key ends in
 * append, which is MAIN_APP_APPEND for the app itself or "_" plus the widget id, so one preference
 * file serves the app and every widget. onCreate reads preferences and may start a fetch, and
 * onResume re-reads language, theme and location and fetches again. A fetch runs doForecast on a
 * worker thread, and then progress_forecast_handler redraws the nine slots and the detail area
 * from forecaster on the UI thread. With location autodetection on, AutoLocationReceiver must
 * first receive a city from AutoLocationDetectService before the fetch starts.
 */
package com.quatenix.emweather;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.v4.app.NotificationCompat;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.github.kevinsawicki.http.HttpRequest;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Implements Runnable so the activity itself is the body of each forecast worker thread; run picks
 * its work from progress_dialog.
 */
public class EmWeather extends Activity implements Runnable {

    /**
     * Site feed URLs are BASE_URL + province code + "/" + sitecode + "_e.xml".
     * sitecodeurlToSitecode relies on that shape.
     */
    public static final String BASE_URL = "http://dd.weatheroffice.ec.gc.ca/citypage_weather/xml/";

    public static final String MAIN_APP_SCHEME = "main_app";
    /**
     * Preference-key suffix used when no positive widget id comes with the intent; widget
     * instances use "_" plus their id instead, the form getWidgetPrefAppendString builds.
     */
    public static final String MAIN_APP_APPEND = "_-69";
    /**
     * Numeric form of MAIN_APP_APPEND. Being negative, it fails onCreate's 0 < appWidgetId test,
     * so an intent carrying it as the widget id opens the main-app view;
     * cancelStatusbarNotificationAlarm removes the notification posted under this id.
     */
    public static final int MAIN_APP_APPEND_INT = -69;

    public static final String WIDGET_SCHEME = "emweather_widget";
    public static final String FULL_WIDGET_SCHEME = "emweather_widget_full";
    public static final String HALF_WIDGET_SCHEME = "emweather_widget_half";
    public static final String SMALL_WIDGET_SCHEME = "emweather_widget_small";

    /**
     * Intent extra carrying the widget scheme; onCreate reads it only when a positive widget id
     * came with the intent, and it is passed on to Preferences and to the notification's launch
     * intent.
     */
    public static final String INTENT_PARAM_WIDGET_SCHEME = "intent_param_widget_scheme";
    public static final String INTENT_PARAM_REFRESH_TOAST = "intent_param_refresh_toast";

    public static final int DEFAULT_ICON = 45;
    public static final int DEFAULT_ICON_RES = R.drawable.icon45;
    /**
     * Number of forecast slots: slot 0 shows current conditions and slots 1 to 8 show the first
     * eight forecast periods.
     */
    public static final int NUM_ICONS = 9;

    /**
     * One SharedPreferences file shared by the app and all widgets; per-instance keys are told
     * apart by the append suffix, while PREF_VERSION_NAME is stored without one.
     */
    public static final String PREF_FILE = "preferences";
    public static final String PREF_APP_LOCATION_NAME = "Location";
    /**
     * resetPreferences writes this name back to clear the chosen city, and the location lookups
     * use it when nothing is stored.
     */
    public static final String PREF_APP_LOCATION_DEFAULT = "---";
    public static final String PREF_APP_THEME_NAME = "AppTheme";
    public static final String PREF_APP_THEME_DEFAULT = "Light";
    public static final String PREF_CLICKER_SINGLE_NAME = "single_click";
    public static final String PREF_CLICKER_SINGLE_DEFAULT = "Refresh Widget";
    public static final String PREF_CLICKER_DOUBLE_NAME = "double_click";
    public static final String PREF_CLICKER_DOUBLE_DEFAULT = "Launch App";
    public static final String PREF_CLICKER_TRIPLE_NAME = "triple_click";
    public static final String PREF_CLICKER_TRIPLE_DEFAULT = "Configure Widget";
    public static final String PREF_DEFAULT_WIDGET_HIGHLOW = "High";
    public static final String PREF_WIDGET_HIGHLOW = "WidgetHighLow";
    public static final String PREF_UNIQUE_WIDGET_NAME = "unique_widget";
    public static final String PREF_UNIQUE_WIDGET_CONFIGURED = "configured";
    public static final String PREF_UNIQUE_WIDGET_UNCONFIGURED = "unconfigured";
    public static final String PREF_UPDATE_RATE_NAME = "UpdateRate";
    public static final String PREF_UPDATE_DEFAULT_RATE = "15";
    /**
     * Stored without a suffix, so one value covers every instance; readPreferences compares it to
     * the package version code to show the about dialog once per upgrade.
     */
    public static final String PREF_VERSION_NAME = "AppVersion";
    /**
     * Below anything getVersionCode returns (0 on failure, the package version otherwise), so a
     * first install also counts as a new version.
     */
    public static final int PREF_VERSION_DEFAULT = -1;
    public static final String PREF_WIDGET_BACK_NAME = "WidgetBackground";
    public static final String PREF_WIDGET_DEFAULT_BACK = "White";
    public static final String PREF_WIDGET_THEME_NAME = "WidgetTheme";
    public static final String PREF_WIDGET_THEME_DEFAULT = "Dark";

    public static final int RADAR_ZOOM_FULL = 480;
    public static final int RADAR_ZOOM_MEDIUM = 430;
    public static final int RADAR_ZOOM_DETAIL = 320;
    public static final int RADAR_ZOOM_ZOOMED = 270;

    static final String GCM_SENDER_ID = "YOUR_GCM_SENDER_ID";
    static final String GCM_SERVER_URL = "http://emweather.example/gcm/register.php";
    static final String GCM_MESSAGE_ACTION = "com.example.emweather.GCM_MESSAGE";
    static final String GCM_MESSAGE_EXTRA = "gcm_message";

    private AsyncTask<Void, Void, Void> gcm_register_task;

    /**
     * Suffix for this instance's preference keys; set in onCreate from the widget id extra and set
     * again in onResume.
     */
    private String append = MAIN_APP_APPEND;
    /**
     * Numeric form of append; set only in onCreate.
     */
    private int append_int = MAIN_APP_APPEND_INT;

    /**
     * Scheme of the widget that opened this instance, or MAIN_APP_SCHEME; forwarded whenever
     * Preferences is started.
     */
    private String widget_scheme = MAIN_APP_SCHEME;

    /**
     * Plain-text resource whose trimmed body RetreiveLatestVersion parses as an integer version
     * code.
     */
    public static final String LATEST_VERSION_URL = "http://emweather.example/latest_version.txt";

	public TableLayout main_window;
	
	/**
	 * Clickable containers of the nine slots in slot order; onIconClickListener finds the clicked
	 * slot by identity in this array, so its order must match forecast_icons.
	 */
	public LinearLayout[] forecast_icon_layouts;

	/**
	 * Set and cleared only inside the synchronized doForecast on the worker thread.
	 * doForecastProgress and run also check it, so a refresh requested during a fetch is dropped;
	 * a worker already past run's check waits for the fetch and then fetches in turn.
	 */
	private volatile boolean forecast_lock = false;

	/**
	 * Period shown in the detail area: 0 for current conditions, n for forecast n-1; swipes and
	 * slot clicks move it within min_day to max_day.
	 */
	private int current_day = 0;
	private GestureDetector swipe_detector;
	/**
	 * Rebuilt by setIconRes on every redraw, so the holders point at the views of whichever layout
	 * is selected.
	 */
	public ForecastIcon[] forecast_icons;
	/**
	 * Placeholder drawn in every slot while no city is selected.
	 */
	public Drawable DEFAULT_ICON_DRAWABLE;

	public TextView text_forecast_time;
	public TextView text_forecast_source;
	public TextView long_summary_text;
	public TextView textview_city_name;

	/**
	 * Detail-area views shared by current conditions and forecast periods; setCurrentWeatherInfo
	 * and setForecastWeatherInfo give weather_info_1 to _6 different meanings, such as pressure or
	 * chance of precipitation in the first one.
	 */
	public TextView weather_day;
    public TextView weather_temp;
    public TextView weather_info_1;
    public TextView weather_info_2;
    public TextView weather_info_3;
    public TextView weather_info_4;
    public TextView weather_info_5;
    public TextView weather_info_6;
    public TextView weather_icon_text;

	public ImageView weather_icon;

	/**
	 * Both dialogs are non-cancelable, so each stays until the handler, the receiver, onPause or
	 * onStop dismisses it.
	 */
	public ProgressDialog progress_dialog_forecast;
	public ProgressDialog autodetect_location_dialog;

    /**
     * Bounds for current_day; max_day 8 is the last slot, NUM_ICONS - 1.
     */
    private final int min_day = 0;
    private final int max_day = 8;

    /**
     * Set just before Preferences is started, so onStop does not finish a widget-launched instance
     * while the user is in the preferences; onResume clears it.
     */
    private boolean in_pref_menu = false;

    private LocationWatcher location_watcher = null;

    public EmCity last_detected_city = null;

    // information from intents and files
	public String location_name;
	/**
	 * Language preference as stored, in English or French spelling; doForecastWork and
	 * setForecastWeatherInfo switch to the French feed or summary when it reads French or
	 * Français.
	 */
	public String forecast_lang;
	/**
	 * Last successfully fetched forecast: null until the first success and after resetPreferences.
	 * It is replaced on the worker thread and read on the UI thread.
	 */
	public EmXmlForecastReader forecaster;

	/**
	 * Feed URL of the active city, from the location database or from autodetection; null or empty
	 * means no city, and doForecast then refuses to fetch.
	 */
	public String sitecode_url;
	/**
	 * Selects what run does; only PROGRESS_FORECAST is handled and any other value makes run do
	 * nothing.
	 */
	public int progress_dialog;

	public static final int PROGRESS_FORECAST = 0;

    /**
     * The receiver is registered in doForecastProgress when autodetection is on, and unregistered
     * by itself on its first result or in onDestroy.
     */
    IntentFilter autodetect_intent_filter = null;
    AutoLocationReceiver autodetect_receiver = null;

	/**
	 * Maps French preference values to the English names the rest of the code compares against;
	 * configTranslator returns any value not in the map unchanged.
	 */
	private static final Map<String, String> translate_map = new HashMap<String, String>();
	static {
        translate_map.put("Max", "High");
        translate_map.put("Min", "Low");
        translate_map.put("Standard", "Default");
        translate_map.put("Noir", "Black");
        translate_map.put("Blanc", "White");
        translate_map.put("Brume", "Ghost");
        translate_map.put("Aucune", "None");
        translate_map.put("Pâle", "Light");
        translate_map.put("Foncé", "Dark");
	}

	/**
	 * Binds the views, works out whether a widget opened the activity, then reads preferences,
	 * which may start the first fetch, and checks for a newer version in the background. The order
	 * matters: readPreferences uses the summary and city text views, forecast_icons, the progress
	 * dialogs and the append suffix, so all of them must be set up first.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		swipe_detector = new GestureDetector(this, new onSwipeListener());

        // A widget or notification launch puts EXTRA_APPWIDGET_ID in the intent. getInt yields 0
        // when the key is missing, and the -1 default stands when there are no extras at all.
        int appWidgetId = -1;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            appWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID);
        }

        // Only a positive id counts as a widget; 0, -1 and MAIN_APP_APPEND_INT all take the
        // main-app branch. Example: id 42 gives append "_42" and append_int 42.
        if ( 0 < appWidgetId )
        {
            append = "_" + appWidgetId;
            append_int = appWidgetId;

            // getString returns null when the launching intent carried no scheme.
            widget_scheme = extras.getString(INTENT_PARAM_WIDGET_SCHEME);
        } else {
            append = MAIN_APP_APPEND;
            append_int = MAIN_APP_APPEND_INT;

            widget_scheme = MAIN_APP_SCHEME;
        }

        DEFAULT_ICON_DRAWABLE = getResources().getDrawable(DEFAULT_ICON_RES);

		createProgressDialogs();

		// The arrays must exist before setIconRes fills them; updateGuiWithForecast calls
		// setIconRes again on each redraw so the slots follow the layout preference.
		forecast_icons = new ForecastIcon[NUM_ICONS];
		forecast_icon_layouts = new LinearLayout[NUM_ICONS];
		setIconRes();

		setWeatherInfoRes();

        long_summary_text = (TextView) findViewById(R.id.main_text_text_summary);

        textview_city_name = (TextView) findViewById(R.id.main_text_city_name);

        // The receiver is only created here; doForecastProgress registers it just before starting
        // the detection service.
        autodetect_intent_filter = new IntentFilter(AutoLocationReceiver.AUTO_LOCATION_INTENT_ACTION);
        autodetect_receiver = new AutoLocationReceiver();

        current_day = 0;

        default_locale();

        // read preferences
        readPreferences();

		// Runs after readPreferences has set forecast_lang, which updateLocale turns into the
		// resource language.
		updateLocale();

        // Runs in the background; its result can only show the update icon, never hide it.
        new RetreiveLatestVersion().execute();
	}

    /**
     * Dismisses both dialogs when the activity is no longer visible, then finishes a
     * widget-launched instance unless Preferences was opened from it.
     */
    @Override
    protected void onStop() {

        super.onStop();

        if (progress_dialog_forecast != null && progress_dialog_forecast.isShowing()) {
            progress_dialog_forecast.dismiss();
        }

        if (autodetect_location_dialog != null && autodetect_location_dialog.isShowing()) {
            autodetect_location_dialog.dismiss();
        }

        // Reference comparison: append holds the MAIN_APP_APPEND constant itself when there is no
        // widget id and a newly built string for a widget, so the test is true only for widget
        // launches.
        if ( MAIN_APP_APPEND != append )
        {
            // opened for a widget: finish unless the preferences screen was opened
            if ( false == in_pref_menu )
            {
                finish();
            }
        }

    }

    /**
     * Dismisses both progress dialogs when the activity leaves the foreground; a fetch still
     * running finishes anyway, and the handler's later dismiss is wrapped in a try.
     */
    @Override
    protected void onPause() {
        super.onPause();

        if ( null != progress_dialog_forecast && progress_dialog_forecast.isShowing() )
        {
            progress_dialog_forecast.dismiss();
        }

        if ( null != autodetect_location_dialog && autodetect_location_dialog.isShowing() )
        {
            autodetect_location_dialog.dismiss();
        }

    }

    /**
     * unregisterReceiver throws IllegalArgumentException when the receiver was never registered or
     * already unregistered itself in onReceive; that case is caught below.
     */
    @Override
    protected void onDestroy() {

        super.onDestroy();

        try
        {
            if ( null != autodetect_receiver )
            {
                unregisterReceiver(autodetect_receiver);
            }
        }
        catch (IllegalArgumentException e)
        {
            // the receiver was not registered
        }

    }

    /**
     * Called after onCreate and on every return to the activity; refresh_app re-reads language,
     * theme and location, so changes made in Preferences show as soon as the user is back.
     */
    @Override
    protected void onResume() {

        super.onResume();

        in_pref_menu = false;

        int appWidgetId = -1;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            appWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID);
        }

        // Only append is refreshed here; append_int and widget_scheme keep the values onCreate
        // set.
        if ( 0 < appWidgetId )
        {
            append = "_" + appWidgetId;
        } else {
            append = MAIN_APP_APPEND;
        }

        // refresh the display
        refresh_app();
    }

	/**
	 * Binds the fixed detail-area views; unlike the slot views, these ids do not depend on the
	 * layout preference.
	 */
	private void setWeatherInfoRes() {

		weather_icon = (ImageView) findViewById(R.id.main_image_weather_icon);

		weather_icon_text = (TextView) findViewById(R.id.main_text_weather_icon);

		weather_day = (TextView) findViewById(R.id.main_text_weather_info_day);
		weather_temp = (TextView) findViewById(R.id.main_text_weather_info_temp);
        weather_info_1 = (TextView) findViewById(R.id.main_text_weather_extra_info_1);
        weather_info_2 = (TextView) findViewById(R.id.main_text_weather_extra_info_2);
        weather_info_3 = (TextView) findViewById(R.id.main_text_weather_extra_info_3);
        weather_info_4 = (TextView) findViewById(R.id.main_text_weather_extra_info_4);
        weather_info_5 = (TextView) findViewById(R.id.main_text_weather_extra_info_5);
        weather_info_6 = (TextView) findViewById(R.id.main_text_weather_extra_info_6);

        text_forecast_time = (TextView) findViewById(R.id.main_text_forecast_time);
		text_forecast_source = (TextView) findViewById(R.id.main_text_forecast_source);
	}

	/**
	 * Looks an id up by name so the compact and enlarged slot views share one code path;
	 * getIdentifier returns 0 when no such id exists.
	 */
	private int getId(String resource_name) {
		return getResources().getIdentifier(resource_name, "id", getPackageName());
	}

    private int getStringRes(String resource_name) {
        return getResources().getIdentifier(resource_name, "string", getPackageName());
    }

    /**
     * Resolves a string resource by name; getPref and getPrefBoolean build the names
     * pref_<name>_key and pref_<name>_default this way.
     */
    private static int getStringRes(Context context, String resource_name) {
        return context.getResources().getIdentifier(resource_name, "string", context.getPackageName());
    }

    /**
     * Reads a string preference for this instance, using its own append suffix.
     */
    public String getPref(String pref_name)
    {
        return getPref(this, pref_name, append);
    }

    /**
     * The key is the text of string resource pref_<name>_key followed by append, and the default
     * is the text of pref_<name>_default. Example: getPref(ctx, "applayout", "_42") reads the key
     * text of pref_applayout_key plus "_42". Both resources must exist, because getString on the 0
     * that getStringRes returns for a missing name throws Resources.NotFoundException.
     */
    public static String getPref(Context context, String pref_name, String append)
    {
        SharedPreferences settings = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
        String pref = settings.getString(context.getString(getStringRes(context, "pref_"+pref_name+"_key")) + append, context.getString(getStringRes(context, "pref_"+pref_name+"_default")));
        return pref;
    }

    public Boolean getPrefBoolean(String pref_name)
    {
        return getPrefBoolean(this, pref_name, append);
    }

    /**
     * Same key scheme as getPref, but the default resource is a string passed through
     * Boolean.parseBoolean, so only "true" in any letter case gives true.
     */
    public static Boolean getPrefBoolean(Context context, String pref_name, String append)
    {
        SharedPreferences settings = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
        String pref_key = context.getString(getStringRes(context, "pref_"+pref_name+"_key")) + append;
        Boolean pref_default = Boolean.parseBoolean(context.getString(getStringRes(context, "pref_"+pref_name+"_default")));
        Boolean pref = settings.getBoolean(pref_key, pref_default);
        return pref;
    }

	/**
	 * Creates the nine ForecastIcon holders and slot containers from ids named main_image_icon_N,
	 * main_text_icon_N_temp, main_text_icon_N and main_linear_icon_N, with "_enlarged" added when
	 * the applayout preference is Enlarged, so each redraw targets the visible layout. Each call
	 * also sets a new click listener on every container.
	 */
	private void setIconRes() {

        String applayout = getPref("applayout");
        String applayout_string = "";
        if ( applayout.equals("Enlarged") )
        {
            applayout_string += "_enlarged";
        }

		forecast_icons[0] = new ForecastIcon(this, getId("main_image_icon_1"+applayout_string), getId("main_text_icon_1_temp"+applayout_string), getId("main_text_icon_1"+applayout_string));
		forecast_icons[1] = new ForecastIcon(this, getId("main_image_icon_2"+applayout_string), getId("main_text_icon_2_temp"+applayout_string), getId("main_text_icon_2"+applayout_string));
		forecast_icons[2] = new ForecastIcon(this, getId("main_image_icon_3"+applayout_string), getId("main_text_icon_3_temp"+applayout_string), getId("main_text_icon_3"+applayout_string));
		forecast_icons[3] = new ForecastIcon(this, getId("main_image_icon_4"+applayout_string), getId("main_text_icon_4_temp"+applayout_string), getId("main_text_icon_4"+applayout_string));
		forecast_icons[4] = new ForecastIcon(this, getId("main_image_icon_5"+applayout_string), getId("main_text_icon_5_temp"+applayout_string), getId("main_text_icon_5"+applayout_string));
		forecast_icons[5] = new ForecastIcon(this, getId("main_image_icon_6"+applayout_string), getId("main_text_icon_6_temp"+applayout_string), getId("main_text_icon_6"+applayout_string));
		forecast_icons[6] = new ForecastIcon(this, getId("main_image_icon_7"+applayout_string), getId("main_text_icon_7_temp"+applayout_string), getId("main_text_icon_7"+applayout_string));
		forecast_icons[7] = new ForecastIcon(this, getId("main_image_icon_8"+applayout_string), getId("main_text_icon_8_temp"+applayout_string), getId("main_text_icon_8"+applayout_string));
		forecast_icons[8] = new ForecastIcon(this, getId("main_image_icon_9"+applayout_string), getId("main_text_icon_9_temp"+applayout_string), getId("main_text_icon_9"+applayout_string));

		forecast_icon_layouts[0] = (LinearLayout) findViewById(getId("main_linear_icon_1"+applayout_string));
		forecast_icon_layouts[1] = (LinearLayout) findViewById(getId("main_linear_icon_2"+applayout_string));
		forecast_icon_layouts[2] = (LinearLayout) findViewById(getId("main_linear_icon_3"+applayout_string));
		forecast_icon_layouts[3] = (LinearLayout) findViewById(getId("main_linear_icon_4"+applayout_string));
		forecast_icon_layouts[4] = (LinearLayout) findViewById(getId("main_linear_icon_5"+applayout_string));
		forecast_icon_layouts[5] = (LinearLayout) findViewById(getId("main_linear_icon_6"+applayout_string));
		forecast_icon_layouts[6] = (LinearLayout) findViewById(getId("main_linear_icon_7"+applayout_string));
		forecast_icon_layouts[7] = (LinearLayout) findViewById(getId("main_linear_icon_8"+applayout_string));
		forecast_icon_layouts[8] = (LinearLayout) findViewById(getId("main_linear_icon_9"+applayout_string));

		forecast_icon_layouts[0].setOnClickListener(new onIconClickListener());
		forecast_icon_layouts[1].setOnClickListener(new onIconClickListener());
		forecast_icon_layouts[2].setOnClickListener(new onIconClickListener());
		forecast_icon_layouts[3].setOnClickListener(new onIconClickListener());
		forecast_icon_layouts[4].setOnClickListener(new onIconClickListener());
		forecast_icon_layouts[5].setOnClickListener(new onIconClickListener());
		forecast_icon_layouts[6].setOnClickListener(new onIconClickListener());
		forecast_icon_layouts[7].setOnClickListener(new onIconClickListener());
		forecast_icon_layouts[8].setOnClickListener(new onIconClickListener());
	}

    public Drawable getIconDrawable(String icon_string)
    {
        Context context = getApplicationContext();
        return getIconDrawable(context, icon_string);
    }

    /**
     * Icon names containing one of the three built-in set names are looked up in this package; any
     * other name is looked up in the separate iconsets package named by
     * R.string.EmWeatherIconsets. Each miss, including that package being absent, falls back to
     * icon45, so callers get a drawable even for unknown names.
     */
    public static Drawable getIconDrawable(Context context, String icon_string)
    {
        Drawable d;

        // if the corresponding built-in icon action is selected, use internal resources
        if ( icon_string.contains("iconsets_envcanada") || icon_string.contains("iconsets_flatwhite") || icon_string.contains("iconsets_kapsules") )
        {
            int res = context.getResources().getIdentifier(icon_string, "drawable", context.getPackageName());

            if ( 0 != res )
            {
                d =  context.getResources().getDrawable(res);
            } else {
                d =  context.getResources().getDrawable(R.drawable.icon45);
            }

            return d;
        }

        try
        {
            // getResourcesForApplication throws NameNotFoundException when the iconsets package is
            // not installed; the catch below turns that into the default icon.
            Resources iconset_resources = context.getPackageManager().getResourcesForApplication(context.getString(R.string.EmWeatherIconsets));

            int iconset_drawable_res = iconset_resources.getIdentifier(icon_string, "drawable", context.getString(R.string.EmWeatherIconsets));

            if ( 0 != iconset_drawable_res )
            {
                d =  iconset_resources.getDrawable(iconset_drawable_res);
            } else {
                d =  context.getResources().getDrawable(R.drawable.icon45);
            }
        }
        catch (PackageManager.NameNotFoundException e)
        {
            d =  context.getResources().getDrawable(R.drawable.icon45);
        }

        return d;
    }

    /**
     * Maps current conditions to a flatwhite icon name, then swaps in the _small variant of that
     * set for the status bar; a name with no matching drawable falls back to icon45.
     */
    public static int getNotificationIconRes(Context context, CurrentConditions current)
    {
        IconMap icon_map = new IconMap(context, "", false, "flatwhite");

        String icon_string = icon_map.getCurrentIconString(current);

        icon_string = icon_string.replace("flatwhite", "flatwhite_small");

        int res = context.getResources().getIdentifier(icon_string, "drawable", context.getPackageName());

        if ( 0 == res )
        {
            res = R.drawable.icon45;
        }

        return res;
    }

	/**
	 * Linear search: -1 for a null array, a null value or no match, and the lowest index when the
	 * value appears more than once.
	 */
	@SuppressWarnings("unused")
	public int arrayIndex(String[] array, String value)
    {
        if ( null == array || null == value )
        {
            return -1;
        }

        for ( int n=0; n<array.length; n++ )
        {
            if ( value.equals(array[n]) )
            {
                return n;
            }
        }

        return -1;
    }

    /**
     * Language goes first so forecast_lang is current before refreshLocation may start a fetch,
     * since doForecastWork reads it to choose between the English and French feed.
     */
    public void refresh_app()
    {
        new_lang_locale();

        new_theme();

        new_location();
	}

	public void new_theme()
    {
        refreshTheme();
    }

	/**
	 * Reads this instance's forecast language straight from the preference file, as
	 * readPreferences does, then applies it to the resources.
	 */
	public void new_lang_locale()
    {
        SharedPreferences settings = getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
        String new_forecast_lang = settings.getString(getString(R.string.pref_forecast_lang_key) + append, getString(R.string.pref_forecast_lang_default));

        forecast_lang = new_forecast_lang;

        updateLocale();
    }

        public void new_location()
    {
        refreshLocation();
    }

    /**
     * Body of each worker thread started by doForecastProgress or doForecastProgressAutoLocation.
     * It only posts to progress_forecast_handler and never touches views, since it runs off the UI
     * thread. When forecast_lock is already set no message is sent, so the progress dialog is left
     * for the running fetch's message to dismiss.
     */
    public void run() {
		switch(progress_dialog)
		{
		case PROGRESS_FORECAST:
			if ( !forecast_lock )
			{
				if ( doForecast() )
				{
					progress_forecast_handler.sendEmptyMessage(0);
				}
				else
				{
                    // arg1 of -1 marks failure; the empty message sent on success has arg1 0.
                    Message msg = Message.obtain();
                    msg.arg1 = -1;

                    progress_forecast_handler.sendMessage(msg);
				}
			}
			break;

        default:
            break;
		}
	}

	/**
	 * Created with the activity on the UI thread, so handleMessage runs there and may update
	 * views.
	 */
	private Handler progress_forecast_handler = new Handler()
	{
		@Override
		public void handleMessage (Message msg)
		{
            // On failure only a toast appears; forecaster keeps the last good forecast and the
            // views are not redrawn.
            if ( -1 == msg.arg1 )
            {
                Toast.makeText(EmWeather.this, getString(R.string.warning_cannot_forecast), Toast.LENGTH_SHORT).show();
                try { progress_dialog_forecast.dismiss(); } catch (Exception e) { } // if an error occurs the dialog is no longer around
            } else {
                updateGuiWithForecast();

                // update notification if using this option
                SharedPreferences settings = getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
                // With the notification preference set to "Yes", the alarm is restarted, so
                // StatusbarNotificationReceiver gets a broadcast right after this fresh fetch and
                // then at the usual interval.
                String notification_pref = settings.getString(getString(R.string.pref_notification_key)+append, getString(R.string.pref_notification_default));

                if ( notification_pref.equals("Yes") )
                {
                    restartStatusbarNotificationAlarm(getApplicationContext());
                }

                try { progress_dialog_forecast.dismiss(); } catch (Exception e) { } // if an error occurs the dialog is no longer around
            }
		}
	};

	/**
	 * Starts a fetch from the UI thread. With autodetection on it only shows the detecting dialog
	 * and starts AutoLocationDetectService; the fetch itself starts later from
	 * AutoLocationReceiver. Otherwise it reloads the stored city and starts a worker at once.
	 * Nothing happens while a fetch holds forecast_lock.
	 */
	private void doForecastProgress() {
		if ( !forecast_lock )
		{
			progress_dialog = PROGRESS_FORECAST;

            Boolean autodetect_pref = getPrefBoolean("autodetect_location");
            if ( autodetect_pref )
            {
                // Registered for each request; onReceive unregisters it after the first result, so
                // each registration handles one answer.
                registerReceiver(autodetect_receiver, autodetect_intent_filter);

                long_summary_text.setText(getString(R.string.autodetection));
                getWindow().setTitle(getString(R.string.autodetection));
                textview_city_name.setText(getString(R.string.autodetection));

                autodetect_location_dialog.show();

                Intent detect_service = new Intent(this, AutoLocationDetectService.class);
                // The service is given this instance's suffix and the main-screen callback mode;
                // the receiver registered above listens for AUTO_LOCATION_INTENT_ACTION.
                detect_service.putExtra(AutoLocationDetectService.INTENT_DATA_APPEND, append);
                detect_service.putExtra(AutoLocationDetectService.INTENT_DATA_CALLBACK, AutoLocationDetectService.INTENT_DATA_CALLBACK_MAIN);

                startService(detect_service);
            } else {
                // set the session variables
                setCurrentLocationFromFile();

                // Shown before the thread starts, so the handler's dismiss has a dialog to close
                // whether the fetch succeeds or fails.
                progress_dialog_forecast.show();

                // start forecast thread
                Thread thread =  new Thread(this);
                thread.start();
            }
		}	
	}

    /**
     * Starts a fetch for the sitecode_url the receiver has just set. It skips doForecastProgress,
     * which would reload the stored city over the detected one or request detection again.
     */
    private void doForecastProgressAutoLocation() {
        progress_dialog_forecast.show();

        // start forecast thread
        Thread thread =  new Thread(this);
        thread.start();
    }

	/**
	 * Returns false without fetching when no site URL is set. Synchronized, so two workers (from
	 * onCreate and onResume) take turns instead of fetching at once.
	 */
	private synchronized boolean doForecast()
	{
		// Copied once, so a change to sitecode_url from the UI thread during the fetch does not
		// change which feed this fetch reads.
		String forecast_sitecode_url = sitecode_url;
		
		if ( null == forecast_sitecode_url || forecast_sitecode_url.equals("") )
		{
			return false;
		}
		
		if ( forecast_lock )
		{
			return false;
		}

		forecast_lock = true;

		boolean result = doForecastWork(forecast_sitecode_url);

		forecast_lock = false;
		
		return result;
	}

	/**
	 * French is chosen by swapping the feed suffix: ".../s0000001_e.xml" becomes
	 * ".../s0000001_f.xml". A new reader is built for every fetch.
	 */
	private boolean doForecastWork(String forecast_sitecode_url)
	{
		String localized_url = forecast_sitecode_url;
		if ( forecast_lang.equals("French") || forecast_lang.equals("Français") )
		{
			localized_url = localized_url.replace("e.xml", "f.xml");
		}
		
		EmXmlForecastReader new_forecaster = new EmXmlForecastReader(localized_url);
		boolean result = new_forecaster.updateForecast();

		// forecaster takes the new reader only once its update has succeeded, so a failed fetch
		// keeps the last good forecast, and a second fetch still reading never shows in the first
		// one's result.
		if ( result )
		{
			forecaster = new_forecaster;
		}
		return result;
	}

	/**
	 * Runs on the UI thread after a successful fetch, when forecaster has just been assigned. It
	 * re-resolves the slot views, shows only the selected layout's container, fills slot 0 with
	 * current conditions and slots 1 to 8 with the first eight forecasts, then the detail area,
	 * time, source link, warning banner and title.
	 */
	private void updateGuiWithForecast()
	{
        boolean is_metric = is_metric(this, append);

        // select layout based on option
        String applayout = getPref("applayout");

        // Re-resolved on each redraw because the layout preference may have changed in Preferences
        // since the last draw.
        setIconRes();

        LinearLayout linear_icons_compact = (LinearLayout) findViewById(R.id.main_linear_icons_compact);
        LinearLayout linear_icons_enlarged = (LinearLayout) findViewById(R.id.main_linear_icons_enlarged);

        if ( applayout.equals("Enlarged") )
        {
            linear_icons_compact.setVisibility(View.GONE);
            linear_icons_enlarged.setVisibility(View.VISIBLE);
        } else {
            linear_icons_compact.setVisibility(View.VISIBLE);
            linear_icons_enlarged.setVisibility(View.GONE);
        }

        // set current conditions icon
        String temp = format_temp(forecaster.full_forecast.current.temp, false, true, is_metric);

        int forecasts_index = 0;
        String pop = "";

        // update icons and temperatures, and summary labels
        String high;
        String low;
        String time_period;


        IconMap icon_map = new IconMap(this, append, false);

        // Slot 0 shows current conditions, labelled with the "now" string.
        forecast_icons[0].setValues(getIconDrawable(icon_map.getCurrentIconString(forecaster.full_forecast.current)), temp, "", getString(R.string.now), append);

        boolean night = false;
        for (Forecast f : forecaster.full_forecast.forecasts)
        {
            // Stops once slot 8 is filled: forecast k goes to slot k+1, so with nine slots at most
            // eight forecasts are shown and the rest are skipped.
            if ( (forecasts_index+1) >= forecast_icons.length )
            {
                break;
            }

            high = format_temp(f.high, false, true, is_metric);
            low = format_temp(f.low, false, true, is_metric);
            pop = f.pop;
            time_period = f.time_period;

            // A space separates low from high only when both are present.
            if ( null != low && !low.equals("") && null != high && !high.equals("") )
            {
                low += " ";
            }

            if ( null != pop && !pop.equals("") )
            {
                pop += "%";
            }

            // A period counts as night when its title contains "night" (English) or "soir"
            // (French).
            night = false;
            if ( f.time_period.contains("night") )
            {
                night = true;
            }
            if ( f.time_period.contains("soir") )
            {
                night = true;
            }

            // Titles of four or more characters are cut to their first three, and night periods
            // get the short evening label. Example: "Tuesday night" becomes "Tue" followed by a
            // space and that label; "Tonight" becomes "Ton" and the label.
            time_period = f.time_period;
            if ( null == time_period )
            {
                time_period = "---";
            }
            else if ( 4 <= time_period.length() )
            {
                time_period = time_period.substring(0,3);
            } else {
                time_period = time_period.substring(0,time_period.length());
            }

            if ( night )
            {
                time_period += " " + getString(R.string.evening_short);
            }

            // A title cut to "Ce " and followed by an evening label of "pm" reads "Ce  pm"; that
            // exact text is shown as "Soir".
            if ( time_period.equals("Ce  pm") )
            {
                time_period = "Soir";
            }

            forecast_icons[forecasts_index+1].setValues(getIconDrawable(icon_map.getForecastIconString(f)), high, low, time_period, append);

            forecasts_index++;
        }

        long_summary_text.setText(getString(R.string.click_for_summary));

        setCurrentWeatherInfo(forecaster.full_forecast.current, this);

        text_forecast_time.setText(forecaster.full_forecast.extra.forecast_time);

        // LinkMovementMethod makes the links in the HTML source text clickable.
        text_forecast_source.setMovementMethod(LinkMovementMethod.getInstance());
        text_forecast_source.setText(Html.fromHtml(getResources().getString(R.string.data_source)));

        // warnings
        String warning = forecaster.full_forecast.warning;
        String warning_type = forecaster.full_forecast.warning_type;
        LinearLayout layout_warning = (LinearLayout) findViewById(R.id.main_linear_warning);
        TextView text_warning = (TextView) findViewById(R.id.main_text_warning);
        // The banner is restyled only when both text and type are present, and cleared otherwise.
        // A type other than warning, watch or ended keeps the existing background.
        if ( null != warning && !warning.equals("") && null != warning_type && !warning_type.equals("") )
        {
            if ( warning_type.equals("warning") )
            {
                layout_warning.setBackgroundColor(Color.RED);

            } else if ( warning_type.equals("watch") ) {
                layout_warning.setBackgroundColor(Color.YELLOW);

            } else if ( warning_type.equals("ended") ) {
                layout_warning.setBackgroundColor(Color.GREEN);
            }

            text_warning.setTextSize(16);
            text_warning.setText(warning);
        } else {
            // Resource 0 removes the background, leaving the banner uncoloured and empty.
            layout_warning.setBackgroundResource(0);
            text_warning.setText("");
        }

        // set titles etc
        if ( null != location_name )
        {
            textview_city_name.setText(location_name);
            getWindow().setTitle(getString(R.string.emweather) + " - " + location_name);
        }
	}

    /**
     * Shows the clicked slot's period in the detail area and makes it current_day, so later swipes
     * step on from there.
     */
    private class onIconClickListener implements android.view.View.OnClickListener 
	{
		public void onClick(View v) {
			int table_num;
			
			if ( null != location_name )
			{
				getWindow().setTitle(getString(R.string.emweather) + " - " + location_name);
			}
			
			// A view that is not one of the slots leaves table_num at NUM_ICONS.
			for ( table_num=0; table_num<NUM_ICONS; table_num++ )
			{
				if ( v == forecast_icon_layouts[table_num] )
				{
					break;
				}
			}

            CurrentConditions current;

            // Before the first successful fetch, a click only resets the title and leaves
            // current_day unchanged.
            if ( null == forecaster || null == forecaster.full_forecast )
            {
                return;
            }

            current_day = table_num;

            if ( 0 == table_num ) // current conditions
            {
                if ( null != forecaster.full_forecast.current )
                {
                    current = forecaster.full_forecast.current;

                    setCurrentWeatherInfo(current, v.getContext());
                }
            }
            else if ( null != forecaster.full_forecast.forecasts )
            {
                // Slot n shows forecast n-1; a slot past the number of forecasts received leaves
                // the detail area as it was.
                if ( 0 < table_num && (table_num-1)<forecaster.full_forecast.forecasts.size() )
                {
                    Forecast f = forecaster.full_forecast.forecasts.get(table_num-1);

                    setForecastWeatherInfo(f, v.getContext());
                }
            }
		}
	}
    
	/**
	 * Startup sequence called from onCreate. It reads the language, shows the about dialog on the
	 * first run of a new version, loads the stored city and theme, then either draws placeholders
	 * or starts a fetch. It opens Preferences when no city is stored, and offers to remove the
	 * other package checked below when that package is installed.
	 */
	public void readPreferences()
    {
        SharedPreferences settings = getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
        String new_forecast_lang = settings.getString(getString(R.string.pref_forecast_lang_key)+append, getString(R.string.pref_forecast_lang_default));
        forecast_lang = new_forecast_lang;

        // Read without the append suffix, so every instance shares one stored version code.
        int last_run_version_code = settings.getInt(PREF_VERSION_NAME, PREF_VERSION_DEFAULT);

        Boolean autodetect_pref = getPrefBoolean("autodetect_location");

        int current_app_version_code = getVersionCode(this);
        // Example: stored 11 and installed 12 shows the dialog and stores 12, so it appears once
        // per upgrade; running an older build shows nothing.
        if ( current_app_version_code > last_run_version_code )
        {
            // this is a new version that has never been run before
            whatsNewDialog();

            SharedPreferences.Editor editor = settings.edit();
            editor.putInt(PREF_VERSION_NAME, current_app_version_code);
            editor.commit();
        }
        
        setCurrentLocationFromFile();

        refreshTheme();
        
        // With autodetection on, the texts say detection is pending; updateGuiWithForecast sets
        // the city name and title once a fetch succeeds.
        if ( autodetect_pref )
        {
            long_summary_text.setText(getString(R.string.autodetection));
            getWindow().setTitle(getString(R.string.autodetection));
            textview_city_name.setText(getString(R.string.autodetection));
        } else if ( null == location_name || ( null != location_name && location_name.equals("") ) )
        {
            long_summary_text.setText(getString(R.string.no_city_selected));
        } else {
            long_summary_text.setText(getString(R.string.selected_city) + ": " + location_name);
            getWindow().setTitle(getString(R.string.emweather) + " - " + location_name);
            textview_city_name.setText(location_name);
        }

        // No city: all nine slots get the placeholder and no fetch starts.
        if ( null == sitecode_url || ( null != sitecode_url && sitecode_url.equals("") ) )
        {
            forecast_icons[0].setValues(DEFAULT_ICON_DRAWABLE, "---", "", "n/a", append);
            for ( int n=1; n<NUM_ICONS; n++ )
            {
                forecast_icons[n].setValues(DEFAULT_ICON_DRAWABLE, "---", "", "n/a", append);
            }
        } else {
            // A fetch needs an active connection; without one only an alert appears and the
            // previous views stay.
            if (isConnected())
            {
                doForecastProgress();
            } else {
                showNoConnectionAlert();
            }
        }

        // Opens Preferences for setup when no city is stored; in_pref_menu keeps a widget-launched
        // instance from finishing in onStop meanwhile.
        if ( null == sitecode_url || null == location_name || ( null != location_name && location_name.equals("")  ) )
        {
            in_pref_menu = true;

            Intent prefs_intent = new Intent(getBaseContext(), Preferences.class);
            prefs_intent.putExtra("append", append);
            prefs_intent.putExtra(INTENT_PARAM_WIDGET_SCHEME, widget_scheme);
            startActivity(prefs_intent);
        }

        // While the package named here is installed, a dialog appears on every startup offering
        // its app-details settings page or Ignore.
        if ( isAppInstalled("com.EmWeather.Em_Weather") )
        {
            final AlertDialog.Builder emweather_free_builder = new AlertDialog.Builder(this);
            emweather_free_builder.setMessage(R.string.emweather_free_dialog_message).setTitle(R.string.emweather_free_dialog_title);

            emweather_free_builder.setPositiveButton(R.string.emweather_free_dialog_uninstall, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {

                    Intent i = new Intent();
                    i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", "com.EmWeather.Em_Weather", null);
                    i.setData(uri);

                    startActivity(i);
                }
            });

            emweather_free_builder.setNegativeButton(R.string.button_ignore, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                }
            });

            final AlertDialog emweather_free_dialog = emweather_free_builder.create();
            emweather_free_dialog.show();
        }
	}

	/**
	 * No active network gives false; otherwise the result is whether the active network is
	 * connected.
	 */
	public boolean isConnected()
	{
	      ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	      NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
	      
	      return networkInfo==null ? false : networkInfo.isConnected();
	}
	
	// save hook for the trouble dialog
	private class onTroubleSaveHook implements TroubleDialog.SaveHook {
		/**
		 * TroubleDialog is given this hook; calling it resets this instance's theme and location
		 * through resetPreferences.
		 */
		public void reset_prefs() {
			resetPreferences();
		}
	}

	/**
	 * Both dialogs are indeterminate and cannot be cancelled by the user.
	 */
	private void createProgressDialogs()
	{
		progress_dialog_forecast = new ProgressDialog(this);
		progress_dialog_forecast.setTitle(getString(R.string.modal_fetch_data));
		progress_dialog_forecast.setMessage(getString(R.string.modal_fetch_forecast));
		progress_dialog_forecast.setIndeterminate(true);
		progress_dialog_forecast.setCancelable(false);

        autodetect_location_dialog = new ProgressDialog(this);
        autodetect_location_dialog.setTitle(getString(R.string.location_detecting));
        autodetect_location_dialog.setMessage(getString(R.string.location_detecting));
        autodetect_location_dialog.setIndeterminate(true);
        autodetect_location_dialog.setCancelable(false);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.mainmenu, menu);
		return true;
	}

	/**
	 * Each handled item returns true; other ids return false so the platform's default handling
	 * applies.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
        // Same connectivity check as readPreferences before a fetch.
        case R.id.menu_refresh:
    		if (isConnected())
    		{
    			doForecastProgress();
    		} else {
    			showNoConnectionAlert();
    		}
    		return true;
		case R.id.menu_radar:
			showRadarDialog();
			return true;
		case R.id.menu_extra:
			showExtraDialog();
			return true;
		case R.id.menu_trouble:
			showTroubleDialog();
			return true;
        case R.id.menu_preferences:
        {
				// Set before starting Preferences so a widget-launched instance is not finished in
				// onStop.
				in_pref_menu = true;

				Intent prefs_intent = new Intent(getBaseContext(), Preferences.class);
        	prefs_intent.putExtra("append", append);
        	prefs_intent.putExtra(INTENT_PARAM_WIDGET_SCHEME, widget_scheme);

        	startActivity(prefs_intent);

        	return true;
        }
		case R.id.menu_about:
			showAboutDialog();
			return true;
        // Ends only this activity; alarms and notifications keep running.
        case R.id.menu_quit:
            finish();
            return true;
		default:
			return false;
		}
	}

	private void showNoConnectionAlert(){
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(getString(R.string.warning_no_data));
		builder.setPositiveButton(getString(R.string.ok),null);

		AlertDialog dialog = builder.create();
		dialog.show();		
	}

	/**
	 * Needs a fetched forecast; before the first success it shows a notice instead.
	 */
	private void showExtraDialog()
	{
		if ( null == forecaster )
		{
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage(getString(R.string.warning_no_forecast_info));
			builder.setPositiveButton(getString(R.string.ok),null);

			AlertDialog dialog = builder.create();
			dialog.show();

			return;
		}

		ExtraDialog extra = new ExtraDialog(this, forecaster.full_forecast.extra);

		extra.show();
	}

	private void showAboutDialog()
	{
        AlertDialog about = AboutDialog.create(this);
        about.show();
	}

    private void showUpdateAvailableDialog(int latest_version, int current_version)
    {
        AlertDialog update_available = UpdateAvailableDialog.create(this, latest_version, current_version);
        update_available.show();
    }

	private void showTroubleDialog()
	{
		TroubleDialog advanced_settings = new TroubleDialog(this, new onTroubleSaveHook());
		
		advanced_settings.show();
	}
    
	/**
	 * Passes this instance's suffix and city URL, so the radar uses the same preferences and
	 * location as the screen.
	 */
	private void showRadarDialog()
	{
		RadarDialog radar = new RadarDialog(this, this, append, sitecode_url);

		radar.show();
	}

	/**
	 * Reloads the stored city and then either draws placeholders or fetches, as readPreferences
	 * does, but without opening Preferences or the version and package checks.
	 */
	private void refreshLocation()
	{
        setCurrentLocationFromFile();

        if ( null == sitecode_url || ( null != sitecode_url && sitecode_url.equals("") ) )
        {
            long_summary_text.setText(getString(R.string.no_city_selected));
            forecast_icons[0].setValues(DEFAULT_ICON_DRAWABLE, "---", "", "n/a", append);
            for ( int n=1; n<NUM_ICONS; n++ )
            {
                forecast_icons[n].setValues(DEFAULT_ICON_DRAWABLE, "---", "", "n/a", append);
            }
        } else {
            if (isConnected())
            {
                doForecastProgress();
            } else {
                showNoConnectionAlert();
            }
        }
	}

	/**
	 * Looks up the theme named in this instance's AppTheme preference and applies its background,
	 * slot and summary borders, font colour, font sizes and typeface. Background values go through
	 * configTranslator, so "Foncé" selects the dark variant. A background other than Light or Dark
	 * leaves the root background as it is, while the slot borders take the light style.
	 */
	@SuppressWarnings("deprecation")
	private void refreshTheme()
	{
        ScrollView root_layout = (ScrollView) findViewById(R.id.root_layout);

		SharedPreferences settings = getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
		
		String new_app_theme = settings.getString(PREF_APP_THEME_NAME+append, PREF_APP_THEME_DEFAULT);

		AppThemeDatabase theme_db = new AppThemeDatabase(this);
		// The database is opened and closed around the single lookup.
		theme_db.open();
		AppTheme theme = theme_db.getTheme(new_app_theme);
		theme_db.close();
		
		if ( configTranslator(theme.background).equals("Light") )
		{
			root_layout.setBackgroundResource(R.drawable.background);			
		}

		if ( configTranslator(theme.background).equals("Dark") )
		{
			root_layout.setBackgroundResource(R.drawable.background_dark);
		}

        // backgrounds for textboxes
		if ( configTranslator(theme.background).equals("Dark") )
		{
            ((LinearLayout) findViewById(R.id.main_linear_icon_1)).setBackgroundResource(R.drawable.borderbox_dark);
            ((LinearLayout) findViewById(R.id.main_linear_icon_2)).setBackgroundResource(R.drawable.borderbox_dark);
            ((LinearLayout) findViewById(R.id.main_linear_icon_3)).setBackgroundResource(R.drawable.borderbox_dark);
            ((LinearLayout) findViewById(R.id.main_linear_icon_4)).setBackgroundResource(R.drawable.borderbox_dark);
            ((LinearLayout) findViewById(R.id.main_linear_icon_5)).setBackgroundResource(R.drawable.borderbox_dark);
            ((LinearLayout) findViewById(R.id.main_linear_icon_6)).setBackgroundResource(R.drawable.borderbox_dark);
            ((LinearLayout) findViewById(R.id.main_linear_icon_7)).setBackgroundResource(R.drawable.borderbox_dark);
            ((LinearLayout) findViewById(R.id.main_linear_icon_8)).setBackgroundResource(R.drawable.borderbox_dark);
            ((LinearLayout) findViewById(R.id.main_linear_icon_9)).setBackgroundResource(R.drawable.borderbox_dark);

            ((LinearLayout) findViewById(R.id.main_linear_text_summary)).setBackgroundResource(R.drawable.borderbox_dark);
        } else {
            ((LinearLayout) findViewById(R.id.main_linear_icon_1)).setBackgroundResource(R.drawable.borderbox);
            ((LinearLayout) findViewById(R.id.main_linear_icon_2)).setBackgroundResource(R.drawable.borderbox);
            ((LinearLayout) findViewById(R.id.main_linear_icon_3)).setBackgroundResource(R.drawable.borderbox);
            ((LinearLayout) findViewById(R.id.main_linear_icon_4)).setBackgroundResource(R.drawable.borderbox);
            ((LinearLayout) findViewById(R.id.main_linear_icon_5)).setBackgroundResource(R.drawable.borderbox);
            ((LinearLayout) findViewById(R.id.main_linear_icon_6)).setBackgroundResource(R.drawable.borderbox);
            ((LinearLayout) findViewById(R.id.main_linear_icon_7)).setBackgroundResource(R.drawable.borderbox);
            ((LinearLayout) findViewById(R.id.main_linear_icon_8)).setBackgroundResource(R.drawable.borderbox);
            ((LinearLayout) findViewById(R.id.main_linear_icon_9)).setBackgroundResource(R.drawable.borderbox);

            ((LinearLayout) findViewById(R.id.main_linear_text_summary)).setBackgroundResource(R.drawable.borderbox);
        }

        // id suffix of the selected applayout
        String applayout = getPref("applayout");
        // The colours, sizes and typefaces below go to the slot text views of the selected layout,
        // while the border backgrounds set above use the compact ids main_linear_icon_N.
        String applayout_string = "";
        if ( applayout.equals("Enlarged") )
        {
            applayout_string += "_enlarged";
        }

        // summary_text, details_text and misc_text use fixed ids; normal_text and temp_text follow
        // the layout suffix.
        int[] summary_text = {R.id.main_text_text_summary};
		int[] normal_text = {getId("main_text_icon_1"+applayout_string), getId("main_text_icon_2"+applayout_string), getId("main_text_icon_3"+applayout_string), getId("main_text_icon_4"+applayout_string), getId("main_text_icon_5"+applayout_string), getId("main_text_icon_6"+applayout_string), getId("main_text_icon_7"+applayout_string), getId("main_text_icon_8"+applayout_string), getId("main_text_icon_9"+applayout_string)};
		int[] temp_text = {getId("main_text_icon_1_temp"+applayout_string), getId("main_text_icon_2_temp"+applayout_string), getId("main_text_icon_3_temp"+applayout_string), getId("main_text_icon_4_temp"+applayout_string), getId("main_text_icon_5_temp"+applayout_string), getId("main_text_icon_6_temp"+applayout_string), getId("main_text_icon_7_temp"+applayout_string), getId("main_text_icon_8_temp"+applayout_string), getId("main_text_icon_9_temp"+applayout_string)};
        int[] details_text = {R.id.main_text_weather_extra_info_1, R.id.main_text_weather_extra_info_2, R.id.main_text_weather_extra_info_3, R.id.main_text_weather_extra_info_4, R.id.main_text_weather_extra_info_5, R.id.main_text_weather_extra_info_6};
        int[] misc_text = {R.id.main_text_weather_info_day, R.id.main_text_city_name, R.id.main_text_weather_info_temp, R.id.main_text_weather_icon, R.id.main_text_forecast_time, R.id.main_text_forecast_source};

        // font_colour must be a string Color.parseColor accepts, such as "#RRGGBB" or a colour
        // name; anything else throws IllegalArgumentException.
        for ( int n=0; n<normal_text.length; n++ )
        {
            ((TextView) findViewById(normal_text[n])).setTextColor(Color.parseColor(theme.font_colour));
        }

        for (  int n=0; n<details_text.length; n++ )
        {
            ((TextView) findViewById(details_text[n])).setTextColor(Color.parseColor(theme.font_colour));
        }

        for (  int n=0; n<misc_text.length; n++ )
        {
            ((TextView) findViewById(misc_text[n])).setTextColor(Color.parseColor(theme.font_colour));
        }

        for (  int n=0; n<summary_text.length; n++ )
        {
            ((TextView) findViewById(summary_text[n])).setTextColor(Color.parseColor(theme.font_colour));
        }

        // Sizes are stored as strings, parsed with Integer.valueOf and applied in scaled pixels; a
        // non-integer string throws NumberFormatException.
        for (  int n=0; n<summary_text.length; n++ )
        {
            ((TextView) findViewById(summary_text[n])).setTextSize(Integer.valueOf(theme.font_size_summary));
        }

        ((TextView) findViewById(R.id.main_text_city_name)).setTextSize(Integer.valueOf(theme.font_size_day));
        ((TextView) findViewById(R.id.main_text_forecast_time)).setTextSize(Integer.valueOf(theme.font_size_time));
        ((TextView) findViewById(R.id.main_text_forecast_source)).setTextSize(Integer.valueOf(theme.font_size_time));

        // font_type is a family name for Typeface.create; a family the platform does not know
        // gives its default face.
        for ( int n=0; n<normal_text.length; n++ )
        {
            ((TextView) findViewById(normal_text[n])).setTypeface(Typeface.create(theme.font_type, Typeface.NORMAL));
        }

        for ( int n=0; n<details_text.length; n++ )
        {
            ((TextView) findViewById(details_text[n])).setTypeface(Typeface.create(theme.font_type, Typeface.NORMAL));
        }

        for ( int n=0; n<misc_text.length; n++ )
        {
            ((TextView) findViewById(misc_text[n])).setTypeface(Typeface.create(theme.font_type, Typeface.NORMAL));
        }

        for ( int n=0; n<temp_text.length; n++ )
        {
            ((TextView) findViewById(temp_text[n])).setTypeface(Typeface.create(theme.font_type, Typeface.NORMAL));
        }
	}

    public static String getWidgetPrefAppendString(Context context, int id)
    {
        return getWidgetPrefAppendString(context, id, true);
    }

    /**
     * Widget suffix: "_" followed by the id, so widget 42 uses "_42", the same form onCreate
     * builds from the intent.
     */
    public static String getWidgetPrefAppendString(Context context, int id, boolean check_prefs)
    {
        String append = "_" + id;

        return append;
    }

    /**
     * Fills the detail area with current conditions in this instance's unit system: temperature,
     * windchill and humidex unrounded with unit letters, then pressure with a tendency arrow,
     * visibility, wind, humidity and the long summary. The icon is taken from
     * forecaster.full_forecast.current rather than from the argument, so forecaster must be set.
     */
    public void setCurrentWeatherInfo(CurrentConditions current, Context context)
    {
        IconMap icon_map = new IconMap(context, append, false);

        String temp = "";
        String windchill = "";
        String humidex = "";
        String wind = "";
        String visibility = "";

        boolean is_metric = is_metric(this, append);

        String pressure = format_pressure(current.pressure, current.pressure_tendency, is_metric);
        temp = format_temp(current.temp, true, false, is_metric);
        windchill = format_temp(current.windchill, true, false, is_metric);
        humidex = format_temp(current.humidex, true, false, is_metric);
        wind = format_wind(current.wind, current.wind_direction, is_metric);
        visibility = format_visibility(current.visibility, true, is_metric);

        weather_icon.setImageDrawable(getIconDrawable(icon_map.getCurrentIconString(forecaster.full_forecast.current)));
        weather_icon_text.setText(current.condition);

        // summary info
        weather_day.setText(getString(R.string.conditions_current));
        weather_temp.setText(temp);
        weather_info_1.setText(getString(R.string.conditions_pressure) + ": " + pressure);
        weather_info_2.setText(getString(R.string.conditions_visibility) + ": " + visibility);
        weather_info_3.setText(getString(R.string.conditions_humidex) + ": " + humidex);
        weather_info_4.setText(getString(R.string.conditions_wind) + ": " + wind);
        weather_info_5.setText(getString(R.string.conditions_humidity) + ": " + current.rel_humidity+"%");
        weather_info_6.setText(getString(R.string.conditions_windchill) + ": " + windchill);

        long_summary_text.setText(current.getTextSummary(forecaster.full_forecast.warning, context, is_metric));
    }

    /**
     * Fills the detail area for one forecast period. The large temperature is the high, or the low
     * when no high is given, and stays blank when neither exists. The title is shortened by the
     * replace chain below, and the UV text loses its English or French prefix, so "UV index 5"
     * becomes "5".
     */
    public void setForecastWeatherInfo(Forecast forecast, Context context)
    {
        IconMap icon_map = new IconMap(context, append, false);

        boolean is_metric = is_metric(this, append);

        String temp = "";

        String high = forecast.high;
        String low = forecast.low;
        String pop = forecast.pop;

        String windchill = forecast.windchill;

        String day = forecast.time_period;
        String uv = forecast.uv;

        if ( null != high && !high.equals("") )
        {
            temp = format_temp(high, true, false, is_metric);
        } else if ( null != low && !low.equals("") ) {
            temp = format_temp(low, true, false, is_metric);
        }

        // An empty windchill stays empty instead of getting a degree sign.
        if ( null != windchill && !windchill.equals("") )
        {
            windchill = format_temp(windchill, true, false, is_metric);
        }

        // Chance of precipitation gets "%" only when present; null becomes "".
        if ( null != pop && !pop.equals("") )
        {
            pop += "%";
        } else {
            pop = "";
        }

        // The replacements run in order, and " night" goes first. "Tuesday night" reads "Tuesday
        // Eve", "Tonight" stays whole and "mardi soir et nuit" reads "mardi soir". The second
        // " night" replace never finds anything left.
        day = day.replace(" night", " Eve").replace("soir et nuit", "soir").replace("Ce soir et cette nuit", "Ce soir").replace(" night", " Eve").replace("Wednesday", "Wed");

        uv = uv.replace("Indice UV de ", "").replace("UV index ", "");

        String wind = format_wind(forecast.wind, forecast.wind_direction, is_metric);
        String visibility = format_visibility(forecast.visibility, true, is_metric);

        weather_icon.setImageDrawable(getIconDrawable(icon_map.getForecastIconString(forecast)));
        weather_icon_text.setText(forecast.condition);

        // summary info
        weather_day.setText(day);
        weather_temp.setText(temp);

        weather_info_1.setText(getString(R.string.conditions_pop) + ": " + pop);
        weather_info_2.setText(getString(R.string.conditions_uv) + ": " + uv);
        weather_info_3.setText(getString(R.string.conditions_visibility) + ": " + visibility);
        weather_info_4.setText(getString(R.string.conditions_wind) + ": " + wind);
        weather_info_5.setText(getString(R.string.conditions_humidity) + ": " + forecast.rel_humidity+"%");
        weather_info_6.setText(getString(R.string.conditions_windchill) + ": " + windchill);

        // Same language test as doForecastWork, so the summary language matches the feed that was
        // fetched.
        if ( forecast_lang.equals("French") || forecast_lang.equals("Français") )
        {
            long_summary_text.setText(forecast.getTextSummaryFrench(is_metric));
        } else {
            long_summary_text.setText(forecast.getTextSummary(is_metric));
        }
    }

    /**
     * Moves current_day up by one, capped at max_day 8, and shows forecast next-1; from day 0 it
     * shows forecasts.get(0). At day 8 it shows the same forecast again. get throws
     * IndexOutOfBoundsException when next-1 is past the list, so swiping forward needs at least
     * next forecasts; current_day changes only when something is shown.
     */
    public void showNextDay()
    {
        int next = current_day+1;
        if ( next > max_day )
        {
            next = max_day;
        }

        Forecast forecast;

        if ( null != forecaster && null != forecaster.full_forecast )
        {
            if ( null != forecaster.full_forecast.forecasts.get(next-1))
            {
                forecast = forecaster.full_forecast.forecasts.get(next-1);
                current_day = next;

                setForecastWeatherInfo(forecast, this);
            }
        }
    }

    /**
     * Moves current_day down by one, floored at min_day 0. Day 0 redraws current conditions and
     * other days forecast prev-1. current_day is updated before the forecaster check, so it
     * changes even before the first fetch.
     */
    public void showPrevDay()
    {
        int prev = current_day-1;
        if ( prev < min_day )
        {
            prev = min_day;
        }

        current_day = prev;

        if ( null != forecaster && null != forecaster.full_forecast )
        {
            // day 0 shows the current conditions
            if ( prev == 0 )
            {
                if ( null != forecaster.full_forecast.current )
                {
                    CurrentConditions current = forecaster.full_forecast.current;

                    setCurrentWeatherInfo(current, this);
                }
            }
            else if ( null != forecaster.full_forecast.forecasts.get(prev-1))
            {
                Forecast forecast = forecaster.full_forecast.forecasts.get(prev-1);

                setForecastWeatherInfo(forecast, this);
            }
        }
    }

    /**
     * Every touch on the screen also goes to the swipe detector, so a swipe over a slot or the
     * scrolling layout still moves between periods.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        swipe_detector.onTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * A mostly horizontal fling: right to left shows the next period, left to right the previous.
     */
    private class onSwipeListener extends GestureDetector.SimpleOnGestureListener
    {
        @Override
        public boolean onFling(MotionEvent start, MotionEvent end, float velocity_x, float velocity_y) {
            // Example: start x 300, end x 100 with a vertical drift of 40 passes, and since the
            // end lies left of the start the next period is shown; the same swipe with a drift of
            // 250 is rejected and the page scrolls instead.
            if ( null == start || Math.abs(end.getX() - start.getX()) <= Math.abs(end.getY() - start.getY()) )
            {
                return false;
            }

            if ( end.getX() < start.getX() )
            {
                showNextDay();
            } else {
                showPrevDay();
            }
            return true;
        }
    }

    /**
     * Maps forecast_lang to "en" or "fr" and, when the resources' language differs, makes it the
     * default locale and applies it to the base context's resource configuration, so later
     * getString calls return text in that language. Views already showing text keep it until they
     * are set again.
     */
    private void updateLocale() {
		Configuration config = getBaseContext().getResources().getConfiguration();

	    String localeString = localeTranslator(forecast_lang);
	    
	    if ( null == localeString || localeString.equals("") )
	    {
	    	return;
	    }
	    
	    // Only reconfigures when the language actually differs, so repeated calls from onResume
	    // leave the resources alone.
	    if ( !config.locale.getLanguage().equals(localeString) ) {
	        Locale locale = new Locale(localeString);
	        Locale.setDefault(new Locale(localeString));
	        config.locale = locale;
	        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
	    }
    }

    /**
     * Empties the detail area, leaving the forecast-period labels with blank values; the slot
     * icons are not touched.
     */
    public void clearGUI()
    {
        weather_icon.setImageDrawable(null);

        weather_icon_text.setText("");

        // summary info
        weather_day.setText("");
        weather_temp.setText("");

        weather_info_1.setText(getString(R.string.conditions_pop) + ": ");
        weather_info_2.setText(getString(R.string.conditions_uv) + ": ");
        weather_info_3.setText(getString(R.string.conditions_visibility) + ": ");
        weather_info_4.setText(getString(R.string.conditions_wind) + ": ");
        weather_info_5.setText(getString(R.string.conditions_humidity) + ": ");
        weather_info_6.setText(getString(R.string.conditions_windchill) + ": ");

        long_summary_text.setText("");
    }

	/**
	 * Restores this instance's theme and location preferences to their defaults and drops the
	 * fetched forecast, then redraws: clearGUI empties the details, refreshTheme applies the
	 * default theme and refreshLocation reloads the location from the default name.
	 */
	public void resetPreferences()
	{
		SharedPreferences settings = getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();

        editor.putString(PREF_APP_THEME_NAME + append, PREF_APP_THEME_DEFAULT);

        editor.putString(PREF_APP_LOCATION_NAME + append, PREF_APP_LOCATION_DEFAULT);

        editor.commit();

        forecaster = null;

        clearGUI();

        refreshTheme();
        
        refreshLocation();
	}
	
	/**
	 * Upper-cases the first character using the default locale; an empty string throws
	 * StringIndexOutOfBoundsException.
	 */
	public static String capitalizeFirst(String string)
	{
		return string.substring(0,1).toUpperCase() + string.substring(1);
	}
	
	/**
	 * Example: "Foncé" gives "Dark", while "Dark" or any unmapped value comes back as it was.
	 */
	public static String configTranslator(String string)
	{
		if ( translate_map.containsKey(string) )
		{
			return translate_map.get(string);
		}
		
		return string;
	}

	/**
	 * First index whose text equals value, or -1 when none does; entries must be non-null.
	 */
	public static int findInCharArray(CharSequence list[], String value)
	{
		int result = -1;
		for ( int n=0; n<list.length; n++ )
        {
			if ( list[n].toString().equals(value) )
			{
				result = n;
				break;
			}
        }
		return result;
	}

	/**
	 * Searches list1, then list2, and falls back to 0. Example: a value at index 3 of list2 and
	 * absent from list1 gives 3; absent from both gives 0, the first entry.
	 */
	public static int findStringIndex(CharSequence list1[], CharSequence list2[], String value)
	{
		int result;
		
		result = findInCharArray(list1, value);
		if ( -1 == result )
		{
			result = findInCharArray(list2, value);
		}
		if ( -1 == result )
		{
			result = 0;
		}

        return result;
	}
	
	/**
	 * Example: with "Home" and "Home1" already taken, the result is "Home2"; the first suffix
	 * tried is 1.
	 */
	public static String getUniqueName(String name, List<String> string_list)
	{
		if ( !string_list.contains(name) )
		{
			return name;
		}
		
		int counter = 1;
		while ( string_list.contains(name+counter) )
		{
			counter++;
		}
		
		return name+counter;
	}

    	/**
    	 * Rounds half away from zero by rounding the magnitude and putting the sign back: "-2.5"
    	 * gives "-3", "2.5" gives "3" and "-0.4" gives "0". Unparseable text and null both give
    	 * "--".
    	 */
    	public static String roundTemperature(String temperature)
    {
    	if ( null != temperature )
    	{
        	String rounded_temp = "--";
        	
        	try {
        		rounded_temp = (int) (getSign(Float.valueOf(temperature)) * Math.round(Math.abs(Float.valueOf(temperature)))) + "";
        	} catch (NumberFormatException nfe) {
        	}

        	return rounded_temp;            		
    	} else {
    		return "--";
    	}
    }

	/**
	 * Zero, -0.0 and NaN all count as positive, since only a strictly negative value passes the
	 * test.
	 */
	public static double getSign(double v)
	{
		double result = 1.0;
		
		if ( 0.0 > v )
		{
			result = -1.0;
		}
		
		return result;
	}
	
	/**
	 * True when the package named by R.string.EmWeatherIconsets can be resolved, the same test
	 * getIconDrawable uses before loading icons from it.
	 */
	public static boolean isIconpackInstalled(Context context)
	{
        boolean iconpack_installed = false;
        try
        {
        	context.getPackageManager().getResourcesForApplication(context.getString(R.string.EmWeatherIconsets));
        	iconpack_installed = true;
        }
        catch (PackageManager.NameNotFoundException e)
        {

        }

        return iconpack_installed;
	}

    /**
     * Returns 0 when the package cannot be found, which readPreferences still sees as newer than
     * PREF_VERSION_DEFAULT.
     */
    private static int getVersionCode(Context context)
    {
        int versionCode = 0;

        try
        {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);

            versionCode = pInfo.versionCode;
        }
        catch (android.content.pm.PackageManager.NameNotFoundException e)
        {
            Log.d("Error getting version number: ", "package name not found.  Returning 0.");
        }

        return versionCode;
    }

    /**
     * The about dialog doubles as the notice shown after an upgrade.
     */
    public void whatsNewDialog()
	{
        showAboutDialog();
	}

    /**
     * True exactly when the stored value equals the pref_metric default string, so metric is the
     * default and any other stored value selects imperial units.
     */
    public static boolean is_metric(Context context, String append)
    {
        SharedPreferences settings = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
        String metric_str = settings.getString(context.getString(R.string.pref_metric_key)+append, context.getString(R.string.pref_metric_default));
        boolean is_metric = metric_str.equals(context.getString(R.string.pref_metric_default));

        return is_metric;
    }

    /**
     * With radar_auto on, the radar id comes from the city for the active site code: the last
     * autodetected feed URL when autodetection is on, else the stored location's site code. No
     * autodetected URL yet, or a site code with no city, gives "". With radar_auto off, the radar
     * preference is returned as stored.
     */
    public static String getCurrentRadar(Context context, String append, String sitecode_url)
    {
        SharedPreferences settings = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);

        Boolean auto_pref = getPrefBoolean(context, "radar_auto", append);
        Boolean detect_pref = getPrefBoolean(context, "autodetect_location", append);

        String radar;

        if ( auto_pref )
        {
            // determine if user has enabled auto-detecting location and, based on this information, what sitecode to use
            EmWeatherSites site_list = new EmWeatherSites();
            EmCity city = null;

            if ( detect_pref )
            {
                String last_detected_sitecode_url = settings.getString(context.getString(R.string.state_last_autodetected_sitecode_url_key)+append, "");

                if ( !last_detected_sitecode_url.equals("") )
                {
                    String last_detected_sitecode = EmWeather.sitecodeurlToSitecode(last_detected_sitecode_url);
                    city = site_list.GetCityBySiteCode(last_detected_sitecode);
                }
            } else {
                ForecastLocation l = getCurrentLocation(context, append);
                String sitecode = l.sitecode;
                city = site_list.GetCityBySiteCode(sitecode);
            }

            if ( null != city )
            {
                radar = city.radar_id;
            } else {
                radar = "";
            }
        } else {
            radar = getPref(context, "radar", append);
        }

        return radar;
    }

    public static ForecastLocation getCurrentLocation(Context context, String append)
    {
        SharedPreferences settings = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);

        return getCurrentLocation(context, settings, append);
    }

    /**
     * Looks up this instance's stored location name; the default "---" is looked up like any other
     * name. Unlike setCurrentLocationFromFile, the database result is returned with no fallback to
     * an empty ForecastLocation.
     */
    public static ForecastLocation getCurrentLocation(Context context, SharedPreferences settings, String append)
    {
        String location_name = settings.getString(PREF_APP_LOCATION_NAME+append, PREF_APP_LOCATION_DEFAULT);

        ForecastLocationDatabase locations_db = new ForecastLocationDatabase(context);

        locations_db.open();
        ForecastLocation l = locations_db.getLocation(location_name);
        locations_db.close();

        return l;
    }

	/*
		Crops the image to a square
	*/
	public static Bitmap crop_bitmap(Bitmap bmp, int crop_size)
	{
		return crop_bitmap(bmp, crop_size, 0);
	}

	/**
	 * Trims crop_right_pixels columns off the right edge, then takes the centred crop_size square
	 * of what is left. Example: a 600x500 bitmap with crop_right_pixels 100 becomes 500x500, and
	 * crop_size 320 starts at (90, 90). crop_size must fit inside both trimmed dimensions or
	 * createBitmap throws IllegalArgumentException.
	 */
	public static Bitmap crop_bitmap(Bitmap bmp, int crop_size, int crop_right_pixels)
	{
		if ( 0 != crop_right_pixels )
		{
			bmp = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth()-crop_right_pixels, bmp.getHeight());
		}

		int startX = bmp.getWidth()/2 - crop_size/2; // x coordinate of the first pixel in X
		int startY = bmp.getHeight()/2 - crop_size/2; // y coordinate of the first pixel in Y

		Bitmap dstBmp = Bitmap.createBitmap(bmp, startX, startY, crop_size, crop_size);

		return dstBmp;
	}

    /**
     * Celsius to Fahrenheit as C x 1.8 + 32, rounded half up to a whole degree: "20" gives "68"
     * and "-40" gives "-40". Unparseable text gives "err".
     */
    public static String metric_to_american_temp(String metric)
    {
        String result;

        try
        {
            double metric_double = Double.parseDouble(metric);
            BigDecimal imperial_decimal = new BigDecimal((metric_double * 1.8) + 32);
            result = imperial_decimal.setScale(0, BigDecimal.ROUND_HALF_UP).toString();
        } catch (NumberFormatException e)
        {
            Log.d("EmWeather metric_to_american_temp: ", "number format exception: " + e);
            result = "err";
        }

        return result;
    }

    /**
     * Kilometres to miles at 0.621371 per km, rounded half up: "10" gives "6" and "100" gives
     * "62". Unparseable text gives "err".
     */
    public static String metric_to_american_distance(String metric)
    {
        String result;

        try
        {
            double metric_double = Double.parseDouble(metric);
            BigDecimal imperial_decimal = new BigDecimal(metric_double * 0.621371);
            result = imperial_decimal.setScale(0, BigDecimal.ROUND_HALF_UP).toString();
        } catch (NumberFormatException e)
        {
            Log.d("EmWeather metric_to_american_distance: ", "number format exception: " + e);
            result = "err";
        }

        return result;
    }

    /**
     * Multiplies kPa by 10, giving hectopascals rounded half up, with no unit added: "101.3" gives
     * "1013".
     */
    public static String metric_to_american_pressure(String metric)
    {
        String result;

        try
        {
            double metric_double = Double.parseDouble(metric);
            BigDecimal imperial_decimal = new BigDecimal(metric_double * 10.0);
            result = imperial_decimal.setScale(0, BigDecimal.ROUND_HALF_UP).toString();
        } catch (NumberFormatException e)
        {
            Log.d("EmWeather metric_to_american_pressure: ", "number format exception: " + e);
            result = "err";
        }

        return result;
    }

    /**
     * Metric keeps the value and appends "kPa"; imperial shows the converted number without a
     * unit. A space then follows, plus an up or down arrow for a rising or falling tendency in
     * English or French. Example: "101.3" falling in metric gives "101.3kPa ↓". An empty pressure
     * gives "" without reading the tendency; otherwise the tendency must be non-null.
     */
    public static String format_pressure(String pressure, String pressure_tendency, boolean is_metric)
    {
        String pressure_formatted = pressure;

        if ( null != pressure_formatted && !pressure_formatted.equals("") )
        {
            if ( is_metric ) {
                pressure_formatted += "kPa";
            } else {
                pressure_formatted = metric_to_american_pressure(pressure_formatted);
            }

            pressure_formatted += " ";

            if ( pressure_tendency.equals("rising") || pressure_tendency.equals("à la hausse") )
            {
                pressure_formatted += "\u2191";
            } else if ( pressure_tendency.equals("falling") || pressure_tendency.equals("à la baisse") ) {
                pressure_formatted += "\u2193";
            }
        } else
        {
            pressure_formatted = "";
        }

        return pressure_formatted;
    }

    /**
     * Empty or null gives "". Metric optionally rounds, then adds "°" and, with print_units, "C";
     * imperial always converts to whole degrees, then adds "°" and "F". Example: "-2.6" metric
     * with rounding and no units gives "-3°"; the same value in imperial with units gives "27°F".
     */
    public static String format_temp(String temp, boolean print_units, boolean round_metric, boolean is_metric)
    {
        String temp_formatted = temp;

        if ( null != temp_formatted && !temp_formatted.equals("") )
        {
            if ( is_metric )
            {
                if ( round_metric )
                {
                    temp_formatted = roundTemperature(temp_formatted);
                }

                temp_formatted += "\u00b0";

                if ( print_units )
                {
                    temp_formatted += "C";
                }
            } else {
                temp_formatted = metric_to_american_temp(temp_formatted);

                temp_formatted += "\u00b0";

                if ( print_units )
                {
                    temp_formatted += "F";
                }
            }
        } else
        {
            temp_formatted = "";
        }

        return temp_formatted;
    }

    /**
     * The direction is appended in brackets as given. Example: "20" and "NW" give "20km/h (NW)" in
     * metric and "12mph (NW)" in imperial.
     */
    public static String format_wind(String wind, String wind_direction, boolean is_metric)
    {
        String wind_formatted;

        if ( null != wind && !wind.equals("") ) {
            if ( is_metric ) {
                wind_formatted = wind;
                wind_formatted += "km/h (" + wind_direction + ")";
            } else {
                wind_formatted = wind;
                wind_formatted = metric_to_american_distance(wind_formatted);
                wind_formatted += "mph (" + wind_direction + ")";
            }
        } else {
            wind_formatted = "";
        }

        return wind_formatted;
    }

    /**
     * With numeric_only set, a non-numeric description gives "". A numeric value gets "km" in
     * metric or is converted with "mi" in imperial: "24.1" gives "24.1km" or "15mi". With
     * numeric_only false, a non-numeric value still gives "" in metric but "err" in imperial.
     */
    public static String format_visibility(String visibility, boolean numeric_only, boolean is_metric)
    {
        String visibility_formatted;

        if ( ( !numeric_only || isNumeric(visibility) ) && null != visibility && !visibility.equals("") )
        {
            if ( is_metric )
            {
                if ( isNumeric(visibility) )
                {
                    visibility_formatted = visibility;
                    visibility_formatted += "km";
                } else {
                    visibility_formatted = "";
                }
            } else {
                visibility_formatted = metric_to_american_distance(visibility);

                if ( isNumeric(visibility) && null != visibility && !visibility.equals("") )
                {
                    visibility_formatted += "mi";
                }
            }
        } else {
            visibility_formatted = "";
        }

        return visibility_formatted;
    }

    /**
     * English and French names, in either spelling, map to "en" and "fr". Any other value follows
     * the device language through default_locale, with "en" for every language but French; an
     * unknown value on a French device gives "fr".
     */
    public static String localeTranslator(String new_forecast_lang)
    {
        String locale_string;

        if ( new_forecast_lang.equals("English") )
        {
            locale_string = "en";
        } else if ( new_forecast_lang.equals("Anglais") )
        {
            locale_string = "en";
        } else if ( new_forecast_lang.equals("French") )
        {
            locale_string = "fr";
        } else if ( new_forecast_lang.equals("Français") )
        {
            locale_string = "fr";
        } else {
            String default_lang = default_locale();
            if ( default_lang.equals("English") ) {
                locale_string = "en";
            } else if ( default_lang.equals("French") ) {
                locale_string = "fr";
            } else {
                locale_string = "en";
            }
        }

        return locale_string;
    }

    /**
     * Name of the default locale's language, written in that same locale; any spelling of French
     * gives "French", the name localeTranslator checks.
     */
    public static String default_locale()
    {
        Locale default_locale = Locale.getDefault();

        String lang_name = default_locale.getDisplayLanguage();

        if ( lang_name.equals("français") || lang_name.equals("Français") || lang_name.equals("french") || lang_name.equals("French") )
        {
            return "French";
        }

        return default_locale.getDisplayLanguage();
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, which is
     * the false case.
     */
    private boolean isAppInstalled(String packageName) {
        PackageManager pm = getPackageManager();
        boolean installed = false;
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }

    /**
     * Fixed replacements applied in order, each scanning the string once. Example: "rain , then
     * sun ." becomes "rain, then sun.", and "30%." becomes "30%".
     */
    public static String cleanLongDescription(String desc)
    {
        return desc.replace(" .", ".").replace(" ,", ",").replace("..", ".").replace(",.", ".").replace(",,", ",").replace(".,", ",").replace("%.", "%").replace("%,", "%");
    }

    /**
     * Anything Double.parseDouble accepts counts as numeric, including surrounding spaces,
     * exponents such as "1e3", "NaN" and "Infinity".
     */
    public static boolean isNumeric(String str)
    {
        boolean result = false;

        try
        {
            double d = Double.parseDouble(str);
            result = true;
        } catch (NumberFormatException nfe) {
            // only returns false
        }

        return result;
    }

    /**
     * Cancels the notification posted under append_int, the same id updateNotification uses.
     */
    public static void removeNotification(Context context, int append_int)
    {
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.cancel(append_int);
    }

    public static void updateNotification(Context context, int append_int, String widget_scheme, String priority_string, int icon_res, String city, String temp, String condition_str)
    {
        updateNotification(context, append_int, widget_scheme, priority_string, icon_res, city, temp, condition_str, "");
    }

    /**
     * Posts an ongoing notification under id append_int, titled "city: temp", with the warning,
     * the condition and the temperature as its text. Example: "Wind warning", "Cloudy" and "3°"
     * give "Wind warning! Cloudy 3°". Priority is minimum unless priority_string is "High", which
     * raises it only to low.
     */
    public static void updateNotification(Context context, int append_int, String widget_scheme, String priority_string, int icon_res, String city, String temp, String condition_str, String warning)
    {
        if ( !warning.equals("") )
        {
            warning += "! ";
        }
        if ( !condition_str.equals("") )
        {
            condition_str += " ";
        }

        int priority = NotificationCompat.PRIORITY_MIN;
        if ( priority_string.equals("High") )
        {
            priority = NotificationCompat.PRIORITY_LOW;
        }

        NotificationCompat.Builder mNotification = new NotificationCompat.Builder(context).setSmallIcon(icon_res).setOngoing(true).setPriority(priority).setContentTitle(city + ": " + temp).setContentText(warning + condition_str + temp);
        // Tapping opens this activity in a new, cleared task with append_int as the widget id
        // extra, so a positive id opens that widget's view and a negative one the main app.
        Intent emWeatherIntent = new Intent(context, EmWeather.class);

        emWeatherIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, append_int);
        emWeatherIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        emWeatherIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        emWeatherIntent.putExtra(INTENT_PARAM_WIDGET_SCHEME, widget_scheme);

        // Request code append_int gives each id its own PendingIntent, and FLAG_CANCEL_CURRENT
        // replaces any earlier one so the new extras take effect.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, append_int, emWeatherIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        mNotification.setContentIntent(pendingIntent);

        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.notify(append_int, mNotification.build());
    }

    public static void cancelStatusbarNotificationAlarm(Context context)
    {
        cancelStatusbarNotificationAlarm(context, true);
    }
    /**
     * Cancels the repeating broadcast to StatusbarNotificationReceiver. AlarmManager matches
     * alarms by intent, so this PendingIntent must use the same receiver and request code 0 as
     * startStatusbarNotificationAlarm. The notification removed is the one under
     * MAIN_APP_APPEND_INT.
     */
    public static void cancelStatusbarNotificationAlarm(Context context, boolean remove_notification)
    {
        AlarmManager mgr=(AlarmManager)context.getSystemService(Context.ALARM_SERVICE);

        int append_int = MAIN_APP_APPEND_INT;

        Intent i=new Intent(context, StatusbarNotificationReceiver.class);

        PendingIntent pi=PendingIntent.getBroadcast(context, 0, i, PendingIntent.FLAG_CANCEL_CURRENT);

        mgr.cancel(pi);

        if ( remove_notification )
        {
            removeNotification(context, append_int);
        }
    }

    /**
     * Reads the main app's rate preference in minutes: "15" gives 900000 ms between broadcasts,
     * and zero or negative rates become 20000 ms. A non-integer value throws
     * NumberFormatException.
     */
    public static void startStatusbarNotificationAlarm(Context context)
    {
        String append = MAIN_APP_APPEND;

        SharedPreferences settings = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);

        String update_rate_string = settings.getString(context.getString(R.string.pref_widget_rate_key) + append, context.getString(R.string.pref_widget_rate_default));
        int update_rate_ms = Integer.parseInt(update_rate_string) * 60 * 1000;

        if ( update_rate_ms <= 0 )
        {
            update_rate_ms = 20000;
        }

        AlarmManager mgr=(AlarmManager)context.getSystemService(Context.ALARM_SERVICE);

        Intent i=new Intent(context, StatusbarNotificationReceiver.class);

        PendingIntent pi=PendingIntent.getBroadcast(context, 0, i, PendingIntent.FLAG_CANCEL_CURRENT);

        // The first broadcast is due immediately. ELAPSED_REALTIME does not wake the device, so an
        // alarm due during sleep is delivered at the next wake-up.
        mgr.setRepeating(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime(), update_rate_ms, pi);
    }

    /**
     * Replaces the alarm schedule without removing the notification, so it stays visible
     * throughout.
     */
    public static void restartStatusbarNotificationAlarm(Context context)
    {
        cancelStatusbarNotificationAlarm(context, false);
        startStatusbarNotificationAlarm(context);
    }

    /**
     * Unknown codes are returned unchanged; over the fourteen listed pairs this and
     * convertProvToProvCode are inverses, and other values pass through both.
     */
    public static String convertProvCodeToProv(String prov)
    {
        if ( prov.equals("AB") )
        {
            prov = "Alberta";
        } else if ( prov.equals("BC") ) {
            prov = "British Columbia";
        } else if ( prov.equals("HEF") ) {
            prov = "High Elevation (BC)";
        } else if ( prov.equals("MB") ) {
            prov = "Manitoba";
        } else if ( prov.equals("NB") ) {
            prov = "New Brunswick";
        } else if ( prov.equals("NL") ) {
            prov = "Newfoundland & Labrador";
        } else if ( prov.equals("NS") ) {
            prov = "Nova Scotia";
        } else if ( prov.equals("NT") ) {
            prov = "Northwest Territories";
        } else if ( prov.equals("NU") ) {
            prov = "Nunavut";
        } else if ( prov.equals("ON") ) {
            prov = "Ontario";
        } else if ( prov.equals("PE") ) {
            prov = "Prince Edward Island";
        } else if ( prov.equals("QC") ) {
            prov = "Québec";
        } else if ( prov.equals("SK") ) {
            prov = "Saskatchewan";
        } else if ( prov.equals("YT") ) {
            prov = "Yukon";
        }

        return prov;
    }

    public static String convertProvToProvCode(String prov_code)
    {
        if ( prov_code.equals("Alberta") )
        {
            prov_code = "AB";
        } else if ( prov_code.equals("British Columbia") ) {
            prov_code = "BC";
        } else if ( prov_code.equals("High Elevation (BC)") ) {
            prov_code = "HEF";
        } else if ( prov_code.equals("Manitoba") ) {
            prov_code = "MB";
        } else if ( prov_code.equals("New Brunswick") ) {
            prov_code = "NB";
        } else if ( prov_code.equals("Newfoundland & Labrador") ) {
            prov_code = "NL";
        } else if ( prov_code.equals("Nova Scotia") ) {
            prov_code = "NS";
        } else if ( prov_code.equals("Northwest Territories") ) {
            prov_code = "NT";
        } else if ( prov_code.equals("Nunavut") ) {
            prov_code = "NU";
        } else if ( prov_code.equals("Ontario") ) {
            prov_code = "ON";
        } else if ( prov_code.equals("Prince Edward Island") ) {
            prov_code = "PE";
        } else if ( prov_code.equals("Québec") ) {
            prov_code = "QC";
        } else if ( prov_code.equals("Saskatchewan") ) {
            prov_code = "SK";
        } else if ( prov_code.equals("Yukon") ) {
            prov_code = "YT";
        }

        return prov_code;
    }

    /**
     * Returns a new list in the same order, duplicates kept.
     */
    public static List<String> convertProvCodeListToProvList(List<String> prov_list)
    {
        List<String> new_prov_list = new ArrayList<String>();

        for ( String item : prov_list )
        {
            new_prov_list.add(EmWeather.convertProvCodeToProv(item));
        }

        return new_prov_list;
    }

    /**
     * Always builds the English feed URL; doForecastWork switches it to the French one at fetch
     * time.
     */
    public static String sitecodeToSitecodeUrl(String sitecode, String prov_code)
    {
        return BASE_URL+prov_code+"/"+sitecode+"_e.xml";
    }

    /**
     * Strips everything up to the last "/" (BASE_URL and the province code, two letters or "HEF")
     * from the front and six characters ("_e.xml" or "_f.xml") from the end. For example,
     * BASE_URL + "ON/s0000001_e.xml" gives "s0000001".
     */
    public static String sitecodeurlToSitecode(String sitecodeurl)
    {
        String sitecode;

        sitecode = sitecodeurl.substring(sitecodeurl.lastIndexOf("/")+1, sitecodeurl.length()-6);

        return sitecode;
    }

    /**
     * Loads this instance's stored location by name. A missing record or one without a name is
     * replaced by an empty ForecastLocation, and its fields still set location_name and
     * sitecode_url; callers treat a null or empty sitecode_url as no city.
     */
    private void setCurrentLocationFromFile()
    {
        // location settings
        SharedPreferences settings = getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);

        String location_pref = settings.getString(PREF_APP_LOCATION_NAME + append, PREF_APP_LOCATION_DEFAULT);

        ForecastLocationDatabase locations_db = new ForecastLocationDatabase(this);

        locations_db.open();
        ForecastLocation l = locations_db.getLocation(location_pref);
        locations_db.close();

        if ( null == l || null == l.name )
        {
            l = new ForecastLocation();
        }

        // set the session variables
        location_name = l.name;
        sitecode_url = l.sitecode_url;
    }

    /**
     * Inner receiver so it can set this activity's location_name and sitecode_url and start the
     * fetch; it receives only while doForecastProgress has it registered.
     */
    public class AutoLocationReceiver extends BroadcastReceiver {

        public static final String AUTO_LOCATION_INTENT_ACTION = "auto_location_intent_action";

        public static final String AUTO_LOCATION_LOCATION_NAME = "auto_location_location_name";
        public static final String AUTO_LOCATION_SITECODE_URL = "auto_location_sitecode_url";

        @Override
        public void onReceive(Context context, Intent intent) {
            // Result codes handled below are a new fix, an old (cached) fix sent by the service, no
            // permission and no location hardware. Anything else, including the default
            // RESULT_NO_LOCATION when the extra is missing, falls back to the cached autodetected
            // location in preferences.
            int result_code = intent.getIntExtra(AutoLocationDetectService.INTENT_DATA_DETECTION_RESULT_CODE, LocationWatcher.RESULT_NO_LOCATION);

            // Unregisters itself first so each registration handles one result; a repeated
            // unregister, here or in onDestroy, throws IllegalArgumentException, which is caught.
            try
            {
                if ( null != autodetect_receiver )
                {
                    context.unregisterReceiver(autodetect_receiver);
                }
            }
            catch (IllegalArgumentException e)
            {
                // the receiver was not registered
            }

            try { autodetect_location_dialog.dismiss(); } catch (Exception e) { } // if an error occurs the dialog is no longer around

            switch ( result_code ) {
                case LocationWatcher.RESULT_GOT_OLD_LOCATION_LISTENING: // use the cached location
                    Toast.makeText(EmWeather.this, getString(R.string.error_autodetect_old_location), Toast.LENGTH_LONG).show();
                    location_name = intent.getStringExtra(AutoLocationReceiver.AUTO_LOCATION_LOCATION_NAME);
                    sitecode_url = intent.getStringExtra(AutoLocationReceiver.AUTO_LOCATION_SITECODE_URL);

                    doForecastProgressAutoLocation();
                    break;

                case LocationWatcher.RESULT_GOT_LOCATION: // location detected

                    location_name = intent.getStringExtra(AutoLocationReceiver.AUTO_LOCATION_LOCATION_NAME);
                    sitecode_url = intent.getStringExtra(AutoLocationReceiver.AUTO_LOCATION_SITECODE_URL);

                    doForecastProgressAutoLocation();
                    break;

                // Shows a dialog offering device location settings or this instance's preferences.
                // If the coarse location permission is in fact granted and the network provider is
                // enabled, doForecastProgress runs again, which with autodetection still on
                // registers the receiver and requests detection once more.
                case LocationWatcher.RESULT_NO_PERMISSION: // no location permission
                {
                    final AlertDialog.Builder no_permission_builder = new AlertDialog.Builder(EmWeather.this);
                    no_permission_builder.setMessage(R.string.error_autodetect_no_permission).setTitle(R.string.error_autodetect_no_permission_short);

                    no_permission_builder.setPositiveButton(R.string.button_device_settings, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                startActivity(intent);
                        }
                    });

                    no_permission_builder.setNegativeButton(R.string.button_app_settings, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                            in_pref_menu = true;

                            Intent prefs_intent = new Intent(getBaseContext(), Preferences.class);
                            prefs_intent.putExtra("append", append);
                            prefs_intent.putExtra(INTENT_PARAM_WIDGET_SCHEME, widget_scheme);

                            startActivity(prefs_intent);

                        }
                    });

                    final AlertDialog no_permission_dialog = no_permission_builder.create();
                    no_permission_dialog.show();

                    LocationManager locationManager = (LocationManager) context.getSystemService(LOCATION_SERVICE);
                    PackageManager pm = context.getPackageManager();
                    int has_location_permission = pm.checkPermission(android.Manifest.permission.ACCESS_COARSE_LOCATION, context.getPackageName());

                    if ( PackageManager.PERMISSION_GRANTED == has_location_permission && locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) )
                    {
                        // network location is available, so go on with the forecast
                        doForecastProgress();
                    }
                    break;
                }
                // Only a toast: no fetch starts, and the detecting texts set in doForecastProgress
                // stay.
                case LocationWatcher.RESULT_NO_HARDWARE: // no location hardware
                    Toast.makeText(EmWeather.this, getString(R.string.error_autodetect_no_hardware), Toast.LENGTH_LONG).show();
                    break;

                // Falls back to the last autodetected name and feed URL stored under this
                // instance's suffix; both must be non-empty for a fetch to start.
                default:
                {
                    SharedPreferences settings = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
                    String cached_location_name = settings.getString(context.getString(R.string.state_last_autodetected_name_key)+append, "");
                    String cached_sitecode_url = settings.getString(context.getString(R.string.state_last_autodetected_sitecode_url_key)+append, "");

                    if ( !cached_location_name.equals("") && !cached_sitecode_url.equals("") )
                    {
                        Toast.makeText(EmWeather.this, getString(R.string.error_autodetect_old_location), Toast.LENGTH_LONG).show();

                        location_name = cached_location_name;
                        sitecode_url = cached_sitecode_url;

                        doForecastProgressAutoLocation();
                    } else {
                        Toast.makeText(EmWeather.this, getString(R.string.error_autodetect_no_location), Toast.LENGTH_LONG).show();
                    }
                }
            }

        }
    }

    /**
     * Fetches the latest version code off the UI thread with HttpRequest. Any failure leaves the
     * result "", which fails to parse, so latest_version_code stays 0 and the update icon is not
     * made visible.
     */
    class RetreiveLatestVersion extends AsyncTask<Void, Void, String>
    {

        @Override
        protected String doInBackground(Void... params) {

            String result = "";

            try
            {
                result = HttpRequest.get(LATEST_VERSION_URL).body();
            }
            catch (Exception e)
            {

            }

            return result;
        }

        @Override
        protected void onPostExecute(String result) {

            // onPostExecute runs on the UI thread, so it may change the icon view.
            final ImageView image_update_available = (ImageView) findViewById(R.id.main_image_update_available);
            String appname = getPackageName();
            PackageManager pm = getPackageManager();

            int version_code = 0;
            try
            {
                version_code = pm.getPackageInfo(appname, 0).versionCode;
            }
            catch (PackageManager.NameNotFoundException e)
            {
                // shouldn't happen
            }

            int latest_version_code = 0;
            try
            {
                // Trimmed so surrounding whitespace such as a trailing newline does not break
                // parsing. Example: body "42\n" gives 42; with an installed version code of 40 the
                // icon appears and opens the update dialog with 42 and 40.
                latest_version_code = Integer.parseInt(result.trim());
            }
            catch (NumberFormatException e)
            {

            }

            if ( latest_version_code > version_code )
            {
                final int latest_version_final = latest_version_code;
                final int version_final = version_code;
                image_update_available.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showUpdateAvailableDialog(latest_version_final, version_final);
                    }
                });

                image_update_available.setVisibility(View.VISIBLE);
            }

        }
    }

}
