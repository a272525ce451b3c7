/*
 * Builds GIF radar frames for one station in the temporary folder that DataServer reads from, and
 * writes the preferences RadarDialog reads. It then opens the dialog, waits for its background
 * fetch and inspects the drawables it installs. frames writes the files, pref writes the suffixed
 * settings, show opens the dialog and pumps the main looper until the progress bar goes, and
 * assertFrames checks frame count, order, crop and colour. setUp runs before every test, and each
 * test changes preferences on the activity it builds before calling show.
 */
package com.quatenix.emweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** RadarDialog lists a station's frames through the stand-in, crops them and stacks the overlays. */
@RunWith(RobolectricTestRunner.class)
public class RadarTest {

    /**
     * Every preference key carries this suffix, and the dialog is built with the same suffix, so
     * it reads exactly these values.
     */
    static final String APPEND = EmWeather.MAIN_APP_APPEND;
    /**
     * These are opaque ARGB values because Bitmap.getPixel returns alpha; the GIF is written as
     * plain RGB.
     */
    static final int RAIN = 0xff0000ff, SNOW = 0xff00ffff, RING = 0xffffffff;
    /**
     * There is one time-strip colour per file index t, so a strip's colour tells which file a
     * shown frame came from.
     */
    static final int[] TIME = {0xffff0000, 0xffffff00, 0xffff00ff};

    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    DataServer server;
    Activity activity;

    @Before
    public void setUp() throws Exception {
        server = new DataServer(tmp.getRoot());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        pref("Location", "Toronto, ON");
        // Two images are asked for while frames writes three timestamps; assertFrames expects
        // three frames from files t = 1, 2, 2.
        pref("radar_num_images", "2");
        // Rivers on and roads off decide the overlay layers, so the auto test expects exactly
        // three layers: frames, rivers and towns.
        pref("radar_overlay_rivers", true);
        pref("radar_overlay_roads", false);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    void pref(String key, Object value) {
        // Booleans are stored with putBoolean and anything else is cast to String, so another type
        // throws ClassCastException. commit writes at once, so the dialog sees the value when it
        // opens.
        if (value instanceof Boolean)
            activity.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit().putBoolean(key + APPEND, (Boolean) value).commit();
        else
            activity.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit().putString(key + APPEND, (String) value).commit();
    }

    /** Three RAIN and three SNOW 580x480 frames: a map with a 25 px ring, a legend, a time strip coloured by time. */
    void frames(String id) throws Exception {
        for (int t = 0; t < 3; t++) {
            for (String type : new String[] {"RAIN", "SNOW"}) {
                BufferedImage img = new BufferedImage(580, 480, BufferedImage.TYPE_INT_RGB);
                for (int y = 0; y < 480; y++)
                    for (int x = 0; x < 580; x++) {
                        // The ring is the outer 25 px of the 480x480 map (x 0-24 and 455-479, y
                        // 0-24 and 455-479), which leaves the interior x 25-454, y 25-454:
                        // 430x430, the size the crop must return.
                        boolean ring = x < 25 || y < 25 || y >= 455 || (x >= 455 && x < 480);
                        // Columns 480-579 are grey legend; inside the ring, the pixel gets the
                        // colour of the precipitation type.
                        int c = x >= 480 ? 0x808080 : ring ? RING : type.equals("RAIN") ? RAIN : SNOW;
                        // The time strip is x 490-573, y 30-57, that is 84x28 px, the strip size
                        // assertFrames expects.
                        if (x >= 490 && x < 574 && y >= 30 && y < 58)
                            c = TIME[t];
                        img.setRGB(x, y, c);
                    }
                ByteArrayOutputStream gif = new ByteArrayOutputStream();
                // Each image has at most four colours, so the GIF palette holds them exactly and
                // the pixel checks can compare colours directly.
                ImageIO.write(img, "gif", gif);
                // The path holds the station id, a timestamp whose minutes are t0, and the type,
                // so the three files order by t and each station gets only its own files.
                TestData.write(tmp.getRoot(), "http://dd.weatheroffice.gc.ca/radar/PRECIP/GIF/" + id + "/2012121517"
                        + t + "0_" + id + "_PRECIP_" + type + ".gif", gif.toByteArray());
            }
        }
    }

    RadarDialog show() throws Exception {
        RadarDialog dialog = new RadarDialog(activity, activity, APPEND, "");
        dialog.show();
        // The frames come in on AsyncTask's own thread; onPostExecute hides the progress bar.
        View progress = dialog.findViewById(R.id.progress_radar_fetch);
        // The wait is at most 400 x 50 ms = 20 s; each pass idles the paused main looper so that
        // the posted onPostExecute can run and hide the progress bar.
        for (int i = 0; i < 400 && progress.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return dialog;
    }

    String text(RadarDialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    static Bitmap bitmap(android.graphics.drawable.Drawable d) {
        return ((BitmapDrawable) d).getBitmap();
    }

    /** Radar frames: count, order (by time strip), crop to zoom (no ring, no legend) and type (map colour). */
    void assertFrames(RadarDialog d, int map) {
        // Layer 0 holds the frame animation; the layers above it are overlays.
        LayerDrawable layers = (LayerDrawable) ((ImageView) d.findViewById(R.id.image_radar)).getDrawable();
        AnimationDrawable radar = (AnimationDrawable) layers.getDrawable(0);
        AnimationDrawable time = (AnimationDrawable) ((ImageView) d.findViewById(R.id.image_radar_time)).getDrawable();
        assertEquals(3, radar.getNumberOfFrames());
        assertEquals(3, time.getNumberOfFrames());
        for (int i = 0; i < 3; i++) {
            Bitmap frame = bitmap(radar.getFrame(i));
            // The 480 px map minus a 25 px ring on each side gives 430, so frames are cropped to
            // the map interior.
            assertEquals(430, frame.getWidth());
            assertEquals(430, frame.getHeight());
            // Both corners show the map colour, not ring white or legend grey, so the ring and
            // legend were cut off and the right type was loaded.
            assertEquals(map, frame.getPixel(0, 0));
            assertEquals(map, frame.getPixel(429, 429));
            Bitmap strip = bitmap(time.getFrame(i));
            // Width and height are packed as w * 1000 + h so that one check shows both: 84 * 1000
            // + 28 is the 84x28 strip.
            assertEquals(84 * 1000 + 28, strip.getWidth() * 1000 + strip.getHeight());
            // Frames 0, 1 and 2 expect t = 1, 2, 2: the two newest files in time order, with the
            // newest shown again.
            assertEquals(TIME[Math.min(i + 1, 2)], strip.getPixel(0, 0));
            assertEquals(TIME[Math.min(i + 1, 2)], strip.getPixel(83, 27));
        }
        assertEquals(View.VISIBLE, d.findViewById(R.id.linear_radar_legend).getVisibility());
    }

    @Test
    public void autoRadarLoadsRainFramesOverlaysAndLegend() throws Exception {
        frames("WKR");
        RadarDialog d = show();
        // Only WKR frames exist, so showing frames here means the Toronto location led to station
        // WKR.
        assertEquals("Southern ON", text(d, R.id.text_radar_location));
        assertFrames(d, RAIN);
        assertEquals("0.1 4 12 24 mm /hr 100 200", text(d, R.id.text_radar_legend_1) + " " + text(d, R.id.text_radar_legend_4)
                + " " + text(d, R.id.text_radar_legend_6) + " " + text(d, R.id.text_radar_legend_8) + " "
                + text(d, R.id.text_radar_legend_9) + " " + text(d, R.id.text_radar_legend_10) + " "
                + text(d, R.id.text_radar_legend_12) + " " + text(d, R.id.text_radar_legend_14));
        // rivers and towns on (roads off, more towns off by default), cropped like the frames
        LayerDrawable layers = (LayerDrawable) ((ImageView) d.findViewById(R.id.image_radar)).getDrawable();
        assertEquals(3, layers.getNumberOfLayers());
        Bitmap rivers = bitmap(layers.getDrawable(1)), towns = bitmap(layers.getDrawable(2));
        assertEquals(430, rivers.getWidth());
        // Overlays are cropped by the same 25 px: (200, 64) is (225, 89) in the art, inside the
        // river line at y 88-91.
        assertEquals(0xff1e5aff, rivers.getPixel(200, 64)); // wkr_rivers: line at y 88-91
        // (350, 68) is (375, 93) in the art, inside the town square.
        assertEquals(0xff000000, towns.getPixel(350, 68));  // wkr_towns: square at 370-381, 88-99
        // The towns layer is fully transparent (0) where its art is empty.
        assertEquals(0, towns.getPixel(200, 64));
        // AspectImageView keeps the drawable's shape at the width it gets
        View radar = d.findViewById(R.id.image_radar), time = d.findViewById(R.id.image_radar_time);
        int exactly = View.MeasureSpec.EXACTLY, unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // A square 430x430 drawable at width 300 gives height 300; the 84x28 strip at width 168
        // gives 168 * 28 / 84 = 56.
        radar.measure(View.MeasureSpec.makeMeasureSpec(300, exactly), unspecified);
        time.measure(View.MeasureSpec.makeMeasureSpec(168, exactly), unspecified);
        assertEquals("300x300 168x56", radar.getMeasuredWidth() + "x" + radar.getMeasuredHeight() + " "
                + time.getMeasuredWidth() + "x" + time.getMeasuredHeight());
    }

    /**
     * At 320 dpi the overlays still lie where the 480x480 art puts them, as on the frames. Android
     * scales a decoded resource by its density, so the overlays have none (Robolectric's legacy
     * graphics never scale, so the density is checked too).
     */
    @Test
    @Config(qualifiers = "xhdpi")
    public void overlaysKeepTheirPlaceOnAnXhdpiScreen() throws Exception {
        frames("WKR");
        LayerDrawable layers = (LayerDrawable) ((ImageView) show().findViewById(R.id.image_radar)).getDrawable();
        Bitmap rivers = bitmap(layers.getDrawable(1)), towns = bitmap(layers.getDrawable(2));
        assertEquals(430, rivers.getWidth());
        assertEquals(0xff1e5aff, rivers.getPixel(200, 64));
        assertEquals(0xff000000, towns.getPixel(350, 68));
        TypedValue value = new TypedValue();
        // getValue with resolveRefs true fills value.density from the resource, and DENSITY_NONE
        // means the art is decoded without rescaling.
        for (String overlay : new String[] {"wkr_rivers", "wkr_roads", "wkr_moretowns", "wkr_towns"}) {
            activity.getResources().getValue(activity.getResources().getIdentifier(overlay, "drawable", activity.getPackageName()), value, true);
            assertEquals(overlay, TypedValue.DENSITY_NONE, value.density);
        }
    }

    @Test
    public void radarSettingStationWithSnowTakesOnlySnowFrames() throws Exception {
        // Only XFT frames are written, so loading any other station would find no files and fail
        // the frame checks.
        frames("XFT"); // only the chosen station has frames
        // With auto off, the dialog takes its station from radar and its type from radar_ptype
        // instead of from the location.
        pref("radar_auto", false);
        pref("radar", "XFT");
        pref("radar_ptype", "Snow");
        RadarDialog d = show();
        assertEquals("Eastern ON", text(d, R.id.text_radar_location));
        assertFrames(d, SNOW);
        assertEquals("cm 20", text(d, R.id.text_radar_legend_9) + " " + text(d, R.id.text_radar_legend_14));
        LayerDrawable layers = (LayerDrawable) ((ImageView) d.findViewById(R.id.image_radar)).getDrawable();
        // (206, 212) is (231, 237) in the art, inside the XFT town square.
        assertEquals(0xff000000, bitmap(layers.getDrawable(2)).getPixel(206, 212)); // xft_towns: 226-237, 232-243
    }

    @Test
    public void autoRadarWithoutRadarForLocationShowsNoticeAndFetchesNothing() throws Exception {
        frames("WKR");
        ForecastLocationDatabase db = new ForecastLocationDatabase(activity);
        db.open();
        // This location gives auto radar nothing to show; the checks below require the notice and
        // no fetch.
        db.addLocation("Coquihalla", "HEF", "Coquihalla Highway - Hope to Merritt", "s0000846",
                "http://dd.weatheroffice.ec.gc.ca/citypage_weather/xml/HEF/s0000846_e.xml");
        db.close();
        pref("Location", "Coquihalla");
        RadarDialog d = show();
        // The extra wait and idle give any background task time to post its result; the checks
        // that follow then show that none did.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, d.findViewById(R.id.text_radar_no_auto).getVisibility());
        assertEquals(View.GONE, d.findViewById(R.id.progress_radar_fetch).getVisibility());
        assertEquals(View.GONE, d.findViewById(R.id.text_radar_fetch).getVisibility());
        // no task ran: its onPostExecute would show the legend and set the images
        assertEquals(View.GONE, d.findViewById(R.id.linear_radar_legend).getVisibility());
        assertNull(((ImageView) d.findViewById(R.id.image_radar)).getDrawable());
    }
}
