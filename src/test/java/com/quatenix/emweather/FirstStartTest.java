package com.quatenix.emweather;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class FirstStartTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void noCityGivesPlaceholdersAndOpensPreferences() throws Exception {
        // the stand-in serves nothing: the update check, run inline, gets its 404
        DataServer server = new DataServer(folder.getRoot());
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        EmWeather activity = Robolectric.buildActivity(EmWeather.class).setup().get();
        server.stop();

        for (int n = 1; n <= 9; n++) {
            TextView temp = activity.findViewById(activity.getResources().getIdentifier("main_text_icon_" + n + "_temp", "id", activity.getPackageName()));
            TextView day = activity.findViewById(activity.getResources().getIdentifier("main_text_icon_" + n, "id", activity.getPackageName()));
            ImageView icon = activity.findViewById(activity.getResources().getIdentifier("main_image_icon_" + n, "id", activity.getPackageName()));
            assertEquals("---", temp.getText().toString());
            assertEquals("n/a", day.getText().toString());
            assertEquals(R.drawable.icon45, shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
        assertEquals(activity.getString(R.string.no_city_selected), ((TextView) activity.findViewById(R.id.main_text_text_summary)).getText().toString());

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Preferences.class.getName(), next.getComponent().getClassName());
        assertEquals(EmWeather.MAIN_APP_APPEND, next.getStringExtra("append"));
    }
}
