/*
 * Checks the status-bar notification path end to end. Choosing Yes in the main-app Preferences
 * schedules a repeating alarm; firing it starts ForecastService, which fetches the Toronto feed
 * from the temporary folder and posts the notification; choosing No cancels both. Services are run
 * by hand through runService, which starts the IntentService's worker and polls until the service
 * stops itself, moving the shadow clock on while it waits. Settings are written straight to the
 * preferences file under the main-app suffix -69, and the boot test checks that the alarm is
 * scheduled only when the setting is Yes.
 */
package com.quatenix.emweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.ListPreference;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** The status-bar notification, from the setting through the alarm to the posted notification. */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

    /**
     * The English feed URL of the same site the stored main-app location points to.
     */
    static final String TORONTO_URL = EmWeather.BASE_URL + "ON/s0000458_e.xml";

    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    Application app;
    DataServer server;
    ShadowAlarmManager alarms;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = new DataServer(TestData.copySample(tmp.getRoot()));
        alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // Stores the main-app location before every test; every key in these tests ends in _-69.
        prefs().putString("Location_-69", "Toronto, ON").commit();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    android.content.SharedPreferences.Editor prefs() {
        return app.getSharedPreferences(EmWeather.PREF_FILE, Context.MODE_PRIVATE).edit();
    }

    static Notification mainNotification() {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification posted under the main app's id, or null when none is shown.
        return shadowOf(nm).getNotification(EmWeather.MAIN_APP_APPEND_INT);
    }

    static String title(Notification n) {
        // Reads the title from the extras; a missing title makes toString throw a
        // NullPointerException.
        return n.extras.getCharSequence(Notification.EXTRA_TITLE).toString();
    }

    static String text(Notification n) {
        return n.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
    }

    /**
     * Runs a started IntentService as the host does (onHandleIntent on its worker thread), idling the
     * main looper and moving the clock on until it stops itself. A fresh fix, if given, is sent as
     * soon as someone listens for network updates.
     */
    static void runService(Intent intent, android.location.Location fresh_fix) throws Exception {
        Class<? extends IntentService> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(IntentService.class);
        IntentService service = Robolectric.buildIntentService(cls, intent).create().get();
        // onStartCommand hands the intent to the service's own worker thread
        service.onStartCommand(intent, 0, 1);
        android.location.LocationManager lm = (android.location.LocationManager) service.getSystemService(Context.LOCATION_SERVICE);
        // Polls every 50 ms for at most 600 rounds, so a service that never stops fails after
        // about 30 s.
        for (int n = 0; !shadowOf(service).isStoppedBySelf(); n++) {
            assertTrue(cls.getSimpleName() + " never finished", n < 600);
            Thread.sleep(50);
            // The location is sent once, and only after the service registers a listener for its
            // provider, since a location sent earlier would reach nobody.
            if (fresh_fix != null && !shadowOf(lm).getLocationUpdateListeners(fresh_fix.getProvider()).isEmpty()) {
                shadowOf(lm).simulateLocation(fresh_fix);
                fresh_fix = null;
            } else if (fresh_fix == null) {
                // With no location to wait for, the clock moves on one second each round so that
                // waits in the service can run out.
                ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A last idle delivers whatever the service posted just before stopping.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the next service the app started, checking which one it is. */
    static Intent runNextService(Class<?> expected) throws Exception {
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull("no service started", started);
        assertEquals(expected.getName(), started.getComponent().getClassName());
        runService(started, null);
        return started;
    }

    /** What the list dialog does when a value is picked. */
    static void choose(ListPreference preference, String value) {
        // The value is stored only if the listener accepts it, as the list dialog does.
        if (preference.getOnPreferenceChangeListener().onPreferenceChange(preference, value)) {
            preference.setValue(value);
        }
    }

    @Test
    public void yesStartsAlarmThatPostsNotificationAndNoRemovesIt() throws Exception {
        Preferences settings = Robolectric.buildActivity(Preferences.class,
                new Intent(app, Preferences.class).putExtra("append", EmWeather.MAIN_APP_APPEND)).setup().get();
        ListPreference notification = (ListPreference) settings.findPreference("notification_-69");
        choose(notification, "Yes");

        // a repeating alarm every 15 minutes (the rate default) to the receiver
        assertEquals(1, alarms.getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        // ELAPSED_REALTIME does not wake the device; the interval is 15 × 60 × 1000 = 900000 ms.
        assertEquals(AlarmManager.ELAPSED_REALTIME, alarm.getType());
        assertEquals(15 * 60 * 1000L, alarm.getIntervalMs());
        // Firing hands the alarm's intent to the receiver, whose work runs when the looper is
        // idled.
        alarms.fireAlarm(alarm);
        shadowOf(Looper.getMainLooper()).idle();

        // the receiver starts ForecastService, which fetches the feed and posts the notification
        runNextService(ForecastService.class);
        Notification n = mainNotification();
        assertNotNull(n);
        // The title is the location, then the temperature -2.4 shown as -2, then the wind chill -8
        // in parentheses.
        assertEquals("Toronto, ON: -2\u00b0C (-8\u00b0C)", title(n));
        // The text carries the warning, then, after an exclamation mark, the condition and the
        // same temperatures.
        assertTrue(text(n), text(n).matches(".*FREEZING RAIN WARNING.*! Light Snow -2\u00b0C \\(-8\u00b0C\\)"));
        // Ongoing, so the notification cannot be swiped away.
        assertTrue((n.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertEquals(R.drawable.iconsets_flatwhite_small_icon13, n.getSmallIcon().getResId());
        // The priority is low when no priority setting is stored.
        assertEquals(Notification.PRIORITY_LOW, n.priority);

        // a tap opens the main screen in main-app mode
        n.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(EmWeather.class.getName(), opened.getComponent().getClassName());
        // The opened intent carries the main app's id as its widget id, which is what puts the
        // screen in main-app mode.
        assertEquals(EmWeather.MAIN_APP_APPEND_INT, opened.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0));

        // "No" cancels the alarm and removes the notification
        choose(notification, "No");
        // No cancels the alarm and removes the notification at once, without running the service.
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        assertNull(mainNotification());
    }

    @Test
    public void windchillHumidexPriorityAndFailedFetch() throws Exception {
        // Wind chill off and priority Low: the title loses its parentheses, and Low maps to
        // PRIORITY_MIN.
        prefs().putString("notification_-69", "Yes").putString("windchill_-69", "No").putString("notification_priority_-69", "Low").commit();
        runService(new Intent(app, ForecastService.class), null);
        assertEquals("Toronto, ON: -2\u00b0C", title(mainNotification()));
        assertEquals(Notification.PRIORITY_MIN, mainNotification().priority);

        // humidex is shown when the feed gives it instead of a wind chill
        String feed = new String(java.nio.file.Files.readAllBytes(TestData.fileFor(tmp.getRoot(), TORONTO_URL).toPath()), "ISO-8859-1");
        // Replaces the whole windChill element with a humidex element; [^/]* stops at the slash of
        // the closing tag.
        TestData.write(tmp.getRoot(), TORONTO_URL, feed.replaceAll("<windChill[^/]*/windChill>", "<humidex unitType=\"metric\">31</humidex>"));
        prefs().putString("windchill_-69", "Yes").commit();
        runService(new Intent(app, ForecastService.class), null);
        assertEquals("Toronto, ON: -2\u00b0C (31\u00b0C)", title(mainNotification()));

        // a failed fetch leaves the notification as it was
        TestData.fileFor(tmp.getRoot(), TORONTO_URL).delete();
        runService(new Intent(app, ForecastService.class), null);
        // The deleted file makes the fetch fail, and the earlier notification stays as it was.
        assertEquals("Toronto, ON: -2\u00b0C (31\u00b0C)", title(mainNotification()));
    }

    @Test
    public void bootStartsAlarmOnlyWhenSettingIsYes() {
        // With no notification setting stored, the boot broadcast schedules nothing.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(alarms.getScheduledAlarms().isEmpty());

        prefs().putString("notification_-69", "Yes").commit();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        // With Yes stored, boot schedules exactly one alarm.
        assertEquals(1, alarms.getScheduledAlarms().size());

        // an alarm that fires after the setting went to "No" cancels itself
        prefs().putString("notification_-69", "No").commit();
        // The setting is checked when the alarm fires: for No the alarm is cancelled and no
        // service is started.
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        assertNull(shadowOf(app).getNextStartedService());
    }
}
