/*
 * Lets the user pick a province and a city from two spinners for a forecast location, name it, and
 * store it in the location database, either as a new row or by updating the row found under an
 * existing name. onCreate loads the starting location from the database and fills both spinners
 * and the name field. The spinner listeners keep selected_prov, selected_city, sitecode and
 * sitecode_url in step with what is shown, and the save listener writes exactly those four fields.
 * Auto-detection starts a service and moves the spinners when its broadcast returns. Every
 * preference key read or written here ends with the append suffix.
 */
package com.quatenix.emweather;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class LocationDialog extends Dialog
{
  public static final int PROGRESS_CITY = 1;
  private Context               context;
  private String                append;
  ForecastLocation              location;
  ForecastLocationDatabase      db;
  private Spinner prov_spinner;
  private ArrayAdapter<String>  adapter_prov;
  private Spinner city_spinner;
  private ArrayAdapter<String>  adapter_city;
  private EditText edittext_name;
  private CheckBox check_autoname;
  private String selected_prov;
  private String selected_city;
  private String sitecode;
  private String sitecode_url;
  EmWeatherSites sitelist;
  public ProgressDialog progress_dialog_city;
  public int progress_dialog;
  /**
   * Called by the save listener with the name actually stored, after the current-location
   * preference has been committed.
   */
  public interface SaveHook {
    public void new_location_chosen(String location);
  }
  private SaveHook save_hook;
  /**
   * Set by the auto-detect receiver to swallow exactly one later provSpinnerUpdate call;
   * provSpinnerUpdate clears it when it returns early.
   */
  private boolean disable_next_prov_spinner_update = false;
  /**
   * True only when built through the four-argument constructor; it switches the title, the
   * name-field setup in onCreate and the save path from insert to update-by-name.
   */
  private boolean action_modify = false;
  private String location_to_modify = null;
  
  /**
   * With no hook, saving still writes the database and the preference, but no one is told.
   */
  public LocationDialog(Context main_context, String setting_append) {
    super(main_context); 
    context = main_context;
    append = setting_append;
    // The database helper is only created here; every user of db opens it before its work and
    // closes it after.
    db = new ForecastLocationDatabase(main_context);
  }

  public LocationDialog(Context main_context, String setting_append, SaveHook hook) {
    super(main_context);
    save_hook = hook;
    context = main_context;
    append = setting_append;
    db = new ForecastLocationDatabase(main_context);
  }

  public LocationDialog(Context main_context, String setting_append, SaveHook hook, String loc_name) {
    super(main_context);
    save_hook = hook;
    context = main_context;
    append = setting_append;
    db = new ForecastLocationDatabase(main_context);
    action_modify = true;
    location_to_modify = loc_name;
  }

  
  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(R.layout.location_dialog);
    if (action_modify) {
      setTitle(context.getString(R.string.location_modify));
    }
    else {
        setTitle(context.getString(R.string.location_new));
    }
    sitelist = new EmWeatherSites();
    // Makes the dialog fill the screen in both directions; FILL_PARENT is the older name of
    // MATCH_PARENT.
    WindowManager.LayoutParams params = getWindow().getAttributes();
    params.height = ViewGroup.LayoutParams.FILL_PARENT;
    params.width = ViewGroup.LayoutParams.FILL_PARENT;
    getWindow().setAttributes(params);
    
    Button button_save = (Button) findViewById(R.id.button_location_dialog_save);
    Button button_cancel = (Button) findViewById(R.id.button_location_dialog_cancel);
    Button button_autodetect = (Button) findViewById(R.id.button_location_dialog_autodetect);
    button_save.setOnClickListener(new SaveListener());
    button_cancel.setOnClickListener(new CancelListener());
    button_autodetect.setOnClickListener(new AutoDetectListener());

    prov_spinner = (Spinner) findViewById(R.id.spinner_location_dialog_prov);
    city_spinner = (Spinner) findViewById(R.id.spinner_location_dialog_city);
    // The spinner shows display names built from province codes, so every read of the selection
    // converts back with convertProvToProvCode.
    List<String> prov_code_list = sitelist.GetProvList(true);
    List<String> prov_list = EmWeather.convertProvCodeListToProvList(prov_code_list);
    adapter_prov = new ArrayAdapter<String>(context, R.layout.spinner_item_right_aligned, prov_list.toArray(new String[0]));
    adapter_prov.setDropDownViewResource(R.layout.spinner_item_dropdown_right_aligned);
    prov_spinner.setAdapter(adapter_prov);
    // Starts empty; it is replaced below once the loaded location's province is known.
    adapter_city = new ArrayAdapter<String>(context, R.layout.spinner_item_right_aligned);
    adapter_city.setDropDownViewResource(R.layout.spinner_item_dropdown_right_aligned);
    city_spinner.setAdapter(adapter_city);
    // Spinners report selections after layout, not inside setSelection, so these listeners first
    // run once onCreate has finished and check_autoname and edittext_name exist.
    prov_spinner.setOnItemSelectedListener(new ProvSpinnerClicker());
    city_spinner.setOnItemSelectedListener(new CitySpinnerClicker());

    SharedPreferences preferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
    db.open();
    if (action_modify) {
      location = db.getLocation(location_to_modify);
    }
    else {
      // "---" is the fallback when no location has been chosen for this suffix; getLocation gives
      // the placeholder location for a name that has no row.
      String loc_pref = preferences.getString("Location" + append, "---");
      location = db.getLocation(loc_pref);
    }
    db.close();
    // With no location, the toast is shown and the dialog closes before any spinner or name field
    // is set up.
    if (location == null) {
      Toast.makeText(context, context.getString(R.string.toast_null_location), Toast.LENGTH_LONG).show();
      cancel();
      return;
    }
    // Copies the loaded values so that saving without touching the spinners stores them unchanged.
    selected_prov = location.prov;
    selected_city = location.city;
    sitecode = location.sitecode;
    sitecode_url = location.sitecode_url;
    // A province not in the list gives -1 and the spinner keeps its default position.
    int prov_idx = adapter_prov.getPosition(EmWeather.convertProvCodeToProv(location.prov));
    if (prov_idx >= 0) {
      prov_spinner.setSelection(prov_idx);
    }
    // The city list is built from the stored code right away so the stored city can be selected
    // now rather than after the province callback.
    List<String> city_name_list = sitelist.GetCityNameListByProv(selected_prov, true);
    adapter_city = new ArrayAdapter<String>(context, R.layout.spinner_item_right_aligned, city_name_list.toArray(new String[0]));
    adapter_city.setDropDownViewResource(R.layout.spinner_item_dropdown_right_aligned);
    city_spinner.setAdapter(adapter_city);
    int city_idx = adapter_city.getPosition(location.city);
    if (city_idx >= 0) {
      city_spinner.setSelection(city_idx);
    }
   
    edittext_name = (EditText) findViewById(R.id.edittext_location_dialog_name);
    check_autoname = (CheckBox) findViewById(R.id.checkbox_location_dialog_autoname);
    check_autoname.setOnCheckedChangeListener(new AutonameListener());
    edittext_name.setEnabled(false);
    if (action_modify) {
      check_autoname.setChecked(false);
      edittext_name.setEnabled(true);
      edittext_name.setText(location_to_modify);
    }
    else {
      // The text is set here too, because setChecked(true) calls AutonameListener only when the
      // box changes state.
      edittext_name.setText(getAutoName());
      check_autoname.setChecked(true);
      edittext_name.setEnabled(false);
    }
  }    
  /**
   * Rebuilds the city list for the province now shown, keeping the previous city when the new
   * province has one of the same name and otherwise falling to the first city. Example:
   * selected_city not in the new list gives indexOf -1, so position 0 is chosen and
   * CitySpinnerClicker then replaces selected_city with that first name.
   */
  private void provSpinnerUpdate()
  {
    if (prov_spinner != null) {
      if (disable_next_prov_spinner_update) {
        disable_next_prov_spinner_update = false;
        return;
      }
      selected_prov = EmWeather.convertProvToProvCode((String)prov_spinner.getSelectedItem());
      List<String> city_name_list = sitelist.GetCityNameListByProv(selected_prov, true);
      // Takes the context from the old adapter, since the new one needs a context and the list
      // items.
      adapter_city = new ArrayAdapter<String>(adapter_city.getContext(), R.layout.spinner_item_right_aligned, city_name_list.toArray(new String[0]));
      adapter_city.setDropDownViewResource(R.layout.spinner_item_dropdown_right_aligned);
      city_spinner.setAdapter(adapter_city);
      int new_city = city_name_list.indexOf(selected_city);
      if (new_city >= 0) { 
        city_spinner.setSelection(new_city);
      }
      else {
        city_spinner.setSelection(0);
      }
    }
  }
  /**
   * Uses the province code, not the display name; city Y in province code Z gives "Y, Z".
   */
  private String getAutoName()
  {
    return this.selected_city + ", " + this.selected_prov;
  }
  /**
   * Each click registers a fresh receiver and opens a fresh progress dialog, storing both in these
   * fields; the receiver reads them back to unregister itself and to dismiss the dialog.
   */
  public class AutoDetectListener implements View.OnClickListener
  {
    IntentFilter autodetect_intent_filter = null;
    AutoLocationReceiver autodetect_receiver = null;
    ProgressDialog prog_dialog;
    @Override
    public void onClick(View v) {
	  autodetect_intent_filter = new IntentFilter(AutoLocationReceiver.AUTO_LOCATION_INTENT_ACTION);
	  autodetect_receiver = new AutoLocationReceiver();
	  // Registered before the service starts so its reply broadcast has a listener waiting.
	  context.registerReceiver(autodetect_receiver, autodetect_intent_filter);
      prog_dialog = new ProgressDialog(context);
	  prog_dialog.setMessage(context.getString(R.string.location_detecting));
	  prog_dialog.show();
	  Intent intent = new Intent(context, AutoLocationDetectService.class);
	  // Passes the settings suffix and the callback value naming the location dialog as extras for
	  // the service.
	  intent.putExtra(AutoLocationDetectService.INTENT_DATA_APPEND, append);
	  intent.putExtra(AutoLocationDetectService.INTENT_DATA_CALLBACK, AutoLocationDetectService.INTENT_DATA_CALLBACK_LOCATION_DIALOG);
	  context.startService(intent);
    }
    /**
     * The broadcast carries a result code and, optionally, a city name and a province.
     */
    public class AutoLocationReceiver extends BroadcastReceiver {
      public static final String AUTO_LOCATION_INTENT_ACTION = "auto_location_intent_action";
      public static final String AUTO_LOCATION_SITECODE = "auto_location_sitecode";
      public static final String AUTO_LOCATION_LOCATION_CITY = "auto_location_location_city";
      public static final String AUTO_LOCATION_LOCATION_PROV = "auto_location_location_prov";
      @Override
      public void onReceive(Context receiver_context, Intent receiver_intent)
      {
        // A missing result code becomes RESULT_NO_LOCATION, which goes to the default branch.
        int result_code = receiver_intent.getIntExtra(AutoLocationDetectService.INTENT_DATA_DETECTION_RESULT_CODE, LocationWatcher.RESULT_NO_LOCATION);
        String city = receiver_intent.getStringExtra(AUTO_LOCATION_LOCATION_CITY);
        String prov = receiver_intent.getStringExtra(AUTO_LOCATION_LOCATION_PROV);
        // Unregisters at once, so each click handles one reply; every branch below also dismisses
        // the progress dialog.
        receiver_context.unregisterReceiver(autodetect_receiver);
      
        switch (result_code) {
        // A fresh fix uses the broadcast's city and province below.
        case LocationWatcher.RESULT_GOT_LOCATION:
          break;
        // Offers a jump to the system location-source settings and returns with the spinners
        // untouched.
        case LocationWatcher.RESULT_NO_PERMISSION:
          AlertDialog.Builder dialog_builder = new AlertDialog.Builder(receiver_context);
          dialog_builder.setMessage(R.string.error_autodetect_no_permission).setTitle(R.string.error_autodetect_no_permission_short);
          dialog_builder.setPositiveButton(R.string.button_device_settings, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id)
            {
              Intent location_settings_intent = new Intent();
              location_settings_intent.setAction("android.settings.LOCATION_SOURCE_SETTINGS");
              receiver_context.startActivity(location_settings_intent);
            }
          });
          dialog_builder.setNegativeButton(R.string.button_cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id){ return; }
          });
          prog_dialog.dismiss();
          dialog_builder.create().show();
          return;
        case LocationWatcher.RESULT_NO_HARDWARE:
          Toast.makeText(receiver_context, receiver_context.getString(R.string.error_autodetect_no_hardware), Toast.LENGTH_LONG).show();
          prog_dialog.dismiss();
          return;
        // The warning is shown but the broadcast's city and province are still applied.
        case LocationWatcher.RESULT_GOT_OLD_LOCATION_LISTENING:
          Toast.makeText(receiver_context, receiver_context.getString(R.string.error_autodetect_old_location), Toast.LENGTH_LONG).show();
          break;
        // Falls back to the last detected values stored under the suffixed keys, and only when all
        // three are non-empty. Example: stored city and province with an empty sitecode URL give
        // an empty sitecode, so the broadcast values are kept and the no-location toast is shown.
        default:
          SharedPreferences prefs = receiver_context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
    	  String last_detected_city = prefs.getString(receiver_context.getString(R.string.state_last_autodetected_city_key) + append, "");
    	  String last_detected_prov = prefs.getString(receiver_context.getString(R.string.state_last_autodetected_prov_key) + append, "");
    	  String last_detected_sitecode_url = prefs.getString(receiver_context.getString(R.string.state_last_autodetected_sitecode_url_key) + append, "");
      	  // sitecodeurlToSitecode throws for "", so only a stored URL is converted.
      	  String last_detected_sitecode = last_detected_sitecode_url.equals("") ? "" : EmWeather.sitecodeurlToSitecode(last_detected_sitecode_url);
          if (!last_detected_city.equals("") && !last_detected_prov.equals("") && !last_detected_sitecode.equals("")) {
        	city = last_detected_city;
        	prov = last_detected_prov;
            Toast.makeText(receiver_context, receiver_context.getString(R.string.error_autodetect_old_location), Toast.LENGTH_LONG).show();
          }
          else {
  	        Toast.makeText(receiver_context, receiver_context.getString(R.string.error_autodetect_no_location), Toast.LENGTH_LONG).show();
          }
          break;
        }
        if ("" != city && "" != prov) {
          // The index in the code list is used as the spinner position, so the display list must
          // keep the code list's order.
          List<String> prov_list = sitelist.GetProvList(true);
          int prov_idx = prov_list.indexOf(prov);  
          // An unknown province ends detection with the spinners unchanged.
          if (-1 == prov_idx) {
            prog_dialog.dismiss();
            return;
          }
          // Select, rebuild at once, then set the flag so the delayed callback does not rebuild a
          // second time. An unchanged province fires no callback, so then the flag stays clear.
          if (null != prov_spinner) {
            boolean prov_changed = prov_spinner.getSelectedItemPosition() != prov_idx;
            prov_spinner.setSelection(prov_idx);
            provSpinnerUpdate();
            disable_next_prov_spinner_update = prov_changed;
          } 
          // Rebuilt from the detected province so the detected city can be looked up; selecting it
          // lets CitySpinnerClicker recompute sitecode, sitecode_url and the auto name.
          List<String> city_list = sitelist.GetCityNameListByProv(prov, true);
          adapter_city = new ArrayAdapter<String>(adapter_city.getContext(), R.layout.spinner_item_right_aligned, city_list.toArray(new String[0]));
          adapter_city.setDropDownViewResource(R.layout.spinner_item_dropdown_right_aligned);
          city_spinner.setAdapter(adapter_city);
          int city_idx = city_list.indexOf(city);
          // Here the province and city list have already changed, but no detected city is chosen.
          if (-1 == city_idx) {
            prog_dialog.dismiss();
            return;
          }
          if (null != city_spinner) {
            city_spinner.setSelection(city_idx);
          }
          Toast.makeText(receiver_context, receiver_context.getString(R.string.autodetected), Toast.LENGTH_SHORT).show();
        }
        prog_dialog.dismiss();
      }
    }
  }
  class ProvSpinnerClicker implements AdapterView.OnItemSelectedListener
  {
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {
      provSpinnerUpdate();
    }
    @Override
    public void onNothingSelected(AdapterView<?> parent)
    {
      // With no province chosen, the city list is emptied.
      adapter_city.clear();
    }
  }

  class CitySpinnerClicker implements AdapterView.OnItemSelectedListener
  {
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {
      // Rereads both spinners so all four saved fields come from what is shown.
      selected_prov = EmWeather.convertProvToProvCode((String)prov_spinner.getSelectedItem());
      selected_city = (String)city_spinner.getSelectedItem();
      // The site code is looked up by city name alone; the URL is then built from that code and
      // the province code.
      sitecode = sitelist.GetSiteCodeByName(selected_city); 
      sitecode_url = EmWeather.sitecodeToSitecodeUrl(sitecode, selected_prov);
      // A typed name survives spinner changes while auto naming is off.
      if (check_autoname.isChecked()) {
        edittext_name.setText(getAutoName());
      }
    }
    @Override
    public void onNothingSelected(AdapterView<?> parent)
    {
      sitecode = "";
      sitecode_url = "";
    }
  }

  private class AutonameListener implements CompoundButton.OnCheckedChangeListener
  {
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked){
      if (isChecked) {
        edittext_name.setText(getAutoName());
        edittext_name.setEnabled(false);
      }
      else {
        // The current text stays and becomes editable.
        edittext_name.setEnabled(true);
      }
    }
  }
  
  private class CancelListener implements android.view.View.OnClickListener
  {
    @Override
    public void onClick(View v) {
      // Closes the dialog with nothing written to the database or preferences.
      LocationDialog.this.cancel();
    }
  }

  /**
   * The name is made unique among the other stored names. New mode adds a row; edit mode finds
   * the old row's _id by name and updates it. Either way, the saved name becomes the current
   * location, and the hook is told.
   */
  private class SaveListener implements android.view.View.OnClickListener
  {
    @Override
    public void onClick(View v) {
      SharedPreferences preferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
      SharedPreferences.Editor editor = preferences.edit();
      String new_loc_name = edittext_name.getText().toString();
      Cursor cursor;
      db.open();
      cursor = db.fetchLocations();
      int name_col_index = cursor.getColumnIndex("Name");
      List<String> location_names = new ArrayList<String>();
      // On an empty table moveToFirst leaves the cursor after the last row, so the loop adds
      // nothing.
      cursor.moveToFirst();
      // Collect every stored name so getUniqueName can compare the entered one against them all.
      // An edited location may keep its own name.
      while(!cursor.isAfterLast()) {
        location_names.add(cursor.getString(name_col_index));
        cursor.moveToNext();
      }
      cursor.close();
      db.close();
      // remove(Object) drops only the first entry equal to the old name.
      if (action_modify) location_names.remove(location_to_modify);
      new_loc_name = EmWeather.getUniqueName(new_loc_name, location_names);
      if (! action_modify) {
        db.open();
        db.addLocation(new_loc_name, selected_prov, selected_city, sitecode, sitecode_url);
        db.close();
      }
      else {
        int loc_id = -1;
        db.open();
        cursor = db.fetchLocation(location_to_modify);
        // If the old row is gone, the dialog closes with nothing saved and with the preference and
        // the hook untouched.
        if (cursor == null || cursor.getCount() == 0) {
          db.close();
          dismiss();
          return;
        }
        cursor.moveToFirst();
        loc_id = cursor.getInt(cursor.getColumnIndex("_id"));
        cursor.close();
        db.close();
        db.open();
        db.updateLocation(loc_id, new_loc_name, selected_prov, selected_city, sitecode, sitecode_url);
        db.close();
      }
      // Uses the name as actually saved, which may differ from the typed text.
      editor.putString("Location" + append, new_loc_name);
      // commit writes synchronously, so the hook below already sees the new current location.
      editor.commit();
      if (save_hook != null)
        save_hook.new_location_chosen(new_loc_name);
      dismiss();
    }
  }
}
