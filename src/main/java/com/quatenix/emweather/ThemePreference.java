/*
 * Shows the list of saved app themes as a preference dialog in which each row has a radio button,
 * the theme name and a small widget-style preview built from that theme's database row.
 * updateThemeList fills the entries from the theme database and adds a trailing "new theme" entry,
 * and ListPreference needs these entries set before the dialog opens. A tap on a row either stores
 * that theme as the value or opens an AppThemeCreator. A long tap offers modify or delete. Every
 * path that creates, saves or deletes a theme rebuilds the list through newTheme or
 * updateThemeList.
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

public class ThemePreference extends ListPreference {
  /**
   * Field initializers run after the ListPreference constructor returns, so getContext() here
   * already yields the constructor's context.
   */
  private Context main_context = getContext();
  /**
   * Suffix added to the "AppTheme" key in the "preferences" file and passed to AppThemeCreator;
   * empty by default.
   */
  public String append = "";

  public ThemePreference(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onPrepareDialogBuilder(AlertDialog.Builder builder) {
    // Falls back to "1" when nothing is stored; findIndexOfValue returns -1 for a value not in the
    // entries, and then no row is drawn checked.
    int index = findIndexOfValue(getSharedPreferences().getString(getKey(), "1"));
    ListAdapter listAdapter = new ThemeArrayAdapter(getContext(), R.layout.theme_row, getEntryValues(), append, index, this);
    // Each row sets its own click and long-click listeners in getView, so taps on rows reach the
    // adapter's handlers.
    builder.setAdapter(listAdapter, this);
    super.onPrepareDialogBuilder(builder);
  }
  
  /**
   * Rebuilds entries from the Name column of every fetched theme row, then adds the "new theme"
   * label last; e.g. themes Light and Dark give [Light, Dark, new]. Entries and values are the
   * same strings, so a stored value is a theme name.
   */
  public void updateThemeList() {
    AppThemeDatabase theme_db = new AppThemeDatabase(main_context);
    theme_db.open();
    Cursor cursor = theme_db.fetchThemes();
    int name_col_index = cursor.getColumnIndex("Name");
    List<String> theme_names = new ArrayList<String>();
    for(cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
      theme_names.add(cursor.getString(name_col_index));
    }
    cursor.close();
    theme_db.close();
    
    theme_names.add(main_context.getString(R.string.theme_new));
    setEntries(theme_names.toArray(new CharSequence[theme_names.size()]));
    setEntryValues(theme_names.toArray(new CharSequence[theme_names.size()]));
  }
  
  /**
   * Draws each row and handles its taps; index is the position to draw checked and
   * theme_preference is the owning preference whose value and dialog the handlers change.
   */
  private class ThemeArrayAdapter extends ArrayAdapter<CharSequence> implements View.OnClickListener, View.OnLongClickListener {
    private ThemePreference theme_preference;
    private int index;
    private String append;

    public ThemeArrayAdapter(Context context, int textViewResourceId, CharSequence[] objects, String append, int selected, ThemePreference theme_preference) {
      super(context, textViewResourceId, objects);
      this.append = append;
      this.index = selected;
      this.theme_preference = theme_preference;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      String theme = getItem(position).toString();
      AppThemeDatabase theme_db = new AppThemeDatabase(main_context);
      // The cast needs the adapter's context to be an Activity.
      LayoutInflater inflater = ((Activity) getContext()).getLayoutInflater();
      // A new row is inflated on every call and convertView is not reused.
      View row = inflater.inflate(R.layout.theme_row, parent, false);
      row.setOnClickListener(this);
      row.setOnLongClickListener(this);
      TextView theme_textview = (TextView) row.findViewById(R.id.text_theme_row);
      theme_textview.setText(theme);
      // The position stored as the view id is how onClick and onLongClick map a tapped row back to
      // its item through getItem(v.getId()).
      row.setId(position);
      RadioButton theme_radio = (RadioButton) row.findViewById(R.id.radio_theme_row);
      if(position == index) {
        theme_radio.setChecked(true);
      }
      // The radio only shows state; being unclickable leaves the tap to the row's listener.
      theme_radio.setClickable(false);
      FrameLayout preview_frame = (FrameLayout) row.findViewById(R.id.frame_theme_row_preview);
      if(theme.equals(main_context.getString(R.string.theme_new))) {
        //the "new theme" entry has no preview
        preview_frame.setVisibility(View.GONE);
      } else {
        LinearLayout preview_layout = (LinearLayout) row.findViewById(R.id.small_widget_linear_black);
        ImageView preview_icon = (ImageView)row.findViewById(R.id.small_widget_image_icon_1_black);
        TextView preview_text = (TextView) row.findViewById(R.id.small_widget_text_icon_1_temp_black);
        theme_db.open();
        // Fetched by name on each getView call; the preview then takes the icon set, colour, size,
        // typeface and background from this row.
        AppTheme row_theme = theme_db.getTheme(theme);
        theme_db.close();
        IconMap.IconSet preview_icon_set = IconMap.stringToIconSet(row_theme.icon_set);
        preview_icon.setImageDrawable(EmWeather.getIconDrawable(main_context, IconMap.getIconPreview(preview_icon_set, 0)));
        preview_text.setText("X°C");
        // Color.parseColor and Integer.parseInt throw on text they cannot parse, so stored colour
        // and size strings must be well formed.
        preview_text.setTextColor(Color.parseColor(row_theme.font_colour));
        preview_text.setTextSize(Integer.parseInt(row_theme.font_size_temp));
        preview_text.setTypeface(Typeface.create(row_theme.font_type, Typeface.NORMAL));
        // The stored background string is passed through configTranslator and the result is used
        // as a key into the background resource map.
        preview_layout.setBackgroundResource(AppTheme.app_theme_background_map.get(EmWeather.configTranslator(row_theme.background)));
      }
      
      return row;
    }
    
    @Override
    public void onClick(View v) {
      String selected_theme = getItem(v.getId()).toString();
      // The "new theme" row opens an empty creator whose save hook calls newTheme; any other row
      // becomes the value and the listener is notified.
      if(selected_theme.equals(getContext().getString(R.string.theme_new))) {
        AppThemeCreator theme_dialog = new AppThemeCreator(main_context, append, new onAppThemeCreatorSaveHook());
        theme_dialog.show();
        theme_preference.getDialog().dismiss();
      } else {
        theme_preference.setValue(selected_theme);
        theme_preference.callChangeListener(selected_theme);
        theme_preference.getDialog().dismiss();
      }
    }
    
    @Override
    public boolean onLongClick(View v) {
      final String selected_theme = getItem(v.getId()).toString();
      List<String> context_items = new ArrayList<String>();
      context_items.add(main_context.getString(R.string.theme_modify));
      context_items.add(main_context.getString(R.string.theme_del));
      AlertDialog.Builder builder = new AlertDialog.Builder(main_context);
      builder.setNegativeButton(main_context.getString(R.string.config_cancel), new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
          dialog.dismiss();
        }
      });
      builder.setSingleChoiceItems(context_items.toArray(new CharSequence[context_items.size()]),
                                   -1,
                                   new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
          switch(which) {
            case 0: //modify
              AppThemeCreator theme_dialog = new AppThemeCreator(main_context, append, new onAppThemeCreatorSaveHook(), selected_theme);
              theme_dialog.show();
              break;
            case 1: //delete
              AppThemeDatabase theme_db = new AppThemeDatabase(main_context);
              theme_db.open();
              Cursor cursor = theme_db.fetchTheme(selected_theme);
              // -1 marks "no row found", and the delete is skipped. fetchTheme falls back to
              // another theme's row for an unknown name (as for the "new theme" entry).
              long theme_id = -1;
              // The name check rejects the fallback row fetchTheme may return, so only an exact
              // match is deleted.
              if(cursor != null && cursor.moveToFirst() && selected_theme.equals(cursor.getString(cursor.getColumnIndex("Name")))) {
                theme_id = cursor.getInt(cursor.getColumnIndex("_id"));
              }
              if(-1 != theme_id) {
                theme_db.deleteTheme(theme_id);
              }
              SharedPreferences prefs = main_context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
              String old_theme_pref = prefs.getString("AppTheme"+append, "Light");
              // Only when the deleted theme is the one stored under this suffix is the setting
              // reset, to the first remaining theme or "Light" if none is left.
              if(selected_theme.equals(old_theme_pref)) {
                //removed the currently chosen theme, so now need to reset the theme to the 1st theme we have, or default
                AppTheme first_theme = theme_db.getFirstTheme();
                String first_theme_name = "Light";
                if(null != first_theme) {
                  first_theme_name = first_theme.name;
                }
                SharedPreferences.Editor edit = prefs.edit();
                edit.putString("AppTheme"+append, first_theme_name);
                edit.commit();
                newTheme(first_theme_name);
              }
              if(cursor != null) cursor.close();
              theme_db.close();
              Toast.makeText(main_context, main_context.getString(R.string.theme_deleted)+"("+selected_theme+")", Toast.LENGTH_SHORT).show();
              // Runs after a delete whether or not a row was removed, so the entries match the
              // database.
              updateThemeList();
              break;
            default:
              break;
          }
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
     * Refreshes the entries before setValue so the new name is among them, then notifies the
     * change listener.
     */
    public void newTheme(String theme) {
      theme_preference.updateThemeList();
      theme_preference.setValue(theme);
      theme_preference.callChangeListener(theme);
    }
    
    /**
     * Lets AppThemeCreator report a saved theme back to this adapter, which makes it the current
     * value.
     */
    private class onAppThemeCreatorSaveHook implements AppThemeCreator.SaveHook {
      @Override
      public void new_theme_chosen(String theme) {
        newTheme(theme);
      }
    }
  }
}
