/*
 * Drives the settings screens under Robolectric. Each test opens the Preferences activity with a
 * key suffix, taps preference rows and works the dialogs they open. It then checks the shared
 * "preferences" file and the location and theme databases. The helpers chain: open builds the
 * activity, tap clicks a preference's list item and returns the newest dialog, row finds a named
 * entry in that dialog, and delete and modifyAndSave long-press that entry and pick from its menu.
 * The main looper is paused, so idle follows each click or selection to let posted work run before
 * the next lookup.
 */
package com.quatenix.emweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    // spinners report a selection at their next layout, as on Android
    @Before
    public void realSpinnerSelection() {
        // Set before each test so spinners report a selection at layout; the property is JVM-wide,
        // so the @After method clears it again.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @After
    public void clearSpinnerSelection() {
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    private static SharedPreferences prefs() {
        // This is the same file name the activity stores settings in, read through the application
        // so it sees what the activity committed.
        return RuntimeEnvironment.getApplication().getSharedPreferences("preferences", Context.MODE_PRIVATE);
    }

    private static void idle() {
        // Runs main-looper tasks that are due within the next 100 ms, delayed posts included,
        // since the paused looper runs nothing on its own.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static Preferences open(String append) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Preferences.class).putExtra("append", append);
        // setup runs create, start and resume, so the preference list exists before the first
        // findPreference or tap.
        Preferences activity = Robolectric.buildActivity(Preferences.class, intent).setup().get();
        idle();
        return activity;
    }

    /** Taps the preference's item in the settings list and returns the dialog it opens. */
    private static AlertDialog tap(PreferenceActivity activity, Preference pref) {
        ListView list = activity.getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Items are matched by identity. If none matches, nothing is clicked and the returned
            // dialog is whichever one was shown last.
            if (list.getAdapter().getItem(i) == pref) list.performItemClick(null, i, list.getItemIdAtPosition(i));
        }
        idle();
        // This is the dialog the click opened, since idle has let it show; the cast fails if it is
        // not an AlertDialog.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** The row of a location or theme list dialog that shows the given name. */
    private static View row(AlertDialog dialog, String name) {
        ListView list = dialog.getListView();
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Rows match on the item's toString. getView with a null convertView builds a fresh
            // row, which is enough to take a click or long click.
            if (adapter.getItem(i).toString().equals(name)) return adapter.getView(i, null, list);
        }
        throw new AssertionError("no row " + name);
    }

    /** Long-presses the named row of a location or theme list and chooses delete. */
    private static void delete(PreferenceActivity activity, Preference pref, String name) {
        row(tap(activity, pref), name).performLongClick();
        // Index 1 of the long-press menu is delete; modifyAndSave uses index 0, modify.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        idle();
    }

    /** Long-presses the named row of a theme list, chooses modify and saves the dialog unchanged. */
    private static void modifyAndSave(PreferenceActivity activity, Preference pref, String name, int save) {
        row(tap(activity, pref), name).performLongClick();
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        idle();
        // The creator that modify opens is now the latest dialog. Saving must close it, even when
        // the row was the "new" one.
        Dialog creator = ShadowDialog.getLatestDialog();
        creator.findViewById(save).performClick();
        idle();
        assertFalse(creator.isShowing());
    }

    private static List<String> themes() {
        AppThemeDatabase db = new AppThemeDatabase(RuntimeEnvironment.getApplication());
        db.open();
        // The database is opened and closed on each call, so it reads the committed state and two
        // calls can compare before and after.
        List<String> names = db.getThemes().stream().map(t -> t.name).collect(Collectors.toList());
        db.close();
        return names;
    }

    private static List<String> widgetThemes() {
        WidgetThemeDatabase db = new WidgetThemeDatabase(RuntimeEnvironment.getApplication());
        db.open();
        List<String> names = db.getThemes().stream().map(t -> t.name).collect(Collectors.toList());
        db.close();
        return names;
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // downTime equals eventTime, which is enough for one event; x and y are in the view's own
        // coordinates.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void preferencesShowStoredValuesAndStoreUnderTheSuffix() {
        // These values are stored before the activity opens, so the summaries must come from them
        // and not from defaults.
        prefs().edit().putString("metric_-69", "Imperial").putString("notification_-69", "Yes").commit();
        Preferences activity = open("_-69");
        Preference metric = activity.findPreference("metric_-69");
        assertEquals("Imperial", metric.getSummary());
        assertEquals(activity.getString(R.string.pref_notification_summary_1), activity.findPreference("notification_-69").getSummary());
        // UpdateRate has no stored value, so this is its default summary.
        assertEquals("Every 15 minutes", activity.findPreference("UpdateRate_-69").getSummary());

        // Item 0 of the metric list is Metric; the click must both store it and update the
        // summary.
        shadowOf(tap(activity, metric)).clickOnItem(0);
        idle();
        assertEquals("Metric", prefs().getString("metric_-69", null));
        assertEquals("Metric", metric.getSummary());

        // a widget's notification has no rate or windchill setting
        Preferences widget = open("_5");
        // Widget 5 has a notification setting but no UpdateRate or windchill preferences at all.
        assertNotNull(widget.findPreference("notification_5"));
        assertNull(widget.findPreference("UpdateRate_5"));
        assertNull(widget.findPreference("windchill_5"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void locationSavedInDialogIsAddedSelectedAndDeletable() {
        Context context = RuntimeEnvironment.getApplication();
        Preferences activity = open("_-69");
        LocationPreference location = (LocationPreference) activity.findPreference("Location_-69");
        // The "new" row opens a LocationDialog instead of choosing a value.
        row(tap(activity, location), activity.getString(R.string.location_new)).performClick();
        idle();
        LocationDialog dialog = (LocationDialog) ShadowDialog.getLatestDialog();
        Spinner prov = dialog.findViewById(R.id.spinner_location_dialog_prov);
        // The province is chosen and idled before the city adapter is read, so the city lookup
        // happens after the province selection has been delivered.
        prov.setSelection(((ArrayAdapter<String>) prov.getAdapter()).getPosition("Ontario"));
        idle();
        Spinner city = dialog.findViewById(R.id.spinner_location_dialog_city);
        city.setSelection(((ArrayAdapter<String>) city.getAdapter()).getPosition("Hamilton"));
        idle();
        dialog.findViewById(R.id.button_location_dialog_save).performClick();
        idle();

        // "Hamilton, ON" is a stored default, so the new one gets a unique name
        assertEquals("Hamilton, ON1", prefs().getString("Location_-69", null));
        // The preference object, the stored value and the entry list must all agree on the unique
        // name.
        assertEquals("Hamilton, ON1", location.getValue());
        assertTrue(Arrays.asList(location.getEntryValues()).contains("Hamilton, ON1"));
        ForecastLocationDatabase db = new ForecastLocationDatabase(context);
        db.open();
        // The saved row keeps the site code of the chosen city.
        assertEquals("s0000549", db.getLocation("Hamilton, ON1").sitecode);
        db.close();

        row(tap(activity, location), "Hamilton, ON1").performLongClick();
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        idle();
        // Deleting shows a toast naming the location, and removes it from the entries, the stored
        // choice and the database.
        assertEquals("Location deleted (Hamilton, ON1)", ShadowToast.getTextOfLatestToast());
        assertFalse(Arrays.asList(location.getEntryValues()).contains("Hamilton, ON1"));
        assertFalse("Hamilton, ON1".equals(prefs().getString("Location_-69", null)));
        db.open();
        assertNull(db.fetchLocation("Hamilton, ON1"));
        db.close();
    }

    @Test
    public void autodetectFailureWithNoStoredSiteSaysNoLocation() {
        Preferences activity = open("_-69");
        Dialog dialog = new LocationDialog(activity, "_-69");
        dialog.show();
        idle();
        dialog.findViewById(R.id.button_location_dialog_autodetect).performClick();
        // The autodetect click comes first, then the result broadcast is sent by hand with the
        // action and extra the dialog listens for. With no stored site, the expected toast is the
        // no-location error.
        activity.sendBroadcast(new Intent("auto_location_intent_action").putExtra("intent_data_detection_result_code", 4));
        idle();
        assertEquals(activity.getString(R.string.error_autodetect_no_location), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void themeWithPickedColourIsStoredAndSelected() {
        Preferences activity = open("_-69");
        ThemePreference theme = (ThemePreference) activity.findPreference("AppTheme_-69");
        row(tap(activity, theme), activity.getString(R.string.theme_new)).performClick();
        idle();
        Dialog creator = ShadowDialog.getLatestDialog();
        creator.findViewById(R.id.image_app_theme_font_colour_normal).performClick();
        idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        View view = picker.findViewById(R.id.color_picker_view);
        int w = view.getWidth();
        // A positive width shows the picker was laid out, so the touch coordinates fall on real
        // parts of the view.
        assertTrue(w > 0);
        // top of the hue bar (right edge) is red; dragging across the square's top gives full saturation and value
        touch(view, MotionEvent.ACTION_DOWN, w - 1, 0);
        touch(view, MotionEvent.ACTION_UP, w - 1, 0);
        touch(view, MotionEvent.ACTION_DOWN, 0, 0);
        touch(view, MotionEvent.ACTION_MOVE, w - 1, 0);
        touch(view, MotionEvent.ACTION_UP, w - 1, 0);
        // Clicking the new-colour panel accepts the picked colour and must close the picker.
        picker.findViewById(R.id.new_color_panel).performClick();
        assertFalse(picker.isShowing());
        creator.findViewById(R.id.button_app_theme_save).performClick();
        idle();

        // The new theme, saved without a typed name, is stored and selected as MyTheme.
        assertEquals("MyTheme", prefs().getString("AppTheme_-69", null));
        assertEquals("MyTheme", theme.getValue());
        AppThemeDatabase db = new AppThemeDatabase(RuntimeEnvironment.getApplication());
        db.open();
        // Hue 0 with full saturation and value is red, stored as an ARGB hex string.
        assertEquals("#ffff0000", db.getTheme("MyTheme").font_colour);
        db.close();
    }

    /**
     * Delete, or modify and save, on the lists' "new" rows changes nothing: not the default theme
     * that an unknown name falls back to, and no crash once that default is gone.
     */
    @Test
    public void deleteOrModifyOnTheNewRowsChangesNothing() {
        Preferences activity = open("_-69");
        ForecastLocationDatabase locations = new ForecastLocationDatabase(activity);
        locations.open();
        // The count is taken first, so the check after the delete shows that the "new" row removed
        // nothing.
        int stored = locations.getLocations().size();
        locations.close();
        delete(activity, activity.findPreference("Location_-69"), activity.getString(R.string.location_new));
        locations.open();
        assertEquals(stored, locations.getLocations().size());
        locations.close();

        String new_row = activity.getString(R.string.theme_new);
        Preference theme = activity.findPreference("AppTheme_-69");
        // List equality compares names and order, so any added, removed or renamed theme fails the
        // check.
        List<String> themes = themes();
        delete(activity, theme, new_row);
        modifyAndSave(activity, theme, new_row, R.id.button_app_theme_save);
        assertEquals(themes, themes());
        // After Light is deleted, the new-row actions run again and must still change nothing: the
        // count drops by exactly one.
        delete(activity, theme, "Light");
        delete(activity, theme, new_row);
        modifyAndSave(activity, theme, new_row, R.id.button_app_theme_save);
        assertEquals(themes.size() - 1, themes().size());

        WidgetPreferences widget = Robolectric.buildActivity(WidgetPreferences.class, new Intent()
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 5).putExtra("widget_type", "full")).setup().get();
        List<String> widget_themes = widgetThemes();
        delete(widget, widget.theme_preference, new_row);
        modifyAndSave(widget, widget.theme_preference, new_row, R.id.button_widget_theme_save);
        assertEquals(widget_themes, widgetThemes());
        // Dark is deleted here, and the new-row actions are repeated the same way as for the app
        // themes.
        delete(widget, widget.theme_preference, "Dark");
        delete(widget, widget.theme_preference, new_row);
        modifyAndSave(widget, widget.theme_preference, new_row, R.id.button_widget_theme_save);
        assertEquals(widget_themes.size() - 1, widgetThemes().size());
    }

    /**
     * The theme and location dialogs built without a save hook save all the same; font sizes are
     * stored clamped, so an emptied size box still lets the widget theme dialog open again.
     */
    @Test
    public void dialogsWithoutSaveHookSaveClampedSizes() {
        Preferences activity = open("_-69");
        Dialog app_theme = new AppThemeCreator(activity, "_-69");
        app_theme.show();
        ((EditText) app_theme.findViewById(R.id.edittext_app_theme_font_size_day)).setText("");
        ((EditText) app_theme.findViewById(R.id.edittext_app_theme_font_size_time)).setText("40");
        // An empty day size and a time size of 40 test both ends of the clamp.
        app_theme.findViewById(R.id.button_app_theme_save).performClick();
        assertEquals("MyTheme", prefs().getString("AppTheme_-69", null));
        AppThemeDatabase app_db = new AppThemeDatabase(activity);
        app_db.open();
        AppTheme saved = app_db.getTheme("MyTheme");
        app_db.close();
        // The empty day size is stored as 14, and 40 is lowered to 32.
        assertEquals("14 32", saved.font_size_day + " " + saved.font_size_time);

        Dialog widget_theme = new WidgetThemeCreator(activity, "_5");
        widget_theme.show();
        ((EditText) widget_theme.findViewById(R.id.edittext_widget_theme_font_size_big)).setText("");
        widget_theme.findViewById(R.id.button_widget_theme_save).performClick();
        assertEquals("MyTheme", prefs().getString("WidgetTheme_5", null));
        // Reopening reads the stored sizes back: the emptied big size is shown as 22, and the
        // dialog opens again.
        new WidgetThemeCreator(activity, "_5").show();
        assertEquals("22", ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edittext_widget_theme_font_size_big)).getText().toString());

        Dialog location = new LocationDialog(activity, "_-69");
        location.show();
        idle();
        // Saved untouched, the dialog keeps the province and city it started with.
        location.findViewById(R.id.button_location_dialog_save).performClick();
        assertFalse(location.isShowing());
        assertEquals("Montr\u00e9al, QC1", prefs().getString("Location_-69", null)); // the default is taken
    }
}
