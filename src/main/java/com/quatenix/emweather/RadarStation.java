/*
 * Holds one radar site's descriptive fields as strings, plus two bitmap lists that RadarDialog's
 * download task fills with radar frames and their cropped time strips. fetch_radar_image downloads
 * and decodes one image from a URL, print_java renders the station as Java statements that rebuild
 * it, and iscomplete checks that all six descriptive fields are filled.
 */
package com.quatenix.emweather;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

public class RadarStation {
	public String site;
	public String location;
	public String province_code;
	public String id;
	public String latitude;
	public String longitude;
	public List<Bitmap> radar_images = new ArrayList<Bitmap>();
	public List<Bitmap> radar_time_images = new ArrayList<Bitmap>();
	
	// base URLs for radar images
	public final String PRECIP_BASE_URL = "http://dd.weatheroffice.gc.ca/radar/PRECIP/GIF/";
	public final String ACCUM_BASE_URL = "http://dd.weatheroffice.gc.ca/radar/24_HR_ACCUM/GIF/";

	/**
	 * Every field starts as an empty string, so iscomplete returns false until all six are set.
	 */
	public RadarStation() {
		site           = new String("");
		location       = new String("");
		province_code  = new String("");
		id             = new String("");
		latitude       = new String("");
		longitude      = new String("");
	}
	
	public boolean iscomplete() {
		boolean retval = !site.equals("") && !location.equals("") && !province_code.equals("") && !id.equals("") &&
				         !latitude.equals("") && !longitude.equals("");
		return retval;
	}
	
	/**
	 * Appends to java_in, with null treated as empty, a line comment holding the location,
	 * followed by statements that create temp_radar, set its six fields and add it to
	 * station_list.
	 */
	public String print_java(String java_in) {
		String java = java_in;

		if (null == java)
			java = new String();
		java = java + "\t\t//" + location + "\n";
		java = java + "\t\ttemp_radar = new RadarStation();\n";
		java = java + "\t\ttemp_radar.site = \"" + site + "\";\n";
		java = java + "\t\ttemp_radar.location = \"" + location + "\";\n";
		java = java + "\t\ttemp_radar.province_code = \"" + province_code + "\";\n";
		java = java + "\t\ttemp_radar.latitude = \"" + latitude + "\";\n";
		java = java + "\t\ttemp_radar.longitude = \"" + longitude + "\";\n";
		java = java + "\t\ttemp_radar.id = \"" + id + "\";\n";
		java = java + "\t\tstation_list.add(temp_radar);\n\n";
		return java;
	}
	
	/**
	 * Returns null for a null or empty uri, on any exception, or when BitmapFactory cannot decode
	 * the stream; connecting and reading each time out after 20 seconds.
	 */
	public Bitmap fetch_radar_image(String uri) {
		Bitmap radar_image = null;
		if (null != uri && !uri.equals("")) {
			try {
					URL bitmap_url = new URL(uri);
					URLConnection connection = bitmap_url.openConnection();
					connection.setConnectTimeout(20000);
					connection.setReadTimeout(20000);
		            InputStream is = connection.getInputStream();
		            BufferedInputStream bis = new BufferedInputStream(is, 8192);
		            radar_image = BitmapFactory.decodeStream(bis);
		            bis.close();
		            is.close();
			} catch (IOException e) {
				Log.e("EmWeather fetch_radar_image", e.toString());		
			} catch (Exception e) {
    		 e.printStackTrace();
		    } 
		}
		return radar_image;
	}

}
