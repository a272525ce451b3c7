/*
 * Checks what the main screen does on its first starts. A DataServer is backed by an empty
 * temporary folder, and AsyncTasks run inline so background work finishes inside setup. One test
 * checks the nine forecast slots' placeholders, the no-city summary and the jump to Preferences.
 * The other installs a package with the free version's name. It checks that the what's-new dialog
 * and the offer both appear, that the offer opens that package's app-details page, and that a
 * second start shows only the offer.
 */
package com.quatenix.emweather;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.provider.Settings;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.util.List;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class FirstStartTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void noCityGivesPlaceholdersAndOpensPreferences() throws Exception {
        // the stand-in serves nothing: the update check, run inline, gets its 404
        DataServer server = new DataServer(folder.getRoot());
        // With Runnable::run as the executor, each AsyncTask runs on the calling thread, so its
        // result is in place when setup() returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        EmWeather activity = Robolectric.buildActivity(EmWeather.class).setup().get();
        // The server is stopped right after setup because nothing later in this test fetches.
        server.stop();

        for (int n = 1; n <= 9; n++) {
            // The ids are looked up by name because each slot's id is built from its number, from
            // 1 to 9.
            TextView temp = activity.findViewById(activity.getResources().getIdentifier("main_text_icon_" + n + "_temp", "id", activity.getPackageName()));
            TextView day = activity.findViewById(activity.getResources().getIdentifier("main_text_icon_" + n, "id", activity.getPackageName()));
            ImageView icon = activity.findViewById(activity.getResources().getIdentifier("main_image_icon_" + n, "id", activity.getPackageName()));
            assertEquals("---", temp.getText().toString());
            assertEquals("n/a", day.getText().toString());
            // Each slot's icon must have been created from the icon45 resource.
            assertEquals(R.drawable.icon45, shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
        assertEquals(activity.getString(R.string.no_city_selected), ((TextView) activity.findViewById(R.id.main_text_text_summary)).getText().toString());

        // The first activity the screen starts is Preferences, passed the main-screen append
        // value.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Preferences.class.getName(), next.getComponent().getClassName());
        assertEquals(EmWeather.MAIN_APP_APPEND, next.getStringExtra("append"));
    }

    @Test
    public void whatsNewOnceAndFreeVersionOffered() throws Exception {
        DataServer server = new DataServer(folder.getRoot());
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        PackageInfo free = new PackageInfo();
        // Only the package name is set. That is enough for the package manager to report the
        // package as installed.
        free.packageName = "com.EmWeather.Em_Weather";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(free);

        // The about dialog on the first start of this versionCode
        EmWeather first = Robolectric.buildActivity(EmWeather.class).setup().get();
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Exactly two dialogs must show, what's-new first and the offer second, which the indexing
        // below relies on.
        assertEquals(2, dialogs.size());
        assertEquals(first.getString(R.string.whatsnew_title) + " 2.0", shadowOf((AlertDialog) dialogs.get(0)).getTitle().toString());

        // The free version's dialog opens its app-details page
        AlertDialog offer = (AlertDialog) dialogs.get(1);
        assertEquals(first.getString(R.string.emweather_free_dialog_title), shadowOf(offer).getTitle().toString());
        offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs any work the button's click handler posted.
        shadowOf(Looper.getMainLooper()).idle();
        Intent details = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Other started activities are skipped until the app-details settings intent appears.
        while (!Settings.ACTION_APPLICATION_DETAILS_SETTINGS.equals(details.getAction())) {
            details = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        // The data URI names the installed package after the package: scheme.
        assertEquals("package:com.EmWeather.Em_Weather", details.getDataString());

        // the next start shows no about dialog, only the offer again
        ShadowDialog.reset();
        Robolectric.buildActivity(EmWeather.class).setup();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        // The server is stopped only after the second start, which may fetch again.
        server.stop();
    }
}
