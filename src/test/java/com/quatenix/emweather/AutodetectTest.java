/*
 * Exercises location autodetection end to end under Robolectric. setUp copies the sample feeds
 * into a temporary folder and writes a Gatineau feed built from the Toronto one. It serves them
 * with DataServer and enables a network location provider with autodetect turned on. Each test
 * then sets a cached fix, or takes away a provider, permission or feature. It starts the main
 * screen, the forecast service or the location dialog, and runs the detection service by hand
 * through NotificationTest's helpers. The checks cover the displayed forecast, the stored
 * preferences, the dialog spinners, the notification title, and the toasts and alert dialogs.
 */
package com.quatenix.emweather;

import static com.quatenix.emweather.NotificationTest.mainNotification;
import static com.quatenix.emweather.NotificationTest.runNextService;
import static com.quatenix.emweather.NotificationTest.runService;
import static com.quatenix.emweather.NotificationTest.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;

/** Location autodetection, from a network fix to each requester, and its error paths. */
@RunWith(RobolectricTestRunner.class)
public class AutodetectTest {

    /**
     * This is the path the Gatineau feed is written under. It is also the URL the first test
     * expects to find stored as the last autodetected site.
     */
    static final String GATINEAU_URL = EmWeather.BASE_URL + "QC/s0000611_e.xml";

    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    Application app;
    DataServer server;
    LocationManager lm;
    /**
     * Kept so mainScreenDetects can shut down the previous main screen when a test opens it more
     * than once.
     */
    ActivityController<EmWeather> main;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The sample data must be copied first, because the Gatineau feed is derived from the
        // copied Toronto file.
        TestData.copySample(tmp.getRoot());
        // Gatineau's feed: the Toronto sample renamed, 5 degrees colder
        String feed = new String(Files.readAllBytes(TestData.fileFor(tmp.getRoot(), NotificationTest.TORONTO_URL).toPath()), "ISO-8859-1");
        // The -2.4 to -7.4 change is why the tests expect the current temperature shown as -7°.
        TestData.write(tmp.getRoot(), GATINEAU_URL, feed.replace("s0000458", "s0000611").replace(">Toronto<", ">Gatineau<")
                .replace("code=\"on\">Ontario", "code=\"qc\">Quebec").replace(">-2.4<", ">-7.4<"));
        server = new DataServer(tmp.getRoot());

        // The network-location feature and the enabled provider form the working baseline. The
        // error test removes them one at a time.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_LOCATION_NETWORK, true);
        lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // (a stored version above this one keeps the what's-new dialog away)
        prefs().putBoolean("autodetect_location_-69", true).putString("Location_-69", "Toronto, ON")
                .putInt(EmWeather.PREF_VERSION_NAME, 1000).commit();
    }

    @After
    public void tearDown() {
        // System properties are JVM-wide, so the real-spinner setting from the dialog test is
        // cleared to keep it out of later tests.
        System.clearProperty("robolectric.useRealSpinnerSelection");
        server.stop();
    }

    SharedPreferences.Editor prefs() {
        // An editor is returned so callers can chain puts and finish with commit.
        return app.getSharedPreferences(EmWeather.PREF_FILE, Context.MODE_PRIVATE).edit();
    }

    /** A network fix near Gatineau, ageMs old. */
    static Location nearGatineau(long ageMs) {
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(45.49);
        fix.setLongitude(-75.66);
        // The time is set relative to now. For example, an ageMs of 60000 gives a fix one minute
        // old when the service reads it.
        fix.setTime(System.currentTimeMillis() - ageMs);
        return fix;
    }

    /** Opens the main screen and runs the detection it asks for. */
    EmWeather mainScreenDetects() throws Exception {
        if (main != null) {
            // The earlier screen is torn down fully so that only one main screen is alive during
            // the next detection.
            main.pause().stop().destroy();
        }
        main = Robolectric.buildActivity(EmWeather.class).setup();
        Intent detect = shadowOf(app).getNextStartedService();
        // onResume asks once more; only the first request is run
        shadowOf(app).clearStartedServices();
        // The detection service must be the first service started, and it must name the main
        // screen as its callback.
        assertEquals(AutoLocationDetectService.class.getName(), detect.getComponent().getClassName());
        assertEquals(AutoLocationDetectService.INTENT_DATA_CALLBACK_MAIN, detect.getIntExtra(AutoLocationDetectService.INTENT_DATA_CALLBACK, 0));
        // No fresh fix is passed, so the outcome rests only on the last known location the test
        // has set, if any.
        runService(detect, null);
        return main.get();
    }

    /**
     * Waits for the main screen's fetch threads (Robolectric delivers the result to both of the
     * receiver's registrations) and shows the city and current temperature put up.
     */
    static String shownForecast(EmWeather main) throws Exception {
        TextView now = main.findViewById(R.id.main_text_icon_1_temp);
        // The loop waits at most 100 x 50 ms, about 5 s. It runs while the temperature is still
        // empty or "---" (the regex "|---" matches both), or while an EmWeather fetch thread is
        // still running.
        for (int n = 0; n < 100 && (now.getText().toString().matches("|---") || fetching()); n++) {
            Thread.sleep(50);
            // Idling the main looper delivers the UI updates the fetch threads posted.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ((TextView) main.findViewById(R.id.main_text_city_name)).getText() + " " + now.getText();
    }

    static boolean fetching() {
        // Every live thread's stack is scanned for a run frame whose class is exactly EmWeather.
        // Nested classes, named EmWeather$..., do not match.
        for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
            for (StackTraceElement frame : stack) {
                if (frame.getClassName().equals(EmWeather.class.getName()) && frame.getMethodName().equals("run")) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void mainScreenShowsNearestSiteAndStoresIt() throws Exception {
        shadowOf(lm).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, nearGatineau(60000));
        assertEquals("Gatineau, QC -7\u00b0", shownForecast(mainScreenDetects()));
        // A one-minute-old fix must not count as stale. Compare the last test, where an older fix
        // does raise this toast.
        assertFalse(ShadowToast.showedToast(app.getString(R.string.error_autodetect_old_location)));

        SharedPreferences stored = app.getSharedPreferences(EmWeather.PREF_FILE, Context.MODE_PRIVATE);
        // Detection stores the display name, city, province code and feed URL under separate keys.
        assertEquals("Gatineau, QC", stored.getString("last_autodetected_name_-69", ""));
        assertEquals("Gatineau", stored.getString("last_autodetected_city_-69", ""));
        assertEquals("QC", stored.getString("last_autodetected_prov_-69", ""));
        assertEquals(GATINEAU_URL, stored.getString("last_autodetected_sitecode_url_-69", ""));
    }

    @Test
    public void freshFixReachesWaitingServiceAndNotificationShowsIt() throws Exception {
        // no cached fix: the service waits for one (callback 4, from the notification service)
        prefs().putString("notification_-69", "Yes").commit();
        // With the notification enabled, running the forecast service with no cached fix queues a
        // detection request.
        runService(new Intent(app, ForecastService.class), null);
        Intent detect = shadowOf(app).getNextStartedService();
        assertEquals(AutoLocationDetectService.INTENT_DATA_CALLBACK_NOTIFICATION, detect.getIntExtra(AutoLocationDetectService.INTENT_DATA_CALLBACK, 0));
        // This time a fix taken now is delivered to the waiting detection service itself.
        runService(detect, nearGatineau(0));
        // The detection result starts the forecast service again, and that run builds the
        // notification checked below.
        runNextService(ForecastService.class);
        assertEquals("Gatineau, QC: -7\u00b0C (-8\u00b0C)", title(mainNotification()));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void locationDialogSelectsDetectedProvinceAndCity() throws Exception {
        shadowOf(lm).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, nearGatineau(60000));
        // spinners report a selection at their next layout, as on Android
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // A plain Activity hosts the dialog, so no main screen or its detection is involved.
        LocationDialog dialog = new LocationDialog(host, EmWeather.MAIN_APP_APPEND);
        dialog.show();
        dialog.findViewById(R.id.button_location_dialog_autodetect).performClick();
        runNextService(AutoLocationDetectService.class);

        // The province spinner holds full province names, so the expected code is converted first.
        assertEquals(EmWeather.convertProvCodeToProv("QC"), ((Spinner) dialog.findViewById(R.id.spinner_location_dialog_prov)).getSelectedItem());
        assertEquals("Gatineau", ((Spinner) dialog.findViewById(R.id.spinner_location_dialog_city)).getSelectedItem());
        assertTrue(ShadowToast.showedToast(app.getString(R.string.autodetected)));

        // detected again in the province already chosen, then the user picks another one
        dialog.findViewById(R.id.button_location_dialog_autodetect).performClick();
        // A second detection, in the province already selected, must not stop a later manual
        // province change from taking effect.
        runNextService(AutoLocationDetectService.class);
        Spinner prov = dialog.findViewById(R.id.spinner_location_dialog_prov);
        prov.setSelection(((ArrayAdapter<String>) prov.getAdapter()).getPosition(EmWeather.convertProvCodeToProv("ON")));
        // Idling lets the province spinner's selection callback run and refill the city list.
        shadowOf(Looper.getMainLooper()).idle();
        // Toronto being present shows that the city list now follows Ontario rather than the
        // detected Quebec.
        assertTrue(((ArrayAdapter<String>) ((Spinner) dialog.findViewById(R.id.spinner_location_dialog_city)).getAdapter()).getPosition("Toronto") >= 0);
    }

    @Test
    public void noPermissionOrProviderOffShowsDialogAndNoHardwareToasts() throws Exception {
        // A disabled provider is expected to give the same no-permission dialog as a missing
        // permission.
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        mainScreenDetects();
        assertEquals(app.getString(R.string.error_autodetect_no_permission), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());

        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        // the package manager grants whatever the package requests, so the request is taken away
        info.requestedPermissions = java.util.Arrays.stream(info.requestedPermissions)
                .filter(p -> !p.equals(android.Manifest.permission.ACCESS_COARSE_LOCATION)).toArray(String[]::new);
        // The dialog record is reset so getLatestAlertDialog cannot return the first test's
        // dialog.
        ShadowAlertDialog.reset();
        mainScreenDetects();
        assertEquals(app.getString(R.string.error_autodetect_no_permission), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());

        // The permission is still missing here, yet the no-hardware toast is expected once the
        // feature is removed.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_LOCATION_NETWORK, false);
        mainScreenDetects();
        assertTrue(ShadowToast.showedToast(app.getString(R.string.error_autodetect_no_hardware)));
    }

    @Test
    public void noFixToastsNoLocationAndStaleFixGivesOldLocationAndItsForecast() throws Exception {
        // No cached fix has been set and none is delivered, which gives the no-location toast.
        mainScreenDetects();
        assertTrue(ShadowToast.showedToast(app.getString(R.string.error_autodetect_no_location)));

        // a cached fix older than the priority allows, and no fresh one in time
        shadowOf(lm).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, nearGatineau(2 * LocationWatcher.LOCATION_UPDATE_PRIORITY_TIMEOUT_CONSERVATIVE));
        // This second call destroys the screen opened just above before building a new one.
        EmWeather screen = mainScreenDetects();
        assertTrue(ShadowToast.showedToast(app.getString(R.string.error_autodetect_old_location)));
        assertEquals("Gatineau, QC -7\u00b0", shownForecast(screen));
    }
}
