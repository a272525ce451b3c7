/*
 * Builds a fixed in-memory table of 31 radar stations once, when the object is constructed, and
 * answers lookups over it. Each station carries a site name, a location label, a province code,
 * latitude and longitude strings, and a three-letter id. The id list and the location list are
 * built by walking the same table in the same order, so index n means the same station in both and
 * in getStationList. The two single-station lookups scan linearly, return the first match and
 * return null when nothing matches.
 */
package com.quatenix.emweather;

import java.util.ArrayList;

public class EmWeatherRadarStations {
	
	/**
	 * Holds stations in the order populate_station_list adds them, which is alphabetical by site.
	 * Every index-based list returned by this class depends on this order.
	 */
	private ArrayList<RadarStation> station_list;
	
	/**
	 * The table is filled here, before any accessor can be called, so callers never see an empty
	 * list.
	 */
	EmWeatherRadarStations() {
		station_list = new ArrayList<RadarStation>();
		populate_station_list();
	}
	
	/**
	 * Returns the internal list itself rather than a copy, so a caller that adds, removes or
	 * reorders entries changes what every later lookup and list call sees.
	 */
	public ArrayList<RadarStation> getStationList() {
		return station_list;
	}
	
	/**
	 * Builds a new list on each call by copying each station's id in table order. For example,
	 * index 0 is "WUJ" here, and index 0 of getStationLocationList is "Vancouver". A caller can
	 * pair an id and a location just by sharing the index.
	 */
	public ArrayList<String> getStationIdList() {
		ArrayList<String> station_id_list = new ArrayList<String>();
		
		int list_size = station_list.size();
		for (int n=0;n<list_size;n++) {
			station_id_list.add(station_list.get(n).id);
		}
		return station_id_list;
	}
	
	/**
	 * Builds a new list of location labels in the same table order as getStationIdList. Every
	 * label in the table is distinct, so a label taken from this list maps back to exactly one id
	 * through getIdCodeByLocation.
	 */
	public ArrayList<String> getStationLocationList() {
		ArrayList<String> station_location_list = new ArrayList<String>();
		
		int list_size = station_list.size();
		for (int n=0;n<list_size;n++) {
			station_location_list.add(station_list.get(n).location);
		}
		
		return station_location_list;
	}
	
	/**
	 * Compares ids by calling equals on the stored id, so the match is exact and case-sensitive.
	 * "XSM" returns the Strathmore entry, while "xsm" returns null. A null argument matches no
	 * entry and also gives null. The result is the shared station object, not a copy.
	 */
	public RadarStation getStationById(String id) {
		int list_size = station_list.size();
		
		for (int n=0;n<list_size;n++) {
			if (station_list.get(n).id.equals(id)) {
				return station_list.get(n);
			}
		}
		return null;
	}
	
	/**
	 * This is the reverse of the location list. An exact, case-sensitive match on the label gives
	 * that station's id, so "Calgary" yields "XSM". Any label not in the table, including one with
	 * different spacing or punctuation, yields null.
	 */
	public String getIdCodeByLocation(String location) {
		int list_size = station_list.size();
		
		for (int n=0;n<list_size;n++) {
			if (station_list.get(n).location.equals(location)) {
				return station_list.get(n).id;
			}
		}
		
		return null;
	}
	
	/**
	 * Each block below creates a new RadarStation before setting its fields. Reusing one object
	 * would leave every list entry pointing at the same station, holding the last values set.
	 * Coordinates stay as strings, and every longitude is written without a sign, so code that
	 * needs numbers has to parse them and supply the sign itself.
	 */
	private void populate_station_list() {
		RadarStation temp_radar;
		
		// Every later block sets the same six fields in this order. A block that skips a field
		// leaves it at whatever RadarStation gives by default, and getStationById or
		// getIdCodeByLocation would then call equals on that value.
		temp_radar = new RadarStation();
		temp_radar.site = "Aldergrove";
		temp_radar.location = "Vancouver";
		temp_radar.province_code = "BC";
		temp_radar.latitude = "49.01662";
		temp_radar.longitude = "122.48698";
		temp_radar.id = "WUJ";
		station_list.add(temp_radar);
		
		temp_radar = new RadarStation();
		temp_radar.site = "Bethune";
		temp_radar.location = "Regina";
		temp_radar.province_code = "SK";
		temp_radar.latitude = "50.57108";
		temp_radar.longitude = "105.18268";
		temp_radar.id = "XBE";
		station_list.add(temp_radar);
		
		
		temp_radar = new RadarStation();
		temp_radar.site = "Britt";
		temp_radar.location = "Georgian Bay";
		temp_radar.province_code = "ON";
		temp_radar.latitude = "45.79317";
		temp_radar.longitude = "80.53385";
		temp_radar.id = "WBI";
		station_list.add(temp_radar);
		
		
		temp_radar = new RadarStation();
		temp_radar.site = "Carvel";
		temp_radar.location = "Edmonton";
		temp_radar.province_code = "AB";
		temp_radar.latitude = "53.56056";
		temp_radar.longitude = "114.14495";
		temp_radar.id = "WHK";
		station_list.add(temp_radar);
		
		
		temp_radar = new RadarStation();
		temp_radar.site = "Chipman";
		temp_radar.location = "Central NB";
		temp_radar.province_code = "NB";
		temp_radar.latitude = "46.22222";
		temp_radar.longitude = "65.69861";
		temp_radar.id = "XNC";
		station_list.add(temp_radar);
		
		
		temp_radar = new RadarStation();
		temp_radar.site = "Dryden";
		temp_radar.location = "Western ON";
		temp_radar.province_code = "ON";
		temp_radar.latitude = "49.85823";
		temp_radar.longitude = "92.79698";
		temp_radar.id = "XDR";
		station_list.add(temp_radar);
		
		
		temp_radar = new RadarStation();
		temp_radar.site = "Exeter";
		temp_radar.location = "Southwestern ON";
		temp_radar.province_code = "ON";
		temp_radar.latitude = "43.37028";
		temp_radar.longitude = "81.38417";
		temp_radar.id = "WSO";
		station_list.add(temp_radar);
		
		
		temp_radar = new RadarStation();
		temp_radar.site = "Foxwarren";
		temp_radar.location = "Eastern SK/Western MB";
		temp_radar.province_code = "MB";
		temp_radar.latitude = "50.54887";
		temp_radar.longitude = "101.08570";
		temp_radar.id = "XFW";
		station_list.add(temp_radar);
		
		
		temp_radar = new RadarStation();
		temp_radar.site = "Franktown";
		temp_radar.location = "Eastern ON";
		temp_radar.province_code = "ON";
		temp_radar.latitude = "45.04101";
		temp_radar.longitude = "76.11617";
		temp_radar.id = "XFT";
		station_list.add(temp_radar);
		
		
		temp_radar = new RadarStation();
		temp_radar.site = "Gore";
		temp_radar.location = "Hants County";
		temp_radar.province_code = "NS";
		temp_radar.latitude = "45.09850";
		temp_radar.longitude = "63.70433";
		temp_radar.id = "XGO";
		station_list.add(temp_radar);
		
		
		temp_radar = new RadarStation();
		temp_radar.site = "Holyrood";
		temp_radar.location = "Eastern Newfoundland";
		temp_radar.province_code = "NL";
		temp_radar.latitude = "47.32556";
		temp_radar.longitude = "53.17861";
		temp_radar.id = "WTP";
		station_list.add(temp_radar);
		
		
		temp_radar = new RadarStation();
		temp_radar.site = "Jimmy Lake";
		temp_radar.location = "NW SK/NE AB";
		temp_radar.province_code = "SK";
		temp_radar.latitude = "54.91333";
		temp_radar.longitude = "109.95528";
		temp_radar.id = "WHN";
		station_list.add(temp_radar);
		
		
		temp_radar = new RadarStation();
		temp_radar.site = "King City";
		temp_radar.location = "Southern ON";
		temp_radar.province_code = "ON";
		temp_radar.latitude = "43.96393";
		temp_radar.longitude = "79.57388";
		temp_radar.id = "WKR";
		station_list.add(temp_radar);
		
		
		temp_radar = new RadarStation();
		temp_radar.site = "Lac Castor";
		temp_radar.location = "Saguenay River";
		temp_radar.province_code = "QC";
		temp_radar.latitude = "48.57581";
		temp_radar.longitude = "70.66784";
		temp_radar.id = "WMB";
		station_list.add(temp_radar);
		
		
		temp_radar = new RadarStation();
		temp_radar.site = "Landrienne";
		temp_radar.location = "Amos";
		temp_radar.province_code = "QC";
		temp_radar.latitude = "48.55152";
		temp_radar.longitude = "77.80815";
		temp_radar.id = "XLA";
		station_list.add(temp_radar);
		
		
		temp_radar = new RadarStation();
		temp_radar.site = "Lasseter Lake";
		temp_radar.location = "Superior West";
		temp_radar.province_code = "ON";
		temp_radar.latitude = "48.85352";
		temp_radar.longitude = "89.12150";
		temp_radar.id = "XNI";
		station_list.add(temp_radar);
		
		
		temp_radar = new RadarStation();
		temp_radar.site = "Marble Mountain";
		temp_radar.location = "Western Newfoundland";
		temp_radar.province_code = "NL";
		temp_radar.latitude = "48.93028";
		temp_radar.longitude = "57.83417";
		temp_radar.id = "XME";
		station_list.add(temp_radar);
		
		
		temp_radar = new RadarStation();
		temp_radar.site = "Marion Bridge";
		temp_radar.location = "Cape Breton County";
		temp_radar.province_code = "NS";
		temp_radar.latitude = "45.94947";
		temp_radar.longitude = "60.20578";
		temp_radar.id = "XMB";
		station_list.add(temp_radar);
		
		
		temp_radar = new RadarStation();
		temp_radar.site = "McGill";
		temp_radar.location = "Montreal";
		temp_radar.province_code = "QC";
		temp_radar.latitude = "45.42416";
		temp_radar.longitude = "73.93735";
		temp_radar.id = "WMN";
		station_list.add(temp_radar);
		
		
		temp_radar = new RadarStation();
		temp_radar.site = "Montreal River Harbour";
		temp_radar.location = "Sault Ste Marie";
		temp_radar.province_code = "ON";
		temp_radar.latitude = "47.24778";
		temp_radar.longitude = "84.59583";
		temp_radar.id = "WGJ";
		station_list.add(temp_radar);
		
		
		temp_radar = new RadarStation();
		temp_radar.site = "Mount Sicker";
		temp_radar.location = "Victoria";
		temp_radar.province_code = "BC";
		temp_radar.latitude = "48.86099";
		temp_radar.longitude = "123.75654";
		temp_radar.id = "XSI";
		station_list.add(temp_radar);
		
		
		temp_radar = new RadarStation();
		temp_radar.site = "Mount Silver Star";
		temp_radar.location = "Vernon";
		temp_radar.province_code = "BC";
		temp_radar.latitude = "50.36950";
		temp_radar.longitude = "119.06436";
		temp_radar.id = "XSS";
		station_list.add(temp_radar);
		
		
		temp_radar = new RadarStation();
		temp_radar.site = "Prince George";
		temp_radar.location = "Northern B.C.";
		temp_radar.province_code = "BC";
		temp_radar.latitude = "53.61308";
		temp_radar.longitude = "122.95441";
		temp_radar.id = "XPG";
		station_list.add(temp_radar);
		
		
		temp_radar = new RadarStation();
		temp_radar.site = "Radisson";
		temp_radar.location = "Saskatoon";
		temp_radar.province_code = "SK";
		temp_radar.latitude = "52.52056";
		temp_radar.longitude = "107.44361";
		temp_radar.id = "XRA";
		station_list.add(temp_radar);
		
		
		temp_radar = new RadarStation();
		temp_radar.site = "Schuler";
		temp_radar.location = "Medicine Hat";
		temp_radar.province_code = "AB";
		temp_radar.latitude = "50.31250";
		temp_radar.longitude = "110.19556";
		temp_radar.id = "XBU";
		station_list.add(temp_radar);
		
		
		temp_radar = new RadarStation();
		temp_radar.site = "Spirit River";
		temp_radar.location = "Grande Prairie";
		temp_radar.province_code = "AB";
		temp_radar.latitude = "55.69250";
		temp_radar.longitude = "119.23000";
		temp_radar.id = "WWW";
		station_list.add(temp_radar);
		
		
		temp_radar = new RadarStation();
		temp_radar.site = "Strathmore";
		temp_radar.location = "Calgary";
		temp_radar.province_code = "AB";
		temp_radar.latitude = "51.20628";
		temp_radar.longitude = "113.39906";
		temp_radar.id = "XSM";
		station_list.add(temp_radar);
		
		
		temp_radar = new RadarStation();
		temp_radar.site = "Timmins";
		temp_radar.location = "Northeastern ON";
		temp_radar.province_code = "ON";
		temp_radar.latitude = "49.28146";
		temp_radar.longitude = "81.79406";
		temp_radar.id = "XTI";
		station_list.add(temp_radar);
		
		
		temp_radar = new RadarStation();
		// This site name contains a non-ASCII character, so the source file has to be compiled
		// with an encoding that keeps it intact.
		temp_radar.site = "Val d'Irène";
		temp_radar.location = "Lower St. Lawrence";
		temp_radar.province_code = "QC";
		temp_radar.latitude = "48.48028";
		temp_radar.longitude = "67.60111";
		temp_radar.id = "XAM";
		station_list.add(temp_radar);
		
		
		temp_radar = new RadarStation();
		temp_radar.site = "Villeroy";
		temp_radar.location = "Quebec City";
		temp_radar.province_code = "QC";
		temp_radar.latitude = "46.45000";
		temp_radar.longitude = "71.91528";
		temp_radar.id = "WVY";
		station_list.add(temp_radar);
		
		
		// This is the last entry. Appending new stations after it leaves the existing indices
		// unchanged, while inserting one in alphabetical position shifts the index of every
		// station after it.
		temp_radar = new RadarStation();
		temp_radar.site = "Woodlands";
		temp_radar.location = "Winnipeg";
		temp_radar.province_code = "MB";
		temp_radar.latitude = "50.15389";
		temp_radar.longitude = "97.77833";
		temp_radar.id = "XWL";
		station_list.add(temp_radar);
	}
}
