/*
 * Shows the stored forecast location names as a list preference whose rows come from a custom
 * adapter, with one extra last row for creating a location. A tap on a stored name makes it the
 * preference value; a tap on the last row, or Modify in the long-press menu, opens LocationDialog,
 * whose save hook refreshes the entries and selects the saved name. Delete removes the row and,
 * when it was the current location for the append suffix, moves that preference to the first
 * remaining location or to "---".
 */
package com.quatenix.emweather;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.preference.ListPreference;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class LocationPreference extends ListPreference
{ 
  /**
   * Copied into each adapter as the dialog is built; used in the preference keys and passed on to
   * LocationDialog.
   */
  public String append = "";
  /**
   * Field initializers run after the super constructor, so this holds the constructor's context;
   * getView casts it to Activity, so it must be one.
   */
  private Context main_context = getContext();

  public LocationPreference(Context main_context, AttributeSet attrs)
  {
    super(main_context, attrs);
  }

  @Override
  protected void onPrepareDialogBuilder(AlertDialog.Builder builder)
  {
    SharedPreferences preferences = getSharedPreferences();
    // A stored value not among the entry values gives index -1, and no radio is checked.
    String status = preferences.getString(getKey(), "1");
    int index = findIndexOfValue(status);
      
    // The adapter lists entry values; updateLocationList sets entries and values to the same
    // names.
    ListAdapter listAdapter = new LocationArrayAdapter(getContext(), R.layout.location_row, getEntryValues(), append, index, this);
    builder.setAdapter(listAdapter, this);

    super.onPrepareDialogBuilder(builder);
  }

  /**
   * Example: stored names A and B give entries and values A, B, then the localized new-location
   * label last.
   */
  public void updateLocationList()
  {
	ForecastLocationDatabase loc_db = new ForecastLocationDatabase(main_context);
    loc_db.open();
	Cursor cursor = loc_db.fetchLocations();
    int name_col_index = cursor.getColumnIndex("Name");
    List<String> location_names = new ArrayList<String>();
    cursor.moveToFirst();
    while(! cursor.isAfterLast()) {
      location_names.add(cursor.getString(name_col_index));
      cursor.moveToNext();
    }
    cursor.close();
    loc_db.close();
    location_names.add(main_context.getString(R.string.location_new));
    setEntries(location_names.toArray(new CharSequence[location_names.size()]));
    setEntryValues(location_names.toArray(new CharSequence[location_names.size()]));
  }
  private class LocationArrayAdapter extends ArrayAdapter<CharSequence> implements View.OnClickListener, View.OnLongClickListener
  {
    private int index;
    private String append;
	private LocationPreference location_preference;

    public LocationArrayAdapter(Context main_context, int textViewResourceId, CharSequence[] objects, String setting_append, int selected, LocationPreference loc_pref)
    {
      super(main_context, textViewResourceId, objects);
      append = setting_append;
      index = selected;
      location_preference = loc_pref;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
      String location = getItem(position).toString();
      
      // A new row is inflated on every call, and the context must be an Activity for the inflater.
      View row = ((Activity)getContext()).getLayoutInflater()
		       .inflate(R.layout.location_row, parent, false);
      /* Handle both clicks and long presses on the row. */
      row.setOnClickListener(this);
      row.setOnLongClickListener(this);
 
      TextView location_textview = (TextView)row.findViewById(R.id.text_location_row);
      location_textview.setText(location);
      // The row id holds the position so both click handlers can get the name back with
      // getItem(v.getId()).
      row.setId(position);

      RadioButton location_radio = (RadioButton)row.findViewById(R.id.radio_location_row);
      if (position == index) {
        location_radio.setChecked(true);
      }
      // prevent focus from being taken away from layout
      location_radio.setClickable(false);
      return row;
     }

    @Override
    public void onClick(View v)
    {
      String selected_location = getItem(v.getId()).toString();
      // The last row is recognized by its label text.
      if (selected_location.equals(getContext().getString(R.string.location_new))) {
        LocationDialog location_dialog = new LocationDialog(main_context, append, new onLocationDialogSaveHook());
        location_dialog.show();
        // The selection arrives later through the save hook, after LocationDialog saves.
        location_preference.getDialog().dismiss();
      }
      else {
    	// The value is stored first; the change listener is then notified and its boolean result
    	// is not used.
    	location_preference.setValue(selected_location);
        location_preference.callChangeListener(selected_location);
        location_preference.getDialog().dismiss();
      }
    }

    @Override
    public boolean onLongClick(View v)
    {
      final String selected_location = getItem(v.getId()).toString();
      List<String> context_items = new ArrayList<String>();
      context_items.add(main_context.getString(R.string.location_modify));
      context_items.add(main_context.getString(R.string.location_del));
      AlertDialog.Builder context_menu_dialog_builder = new AlertDialog.Builder(main_context);
      context_menu_dialog_builder.setNegativeButton(main_context.getString(R.string.config_cancel),
        new DialogInterface.OnClickListener() { public void onClick(DialogInterface dialog, int which)
          { dialog.dismiss(); }});
      // No item is preselected; choice 0 is modify and choice 1 is delete, matching the switch
      // below.
      context_menu_dialog_builder.setSingleChoiceItems(context_items.toArray(new CharSequence[context_items.size()]), -1,
        new DialogInterface.OnClickListener() {
          public void onClick(DialogInterface dialog, int which)
          {
	        switch(which) {
              case 0:
                LocationDialog location_dialog = new LocationDialog(main_context, append, new onLocationDialogSaveHook(), selected_location);
                location_dialog.show();
                break;
              case 1:
	        	ForecastLocationDatabase loc_db = new ForecastLocationDatabase(main_context);
                loc_db.open();
                Cursor cursor = loc_db.fetchLocation(selected_location);
                // -1 means no id was read (no row has the name), and nothing is deleted.
                long loc_id = -1;
                if (cursor != null) {
                  cursor.moveToFirst();
                  loc_id = cursor.getInt(cursor.getColumnIndex("_id"));
                }
                if (-1 != loc_id) {
                  loc_db.deleteLocation(loc_id);
                }
                SharedPreferences prefs = main_context.getSharedPreferences("preferences", android.content.Context.MODE_PRIVATE);
                String old_location = prefs.getString("Location" + append, "---");
                // Only a deletion of the current location for this suffix moves the preference.
                if (selected_location.equals(old_location))
                {
                  // Looked up after the delete, with the database still open; "---" is kept when
                  // nothing is returned.
                  ForecastLocation first_location = loc_db.getFirstLocation();
                  String first_location_name = "---";
                  if (first_location != null) {
                    first_location_name = first_location.name;
                  }
                  SharedPreferences.Editor edit = prefs.edit();
                  edit.putString("Location" + append, first_location_name);
                  edit.commit();
                  newLocation(first_location_name);
                }
	            if (cursor != null) cursor.close();
                loc_db.close();
                Toast.makeText(main_context, main_context.getString(R.string.location_deleted) + "(" +
                  selected_location + ")", Toast.LENGTH_SHORT).show();
                // Refreshes entries so the deleted name leaves the list.
                updateLocationList();
                break;
            } 
            dialog.dismiss();
          }
        }
      );
      context_menu_dialog_builder.setTitle(selected_location);
      AlertDialog context_menu_dialog = context_menu_dialog_builder.create();
      context_menu_dialog.show();

      // Returning true consumes the long press, so onClick does not also run for this row.
      location_preference.getDialog().dismiss();
      return true;
    }
    /**
     * Entries are refreshed before setValue so a just-saved name is among the entry values and its
     * radio shows checked the next time the dialog opens.
     */
    public void newLocation(String location)
    {
      location_preference.updateLocationList();
      location_preference.setValue(location);
      location_preference.callChangeListener(location);
    }
        /**
         * Receives the name LocationDialog actually stored, which getUniqueName may have changed
         * from the typed text.
         */
        private class onLocationDialogSaveHook implements LocationDialog.SaveHook
        {
          @Override
          public void new_location_chosen(String location)
          {
            newLocation(location);
          }
        }
  }
}
