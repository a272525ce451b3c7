/*
 * Runs the app end to end against a served feed folder and leaves a PNG and a text dump of what it
 * drew. The location preference is committed before launch, so the first screen reads it.
 * AsyncTask work runs inline, so the fetch has finished when launch returns. The server is stopped
 * in finally, so the proxy settings never outlive the run, even when something fails.
 */
package com.quatenix.emweather;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start command: the app under Robolectric, its host here, with the data-server
 * stand-in serving a folder of feeds (-Dfeeds, the sample by default). The location given by
 * -Dlocation is stored as the user's choice, EmWeather is launched as the launcher would, and when
 * the fetch is done the screen is written to target/screenshot.png and its visible texts printed.
 * The picture has content under -Drobolectric.graphicsMode=NATIVE, where Robolectric has native graphics.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // The folder is served as it is, without copying, so by default the sample folder itself
        // is what the app reads.
        DataServer server = new DataServer(new File(System.getProperty("feeds", TestData.SAMPLE.getPath())));
        try {
            RuntimeEnvironment.getApplication().getSharedPreferences(EmWeather.PREF_FILE, Context.MODE_PRIVATE).edit()
                .putString(EmWeather.PREF_APP_LOCATION_NAME + EmWeather.MAIN_APP_APPEND, System.getProperty("location", "Toronto, ON"))
                .commit();
            // Every AsyncTask now runs on the thread that executes it instead of on a background
            // pool.
            ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
            Activity activity = MainScreenTest.launch(new Intent()).get();
            View decor = activity.getWindow().getDecorView();
            // The decor's size comes from layout under the @Config qualifiers: 360×640 dp at
            // xhdpi, which is 2 px per dp.
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            File shot = new File("target/screenshot.png");
            try (FileOutputStream out = new FileOutputStream(shot)) {
                // PNG is lossless, so the quality value of 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            print(decor);
            System.out.println("Screenshot: " + shot.getAbsolutePath());
        } finally {
            server.stop();
        }
    }

    /**
     * Prints non-empty texts depth first, in child order. isShown is false when the view or any
     * ancestor is not visible, so a hidden branch is skipped whole.
     */
    private static void print(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int n = 0; n < ((ViewGroup) view).getChildCount(); n++) {
                print(((ViewGroup) view).getChildAt(n));
            }
        }
    }
}
