/*
 * Drives the four widget providers end to end. place stores per-widget settings, runService plays
 * the queued WidgetForecastService starts until each one stops itself, and the views held by the
 * AppWidgetManager shadow are then read back. Each test gets its own copy of the sample feeds, so
 * a test may delete a feed file without affecting the others. Clicks go through the views'
 * PendingIntents, so they reach the providers just as taps would.
 */
package com.quatenix.emweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;

/**
 * Widgets, their configuration and the small widget's options under Robolectric's AppWidgetManager
 * shadow, fed the sample Toronto feed (current -2.4 °C, wind chill -8; first period "Today" high 3,
 * second "Tonight" low -5) by the data-server stand-in. A placed widget's provider starts
 * WidgetForecastService; each test runs the started service and reads the views the shadow shows.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetTest {

    private static final String TORONTO = "Toronto, ON";
    /**
     * This URL is used twice: its feed file is deleted to force a redraw without a fetch, and it
     * is passed as the URL of the detected site.
     */
    private static final String TORONTO_URL = "http://dd.weatheroffice.ec.gc.ca/citypage_weather/xml/ON/s0000458_e.xml";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private DataServer server;
    private Application app;
    private AppWidgetManager manager;

    @Before
    public void setUp() throws Exception {
        // The sample is copied into the temporary folder, so deleting a feed there never touches
        // the sample. DataServer remains the HTTP proxy until tearDown stops it.
        server = new DataServer(TestData.copySample(folder.getRoot()));
        app = RuntimeEnvironment.getApplication();
        manager = AppWidgetManager.getInstance(app);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Places a widget (its provider's onUpdate starts the service), then stores its settings. */
    private int place(Class<? extends AppWidgetProvider> provider, int layout, String... settings) {
        // createWidget runs the provider's onUpdate, which only queues the service start. The
        // settings written next are therefore in place when runService plays that start.
        int id = shadowOf(manager).createWidget(provider, layout);
        // Settings come in key/value pairs, each stored under key_id, e.g. Location_3. An odd
        // count makes settings[n + 1] throw ArrayIndexOutOfBoundsException.
        for (int n = 0; n < settings.length; n += 2) {
            app.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit().putString(settings[n] + "_" + id, settings[n + 1]).commit();
        }
        return id;
    }

    /** Runs the WidgetForecastService starts waiting in line, each until it stops itself. */
    private void runService() throws InterruptedException {
        int runs = 0;
        // Loops only while the next queued start belongs to WidgetForecastService. A start for
        // another service, such as AutoLocationDetectService, stays queued for the test to read.
        while (null != shadowOf(app).peekNextStartedService()
                && WidgetForecastService.class.getName().equals(shadowOf(app).peekNextStartedService().getComponent().getClassName())) {
            // getNextStartedService takes the start that was just peeked. startCommand(0, 1)
            // delivers it with no flags and start id 1.
            ServiceController<WidgetForecastService> service = Robolectric.buildService(WidgetForecastService.class,
                    shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
            // Waits up to 200 × 50 ms = 10 s for the service to stop itself. It idles the main
            // looper each round, so work the service posted back can run.
            for (int n = 0; n < 200 && !shadowOf(service.get()).isStoppedBySelf(); n++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(shadowOf(service.get()).isStoppedBySelf());
            runs++;
        }
        // Fails when no start was queued, so a placement or click that starts nothing cannot pass
        // silently.
        assertTrue(runs > 0);
    }

    private View view(int widget_id, int view_id) {
        return shadowOf(manager).getViewFor(widget_id).findViewById(view_id);
    }

    private String text(int widget_id, int view_id) {
        return ((TextView) view(widget_id, view_id)).getText().toString();
    }

    /** Taps a widget view; its PendingIntent's broadcast reaches the provider. */
    private void click(int widget_id, int view_id) {
        // performClick returns false when the view has no click handler. Idling then delivers the
        // resulting broadcast to the provider.
        assertTrue(view(widget_id, view_id).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int iconWidth(int widget_id, int view_id) {
        return ((BitmapDrawable) ((ImageView) view(widget_id, view_id)).getDrawable()).getBitmap().getWidth();
    }

    private static void addTheme(Context context, WidgetTheme theme) {
        // The database is opened and closed around the add, so the theme is stored before any
        // widget service reads it.
        WidgetThemeDatabase db = new WidgetThemeDatabase(context);
        db.open();
        db.addTheme(theme);
        db.close();
    }

    @Test
    public void eachKindShowsCityAndTemperatureInItsThemeVariant() throws Exception {
        // Name, variant, icon set and text colour come first. The variant decides which of the
        // layout's linear blocks is visible, and the colour is checked on the Mist widget below.
        addTheme(app, new WidgetTheme("Mist", "Ghost", "envcanada", "#ff00ff00", "20", "10", "9", "serif"));
        addTheme(app, new WidgetTheme("Bare", "None", "kapsules", "#ffff0000", "20", "10", "9", "serif"));

        // Small: theme "Dark" (Black) by default, and the small widget has no city line
        int small = place(EmWeatherWidgetSmall.class, R.layout.small_widget, "Location", TORONTO);
        runService();
        // The default theme draws the black views. The feed's -2.4 °C is rounded and shown as
        // -2°C, and the wind chill as -8°C.
        assertEquals("-2\u00b0C", text(small, R.id.small_widget_text_icon_1_temp_black));
        assertEquals("-8\u00b0C", text(small, R.id.small_widget_text_icon_1_windchill_black));

        // 2x2 in "Classic" (White), imperial, wind chill off
        int normal = place(EmWeatherWidget.class, R.layout.widget, "Location", TORONTO, "WidgetTheme", "Classic",
                "metric", "Imperial", "windchill", "No");
        runService();
        assertEquals(View.VISIBLE, view(normal, R.id.widget_linear_white).getVisibility());
        assertEquals(View.GONE, view(normal, R.id.widget_linear_black).getVisibility());
        assertEquals(TORONTO, text(normal, R.id.widget_text_city_name_white));
        // Imperial is converted before rounding: -2.4 × 9/5 + 32 = 27.68, shown as 28°F. With wind
        // chill off, its line has empty text.
        assertEquals("28\u00b0F", text(normal, R.id.widget_text_icon_1_temp_white));
        assertEquals("", text(normal, R.id.widget_text_icon_1_windchill_white));

        // Half in "Mist" (Ghost), icons at half size (memory hack)
        int half = place(EmWeatherWidgetHalf.class, R.layout.half_widget, "Location", TORONTO, "WidgetTheme", "Mist",
                "memoryhack", "On");
        runService();
        // With memoryhack On, the half widget's icon bitmap is half as wide as the small widget's
        // default one. The comparison uses integer division.
        assertEquals(iconWidth(small, R.id.small_widget_image_icon_1_black) / 2, iconWidth(half, R.id.half_widget_image_icon_1_ghost));
        assertEquals(View.VISIBLE, view(half, R.id.half_widget_linear_ghost).getVisibility());
        assertEquals(View.GONE, view(half, R.id.half_widget_linear_black).getVisibility());
        assertEquals(TORONTO, text(half, R.id.half_widget_text_icon_1_city_ghost));
        TextView temp = (TextView) view(half, R.id.half_widget_text_icon_1_temp_ghost);
        assertEquals("-2\u00b0C", temp.getText().toString());
        // 0xff00ff00 is the Mist theme's "#ff00ff00" read as an ARGB int.
        assertEquals(0xff00ff00, temp.getCurrentTextColor());

        // Full in "Bare" (None): the slots show the short day and, with "Low" chosen, the low or
        // else the period's high
        int full = place(EmWeatherWidgetFull.class, R.layout.full_widget, "Location", TORONTO, "WidgetTheme", "Bare",
                "WidgetHighLow", "Low");
        runService();
        assertEquals(View.VISIBLE, view(full, R.id.full_widget_linear_none).getVisibility());
        assertEquals(TORONTO, text(full, R.id.full_widget_text_icon_1_city_none));
        assertEquals("-2\u00b0C", text(full, R.id.full_widget_text_icon_1_temp_none));
        // Slot 2 is the feed's first period, "Today", which has only a high, so with Low chosen it
        // falls back to 3°. Slot 3, "Tonight", shows its low, -5°. Day names are shortened, with "
        // pm" added for the night.
        assertEquals("Tod", text(full, R.id.full_widget_text_icon_2_day_none));
        assertEquals("3\u00b0", text(full, R.id.full_widget_text_icon_2_temp_none));
        assertEquals("Ton pm", text(full, R.id.full_widget_text_icon_3_day_none));
        assertEquals("-5\u00b0", text(full, R.id.full_widget_text_icon_3_temp_none));

        // No city chosen: the widget asks for one
        int no_city = place(EmWeatherWidgetHalf.class, R.layout.half_widget);
        runService();
        assertEquals(app.getString(R.string.widget_set_city), text(no_city, R.id.half_widget_text_icon_1_city_black));
    }

    @Test
    public void clicksReachTheirProvider() throws Exception {
        // 2x2 refresh
        int normal = place(EmWeatherWidget.class, R.layout.widget, "Location", TORONTO);
        runService();
        assertEquals("-2\u00b0C", text(normal, R.id.widget_text_icon_1_temp_black));
        // This is changed after the first draw. Only a new service run reads it, so 28°F proves
        // that the refresh click queued one.
        app.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit().putString("metric_" + normal, "Imperial").commit();
        click(normal, R.id.widget_image_refresh_black);
        runService();
        assertEquals("28\u00b0F", text(normal, R.id.widget_text_icon_1_temp_black));

        // 2x2 settings open its configuration
        click(normal, R.id.widget_image_settings_black);
        Intent config = shadowOf(app).getNextStartedActivity();
        assertEquals(WidgetConfiguration.class.getName(), config.getComponent().getClassName());
        assertEquals(normal, config.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));

        // Half main area opens the app with the half scheme
        int half = place(EmWeatherWidgetHalf.class, R.layout.half_widget, "Location", TORONTO);
        runService();
        click(half, R.id.half_widget_linear_main_black);
        Intent launch = shadowOf(app).getNextStartedActivity();
        assertEquals(EmWeather.class.getName(), launch.getComponent().getClassName());
        assertEquals(half, launch.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
        assertEquals("emweather_widget_half", launch.getStringExtra(EmWeather.INTENT_PARAM_WIDGET_SCHEME));
    }

    @Test
    public void fullWidgetIconTapShowsThatPeriodWithoutFetch() throws Exception {
        int full = place(EmWeatherWidgetFull.class, R.layout.full_widget, "Location", TORONTO);
        runService();
        // The current conditions' text is kept here to compare after the icon taps.
        String current_summary = text(full, R.id.full_widget_text_long_summary_black);
        assertTrue(current_summary, current_summary.contains("Light Snow"));

        // The feed is gone: only the tap's own payload can draw the widget now
        TestData.fileFor(folder.getRoot(), TORONTO_URL).delete();
        click(full, R.id.full_widget_linear_icon_3_black);
        runService();
        String summary = text(full, R.id.full_widget_text_long_summary_black);
        assertTrue(summary, summary.startsWith("Tonight"));
        assertEquals(TORONTO, text(full, R.id.full_widget_text_icon_1_city_black));
        assertEquals("-2\u00b0C", text(full, R.id.full_widget_text_icon_1_temp_black));

        // Icon 1 is the current conditions again
        click(full, R.id.full_widget_image_icon_1_black);
        runService();
        assertEquals(current_summary, text(full, R.id.full_widget_text_long_summary_black));
    }

    @Test
    public void smallWidgetTapOpensOptionsWhoseRefreshRedraws() throws Exception {
        int small = place(EmWeatherWidgetSmall.class, R.layout.small_widget, "Location", TORONTO);
        runService();
        click(small, R.id.small_widget_linear_black);
        Intent options_intent = shadowOf(app).getNextStartedActivity();
        assertEquals(WidgetOptions.class.getName(), options_intent.getComponent().getClassName());

        // Settings changed meanwhile show after the refresh: imperial, and a tap that opens the app
        app.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit().putString("metric_" + small, "Imperial")
                .putString("single_click_" + small, "launch").commit();
        // The options activity is built from the exact intent the widget sent, so it receives the
        // same widget id.
        WidgetOptions options = Robolectric.buildActivity(WidgetOptions.class, options_intent).setup().get();
        ViewGroup buttons = (ViewGroup) ((ViewGroup) options.findViewById(android.R.id.content)).getChildAt(0);
        // The refresh button is the third child of the content's first view. The text check
        // catches any change in the order of the buttons.
        Button refresh = (Button) buttons.getChildAt(2);
        assertEquals(app.getString(R.string.widget_option_refresh), refresh.getText().toString());
        refresh.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Refresh finishes the options activity and queues the service start that runService plays
        // next.
        assertTrue(options.isFinishing());
        runService();
        assertEquals("28\u00b0F", text(small, R.id.small_widget_text_icon_1_temp_black));
        click(small, R.id.small_widget_linear_black);
        // With single_click set to launch, the same tap now opens EmWeather instead of the
        // options.
        assertEquals(EmWeather.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** Runs a widget's configuration activity and saves its WidgetPreferences unchanged. */
    private Activity configure(Class<? extends Activity> configuration, int id) {
        // The configuration activity gets the widget id as the launcher would pass it, and then
        // starts WidgetPreferences for a result.
        Activity config = Robolectric.buildActivity(configuration,
                new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)).setup().get();
        Intent prefs_intent = shadowOf(config).getNextStartedActivityForResult().intent;
        WidgetPreferences prefs = Robolectric.buildActivity(WidgetPreferences.class, prefs_intent).setup().get();
        prefs.findViewById(R.id.button_widget_preferences_save).performClick();
        assertTrue(prefs.isFinishing());
        // Robolectric does not pass results between activities by itself. receiveResult hands the
        // preferences' result code and intent to the configuration activity.
        shadowOf(config).receiveResult(prefs_intent, shadowOf(prefs).getResultCode(), shadowOf(prefs).getResultIntent());
        return config;
    }

    /**
     * Configures and updates a widget of each kind, which starts the service once, deletes it, and
     * no update alarm is left.
     */
    @Test
    public void deletedWidgetKeepsNoUpdateAlarm() {
        assertDeleteCancelsAlarm(EmWeatherWidget.class, WidgetConfiguration.class, R.layout.widget);
        assertDeleteCancelsAlarm(EmWeatherWidgetSmall.class, SmallWidgetConfiguration.class, R.layout.small_widget);
        assertDeleteCancelsAlarm(EmWeatherWidgetHalf.class, HalfWidgetConfiguration.class, R.layout.half_widget);
        assertDeleteCancelsAlarm(EmWeatherWidgetFull.class, FullWidgetConfiguration.class, R.layout.full_widget);
    }

    private void assertDeleteCancelsAlarm(Class<? extends AppWidgetProvider> provider, Class<? extends Activity> configuration, int layout) {
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        int id = shadowOf(manager).createWidget(provider, layout);
        configure(configuration, id);
        AppWidgetProvider widget = shadowOf(manager).getAppWidgetProviderFor(id);
        // Drops the starts queued by placing and configuring, so only the update broadcast below
        // is counted.
        shadowOf(app).clearStartedServices();
        widget.onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {id}));
        // Exactly one start is expected: the first poll finds it and the second finds nothing.
        assertNotNull(shadowOf(app).getNextStartedService());
        assertNull(provider.getName(), shadowOf(app).getNextStartedService());
        // All four providers share one AlarmManager in this test. Each delete must therefore bring
        // the count back to 0 for the next provider's count of 1 to hold.
        assertEquals(provider.getName(), 1, shadowOf(alarms).getScheduledAlarms().size());
        widget.onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id));
        assertEquals(provider.getName(), 0, shadowOf(alarms).getScheduledAlarms().size());
    }

    @Test
    public void configurationSavedReturnsOkAndSetsAlarmBackCancels() {
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);

        // Id 7 was never placed. Configuring and scheduling its alarm rely only on the id extra.
        Activity config = configure(FullWidgetConfiguration.class, 7);
        assertEquals(Activity.RESULT_OK, shadowOf(config).getResultCode());
        assertEquals(7, shadowOf(config).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        // 15 × 60000 ms = 900000 ms, an update every 15 minutes.
        assertEquals(15 * 60000, alarm.interval);
        // The intent data names the widget kind and id. The PendingIntents of different widgets
        // therefore differ under Intent.filterEquals, so one widget's alarm does not replace
        // another's.
        assertEquals("emweather_widget_full://widget/id/7", shadowOf(alarm.operation).getSavedIntent().getDataString());

        Activity config2 = Robolectric.buildActivity(WidgetConfiguration.class,
                new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 8)).setup().get();
        Intent prefs_intent2 = shadowOf(config2).getNextStartedActivityForResult().intent;
        WidgetPreferences prefs2 = Robolectric.buildActivity(WidgetPreferences.class, prefs_intent2).setup().get();
        // Leaving the preferences with back instead of save must cancel the configuration and set
        // no alarm.
        prefs2.onBackPressed();
        assertTrue(prefs2.isFinishing());
        shadowOf(config2).receiveResult(prefs_intent2, shadowOf(prefs2).getResultCode(), shadowOf(prefs2).getResultIntent());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(config2).getResultCode());
        assertNull(shadowOf(alarms).getNextScheduledAlarm());
    }

    @Test
    public void notificationPostedUnderWidgetIdAndKeptOnPriorityChange() throws Exception {
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        int half = place(EmWeatherWidgetHalf.class, R.layout.half_widget, "Location", TORONTO, "notification", "Yes");
        runService();
        // The notification id is the widget id, so each widget keeps its own notification.
        Notification notification = shadowOf(notifications).getNotification(half);
        assertNotNull(notification);
        // The title holds the city, then the temperature, then the wind chill in parentheses.
        assertEquals(TORONTO + ": -2\u00b0C (-8\u00b0C)", shadowOf(notification).getContentTitle().toString());
        // Tapping the notification opens the app with the half widget's scheme, the same one the
        // widget's own tap uses.
        assertEquals("emweather_widget_half", shadowOf(notification.contentIntent).getSavedIntent().getStringExtra(EmWeather.INTENT_PARAM_WIDGET_SCHEME));

        // Choosing priority "High" keeps it
        ActivityController<WidgetPreferences> prefs = Robolectric.buildActivity(WidgetPreferences.class, new Intent()
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, half).putExtra("widget_type", "half")).setup();
        WidgetPreferences activity = prefs.get();
        // The change listener is called directly with the new value, as the preference screen
        // would call it on a choice.
        activity.notification_priority_preference.getOnPreferenceChangeListener().onPreferenceChange(activity.notification_priority_preference, "High");
        assertNotNull(shadowOf(notifications).getNotification(half));
        activity.notification_priority_preference.getOnPreferenceChangeListener().onPreferenceChange(activity.notification_priority_preference, "Low");
        // Choosing Low removes the widget's notification.
        assertNull(shadowOf(notifications).getNotification(half));
    }

    @Test
    public void autodetectAsksForLocationAndDrawsTheAnswer() throws Exception {
        // Created without place. Its start is queued, and the autodetect flag is stored before
        // runService plays that start.
        int normal = shadowOf(manager).createWidget(EmWeatherWidget.class, R.layout.widget);
        app.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit().putBoolean("autodetect_location_" + normal, true).commit();
        // Peeked rather than taken, so runService still runs this start. It is kept to compare its
        // update rate with the rate passed on.
        Intent widget_start = shadowOf(app).peekNextStartedService();
        runService();
        // runService stopped at this start because it belongs to a different service.
        Intent ask = shadowOf(app).getNextStartedService();
        assertEquals(AutoLocationDetectService.class.getName(), ask.getComponent().getClassName());
        assertEquals(AutoLocationDetectService.INTENT_DATA_CALLBACK_WIDGET, ask.getIntExtra(AutoLocationDetectService.INTENT_DATA_CALLBACK, -1));
        assertEquals("_" + normal, ask.getStringExtra(AutoLocationDetectService.INTENT_DATA_APPEND));
        assertEquals(normal, ask.getIntExtra(AutoLocationDetectService.INTENT_DATA_WIDGET_ID, -1));
        assertEquals(EmWeatherWidget.WIDGET_TYPE_22, ask.getIntExtra(AutoLocationDetectService.INTENT_DATA_WIDGET_TYPE, -1));
        // The two defaults differ, -2 and -1, so the check fails if either extra is missing.
        assertEquals(widget_start.getIntExtra(WidgetForecastService.UPDATE_RATE, -2), ask.getIntExtra(AutoLocationDetectService.INTENT_DATA_WIDGET_RATE, -1));

        // Empties the queue so that runService plays only the answer sent below.
        shadowOf(app).clearStartedServices();
        // The answer AutoLocationDetectService sends for a city found (result 1)
        app.startService(new Intent(app, WidgetForecastService.class)
                .putExtra(AutoLocationDetectService.INTENT_DATA_DETECTION_RESULT_CODE, 1)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, normal)
                .putExtra(WidgetForecastService.WIDGET_TYPE, EmWeatherWidget.WIDGET_TYPE_22)
                .putExtra(WidgetForecastService.UPDATE_WIDGET, true)
                .putExtra(WidgetForecastService.LOCATION_DETECTED, true)
                .putExtra(WidgetForecastService.LOCATION_DETECTED_NAME, "Toronto, ON")
                .putExtra(WidgetForecastService.LOCATION_DETECTED_SITECODE, "s0000458")
                .putExtra(WidgetForecastService.LOCATION_DETECTED_SITECODE_URL, TORONTO_URL));
        runService();
        // The widget shows the detected name and the temperature from the feed at the detected
        // URL.
        assertEquals("Toronto, ON", text(normal, R.id.widget_text_city_name_black));
        assertEquals("-2\u00b0C", text(normal, R.id.widget_text_icon_1_temp_black));
    }
}
