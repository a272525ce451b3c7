package com.quatenix.emweather;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FirstStartTest {

    @Test
    public void noCityGivesPlaceholdersAndOpensPreferences() {
        EmWeather activity = Robolectric.buildActivity(EmWeather.class).setup().get();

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
