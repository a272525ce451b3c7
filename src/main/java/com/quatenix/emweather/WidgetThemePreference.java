/*
 * Shows widget themes as a list preference whose dialog rows each render a small preview of their
 * theme, followed by a final entry for creating a new theme. updateThemeList fills entries and
 * values from the theme database, and the dialog adapter builds rows from those values. A tap
 * stores the chosen theme name and notifies the change listener, while the final entry opens
 * WidgetThemeCreator instead. A long press opens a second dialog to modify or delete that theme;
 * deleting the active theme switches the stored setting to the first remaining one. After a save
 * or a switch, newTheme reloads the list before selecting the name.
 */
package com.quatenix.emweather;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.preference.ListPreference;
import android.provider.BaseColumns;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/***
 * List preference that allows the user to select and edit widget themes.
 *
 */
public class WidgetThemePreference extends ListPreference {

    /**
     * Suffix appended to the "WidgetTheme" key in the "preferences" file when a theme is deleted,
     * and passed on to WidgetThemeCreator.
     */
    public String append;
    /**
     * Field initializers run after the superclass constructor, so getContext() already returns the
     * context passed in.
     */
    private Context main_context = getContext();

    public WidgetThemePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Reads the stored value under this preference's key, using "1" when unset; findIndexOfValue
     * returns -1 for a name not among the entry values, and then no row is shown checked.
     */
    @Override
    protected void onPrepareDialogBuilder(AlertDialog.Builder builder) {

        int index = findIndexOfValue(
            getSharedPreferences().getString(getKey(), "1"));

        ListAdapter listAdapter = new ThemeArrayAdapter(getContext(), R.layout.theme_row,
                getEntryValues(), append, index, this);
        builder.setAdapter(listAdapter, this);
        super.onPrepareDialogBuilder(builder);
    }

    /**
     * Opens and closes its own database connection. Entries and values are both the theme names,
     * because themes are stored in preferences by name. The localized new-theme label always goes
     * last, after every stored name.
     */
    public void updateThemeList(){
        WidgetThemeDatabase theme_db = new WidgetThemeDatabase(main_context);
        theme_db.open();

        Cursor c = theme_db.fetchThemes();

        int name_col_index = c.getColumnIndex(WidgetThemeDatabase.DB_TITLE_NAME);

        List<String> theme_names = new ArrayList<String>();
        c.moveToFirst();
        while(!c.isAfterLast()){
            theme_names.add(c.getString(name_col_index));
            c.moveToNext();
        }
        c.close();
        theme_db.close();

        theme_names.add(main_context.getString(R.string.theme_new));

        setEntries(theme_names.toArray(new CharSequence[theme_names.size()]));
        setEntryValues(theme_names.toArray(new CharSequence[theme_names.size()]));
    }

    /**
     * Non-static so rows and listeners can use main_context and the outer updateThemeList.
     */
    private class ThemeArrayAdapter
        extends ArrayAdapter<CharSequence>
        implements View.OnClickListener,
                   View.OnLongClickListener{
        private String append;
        /**
         * Row position to show as checked; -1 checks none.
         */
        private int index;
        private WidgetThemePreference theme_preference;

        public ThemeArrayAdapter(Context context, int textViewResourceId, CharSequence[] objects, String append, int selected, WidgetThemePreference theme_preference) {
            super(context, textViewResourceId, objects);
            this.append = append;
            this.index = selected;
            this.theme_preference = theme_preference;
        }

        /**
         * Inflates a fresh row on every call and ignores convertView. Each previewed row opens and
         * closes its own database connection for one lookup. getTheme can return a fallback
         * theme's settings for a name missing from the table, or null if the fallback is gone as
         * well.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            String theme = getItem(position).toString();

            //A database to look up new themes
            WidgetThemeDatabase theme_db = new WidgetThemeDatabase(main_context);

            LayoutInflater inflater = ((Activity) getContext()).getLayoutInflater();
            View v = inflater.inflate(R.layout.theme_row, parent, false);

            v.setOnClickListener(this);
            v.setOnLongClickListener(this);

            TextView theme_textview = (TextView)v.findViewById(R.id.text_theme_row);
            theme_textview.setText(theme);

            // The position doubles as the view id so onClick and onLongClick can map the row back
            // to its list item.
            v.setId(position);

            RadioButton theme_radio = (RadioButton)v.findViewById(R.id.radio_theme_row);
            if(position==this.index)
                theme_radio.setChecked(true);
            // Not clickable, so taps reach the row's own click listener instead of toggling the
            // button.
            theme_radio.setClickable(false);

            FrameLayout preview_frame = (FrameLayout)v.findViewById(R.id.frame_theme_row_preview);
            // The new-theme entry has no stored settings to preview, so its preview frame is
            // removed from layout.
            if(theme.equals(main_context.getString(R.string.theme_new))){
                preview_frame.setVisibility(View.GONE);
            }
            else{
                LinearLayout preview_layout = (LinearLayout)v.findViewById(R.id.small_widget_linear_black);
                ImageView preview_icon = (ImageView) v.findViewById(R.id.small_widget_image_icon_1_black);
                TextView preview_text = (TextView) v.findViewById(R.id.small_widget_text_icon_1_temp_black);
                theme_db.open();
                WidgetTheme row_theme = theme_db.getTheme(theme);
                theme_db.close();

                IconMap.IconSet preview_icon_set = IconMap.stringToIconSet(row_theme.icon_set);

                preview_icon.setImageDrawable(EmWeather.getIconDrawable(main_context,
                    IconMap.getIconPreview(preview_icon_set, 0)));
                preview_text.setText("X°C");
                preview_text.setTextColor(Color.parseColor(row_theme.font_colour));
                // Font size is stored as text; a non-numeric value throws NumberFormatException
                // here.
                preview_text.setTextSize(Integer.parseInt(row_theme.font_size_big));
                preview_text.setTypeface(Typeface.create(row_theme.font_type, Typeface.NORMAL));

                // Translates the stored background name through EmWeather.configTranslator, then
                // looks up the drawable resource in the background map.
                preview_layout.setBackgroundResource(WidgetTheme.widget_theme_background_map.get(
                        EmWeather.configTranslator(row_theme.background)));
            }

            return v;
        }

        /**
         * For a regular theme the value is stored before the listener runs, and the listener's
         * result is not checked, so the choice is kept even if it refuses.
         */
        @Override
        public void onClick(View v){
            String selected_theme = getItem(v.getId()).toString();

            if(selected_theme.equals(getContext().getString(R.string.theme_new))){
                WidgetThemeCreator theme_dialog = new WidgetThemeCreator(main_context, append, new onWidgetThemeCreatorSaveHook());
                theme_dialog.show();
                theme_preference.getDialog().dismiss();
            }
            else{
                theme_preference.setValue(selected_theme);
                theme_preference.callChangeListener(selected_theme);
                theme_preference.getDialog().dismiss();
            }
        }

        /**
         * Opens a separate dialog with Modify at position 0 and Delete at position 1, then
         * dismisses the theme list behind it.
         */
        @Override
        public boolean onLongClick(final View v){

            final String selected_theme = getItem(v.getId()).toString();
            final List<String> context_items = new ArrayList<String>();

            context_items.add(main_context.getString(R.string.theme_modify));
            context_items.add(main_context.getString(R.string.theme_del));

            AlertDialog.Builder builder = new AlertDialog.Builder(main_context);

            builder.setNegativeButton(main_context.getString(R.string.config_cancel), new AlertDialog.OnClickListener(){
                public void onClick(DialogInterface dialog, int which){
                    dialog.dismiss();
                }
            });

            builder.setSingleChoiceItems(context_items.toArray(
                    new CharSequence[context_items.size()]),
                    -1, new AlertDialog.OnClickListener(){
                public void onClick(DialogInterface dialog, int which){
                    switch(which){
                        case 0: //Modify
                            WidgetThemeCreator theme_dialog;
                            theme_dialog = new WidgetThemeCreator(main_context, append, new onWidgetThemeCreatorSaveHook(), selected_theme);
                            theme_dialog.show();
                            break;
                        case 1: //Delete
                            WidgetThemeDatabase theme_db = new WidgetThemeDatabase(main_context);
                            theme_db.open();

                            //Delete the selected theme from the database
                            long theme_id = -1;
                            // fetchTheme falls back to another theme's row for an unknown
                            // name (as for the "new theme" entry), which is not deleted.
                            Cursor c = theme_db.fetchTheme(selected_theme);
                            // Comparing the returned name with the selection ensures only an exact
                            // match is deleted.
                            if (c != null && c.moveToFirst() && selected_theme.equals(c.getString(c.getColumnIndex(WidgetThemeDatabase.DB_TITLE_NAME)))) {
                                theme_id = c.getInt(c.getColumnIndex(BaseColumns._ID));
                            }
                            if (-1 != theme_id) {
                                theme_db.deleteTheme(theme_id);
                            }

                            //If it is the current theme, we must also switch to the first other theme
                            SharedPreferences prefs = main_context.getSharedPreferences("preferences",
                                    Context.MODE_PRIVATE);

                            // "Dark" is the default when this widget has no stored theme.
                            String old_theme_pref = prefs.getString("WidgetTheme"+append, "Dark");
                            // Falls back to "Dark" when no themes remain; commit writes
                            // synchronously, so newTheme and later reads see the new value.
                            if(selected_theme.equals(old_theme_pref)){
                                WidgetTheme first_theme = theme_db.getFirstTheme();

                                String first_theme_name = "Dark"; //Default initial theme
                                if(first_theme!=null) first_theme_name = first_theme.name;

                                SharedPreferences.Editor edit = prefs.edit();
                                edit.putString("WidgetTheme"+append, first_theme_name);
                                edit.commit();

                                newTheme(first_theme_name);
                            }
                            if (c != null) c.close();
                            theme_db.close();

                            Toast.makeText(main_context, main_context.getString(R.string.theme_deleted)+"("+selected_theme+")",
                                    Toast.LENGTH_SHORT).show();

                            //Update the list of themes
                            updateThemeList();
                            break;
                    }
                    // Dismissed after either choice; the creator dialog stays open because it is
                    // shown separately.
                    dialog.dismiss();
                }
            });
            builder.setTitle(selected_theme);
            AlertDialog dialog = builder.create();
            dialog.show();
            theme_preference.getDialog().dismiss();
            return true;
        }


        /**
         * Passed to WidgetThemeCreator so that a saved theme name is run through newTheme.
         */
        private class onWidgetThemeCreatorSaveHook implements WidgetThemeCreator.SaveHook{
            @Override
            public void new_theme_chosen(String theme_name) {
                newTheme(theme_name);
            }
        }

        /**
         * Refreshes entries first so the new name is among the entry values before it is set and
         * the listener is notified.
         */
        public void newTheme(String theme_name){
            theme_preference.updateThemeList();
            theme_preference.setValue(theme_name);
            theme_preference.callChangeListener(theme_name);
        }

    }
}
