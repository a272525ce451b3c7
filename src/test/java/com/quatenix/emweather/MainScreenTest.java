/*
 * Starts the EmWeather activity under Robolectric the way the launcher or a widget would, with
 * location and display settings written to the shared preferences file beforehand. It then checks
 * the views the activity fills from a feed served out of a temporary folder. Fetches run on
 * threads the activity starts, so every step that can trigger one goes through settle(). settle()
 * joins the new threads and idles the main looper, so results reach the views before the
 * assertions run. launch() settles onCreate separately from the rest of start-up. Helpers look
 * views up by resource name, build the options menu inside a PopupMenu and read rows of the extra
 * dialog.
 */
package com.quatenix.emweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;

/**
 * The main screen, its menu, update check and start from a widget, against the stand-in serving the
 * Toronto feeds.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * The location name the tests store; the window title shows it after "EmWeather - ".
     */
    private static final String TORONTO = "Toronto, ON";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private DataServer server;

    @Before
    public void start() throws Exception {
        // Each test gets its own copy of the sample feeds in a fresh folder, so edited or deleted
        // files stay local to that test.
        server = new DataServer(TestData.copySample(folder.getRoot()));
        // the update check runs inline, its result is delivered with the main looper
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void storedCityShowsForecastAndPeriodDetails() throws Exception {
        // Stored under the main app's suffix, the key the activity uses when the intent carries no
        // widget id.
        store(EmWeather.MAIN_APP_APPEND, TORONTO);
        EmWeather a = launch(new Intent()).get();

        // Slot 1 is current conditions: its label is the now string, and -2.4 is shown as -2° with
        // no unit letter.
        assertEquals(a.getString(R.string.now), text(a, "main_text_icon_1"));
        assertEquals("-2°", text(a, "main_text_icon_1_temp"));
        // Slots 2 and 3 are the first two periods with short labels: Today with its high of 3, and
        // Tonight with its low of -5.
        assertEquals("Tod", text(a, "main_text_icon_2"));
        assertEquals("3°", text(a, "main_text_icon_2_temp"));
        assertEquals("Ton pm", text(a, "main_text_icon_3"));
        assertEquals("-5°", text(a, "main_text_icon_3_temp"));
        // The icon code the feed gives for current conditions, 16, selects the envcanada drawable
        // with the same number.
        assertEquals(R.drawable.iconsets_envcanada_icon16, shadowOf(((ImageView) a.findViewById(R.id.main_image_icon_1)).getDrawable()).getCreatedFromResId());

        // detail panel: current conditions
        assertEquals(a.getString(R.string.conditions_current), text(a, "main_text_weather_info_day"));
        assertEquals("-2.4°C", text(a, "main_text_weather_info_temp"));
        assertEquals("Light Snow", text(a, "main_text_weather_icon"));
        assertEquals(a.getString(R.string.conditions_pressure) + ": 101.2kPa \u2193", text(a, "main_text_weather_extra_info_1"));
        assertTrue(text(a, "main_text_text_summary").startsWith("FREEZING RAIN WARNING  IN EFFECT"));
        assertEquals("Saturday December 15, 2012 at 11:00 EST", text(a, "main_text_forecast_time"));
        TextView source = a.findViewById(R.id.main_text_forecast_source);
        // The forecast source line carries exactly one link span.
        assertEquals(1, ((Spanned) source.getText()).getSpans(0, source.length(), URLSpan.class).length);

        // warning bar and title
        assertEquals(Color.RED, ((ColorDrawable) a.findViewById(R.id.main_linear_warning).getBackground()).getColor());
        // A warning-type alert colours the bar red, and its text is the feed's warning exactly,
        // including the double space.
        assertEquals("FREEZING RAIN WARNING  IN EFFECT", text(a, "main_text_warning"));
        assertEquals("EmWeather - " + TORONTO, shadowOf(a.getWindow()).getTitle().toString());
        // The default layout is compact, so the enlarged icon row stays hidden.
        assertEquals(View.GONE, a.findViewById(R.id.main_linear_icons_enlarged).getVisibility());

        // Slot 3 shows the second period, "Tonight"
        a.findViewById(R.id.main_linear_icon_3).performClick();
        // Tapping slot 3 moves the detail panel to that period, with the °C unit and a wind chill
        // row filled from the period.
        assertEquals("-5°C", text(a, "main_text_weather_info_temp"));
        assertEquals(a.getString(R.string.conditions_windchill) + ": -12°C", text(a, "main_text_weather_extra_info_6"));
        assertEquals(a.forecaster.full_forecast.forecasts.get(1).getTextSummary(true).toString(), text(a, "main_text_text_summary"));
        assertEquals("Tonight", text(a, "main_text_weather_info_day"));

        // swipes move from the tapped slot: right to left the next period, left to right back
        swipe(a, -300);
        // A swipe of dx -300 runs from x 550 to x 250, right to left, so the panel moves on from
        // period 1 to period 2.
        assertEquals(a.forecaster.full_forecast.forecasts.get(2).getTextSummary(true).toString(), text(a, "main_text_text_summary"));
        swipe(a, 300);
        swipe(a, 300);
        // The two swipes of +300 each step back one period, from 2 to 1 and then to 0, Today.
        assertEquals(a.forecaster.full_forecast.forecasts.get(0).getTextSummary(true).toString(), text(a, "main_text_text_summary"));
    }

    @Test
    public void cityChosenInPreferencesIsFetchedOnReturn() throws Exception {
        ActivityController<EmWeather> controller = launch(new Intent());
        // With no city stored, the activity opens Preferences first.
        assertEquals(Preferences.class.getName(), shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
        store(EmWeather.MAIN_APP_APPEND, TORONTO);
        // Coming back from Preferences runs restart and resume, which fetch the newly stored city;
        // settle waits for that fetch.
        settle(() -> controller.pause().stop().restart().start().resume());
        assertEquals("-2°", text(controller.get(), "main_text_icon_1_temp"));
        assertEquals("EmWeather - " + TORONTO, shadowOf(controller.get().getWindow()).getTitle().toString());
    }

    @Test
    public void warningBannerClearedForACityWithoutWarning() throws Exception {
        // The Toronto feed is the base for two other cities' files: Vancouver gets its warning
        // turned into a watch, and Calgary gets no warnings at all.
        String toronto = new String(Files.readAllBytes(TestData.fileFor(folder.getRoot(), ForecastLocationDatabase.LOCATION_TORONTO.sitecode_url).toPath()), StandardCharsets.ISO_8859_1);
        TestData.write(folder.getRoot(), ForecastLocationDatabase.LOCATION_VANCOUVER.sitecode_url,
            toronto.replace("type=\"warning\"", "type=\"watch\"").replace("FREEZING RAIN WARNING  IN EFFECT", "RAINFALL WATCH IN EFFECT"));
        TestData.write(folder.getRoot(), ForecastLocationDatabase.LOCATION_CALGARY.sitecode_url, toronto.replaceAll("(?s)<warnings .*</warnings>", "<warnings/>"));
        store(EmWeather.MAIN_APP_APPEND, "Vancouver, BC");
        EmWeather a = launch(new Intent()).get();
        // A watch colours the bar yellow.
        assertEquals(Color.YELLOW, ((ColorDrawable) a.findViewById(R.id.main_linear_warning).getBackground()).getColor());
        assertEquals("RAINFALL WATCH IN EFFECT", text(a, "main_text_warning"));

        store(EmWeather.MAIN_APP_APPEND, "Calgary, AB");
        // Refresh reads the stored city again, so changing the stored city and refreshing switches
        // the screen to Calgary.
        settle(() -> a.onOptionsItemSelected(menu(a).findItem(R.id.menu_refresh)));
        assertEquals("EmWeather - Calgary, AB", shadowOf(a.getWindow()).getTitle().toString());
        // With no warning, the bar's background is removed and its text is emptied, so nothing is
        // left over from Vancouver's watch.
        assertNull(a.findViewById(R.id.main_linear_warning).getBackground());
        assertEquals("", text(a, "main_text_warning"));
    }

    @Test
    public void enlargedLayoutInImperialUnits() throws Exception {
        store(EmWeather.MAIN_APP_APPEND, TORONTO);
        // Layout, units and theme are stored under the same main-app suffix as the location.
        prefs().edit().putString("applayout" + EmWeather.MAIN_APP_APPEND, "Enlarged")
            .putString("metric" + EmWeather.MAIN_APP_APPEND, "Imperial")
            .putString(EmWeather.PREF_APP_THEME_NAME + EmWeather.MAIN_APP_APPEND, "Old School").commit();
        EmWeather a = launch(new Intent()).get();

        // Old School's typeface is the system's monospace face
        Typeface face = ((TextView) a.findViewById(R.id.main_text_weather_info_temp)).getTypeface();
        // Only the family names are compared, not the Typeface objects themselves.
        assertEquals(shadowOf(Typeface.MONOSPACE).getFontDescription().getFamilyName(), shadowOf(face).getFontDescription().getFamilyName());

        assertEquals(View.GONE, a.findViewById(R.id.main_linear_icons_compact).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.main_linear_icons_enlarged).getVisibility());
        assertEquals(a.getString(R.string.now), text(a, "main_text_icon_1_enlarged"));
        // Imperial in the enlarged row too: -2.4°C is 27.7°F, shown 28.
        assertEquals("28°", text(a, "main_text_icon_1_temp_enlarged"));
        assertEquals("Ton pm", text(a, "main_text_icon_3_enlarged"));
        assertEquals("28°F", text(a, "main_text_weather_info_temp"));
        // 22 km/h is 13.7 mph, shown 14.
        assertEquals(a.getString(R.string.conditions_wind) + ": 14mph (NW)", text(a, "main_text_weather_extra_info_4"));
    }

    @Test
    @Config(qualifiers = "fr")
    public void frenchDeviceAndFrenchForecast() throws Exception {
        // a French device whose forecast language follows the device keeps French
        EmWeather a = launch(new Intent()).get();
        // The qualifier sets the device language to French; this first launch has no city, so only
        // the locale is checked.
        assertEquals("fr", a.getResources().getConfiguration().locale.getLanguage());

        // the French forecast language fetches the _f feed (the _e one is gone)
        new File(folder.getRoot(), "dd.weatheroffice.ec.gc.ca/citypage_weather/xml/ON/s0000458_e.xml").delete();
        store(EmWeather.MAIN_APP_APPEND, TORONTO);
        prefs().edit().putString("forecast_lang" + EmWeather.MAIN_APP_APPEND, "French").commit();
        a = launch(new Intent()).get();
        assertEquals("Neige faible", text(a, "main_text_weather_icon"));
        // Slot 3's short label comes from the French period name.
        assertEquals("Soir", text(a, "main_text_icon_3"));
    }

    @Test
    public void fetchFailuresAreReported() throws Exception {
        // no feed for the city: 404
        store(EmWeather.MAIN_APP_APPEND, "Vancouver, BC");
        // No file exists for Vancouver, so the fetch fails and a toast reports it.
        EmWeather failed = launch(new Intent()).get();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.warning_cannot_forecast), ShadowToast.getTextOfLatestToast());
        // nothing to show: tapping "Now" changes nothing and Extra is refused
        failed.findViewById(R.id.main_linear_icon_1).performClick();
        // The panel stays empty after the tap because there is no forecast to show.
        assertEquals("", text(failed, "main_text_weather_info_temp"));
        failed.onOptionsItemSelected(menu(failed).findItem(R.id.menu_extra));
        assertEquals(failed.getString(R.string.warning_no_forecast_info), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());

        // no network: an alert, no fetch
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, launch shows an alert and never sets a forecaster, which stays
        // null.
        shadowOf(cm).setActiveNetworkInfo(null);
        EmWeather a = launch(new Intent()).get();
        assertEquals(a.getString(R.string.warning_no_data), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        assertNull(a.forecaster);
    }

    @Test
    public void menuExtraRefusedBeforeForecastThenListsRows() throws Exception {
        EmWeather a = launch(new Intent()).get();
        Menu menu = menu(a);
        // The options menu has seven items.
        assertEquals(7, menu.size());

        a.onOptionsItemSelected(menu.findItem(R.id.menu_extra));
        // Extra needs a fetched forecast; before any city is stored it only shows a refusal.
        assertEquals(a.getString(R.string.warning_no_forecast_info), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());

        store(EmWeather.MAIN_APP_APPEND, TORONTO);
        // Refresh with a stored city fetches Toronto; after that, the extra dialog lists rows of
        // label and value.
        settle(() -> a.onOptionsItemSelected(menu.findItem(R.id.menu_refresh)));
        a.onOptionsItemSelected(menu.findItem(R.id.menu_extra));
        LinearLayout rows = ((ExtraDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.linear_extra);
        assertEquals("07:46", row(rows, a.getString(R.string.extra_sunrise)));
        assertEquals("Toronto Pearson Int'l Airport", row(rows, a.getString(R.string.extra_station)));
    }

    @Test
    public void troubleResetRestoresDefaults() throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        // Adds a custom location, app theme and widget theme, and selects them, so the reset has
        // something to remove.
        ForecastLocationDatabase locations = new ForecastLocationDatabase(c).open();
        locations.addLocation(new ForecastLocation("Home", "ON", "Toronto", "s0000458", ForecastLocationDatabase.LOCATION_TORONTO.sitecode_url));
        locations.close();
        AppThemeDatabase themes = new AppThemeDatabase(c).open();
        themes.addTheme(new AppTheme("Mine", "Dark", "kapsules", "#ff000000", "#ff000000", "#ff000000", "25", "22", "18", "14", "11", "14", "12", "serif"));
        themes.close();
        WidgetThemeDatabase widget_themes = new WidgetThemeDatabase(c).open();
        widget_themes.addTheme(new WidgetTheme("Mine", "White", "envcanada", "#ff000000", "20", "10", "9", "serif"));
        widget_themes.close();
        store(EmWeather.MAIN_APP_APPEND, "Home");
        prefs().edit().putString(EmWeather.PREF_APP_THEME_NAME + EmWeather.MAIN_APP_APPEND, "Mine").commit();
        EmWeather a = launch(new Intent()).get();

        a.onOptionsItemSelected(menu(a).findItem(R.id.menu_trouble));
        TroubleDialog trouble = (TroubleDialog) ShadowDialog.getLatestDialog();
        // The reset asks for confirmation first; nothing changes until the positive button is
        // pressed.
        trouble.findViewById(R.id.button_trouble_db_reset).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(a.getString(R.string.trouble_db_reset_confirm), shadowOf(confirm).getMessage());
        // Idling inside the action lets work the click posts to the main looper run before settle
        // looks for new threads to join.
        settle(() -> {
            confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        });

        assertTrue(ShadowToast.showedToast(a.getString(R.string.trouble_db_reset_complete)));
        // Only the default rows remain after the reset: 9 locations, 3 app themes and 2 widget
        // themes, with the custom ones gone.
        assertEquals(9, new ForecastLocationDatabase(c).open().getLocations().size());
        assertEquals(3, new AppThemeDatabase(c).open().getThemes().size());
        assertEquals(2, new WidgetThemeDatabase(c).open().getThemes().size());
        // The location setting goes back to "---" and the theme to Light, and the screen shows the
        // no-city text.
        assertEquals("---", prefs().getString(EmWeather.PREF_APP_LOCATION_NAME + EmWeather.MAIN_APP_APPEND, ""));
        assertEquals("Light", prefs().getString(EmWeather.PREF_APP_THEME_NAME + EmWeather.MAIN_APP_APPEND, ""));
        assertEquals("", text(a, "main_text_weather_info_temp"));
        assertEquals(a.getString(R.string.no_city_selected), text(a, "main_text_text_summary"));

        trouble.findViewById(R.id.button_trouble_done).performClick();
        // Done closes the dialog.
        assertFalse(trouble.isShowing());
    }

    @Test
    public void updateIconOnlyForAHigherVersion() throws Exception {
        // The version file holds a single number; 21 counts as newer than the running build, so
        // the update icon is shown.
        TestData.write(folder.getRoot(), EmWeather.LATEST_VERSION_URL, "21\n");
        EmWeather a = launch(new Intent()).get();
        ImageView update = a.findViewById(R.id.main_image_update_available);
        assertEquals(View.VISIBLE, update.getVisibility());
        update.performClick();
        // Tapping the icon opens the update dialog.
        assertEquals(a.getString(R.string.update_available_title), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

        TestData.write(folder.getRoot(), EmWeather.LATEST_VERSION_URL, "20\n");
        // 20 does not count as newer, so a fresh launch hides the icon.
        a = launch(new Intent()).get();
        assertEquals(View.GONE, a.findViewById(R.id.main_image_update_available).getVisibility());
    }

    @Test
    public void widgetInstanceUsesItsOwnSettings() throws Exception {
        // A widget's settings use "_" plus its id as the suffix, here _7.
        store("_7", TORONTO);
        ActivityController<EmWeather> widget = launch(new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 7));
        assertEquals("EmWeather - " + TORONTO, shadowOf(widget.get().getWindow()).getTitle().toString());
        assertEquals("-2°", text(widget.get(), "main_text_icon_1_temp"));
        // With a city stored, the widget instance opens no Preferences.
        assertNull(shadowOf(widget.get()).getNextStartedActivity());
        widget.pause().stop();
        // Stopping a screen started for a widget finishes it.
        assertTrue(widget.get().isFinishing());

        // no city: its Preferences get the widget's suffix and scheme; with them open it stays
        widget = launch(new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 8)
            .putExtra(EmWeather.INTENT_PARAM_WIDGET_SCHEME, EmWeather.FULL_WIDGET_SCHEME));
        // Widget 8 has no city, so Preferences is started with the widget's suffix and with the
        // scheme that was passed in.
        Intent prefs = shadowOf(widget.get()).getNextStartedActivity();
        assertEquals("_8", prefs.getStringExtra("append"));
        assertEquals(EmWeather.FULL_WIDGET_SCHEME, prefs.getStringExtra(EmWeather.INTENT_PARAM_WIDGET_SCHEME));
        // Opening Preferences from the menu keeps the widget screen alive across the stop.
        widget.get().onOptionsItemSelected(menu(widget.get()).findItem(R.id.menu_preferences));
        widget.pause().stop();
        assertFalse(widget.get().isFinishing());
    }

    @Test
    public void iconFallsBackToConditionText() {
        Context c = RuntimeEnvironment.getApplication();
        // A bare CurrentConditions with no icon code: the icon is chosen from the hour and the
        // condition text.
        CurrentConditions now = new CurrentConditions();
        now.hour = "12";
        now.condition = "Mainly Sunny";
        assertEquals("iconsets_envcanada_icon01", new IconMap(c, "", false, "envcanada").getCurrentIconString(now));

        // the feed's N/A code: the notification icon comes from the text
        now.icon_code = "29";
        now.condition = "Sunny";
        // The small notification icon is chosen from the condition text Sunny.
        assertEquals(R.drawable.iconsets_flatwhite_small_icon32, EmWeather.getNotificationIconRes(c, now));

        // a night period without a code takes the night icon of its text
        Forecast tonight = new Forecast();
        tonight.time_period = "Tonight";
        tonight.condition = "Cloudy periods";
        // With no code, a night period's text selects the night icon rather than the day one.
        assertEquals("iconsets_envcanada_icon32", new IconMap(c, "", false, "envcanada").getForecastIconString(tonight, false));
    }

    private static SharedPreferences prefs() {
        // All tests share the app's single preferences file; the suffix on each key selects the
        // main app or a widget.
        return RuntimeEnvironment.getApplication().getSharedPreferences(EmWeather.PREF_FILE, Context.MODE_PRIVATE);
    }

    private static void store(String append, String location) {
        // commit writes synchronously, so the next launch reads the value.
        prefs().edit().putString(EmWeather.PREF_APP_LOCATION_NAME + append, location).commit();
    }

    /**
     * Starts EmWeather as the launcher or a widget does. onCreate and onResume each start a fetch
     * that sets the shared forecaster; each is finished before the next starts.
     */
    static ActivityController<EmWeather> launch(Intent intent) throws InterruptedException {
        ActivityController<EmWeather> controller = Robolectric.buildActivity(EmWeather.class, intent);
        // The fetch started by onCreate is joined before start and resume begin a second one.
        settle(controller::create);
        settle(() -> controller.start().postCreate(null).resume().visible());
        return controller;
    }

    /** Runs action, then waits for the fetch threads it started and delivers their results. */
    static void settle(Runnable action) throws InterruptedException {
        // A snapshot of the threads alive before the action, so only threads started after it are
        // joined.
        Set<Thread> before = new HashSet<>(Thread.getAllStackTraces().keySet());
        action.run();
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            // Threads created without a name get "Thread-" plus a number, so any unnamed thread
            // started during the action is joined, not only fetches.
            if (!before.contains(t) && t.getName().startsWith("Thread-")) {
                // Waits at most 10 s per thread; a thread still running after that is left, and
                // the assertions see whatever was delivered.
                t.join(10000);
            }
        }
        // Runs what the finished threads posted to the main looper, which is how their results
        // reach the views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A quick horizontal fling across the middle of the screen, dx pixels long. */
    private static void swipe(EmWeather a, float dx) {
        long t = SystemClock.uptimeMillis();
        // Down at 400 - dx/2 and up at 400 + dx/2, at y 300 and 40 ms apart; dx -300 gives 550 to
        // 250, right to left.
        a.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 400 - dx / 2, 300, 0));
        a.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 400, 300, 0));
        a.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 400 + dx / 2, 300, 0));
    }

    private static Menu menu(EmWeather a) {
        // A PopupMenu supplies an empty Menu the activity can inflate its options into without an
        // action bar.
        Menu menu = new PopupMenu(a, a.findViewById(R.id.root_layout)).getMenu();
        a.onCreateOptionsMenu(menu);
        return menu;
    }

    private static String text(EmWeather a, String id) {
        // Finds the id by its resource name, so tests can name views as plain strings.
        return ((TextView) a.findViewById(a.getResources().getIdentifier(id, "id", a.getPackageName()))).getText().toString();
    }

    /** The value of the extra dialog's row with this label. */
    private static String row(LinearLayout rows, String label) {
        for (int n = 0; n < rows.getChildCount(); n++) {
            LinearLayout row = (LinearLayout) rows.getChildAt(n);
            // Each row is a label view followed by a value view, and labels end in ": ".
            if (((TextView) row.getChildAt(0)).getText().toString().equals(label + ": ")) {
                return ((TextView) row.getChildAt(1)).getText().toString();
            }
        }
        // When no row has that label, null is returned, which fails the caller's assertEquals.
        return null;
    }
}
