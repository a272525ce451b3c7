/*
 * Finds the city in the EmWeatherSites list nearest to a location by haversine distance and keeps
 * its name, province, site code and EmCity for the caller.
 */
package com.quatenix.emweather;

import android.content.Context;
import android.location.Location;

import java.util.ArrayList;

public class CityLookUp
{
	private static final int FUDGE_FACTOR = 10;

	public String city, prov, sitecode;
	public EmCity emcity;
	
	public CityLookUp()
	{
		city = "";
		prov = "";
		sitecode = "";
		emcity = null;
	}
	
	public boolean look_up(Context context, Location location, boolean fast_search) {

		EmWeatherSites sites = new EmWeatherSites(true);
		ArrayList<EmCity> cities = sites.getCityList();
		
		double lat = Math.abs(location.getLatitude());
		double lng = Math.abs(location.getLongitude());
		EmCity temp_city;
		double shortest = -1;
		
		double upper_lng_limit = lng + FUDGE_FACTOR; 
		double lower_lng_limit = lng - FUDGE_FACTOR;
		
		int size = cities.size();
		for( int i = 0; i < size; i++) {
		
			temp_city = cities.get(i);
			
			if(temp_city.latitude.equals("") || temp_city.longitude.equals("")) {
				continue;
			}
			
			double city_lng = Double.parseDouble(temp_city.longitude); 
			// Fast search relies on the list being ordered by ascending longitude and checks a
			// window of 10 degrees either side. For lng 75 the window is 65 to 85: a city below 65
			// skips itself and the next 19 entries (i += 19 plus i++), and the first city above 85
			// ends the scan.
			if (fast_search){
				if (lower_lng_limit > city_lng) {
					i += 19;
					continue;
				} else if (upper_lng_limit < city_lng) {
					break;
				}
			}
			
			double city_lat = Double.parseDouble(temp_city.latitude);
			
			double distance = ECUtility.haversine(lat, lng, city_lat, city_lng);
			if(shortest < 0){
				shortest = distance;
				sitecode = temp_city.code;
				city = temp_city.name_en;
				prov = temp_city.province_code;
				emcity = temp_city;
			}else{
				if(distance < shortest){
					shortest = distance;
					sitecode = temp_city.code;
					city = temp_city.name_en;
					prov = temp_city.province_code;
					emcity = temp_city;
				}
			}
		}

		// Success means some city was chosen; an empty list, or no usable city in the window,
		// leaves sitecode empty.
		return (!sitecode.equals(""));
	}
}
