/*
 * Developer tools that rebuild the app's site and radar data files. Each public method loads
 * cities or radar stations through the XML readers, transforms them, and writes the result to a
 * fixed path under /sdcard, reporting the outcome in the log and a Toast. The print_* methods emit
 * Java source, order_sitelist_by_longitude sorts cities, and add_nearest_radar_to_sitelist tags
 * each city with the radar station at the smallest haversine distance. add_latlong_to_sitecode_xml
 * is asynchronous: it fills city_list and clears sitelist_xml, shows a progress dialog and starts
 * run() on a worker thread, which fetches coordinates city by city and then messages a Handler
 * that writes the file and dismisses the dialog.
 */
package com.quatenix.emweather;

import android.app.ProgressDialog;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ECUtility implements Runnable {

	/**
	 * Keeps the context used by the readers, the Toasts, the geocoder and the progress dialog.
	 */
	ECUtility(Context context) {
		main_context = context;
	}

	/**
	 * Builds Java source for every radar station by passing one growing string through each
	 * RadarStation.print_java call, then writes it to /sdcard/radarlist.java. createNewFile
	 * returns false if the file already exists, and FileOutputStream then overwrites it from the
	 * start. Any exception is only logged and shown as a Toast.
	 */
	public void print_radarlist_java() {
		Log.d("EmWeather print_radarlist_java. ", "eNTER");
		EmXmlRadarStationReader radar_reader = new EmXmlRadarStationReader(main_context);
		radar_reader.updateRadarStationList();
		Log.d("EmWeather print_radarlist_java. ", "updated radar list");
		ArrayList<RadarStation> radar_list = (ArrayList<RadarStation>)radar_reader.getStationList();
		int n = 0;
		String text_to_write = "";
		Log.d("EmWeather print_radarlist_java. ", "eNTER loop");
		int num_radars = radar_list.size();
		for (RadarStation radar : radar_list) {
			n++;
			// print_java returns its input with this station's text appended, so the result must
			// be reassigned or the text would not accumulate.
			text_to_write = radar.print_java(text_to_write);
			Log.d("EmWeather print_radarlist_java. ", "Looooop " + n + " of " + num_radars);
		}
		
		File sitelist_file;
		FileOutputStream sitelist_stream;
		OutputStreamWriter stream_writer;
		try {
			Log.d("EmWeather sort print_radarlist_java. ", "Trying to write /sdcard/radarlist.java");
			sitelist_file = new File("/sdcard/radarlist.java");
			sitelist_file.createNewFile();
			sitelist_stream = new FileOutputStream(sitelist_file);
			stream_writer = new OutputStreamWriter(sitelist_stream);
			stream_writer.append(text_to_write);
			stream_writer.close();
			sitelist_stream.close();
			Log.d("EmWeather print_radarlist_java. ", "Wrote " + sitelist_file);
			Toast.makeText(main_context, "Done writing 'radarlist.java' to SD", Toast.LENGTH_SHORT).show();
		} catch (Exception e) {
			Log.d("EmWeather print_radarlist_java to java. ", "ERROR Trying to write /sdcard/radarlist.java " + e.getMessage());
			Toast.makeText(main_context, e.getMessage(), Toast.LENGTH_SHORT).show();			
		}	
	}
	
	/**
	 * Same pipeline for cities. The flag goes to updateCityList and also picks the output name, so
	 * the longitude-sorted and unsorted lists land in separate files.
	 */
	public void print_sitelist_java(boolean sort_by_longitude) {
		Log.d("EmWeather print_sitelist_java. ", "eNTER");
		EmXmlCityCodeReader city_reader = new EmXmlCityCodeReader(main_context);
		city_reader.updateCityList(sort_by_longitude);
		Log.d("EmWeather print_sitelist_java. ", "updated city list");
		ArrayList<EmCity> city_list = (ArrayList<EmCity>)city_reader.getCityList(false);
		int n = 0;
		String text_to_write = "";
		Log.d("EmWeather print_sitelist_java. ", "eNTER loop");
		int num_cities = city_list.size();
		for (EmCity city : city_list) {
			n++;
			text_to_write = city.print_java(text_to_write);
			Log.d("EmWeather print_sitelist_java. ", "Looooop " + n + " of " + num_cities);
		}
		
		File sitelist_file;
		FileOutputStream sitelist_stream;
		OutputStreamWriter stream_writer;
		try {
			Log.d("EmWeather sort sitelist_jave. ", "Trying to write /sdcard/sitelist.java");
			if (sort_by_longitude) 
				sitelist_file = new File("/sdcard/sitelist_by_longitude.java");
			else
				sitelist_file = new File("/sdcard/sitelist.java");
			sitelist_file.createNewFile();
			sitelist_stream = new FileOutputStream(sitelist_file);
			stream_writer = new OutputStreamWriter(sitelist_stream);
			stream_writer.append(text_to_write);
			stream_writer.close();
			sitelist_stream.close();
			Log.d("EmWeather sitelist_java. ", "Wrote " + sitelist_file);
			Toast.makeText(main_context, "Done writing 'sitelistjava' to SD", Toast.LENGTH_SHORT).show();
		} catch (Exception e) {
			Log.d("EmWeather sitelist to java. ", "ERROR Trying to write /sdcard/sitelist.java " + e.getMessage());
			Toast.makeText(main_context, e.getMessage(), Toast.LENGTH_SHORT).show();			
		}	
	}
	/**
	 * Reorders the city list by longitude and writes it as site XML to
	 * /sdcard/sitelist_by_longitude.xml.
	 */
	public void order_sitelist_by_longitude() {
		EmXmlCityCodeReader city_reader = new EmXmlCityCodeReader(main_context);
		city_reader.updateCityList();
		EmXmlRadarStationReader radar_reader = new EmXmlRadarStationReader(main_context);
		radar_reader.updateRadarStationList();
		ArrayList<EmCity> city_list = (ArrayList<EmCity>)city_reader.getCityList(false);
		// Cities without a longitude (the highway sites) sort first, as in EmWeatherSites.
		Collections.sort(city_list, new Comparator<EmCity>(){
			// When both longitudes are set, the cities compare by their difference in millionths
			// of a degree, rounded to int, so more negative longitudes sort first: -79.4 against
			// -75.7 gives -3700000. When only one is empty, 0 minus 1 gives -1 and the empty one
			// goes first; two empty values tie.
			public int compare(EmCity object1, EmCity object2){
				if (object1.longitude.equals("") || object2.longitude.equals(""))
					return (object1.longitude.equals("") ? 0 : 1) - (object2.longitude.equals("") ? 0 : 1);
				return (int) Math.round((Double.parseDouble(object1.longitude)*1000000 - Double.parseDouble(object2.longitude)*1000000));
			}});
		
		// Starts empty, and each print_xml call appends one site element in sorted order.
		String xml_to_write = "";
		for (EmCity city : city_list) {
			xml_to_write = city.print_xml(xml_to_write);
		}
		
		File sitelist_file;
		FileOutputStream sitelist_stream;
		OutputStreamWriter stream_writer;
		try {
			Log.d("EmWeather sort sitelist by longitude. ", "Trying to write /sdcard/sitelist_by_longitude.xml");
			sitelist_file = new File("/sdcard/sitelist_by_longitude.xml");
			sitelist_file.createNewFile();
			sitelist_stream = new FileOutputStream(sitelist_file);
			stream_writer = new OutputStreamWriter(sitelist_stream);
			stream_writer.append(xml_to_write);
			stream_writer.close();
			sitelist_stream.close();
			Log.d("EmWeather sort sitelist by longitude. ", "Wrote /sdcard/sitelist_by_longitude.xml");
			Toast.makeText(main_context, "Done writing 'sitelist_by_longitude.xml' to SD", Toast.LENGTH_SHORT).show();
		} catch (Exception e) {
			Log.d("EmWeather sort sitelist by longitude. ", "ERROR Trying to write /sdcard/sitelist_by_longitude.xml " + e.getMessage());
			Toast.makeText(main_context, e.getMessage(), Toast.LENGTH_SHORT).show();			
		}
	}

	/**
	 * For every city with coordinates, finds the closest radar station, stores its id in radar_id,
	 * and writes the whole list to /sdcard/sitelist_with_radar.xml.
	 */
	public void add_nearest_radar_to_sitelist() {
		EmXmlCityCodeReader city_reader = new EmXmlCityCodeReader(main_context);
		city_reader.updateCityList();
		EmXmlRadarStationReader radar_reader = new EmXmlRadarStationReader(main_context);
		radar_reader.updateRadarStationList();
		ArrayList<EmCity> city_list = (ArrayList<EmCity>)city_reader.getCityList(false);
	
		String xml_to_write = "";
		for (EmCity city : city_list) {
			// A city without latitude or longitude is still written, with whatever radar_id it
			// already had.
			if (city.latitude.equals("") || city.longitude.equals("")) {
				Log.d("EmWeather nearest radar error. ERROR:  No lat/long for ", city.name_en);
				xml_to_write = city.print_xml(xml_to_write);
				continue;
			}
			ArrayList<RadarStation> radar_list = (ArrayList<RadarStation>)radar_reader.getStationList();
			double city_lat = Double.parseDouble(city.latitude);
			double city_long = Double.parseDouble(city.longitude);
			double temp_distance;
			double radar_lat;
			double radar_long;
			// -1 means no station has been measured yet; haversine never returns a negative
			// distance, so it cannot clash with a real result.
			double min_distance = -1;
			String min_distance_id = "";
			for (RadarStation station : radar_list) {
				// Stations without coordinates are skipped; if every one is skipped,
				// min_distance_id stays empty and the city gets an empty radar_id.
				if (station.latitude.equals("") || station.longitude.equals(""))
					continue;
				radar_lat = Double.parseDouble(station.latitude);
				radar_long = Double.parseDouble(station.longitude);
				temp_distance = haversine(city_lat, city_long, radar_lat, radar_long);
				if (min_distance < 0) {
					min_distance = temp_distance;
					min_distance_id = station.id;
					continue;
				}
				// Strict less-than keeps the earlier station on an exact tie.
				if (temp_distance < min_distance) {
					min_distance = temp_distance;
					min_distance_id = station.id;
				}
			}
			city.radar_id = min_distance_id;
			Log.d("EmWeather nearest radar. ", "Nearest station for " + city.name_en + " is " + min_distance_id);
			xml_to_write = city.print_xml(xml_to_write);
		}

		File sitelist_file;
		FileOutputStream sitelist_stream;
		OutputStreamWriter stream_writer;
		try {
			Log.d("EmWeather nearest radar. ", "Trying to write /sdcard/sitelist_with_radar.xml");
			sitelist_file = new File("/sdcard/sitelist_with_radar.xml");
			sitelist_file.createNewFile();
			sitelist_stream = new FileOutputStream(sitelist_file);
			stream_writer = new OutputStreamWriter(sitelist_stream);
			stream_writer.append(xml_to_write);
			stream_writer.close();
			sitelist_stream.close();
			Log.d("EmWeather nearest radar. ", "Wrote /sdcard/sitelist_with_radar.xml");
			Toast.makeText(main_context, "Done writing 'sitelist_with_radar.xml' to SD", Toast.LENGTH_SHORT).show();
		} catch (Exception e) {
			Log.d("EmWeather nearest radar. ", "ERROR Trying to write /sdcard/sitelist_with_radar.xml " + e.getMessage());
			Toast.makeText(main_context, e.getMessage(), Toast.LENGTH_SHORT).show();			
		}			
	}
	/**
	 * Great-circle distance in kilometres between two points given in degrees. For two equator
	 * points one degree of longitude apart, dLon is about 0.01745 rad, a is about 7.6e-5 and c is
	 * about 0.01745, giving roughly 111.2 km.
	 */
	public static double haversine(double lat1, double lon1, double lat2, double lon2)
	{
	  double dLat = Math.toRadians(lat2 - lat1);
	  double dLon = Math.toRadians(lon2 - lon1);
	  double a;
	  lat1 = Math.toRadians(lat1);
	  lat2 = Math.toRadians(lat2);
	  // a is the haversine of the central angle, and c turns it back into that angle in radians.
	  a = (Math.sin(dLat/2) * Math.sin(dLat/2)) + (Math.sin(dLon/2) * Math.sin(dLon/2) * Math.cos(lat1) * Math.cos(lat2)); 
	  double c = 2*Math.atan2(Math.sqrt(a), Math.sqrt(1-a)); 
	  return EARTH_RADIUS_KM * c;
	}

	/**
	 * Mean Earth radius, which scales the central angle into kilometres.
	 */
	static final double EARTH_RADIUS_KM = 6371.0;

	private Context main_context;
	/**
	 * Filled by the worker thread and read by the handler once run() has finished.
	 */
	public String sitelist_xml;
	public EmXmlForecastReader forecaster;
	public String sitecode_url;
	/**
	 * Cities to geocode, loaded by add_latlong_to_sitecode_xml before the worker thread starts.
	 */
	public ArrayList<EmCity> city_list;
	public int city_num = 0;
	/**
	 * A Handler built with no arguments binds to the Looper of the thread that constructs
	 * ECUtility. The worker's empty message therefore makes that thread write sitelist_xml to
	 * /sdcard/sitelist_withlatlong.xml and dismiss the dialog.
	 */
	private Handler progress_forecast_handler = new Handler()	{
		@Override
		public void handleMessage(Message msg)
		{
			File sitelist_file;
			FileOutputStream sitelist_stream;
			OutputStreamWriter stream_writer;
			try {
				Log.d("EmWeather geocode. Writing  ", "'sitelist_withlatlong.xml' to SD");
				sitelist_file = new File("/sdcard/sitelist_withlatlong.xml");
				sitelist_file.createNewFile();
				sitelist_stream = new FileOutputStream(sitelist_file);
				stream_writer = new OutputStreamWriter(sitelist_stream);
				stream_writer.append(ECUtility.this.sitelist_xml);
				stream_writer.close();
				sitelist_stream.close();
				Log.d("EmWeather geocode. Wrote  ", "'sitelist_withlatlong.xml' to SD");
				Toast.makeText(ECUtility.this.main_context, "Done writing 'sitelist_withlatlong.xml' to SD", Toast.LENGTH_SHORT).show();
			} catch (Exception e) {
				Log.d("EmWeather geocode. ERROR Writing  ", "'sitelist_withlatlong.xml' to SD" + e.getMessage());
				Toast.makeText(ECUtility.this.main_context, e.getMessage(), Toast.LENGTH_SHORT).show();			
			}
			// Runs even when the write failed, so the non-cancelable dialog does not stay on
			// screen.
			ECUtility.this.progress_dialog_forecast.dismiss();
		}
	};
	/**
	 * Selects the branch run() takes; doForecastProgress sets it to 0 before the thread starts.
	 */
	public int progress_dialog;
	public ProgressDialog progress_dialog_forecast;
	/**
	 * The dialog is created and shown and progress_dialog is set before the thread starts, so
	 * run() sees 0 and the handler has a dialog to dismiss.
	 */
	private void doForecastProgress()
	{
		createProgressDialogs();
		progress_dialog = 0;
		progress_dialog_forecast.show();
		Thread thread = new Thread(this);
		thread.start();
	}
	/**
	 * The dialog is indeterminate and not cancelable, so only the handler's dismiss closes it.
	 */
	private void createProgressDialogs()
	{
		progress_dialog_forecast = new ProgressDialog(main_context);
		progress_dialog_forecast.setTitle(main_context.getString(R.string.modal_fetch_data));
		progress_dialog_forecast.setMessage(main_context.getString(R.string.modal_fetch_forecast));
		progress_dialog_forecast.setIndeterminate(true);
		progress_dialog_forecast.setCancelable(false);
	}
	/**
	 * Worker body. Case 0 walks city_list in order, fetches each city's forecast, takes the
	 * station position from it or else asks the geocoder, appends the city's XML to sitelist_xml,
	 * and finally messages the handler. Any other value of progress_dialog does nothing.
	 */
	@Override
	public void run() {
		int num_cities_without_location = 0;
		switch (progress_dialog) {
		case 0:
			for (EmCity city : city_list) {
				String city_prov = city.province_code;
				String city_code = city.code;
				sitecode_url = EmWeather.sitecodeToSitecodeUrl(city_code, city_prov);
				Log.d("EmWeather next city: ", city.name_en + " = " + sitecode_url);
				// Each city gets its own local reader; the forecaster field is not touched here.
				EmXmlForecastReader forecaster = new EmXmlForecastReader(sitecode_url);
				forecaster.updateForecast();

				ExtraForecastInfo extra_info = forecaster.full_forecast.extra;
				String latitude = extra_info.station_lat;
				String longitude = extra_info.station_lon;
				if (latitude.equals("") || longitude.equals("")) {
					// No station position in the forecast: fall back to the geocoder
					num_cities_without_location++;
					// The geocoder query is the English name, then the province code, then Canada.
					coord temp_coord = getLatitudeAndLongitude(city.name_en + ", " + city.province_code + ", Canada");
					// If the geocoder also finds nothing, the city is still written with its
					// existing coordinates.
					if (temp_coord.lat.equals("") || temp_coord.lon.equals("")) {
						Log.d("EmWeather geocode no google. No lat/long from google for ", city.name_en + " " + num_cities_without_location);
						sitelist_xml = city.print_xml(sitelist_xml);
						continue;
					}
					Log.d("EmWeather geocode. Lat/long from google for ", city.name_en + " " + num_cities_without_location);
					city.latitude = temp_coord.lat;
					city.longitude = temp_coord.lon;
					sitelist_xml = city.print_xml(sitelist_xml);
					continue;
				}
				// Drops the final character of each station coordinate before storing it; the
				// empty check above guarantees there is at least one character.
				latitude = latitude.substring(0,latitude.length()-1);
				longitude = longitude.substring(0,longitude.length()-1);
				city.latitude = latitude;
				city.longitude = longitude;
				sitelist_xml = city.print_xml(sitelist_xml);
			}
			// Signals completion, and the handler then writes the collected XML.
			progress_forecast_handler.sendEmptyMessage(0);
			break;
		default:
			break;
		}	
	}

	/**
	 * Both fields start empty, which callers read as no result.
	 */
	private class coord {
		String lat = "";
		String lon = "";
	}
	
	/**
	 * Asks the platform Geocoder for up to five matches and uses the first. It stores absolute
	 * values, so the signs of latitude and longitude are dropped. Any exception, including one
	 * from an empty result, leaves both fields empty.
	 */
	public coord getLatitudeAndLongitude(String searchedAddress) {
		Geocoder coder = new Geocoder(main_context);
		coord add_coord = new coord();
		try {
			List<Address> address = coder.getFromLocationName(searchedAddress, 5); 
			if(address==null){
				Log.d("EmWeather geocode error", " address not correct for " + searchedAddress);
			}
			Address location=address.get(0);
			Log.d("EmWeather geocode found for " + searchedAddress + ": ", "lat: " + location.getLatitude() + " long: " + location.getLongitude());
			add_coord.lat = "" + Math.abs(location.getLatitude());
			add_coord.lon = "" + Math.abs(location.getLongitude());
		} catch (Exception e) {
			Log.d("EmWeather geocode error", " address not found for " + searchedAddress);
		}
		return add_coord;
	}
	private boolean doForecast()
	{
		boolean forecast_ok = false;
		if (sitecode_url != null && !sitecode_url.equals(""))
		{
			forecaster = new EmXmlForecastReader(sitecode_url);
			forecast_ok = forecaster.updateForecast();
		}
		return forecast_ok;
	}
	/**
	 * Loads the cities, resets city_num and sitelist_xml, then hands off to the background thread.
	 * It returns before the file is written.
	 */
	public void add_latlong_to_sitecode_xml() {
		EmXmlCityCodeReader city_reader = new EmXmlCityCodeReader(main_context);
		city_reader.updateCityList();
		city_list = (ArrayList<EmCity>)city_reader.getCityList(false);
		city_num = 0;
		sitelist_xml = "";
		doForecastProgress();
	}
}
