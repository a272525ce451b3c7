/*
 * Builds an in-memory table of 855 EmCity records and answers lookups over it. The constructor
 * fills city_list through six populate methods called in a fixed order, optionally re-sorts it by
 * longitude, and every query after that is a linear scan of the same list. Because of this, the
 * list's order decides which record wins when an English name repeats. Instances share no records:
 * each construction allocates the whole table again.
 */
package com.quatenix.emweather;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Fixed table of Environment Canada's citypage sites, rebuilt in code each time an instance is
 * made, like EmWeatherRadarStations. The entries are in the form EmCity.print_java writes.
 * Latitudes and longitudes are magnitudes without sign ("" where EC gives none, as for the HEF
 * highway sites), and radar_id is the nearest of EmWeatherRadarStations' stations.
 */
public class EmWeatherSites {

	/**
	 * Owned by this instance and filled once, in the constructor. getCityList hands out this same
	 * object, so changes made through it are seen by every lookup on this instance.
	 */
	private ArrayList<EmCity> city_list;

	/**
	 * The table in its own order, by site code.
	 */
	public EmWeatherSites() {
		// Delegates with sorting off, so lookups see the entries in the order the populate methods
		// add them.
		this(false);
	}

	/**
	 * With sort_by_longitude the table is ordered by ascending longitude, sites without
	 * coordinates first, as CityLookUp's fast search needs.
	 */
	public EmWeatherSites(boolean sort_by_longitude) {
		// The list must exist before populate_city_list runs, because every populate method
		// appends to it.
		city_list = new ArrayList<EmCity>();
		populate_city_list();
		if (sort_by_longitude) {
			// Collections.sort is a stable merge sort, so entries with equal longitude keep their
			// table order. This decides which of two equal-longitude sites comes first, and it
			// keeps the eleven HEF entries in their own order.
			Collections.sort(city_list, new Comparator<EmCity>() {
				public int compare(EmCity object1, EmCity object2) {
					// An empty longitude maps to 0 and any other to 1. The difference orders empty
					// before non-empty and treats two empties as equal. Example: "" against
					// "113.28" gives 0 - 1 = -1, so the empty one sorts first.
					if (object1.longitude.equals("") || object2.longitude.equals(""))
						return (object1.longitude.equals("") ? 0 : 1) - (object2.longitude.equals("") ? 0 : 1);
					// Both values are parsed on every comparison, so any non-empty longitude must
					// be a number or Double.parseDouble throws out of the sort. Example: Athabasca
					// 113.28 against Clearwater 120.03 gives a negative result, so Athabasca comes
					// first.
					return Double.compare(Double.parseDouble(object1.longitude), Double.parseDouble(object2.longitude));
				}});
		}
	}

	/**
	 * Returns the live list, not a copy.
	 */
	public ArrayList<EmCity> getCityList() {
		// Sorting, adding or removing through the returned list changes what GetCityBySiteCode,
		// GetProvList and the name lookups return afterward.
		return city_list;
	}

	/**
	 * Returns the first site with this code, or null when there is none.
	 */
	public EmCity GetCityBySiteCode(String sitecode) {
		// Linear scan on code. A null sitecode matches nothing, because String.equals(null) is
		// false, so the result is null. Codes absent from the table, such as s0000184, also give
		// null.
		int list_size = city_list.size();
		for (int n=0;n<list_size;n++) {
			if (city_list.get(n).code.equals(sitecode)) {
				return city_list.get(n);
			}
		}
		return null;
	}

	/**
	 * Distinct province codes, in table order or sorted.
	 */
	public List<String> GetProvList(boolean sorted) {
		// Keeps first-seen order. On the unsorted table this yields AB, BC, MB, NL, NS, ON, PE,
		// QC, YT, NB, NU, SK, NT, HEF. On the longitude-sorted table HEF comes first, because the
		// empty-longitude highway entries lead, and NL follows from St. John's.
		List<String> prov_list = new ArrayList<String>();
		int list_size = city_list.size();
		for (int n=0;n<list_size;n++) {
			// contains is itself a scan, but with only 14 distinct codes in the table the cost
			// stays small.
			if (!prov_list.contains(city_list.get(n).province_code)) {
				prov_list.add(city_list.get(n).province_code);
			}
		}
		if (sorted)
			Collections.sort(prov_list);
		return prov_list;
	}

	/**
	 * English names of the sites of one province, in table order or sorted.
	 */
	public List<String> GetCityNameListByProv(String prov, boolean sorted) {
		List<String> city_name_list = new ArrayList<String>();
		int list_size = city_list.size();
		for (int n=0;n<list_size;n++) {
			// Exact match on province_code. "HEF" returns the eleven highway entries, and an
			// unknown or null code returns an empty list.
			if (city_list.get(n).province_code.equals(prov)) {
				city_name_list.add(city_list.get(n).name_en);
			}
		}
		if (sorted)
			Collections.sort(city_name_list);
		return city_name_list;
	}

	/**
	 * Code of the first site with this English name, or "" when there is none. Some names occur in
	 * more than one province (Windsor, Woodstock, ...); the first in the table wins.
	 */
	public String GetSiteCodeByName(String name) {
		int list_size = city_list.size();
		for (int n=0;n<list_size;n++) {
			// Matches name_en exactly, including case and accents: "Montréal" finds s0000635 while
			// "Montreal" returns "". name_fr is never compared. On a longitude-sorted instance the
			// winner among duplicates can change: "Woodstock" gives s0000327 (ON) in table order
			// but s0000522 (NB, since 67.6 < 80.74) after sorting.
			if (city_list.get(n).name_en.equals(name)) {
				return city_list.get(n).code;
			}
		}
		return "";
	}

	/**
	 * One method per range of about 150 site codes keeps each under the JVM's 64 KB limit on a
	 * method's code. Sites are added in site-code order.
	 */
	private void populate_city_list() {
		// These calls set the table order. Reordering them would change which duplicate name
		// GetSiteCodeByName returns on an unsorted instance, and the first-seen order of
		// GetProvList.
		populate_city_list_1();
		populate_city_list_2();
		populate_city_list_3();
		populate_city_list_4();
		populate_city_list_5();
		populate_city_list_6();
	}

	/**
	 * Sites s0000001 to s0000150.
	 */
	private void populate_city_list_1() {
		// One variable is reused, but each entry assigns it a fresh EmCity before setting fields,
		// so every list slot holds a distinct object. Filling a single object again would leave
		// all those slots aliasing the last values written.
		EmCity temp_city;

			//Athabasca
			temp_city = new EmCity();
			// First entry of the table, so an unsorted GetProvList starts with its province, AB.
			temp_city.name_en = "Athabasca";
			temp_city.name_fr = "Athabasca";
			temp_city.code = "s0000001";
			temp_city.province_code = "AB";
			temp_city.latitude = "54.72";
			// Compared as 113.28 by the sort comparator; against Clearwater's 120.03 it sorts
			// first.
			temp_city.longitude = "113.28";
			temp_city.radar_id = "WHK";
			city_list.add(temp_city);

			//Clearwater
			temp_city = new EmCity();
			temp_city.name_en = "Clearwater";
			temp_city.name_fr = "Clearwater";
			temp_city.code = "s0000002";
			// Second province code seen, so BC is second in the unsorted province list.
			temp_city.province_code = "BC";
			temp_city.latitude = "51.65";
			temp_city.longitude = "120.03";
			temp_city.radar_id = "XSS";
			city_list.add(temp_city);

			//Valemount
			temp_city = new EmCity();
			temp_city.name_en = "Valemount";
			temp_city.name_fr = "Valemount";
			temp_city.code = "s0000003";
			temp_city.province_code = "BC";
			temp_city.latitude = "52.83";
			temp_city.longitude = "119.25";
			temp_city.radar_id = "XPG";
			city_list.add(temp_city);

			//Grand Forks
			temp_city = new EmCity();
			temp_city.name_en = "Grand Forks";
			temp_city.name_fr = "Grand Forks";
			temp_city.code = "s0000004";
			temp_city.province_code = "BC";
			temp_city.latitude = "49.03";
			temp_city.longitude = "118.43";
			temp_city.radar_id = "XSS";
			city_list.add(temp_city);

			//McBride
			temp_city = new EmCity();
			temp_city.name_en = "McBride";
			temp_city.name_fr = "McBride";
			temp_city.code = "s0000005";
			temp_city.province_code = "BC";
			temp_city.latitude = "53.3";
			temp_city.longitude = "120.17";
			temp_city.radar_id = "XPG";
			city_list.add(temp_city);

			//Merritt
			temp_city = new EmCity();
			temp_city.name_en = "Merritt";
			temp_city.name_fr = "Merritt";
			temp_city.code = "s0000006";
			temp_city.province_code = "BC";
			temp_city.latitude = "50.11";
			temp_city.longitude = "120.79";
			temp_city.radar_id = "XSS";
			city_list.add(temp_city);

			//Masset
			temp_city = new EmCity();
			temp_city.name_en = "Masset";
			temp_city.name_fr = "Masset";
			temp_city.code = "s0000007";
			temp_city.province_code = "BC";
			temp_city.latitude = "54.02";
			temp_city.longitude = "132.1";
			temp_city.radar_id = "XPG";
			city_list.add(temp_city);

			//Invermere
			temp_city = new EmCity();
			temp_city.name_en = "Invermere";
			temp_city.name_fr = "Invermere";
			temp_city.code = "s0000008";
			temp_city.province_code = "BC";
			temp_city.latitude = "50.52";
			temp_city.longitude = "116.03";
			temp_city.radar_id = "XSM";
			city_list.add(temp_city);

			//Dome Creek
			temp_city = new EmCity();
			temp_city.name_en = "Dome Creek";
			temp_city.name_fr = "Dome Creek";
			temp_city.code = "s0000009";
			temp_city.province_code = "BC";
			temp_city.latitude = "53.75";
			temp_city.longitude = "121.03";
			temp_city.radar_id = "XPG";
			city_list.add(temp_city);

			//Little Grand Rapids
			temp_city = new EmCity();
			temp_city.name_en = "Little Grand Rapids";
			temp_city.name_fr = "Little Grand Rapids";
			temp_city.code = "s0000010";
			// MB first appears here, third in the unsorted province list.
			temp_city.province_code = "MB";
			temp_city.latitude = "52.04";
			temp_city.longitude = "95.46";
			temp_city.radar_id = "XWL";
			city_list.add(temp_city);

			//Oxford House
			temp_city = new EmCity();
			temp_city.name_en = "Oxford House";
			temp_city.name_fr = "Oxford House";
			temp_city.code = "s0000011";
			temp_city.province_code = "MB";
			temp_city.latitude = "54.95";
			temp_city.longitude = "95.27";
			temp_city.radar_id = "XWL";
			city_list.add(temp_city);

			//Bissett
			temp_city = new EmCity();
			temp_city.name_en = "Bissett";
			temp_city.name_fr = "Bissett";
			temp_city.code = "s0000012";
			temp_city.province_code = "MB";
			temp_city.latitude = "51.03";
			temp_city.longitude = "95.68";
			temp_city.radar_id = "XWL";
			city_list.add(temp_city);

			//Shamattawa
			temp_city = new EmCity();
			temp_city.name_en = "Shamattawa";
			temp_city.name_fr = "Shamattawa";
			temp_city.code = "s0000013";
			temp_city.province_code = "MB";
			temp_city.latitude = "55.85";
			temp_city.longitude = "92.09";
			temp_city.radar_id = "XDR";
			city_list.add(temp_city);

			//York Factory
			temp_city = new EmCity();
			temp_city.name_en = "York Factory";
			temp_city.name_fr = "York Factory";
			temp_city.code = "s0000014";
			temp_city.province_code = "MB";
			temp_city.latitude = "57";
			temp_city.longitude = "92.31";
			temp_city.radar_id = "XDR";
			city_list.add(temp_city);

			//Flin Flon
			temp_city = new EmCity();
			temp_city.name_en = "Flin Flon";
			temp_city.name_fr = "Flin Flon";
			temp_city.code = "s0000015";
			temp_city.province_code = "MB";
			temp_city.latitude = "54.77";
			temp_city.longitude = "101.86";
			temp_city.radar_id = "XRA";
			city_list.add(temp_city);

			//Musgrave Harbour
			temp_city = new EmCity();
			temp_city.name_en = "Musgrave Harbour";
			temp_city.name_fr = "Musgrave Harbour";
			temp_city.code = "s0000016";
			// NL first appears here, fourth in the unsorted province list.
			temp_city.province_code = "NL";
			temp_city.latitude = "49.45";
			temp_city.longitude = "53.97";
			temp_city.radar_id = "WTP";
			city_list.add(temp_city);

			//New-Wes-Valley
			temp_city = new EmCity();
			temp_city.name_en = "New-Wes-Valley";
			temp_city.name_fr = "New-Wes-Valley";
			temp_city.code = "s0000017";
			temp_city.province_code = "NL";
			temp_city.latitude = "49.17";
			temp_city.longitude = "53.57";
			temp_city.radar_id = "WTP";
			city_list.add(temp_city);

			//Bay Roberts
			temp_city = new EmCity();
			temp_city.name_en = "Bay Roberts";
			temp_city.name_fr = "Bay Roberts";
			temp_city.code = "s0000018";
			temp_city.province_code = "NL";
			temp_city.latitude = "47.6";
			temp_city.longitude = "53.27";
			temp_city.radar_id = "WTP";
			city_list.add(temp_city);

			//St. Alban's
			temp_city = new EmCity();
			temp_city.name_en = "St. Alban's";
			temp_city.name_fr = "St. Alban's";
			temp_city.code = "s0000019";
			temp_city.province_code = "NL";
			temp_city.latitude = "47.88";
			temp_city.longitude = "55.85";
			temp_city.radar_id = "XME";
			city_list.add(temp_city);

			//Fourchu Head
			temp_city = new EmCity();
			temp_city.name_en = "Fourchu Head";
			// The French name differs, but GetSiteCodeByName only ever matches "Fourchu Head".
			temp_city.name_fr = "Cap Fourchu";
			temp_city.code = "s0000020";
			// NS first appears here, fifth in the unsorted province list.
			temp_city.province_code = "NS";
			temp_city.latitude = "45.72";
			temp_city.longitude = "60.23";
			temp_city.radar_id = "XMB";
			city_list.add(temp_city);

			//North Mountain (Cape Breton)
			temp_city = new EmCity();
			temp_city.name_en = "North Mountain (Cape Breton)";
			// The French spelling differs; name lookups in this class use name_en only.
			temp_city.name_fr = "North Mountain (Cap-Breton)";
			temp_city.code = "s0000021";
			temp_city.province_code = "NS";
			temp_city.latitude = "46.88";
			temp_city.longitude = "60.58";
			temp_city.radar_id = "XMB";
			city_list.add(temp_city);

			//Marathon
			temp_city = new EmCity();
			temp_city.name_en = "Marathon";
			temp_city.name_fr = "Marathon";
			temp_city.code = "s0000022";
			// ON first appears here, sixth in the unsorted province list.
			temp_city.province_code = "ON";
			temp_city.latitude = "48.72";
			temp_city.longitude = "86.38";
			temp_city.radar_id = "XNI";
			city_list.add(temp_city);

			//Terrace Bay
			temp_city = new EmCity();
			temp_city.name_en = "Terrace Bay";
			temp_city.name_fr = "Terrace Bay";
			temp_city.code = "s0000023";
			temp_city.province_code = "ON";
			temp_city.latitude = "48.8";
			temp_city.longitude = "87.1";
			temp_city.radar_id = "XNI";
			city_list.add(temp_city);

			//Attawapiskat
			temp_city = new EmCity();
			temp_city.name_en = "Attawapiskat";
			temp_city.name_fr = "Attawapiskat";
			temp_city.code = "s0000024";
			temp_city.province_code = "ON";
			temp_city.latitude = "52.92";
			temp_city.longitude = "82.43";
			temp_city.radar_id = "XTI";
			city_list.add(temp_city);

			//Gogama
			temp_city = new EmCity();
			temp_city.name_en = "Gogama";
			temp_city.name_fr = "Gogama";
			temp_city.code = "s0000025";
			temp_city.province_code = "ON";
			temp_city.latitude = "47.67";
			temp_city.longitude = "81.73";
			temp_city.radar_id = "XTI";
			city_list.add(temp_city);

			//Maple Plains
			temp_city = new EmCity();
			temp_city.name_en = "Maple Plains";
			temp_city.name_fr = "Maple Plains";
			temp_city.code = "s0000026";
			// PE first appears here, seventh in the unsorted province list.
			temp_city.province_code = "PE";
			temp_city.latitude = "46.28";
			temp_city.longitude = "63.57";
			temp_city.radar_id = "XGO";
			city_list.add(temp_city);

			//Murdochville
			temp_city = new EmCity();
			temp_city.name_en = "Murdochville";
			temp_city.name_fr = "Murdochville";
			temp_city.code = "s0000027";
			// QC first appears here, eighth in the unsorted province list.
			temp_city.province_code = "QC";
			temp_city.latitude = "48.97";
			// Ties Rogersville's 65.5; the stable sort keeps this s0000027 entry ahead of
			// s0000035.
			temp_city.longitude = "65.5";
			temp_city.radar_id = "XAM";
			city_list.add(temp_city);

			//Escoumins
			temp_city = new EmCity();
			temp_city.name_en = "Escoumins";
			temp_city.name_fr = "Escoumins";
			temp_city.code = "s0000028";
			temp_city.province_code = "QC";
			temp_city.latitude = "48.42";
			temp_city.longitude = "69.42";
			temp_city.radar_id = "WMB";
			city_list.add(temp_city);

			//Saint-Michel-des-Saints
			temp_city = new EmCity();
			temp_city.name_en = "Saint-Michel-des-Saints";
			temp_city.name_fr = "Saint-Michel-des-Saints";
			temp_city.code = "s0000029";
			temp_city.province_code = "QC";
			temp_city.latitude = "46.68";
			temp_city.longitude = "73.92";
			temp_city.radar_id = "WMN";
			city_list.add(temp_city);

			//Rancheria
			temp_city = new EmCity();
			temp_city.name_en = "Rancheria";
			temp_city.name_fr = "Rancheria";
			temp_city.code = "s0000030";
			// YT first appears here, ninth in the unsorted province list.
			temp_city.province_code = "YT";
			temp_city.latitude = "60.09";
			temp_city.longitude = "130.6";
			temp_city.radar_id = "WWW";
			city_list.add(temp_city);

			//Dempster (Highway)
			temp_city = new EmCity();
			temp_city.name_en = "Dempster (Highway)";
			// French name differs; a lookup by name needs "Dempster (Highway)".
			temp_city.name_fr = "Dempster (Route)";
			temp_city.code = "s0000031";
			temp_city.province_code = "YT";
			temp_city.latitude = "66.16";
			temp_city.longitude = "137.15";
			temp_city.radar_id = "WWW";
			city_list.add(temp_city);

			//Burgeo
			temp_city = new EmCity();
			temp_city.name_en = "Burgeo";
			temp_city.name_fr = "Burgeo";
			temp_city.code = "s0000032";
			temp_city.province_code = "NL";
			temp_city.latitude = "47.61";
			temp_city.longitude = "57.62";
			temp_city.radar_id = "XME";
			city_list.add(temp_city);

			//Bouctouche
			temp_city = new EmCity();
			temp_city.name_en = "Bouctouche";
			temp_city.name_fr = "Bouctouche";
			temp_city.code = "s0000033";
			// NB first appears here, tenth in the unsorted province list and after YT, because
			// this entry comes later in the table.
			temp_city.province_code = "NB";
			temp_city.latitude = "46.47";
			temp_city.longitude = "64.74";
			temp_city.radar_id = "XNC";
			city_list.add(temp_city);

			//Richibucto
			temp_city = new EmCity();
			temp_city.name_en = "Richibucto";
			temp_city.name_fr = "Richibucto";
			temp_city.code = "s0000034";
			temp_city.province_code = "NB";
			temp_city.latitude = "46.68";
			temp_city.longitude = "64.88";
			temp_city.radar_id = "XNC";
			city_list.add(temp_city);

			//Rogersville
			temp_city = new EmCity();
			temp_city.name_en = "Rogersville";
			temp_city.name_fr = "Rogersville";
			temp_city.code = "s0000035";
			temp_city.province_code = "NB";
			temp_city.latitude = "46.75";
			temp_city.longitude = "65.5";
			temp_city.radar_id = "XNC";
			city_list.add(temp_city);

			//Miramichi
			temp_city = new EmCity();
			temp_city.name_en = "Miramichi";
			temp_city.name_fr = "Miramichi";
			temp_city.code = "s0000036";
			temp_city.province_code = "NB";
			temp_city.latitude = "47";
			// Ties Baccaro Point's 65.47; as the earlier entry it stays first after sorting.
			temp_city.longitude = "65.47";
			temp_city.radar_id = "XNC";
			city_list.add(temp_city);

			//Point Escuminac
			temp_city = new EmCity();
			temp_city.name_en = "Point Escuminac";
			temp_city.name_fr = "Point Escuminac";
			temp_city.code = "s0000037";
			temp_city.province_code = "NB";
			temp_city.latitude = "47.07";
			temp_city.longitude = "64.8";
			temp_city.radar_id = "XNC";
			city_list.add(temp_city);

			//Kouchibouguac
			temp_city = new EmCity();
			temp_city.name_en = "Kouchibouguac";
			temp_city.name_fr = "Kouchibouguac";
			temp_city.code = "s0000038";
			temp_city.province_code = "NB";
			temp_city.latitude = "46.86";
			temp_city.longitude = "64.98";
			temp_city.radar_id = "XNC";
			city_list.add(temp_city);

			//St. Lawrence
			temp_city = new EmCity();
			temp_city.name_en = "St. Lawrence";
			temp_city.name_fr = "St. Lawrence";
			temp_city.code = "s0000039";
			temp_city.province_code = "NL";
			temp_city.latitude = "46.92";
			temp_city.longitude = "55.4";
			temp_city.radar_id = "WTP";
			city_list.add(temp_city);

			//Parrsboro
			temp_city = new EmCity();
			temp_city.name_en = "Parrsboro";
			temp_city.name_fr = "Parrsboro";
			temp_city.code = "s0000040";
			temp_city.province_code = "NS";
			temp_city.latitude = "45.41";
			temp_city.longitude = "64.33";
			temp_city.radar_id = "XGO";
			city_list.add(temp_city);

			//Bonavista
			temp_city = new EmCity();
			temp_city.name_en = "Bonavista";
			temp_city.name_fr = "Bonavista";
			temp_city.code = "s0000041";
			temp_city.province_code = "NL";
			temp_city.latitude = "48.65";
			temp_city.longitude = "53.11";
			temp_city.radar_id = "WTP";
			city_list.add(temp_city);

			//Wreckhouse
			temp_city = new EmCity();
			temp_city.name_en = "Wreckhouse";
			temp_city.name_fr = "Wreckhouse";
			temp_city.code = "s0000042";
			temp_city.province_code = "NL";
			temp_city.latitude = "47.71";
			temp_city.longitude = "59.31";
			temp_city.radar_id = "XME";
			city_list.add(temp_city);

			//Edmundston
			temp_city = new EmCity();
			temp_city.name_en = "Edmundston";
			temp_city.name_fr = "Edmundston";
			temp_city.code = "s0000043";
			temp_city.province_code = "NB";
			temp_city.latitude = "47.38";
			temp_city.longitude = "68.29";
			temp_city.radar_id = "XAM";
			city_list.add(temp_city);

			//Beauharnois
			temp_city = new EmCity();
			temp_city.name_en = "Beauharnois";
			temp_city.name_fr = "Beauharnois";
			temp_city.code = "s0000044";
			temp_city.province_code = "QC";
			temp_city.latitude = "45.32";
			temp_city.longitude = "73.87";
			temp_city.radar_id = "WMN";
			city_list.add(temp_city);

			//Edmonton
			temp_city = new EmCity();
			temp_city.name_en = "Edmonton";
			temp_city.name_fr = "Edmonton";
			temp_city.code = "s0000045";
			temp_city.province_code = "AB";
			temp_city.latitude = "53.53";
			temp_city.longitude = "113.49";
			temp_city.radar_id = "WHK";
			city_list.add(temp_city);

			//Candiac
			temp_city = new EmCity();
			temp_city.name_en = "Candiac";
			temp_city.name_fr = "Candiac";
			temp_city.code = "s0000046";
			temp_city.province_code = "QC";
			temp_city.latitude = "45.38";
			temp_city.longitude = "73.52";
			temp_city.radar_id = "WMN";
			city_list.add(temp_city);

			//Calgary
			temp_city = new EmCity();
			temp_city.name_en = "Calgary";
			temp_city.name_fr = "Calgary";
			temp_city.code = "s0000047";
			temp_city.province_code = "AB";
			temp_city.latitude = "51.05";
			temp_city.longitude = "114.06";
			temp_city.radar_id = "XSM";
			city_list.add(temp_city);

			//La Prairie
			temp_city = new EmCity();
			temp_city.name_en = "La Prairie";
			temp_city.name_fr = "La Prairie";
			temp_city.code = "s0000048";
			temp_city.province_code = "QC";
			temp_city.latitude = "45.42";
			temp_city.longitude = "73.5";
			temp_city.radar_id = "WMN";
			city_list.add(temp_city);

			//Saint-Constant
			temp_city = new EmCity();
			temp_city.name_en = "Saint-Constant";
			temp_city.name_fr = "Saint-Constant";
			temp_city.code = "s0000049";
			temp_city.province_code = "QC";
			temp_city.latitude = "45.37";
			temp_city.longitude = "73.57";
			temp_city.radar_id = "WMN";
			city_list.add(temp_city);

			//Sainte-Catherine
			temp_city = new EmCity();
			temp_city.name_en = "Sainte-Catherine";
			temp_city.name_fr = "Sainte-Catherine";
			temp_city.code = "s0000050";
			temp_city.province_code = "QC";
			temp_city.latitude = "45.4";
			temp_city.longitude = "73.58";
			temp_city.radar_id = "WMN";
			city_list.add(temp_city);

			//Saint-Rémi
			temp_city = new EmCity();
			temp_city.name_en = "Saint-Rémi";
			temp_city.name_fr = "Saint-Rémi";
			temp_city.code = "s0000051";
			temp_city.province_code = "QC";
			temp_city.latitude = "45.27";
			temp_city.longitude = "73.62";
			temp_city.radar_id = "WMN";
			city_list.add(temp_city);

			//Granby
			temp_city = new EmCity();
			temp_city.name_en = "Granby";
			temp_city.name_fr = "Granby";
			temp_city.code = "s0000052";
			temp_city.province_code = "QC";
			temp_city.latitude = "45.4";
			temp_city.longitude = "72.73";
			temp_city.radar_id = "WMN";
			city_list.add(temp_city);

			//Cowansville
			temp_city = new EmCity();
			temp_city.name_en = "Cowansville";
			temp_city.name_fr = "Cowansville";
			temp_city.code = "s0000053";
			temp_city.province_code = "QC";
			temp_city.latitude = "45.2";
			temp_city.longitude = "72.75";
			temp_city.radar_id = "WMN";
			city_list.add(temp_city);

			//Victoriaville
			temp_city = new EmCity();
			temp_city.name_en = "Victoriaville";
			temp_city.name_fr = "Victoriaville";
			temp_city.code = "s0000054";
			temp_city.province_code = "QC";
			temp_city.latitude = "46.05";
			temp_city.longitude = "71.97";
			temp_city.radar_id = "WVY";
			city_list.add(temp_city);

			//Prévost
			temp_city = new EmCity();
			temp_city.name_en = "Prévost";
			temp_city.name_fr = "Prévost";
			temp_city.code = "s0000055";
			temp_city.province_code = "QC";
			temp_city.latitude = "45.87";
			temp_city.longitude = "74.08";
			temp_city.radar_id = "WMN";
			city_list.add(temp_city);

			//Sainte-Sophie
			temp_city = new EmCity();
			temp_city.name_en = "Sainte-Sophie";
			temp_city.name_fr = "Sainte-Sophie";
			temp_city.code = "s0000056";
			temp_city.province_code = "QC";
			temp_city.latitude = "45.82";
			temp_city.longitude = "73.9";
			temp_city.radar_id = "WMN";
			city_list.add(temp_city);

			//Saint-Lin-Laurentides
			temp_city = new EmCity();
			temp_city.name_en = "Saint-Lin-Laurentides";
			temp_city.name_fr = "Saint-Lin-Laurentides";
			temp_city.code = "s0000057";
			temp_city.province_code = "QC";
			temp_city.latitude = "45.85";
			temp_city.longitude = "73.77";
			temp_city.radar_id = "WMN";
			city_list.add(temp_city);

			//Saint-Sauveur
			temp_city = new EmCity();
			temp_city.name_en = "Saint-Sauveur";
			temp_city.name_fr = "Saint-Sauveur";
			temp_city.code = "s0000058";
			temp_city.province_code = "QC";
			temp_city.latitude = "45.9";
			temp_city.longitude = "74.17";
			temp_city.radar_id = "WMN";
			city_list.add(temp_city);

			//Saint-Hyacinthe
			temp_city = new EmCity();
			temp_city.name_en = "Saint-Hyacinthe";
			temp_city.name_fr = "Saint-Hyacinthe";
			temp_city.code = "s0000059";
			temp_city.province_code = "QC";
			temp_city.latitude = "45.62";
			temp_city.longitude = "72.95";
			temp_city.radar_id = "WMN";
			city_list.add(temp_city);

			//Marieville
			temp_city = new EmCity();
			temp_city.name_en = "Marieville";
			temp_city.name_fr = "Marieville";
			temp_city.code = "s0000060";
			temp_city.province_code = "QC";
			temp_city.latitude = "45.43";
			temp_city.longitude = "73.17";
			temp_city.radar_id = "WMN";
			city_list.add(temp_city);

			//Rigaud
			temp_city = new EmCity();
			temp_city.name_en = "Rigaud";
			temp_city.name_fr = "Rigaud";
			temp_city.code = "s0000061";
			temp_city.province_code = "QC";
			temp_city.latitude = "45.48";
			temp_city.longitude = "74.3";
			temp_city.radar_id = "WMN";
			city_list.add(temp_city);

			//Saint-Lazare
			temp_city = new EmCity();
			temp_city.name_en = "Saint-Lazare";
			temp_city.name_fr = "Saint-Lazare";
			temp_city.code = "s0000062";
			temp_city.province_code = "QC";
			temp_city.latitude = "45.4";
			temp_city.longitude = "74.13";
			temp_city.radar_id = "WMN";
			city_list.add(temp_city);

			//Farnham
			temp_city = new EmCity();
			temp_city.name_en = "Farnham";
			temp_city.name_fr = "Farnham";
			temp_city.code = "s0000063";
			temp_city.province_code = "QC";
			temp_city.latitude = "45.28";
			temp_city.longitude = "72.98";
			temp_city.radar_id = "WMN";
			city_list.add(temp_city);

			//Thetford Mines
			temp_city = new EmCity();
			temp_city.name_en = "Thetford Mines";
			temp_city.name_fr = "Thetford Mines";
			temp_city.code = "s0000064";
			temp_city.province_code = "QC";
			temp_city.latitude = "46.1";
			temp_city.longitude = "71.3";
			temp_city.radar_id = "WVY";
			city_list.add(temp_city);

			//Kugaaruk
			temp_city = new EmCity();
			temp_city.name_en = "Kugaaruk";
			temp_city.name_fr = "Kugaaruk";
			temp_city.code = "s0000065";
			// NU first appears here, eleventh in the unsorted province list.
			temp_city.province_code = "NU";
			temp_city.latitude = "68.53";
			temp_city.longitude = "89.83";
			temp_city.radar_id = "WHN";
			city_list.add(temp_city);

			//Highvale
			temp_city = new EmCity();
			temp_city.name_en = "Highvale";
			temp_city.name_fr = "Highvale";
			temp_city.code = "s0000066";
			temp_city.province_code = "AB";
			temp_city.latitude = "53.45";
			temp_city.longitude = "114.52";
			temp_city.radar_id = "WHK";
			city_list.add(temp_city);

			//Pelican Narrows
			temp_city = new EmCity();
			temp_city.name_en = "Pelican Narrows";
			temp_city.name_fr = "Pelican Narrows";
			temp_city.code = "s0000067";
			// SK first appears here, twelfth in the unsorted province list.
			temp_city.province_code = "SK";
			temp_city.latitude = "55.19";
			temp_city.longitude = "102.93";
			temp_city.radar_id = "XRA";
			city_list.add(temp_city);

			//Strathmore
			temp_city = new EmCity();
			temp_city.name_en = "Strathmore";
			temp_city.name_fr = "Strathmore";
			temp_city.code = "s0000068";
			temp_city.province_code = "AB";
			temp_city.latitude = "51.05";
			temp_city.longitude = "113.39";
			temp_city.radar_id = "XSM";
			city_list.add(temp_city);

			//Hawkesbury
			temp_city = new EmCity();
			temp_city.name_en = "Hawkesbury";
			temp_city.name_fr = "Hawkesbury";
			temp_city.code = "s0000069";
			temp_city.province_code = "ON";
			temp_city.latitude = "45.61";
			temp_city.longitude = "74.6";
			temp_city.radar_id = "WMN";
			city_list.add(temp_city);

			//Alexandria
			temp_city = new EmCity();
			temp_city.name_en = "Alexandria";
			temp_city.name_fr = "Alexandria";
			temp_city.code = "s0000070";
			temp_city.province_code = "ON";
			temp_city.latitude = "45.31";
			temp_city.longitude = "74.63";
			temp_city.radar_id = "WMN";
			city_list.add(temp_city);

			//Cornwall
			temp_city = new EmCity();
			temp_city.name_en = "Cornwall";
			temp_city.name_fr = "Cornwall";
			temp_city.code = "s0000071";
			temp_city.province_code = "ON";
			temp_city.latitude = "45.03";
			temp_city.longitude = "74.73";
			temp_city.radar_id = "WMN";
			city_list.add(temp_city);

			//Morrisburg
			temp_city = new EmCity();
			temp_city.name_en = "Morrisburg";
			temp_city.name_fr = "Morrisburg";
			temp_city.code = "s0000072";
			temp_city.province_code = "ON";
			temp_city.latitude = "44.9";
			temp_city.longitude = "75.18";
			temp_city.radar_id = "XFT";
			city_list.add(temp_city);

			//Algonquin Park (Brent)
			temp_city = new EmCity();
			temp_city.name_en = "Algonquin Park (Brent)";
			// French name differs; only the English form is searchable by name.
			temp_city.name_fr = "Parc Algonquin (Brent)";
			temp_city.code = "s0000073";
			temp_city.province_code = "ON";
			temp_city.latitude = "46.03";
			// Same longitude as the next entry, 78.48; the stable sort keeps Brent before Lake of
			// Two Rivers.
			temp_city.longitude = "78.48";
			temp_city.radar_id = "WBI";
			city_list.add(temp_city);

			//Algonquin Park (Lake of Two Rivers)
			temp_city = new EmCity();
			temp_city.name_en = "Algonquin Park (Lake of Two Rivers)";
			temp_city.name_fr = "Parc Algonquin (Lake of Two Rivers)";
			temp_city.code = "s0000074";
			temp_city.province_code = "ON";
			temp_city.latitude = "45.58";
			temp_city.longitude = "78.48";
			temp_city.radar_id = "WBI";
			city_list.add(temp_city);

			//Oxtongue Lake
			temp_city = new EmCity();
			temp_city.name_en = "Oxtongue Lake";
			temp_city.name_fr = "Oxtongue Lake";
			temp_city.code = "s0000075";
			temp_city.province_code = "ON";
			temp_city.latitude = "45.36";
			temp_city.longitude = "78.92";
			temp_city.radar_id = "WBI";
			city_list.add(temp_city);

			//Welland
			temp_city = new EmCity();
			temp_city.name_en = "Welland";
			temp_city.name_fr = "Welland";
			temp_city.code = "s0000076";
			temp_city.province_code = "ON";
			temp_city.latitude = "43";
			// Ties Témiscamingue (s0000085) and Sanikiluaq (s0000689) at 79.23; after sorting the
			// three stay in that table order with Welland first.
			temp_city.longitude = "79.23";
			temp_city.radar_id = "WKR";
			city_list.add(temp_city);

			//Winchester
			temp_city = new EmCity();
			temp_city.name_en = "Winchester";
			temp_city.name_fr = "Winchester";
			temp_city.code = "s0000077";
			temp_city.province_code = "ON";
			temp_city.latitude = "45.09";
			temp_city.longitude = "75.35";
			temp_city.radar_id = "XFT";
			city_list.add(temp_city);

			//Whistler
			temp_city = new EmCity();
			temp_city.name_en = "Whistler";
			temp_city.name_fr = "Whistler";
			temp_city.code = "s0000078";
			temp_city.province_code = "BC";
			temp_city.latitude = "50.12";
			temp_city.longitude = "122.97";
			temp_city.radar_id = "WUJ";
			city_list.add(temp_city);

			//La Scie
			temp_city = new EmCity();
			temp_city.name_en = "La Scie";
			temp_city.name_fr = "La Scie";
			temp_city.code = "s0000079";
			temp_city.province_code = "NL";
			temp_city.latitude = "49.96";
			temp_city.longitude = "55.59";
			temp_city.radar_id = "XME";
			city_list.add(temp_city);

			//Rondeau (Provincial Park)
			temp_city = new EmCity();
			temp_city.name_en = "Rondeau (Provincial Park)";
			// French name differs; a name lookup needs the English form.
			temp_city.name_fr = "Rondeau (Parc provincial)";
			temp_city.code = "s0000080";
			temp_city.province_code = "ON";
			temp_city.latitude = "42.3";
			temp_city.longitude = "81.89";
			temp_city.radar_id = "WSO";
			city_list.add(temp_city);

			//Coronach
			temp_city = new EmCity();
			temp_city.name_en = "Coronach";
			temp_city.name_fr = "Coronach";
			temp_city.code = "s0000081";
			temp_city.province_code = "SK";
			temp_city.latitude = "49.11";
			temp_city.longitude = "105.51";
			temp_city.radar_id = "XBE";
			city_list.add(temp_city);

			//Placentia
			temp_city = new EmCity();
			temp_city.name_en = "Placentia";
			temp_city.name_fr = "Placentia";
			temp_city.code = "s0000082";
			temp_city.province_code = "NL";
			temp_city.latitude = "47.3";
			temp_city.longitude = "53.99";
			temp_city.radar_id = "WTP";
			city_list.add(temp_city);

			//Sundre
			temp_city = new EmCity();
			temp_city.name_en = "Sundre";
			temp_city.name_fr = "Sundre";
			temp_city.code = "s0000083";
			temp_city.province_code = "AB";
			temp_city.latitude = "51.8";
			temp_city.longitude = "114.64";
			temp_city.radar_id = "XSM";
			city_list.add(temp_city);

			//Halifax (Shearwater)
			temp_city = new EmCity();
			temp_city.name_en = "Halifax (Shearwater)";
			temp_city.name_fr = "Halifax (Shearwater)";
			temp_city.code = "s0000084";
			temp_city.province_code = "NS";
			temp_city.latitude = "44.66";
			temp_city.longitude = "63.59";
			temp_city.radar_id = "XGO";
			city_list.add(temp_city);

			//Témiscamingue
			temp_city = new EmCity();
			// In a sorted QC name list this lands after "Temiscouata" and "Thetford Mines",
			// because 'é' has a higher code unit than every ASCII letter.
			temp_city.name_en = "Témiscamingue";
			temp_city.name_fr = "Témiscamingue";
			temp_city.code = "s0000085";
			temp_city.province_code = "QC";
			temp_city.latitude = "47.55";
			temp_city.longitude = "79.23";
			temp_city.radar_id = "XLA";
			city_list.add(temp_city);

			//Indian Head
			temp_city = new EmCity();
			temp_city.name_en = "Indian Head";
			temp_city.name_fr = "Indian Head";
			temp_city.code = "s0000086";
			temp_city.province_code = "SK";
			temp_city.latitude = "50.53";
			temp_city.longitude = "103.67";
			temp_city.radar_id = "XBE";
			city_list.add(temp_city);

			//Fort Qu'Appelle
			temp_city = new EmCity();
			temp_city.name_en = "Fort Qu'Appelle";
			temp_city.name_fr = "Fort Qu'Appelle";
			temp_city.code = "s0000087";
			temp_city.province_code = "SK";
			temp_city.latitude = "50.77";
			temp_city.longitude = "103.79";
			temp_city.radar_id = "XBE";
			city_list.add(temp_city);

			//Killarney
			temp_city = new EmCity();
			temp_city.name_en = "Killarney";
			temp_city.name_fr = "Killarney";
			temp_city.code = "s0000088";
			temp_city.province_code = "ON";
			temp_city.latitude = "46.06";
			temp_city.longitude = "80.98";
			temp_city.radar_id = "WBI";
			city_list.add(temp_city);

			//New Glasgow
			temp_city = new EmCity();
			temp_city.name_en = "New Glasgow";
			temp_city.name_fr = "New Glasgow";
			temp_city.code = "s0000089";
			temp_city.province_code = "NS";
			temp_city.latitude = "45.59";
			temp_city.longitude = "62.64";
			temp_city.radar_id = "XGO";
			city_list.add(temp_city);

			//Caribou
			temp_city = new EmCity();
			temp_city.name_en = "Caribou";
			temp_city.name_fr = "Caribou";
			temp_city.code = "s0000090";
			temp_city.province_code = "NS";
			temp_city.latitude = "45.73";
			temp_city.longitude = "62.72";
			temp_city.radar_id = "XGO";
			city_list.add(temp_city);

			//Bachelors Island
			temp_city = new EmCity();
			temp_city.name_en = "Bachelors Island";
			temp_city.name_fr = "Bachelors Island";
			temp_city.code = "s0000091";
			temp_city.province_code = "MB";
			temp_city.latitude = "51.75";
			temp_city.longitude = "99.9";
			temp_city.radar_id = "XFW";
			city_list.add(temp_city);

			//Beaverlodge
			temp_city = new EmCity();
			temp_city.name_en = "Beaverlodge";
			temp_city.name_fr = "Beaverlodge";
			temp_city.code = "s0000092";
			temp_city.province_code = "AB";
			temp_city.latitude = "55.21";
			temp_city.longitude = "119.43";
			temp_city.radar_id = "WWW";
			city_list.add(temp_city);

			//Brooks
			temp_city = new EmCity();
			temp_city.name_en = "Brooks";
			temp_city.name_fr = "Brooks";
			temp_city.code = "s0000093";
			temp_city.province_code = "AB";
			temp_city.latitude = "50.57";
			temp_city.longitude = "111.9";
			temp_city.radar_id = "XBU";
			city_list.add(temp_city);

			//Mingan
			temp_city = new EmCity();
			temp_city.name_en = "Mingan";
			temp_city.name_fr = "Mingan";
			temp_city.code = "s0000094";
			temp_city.province_code = "QC";
			temp_city.latitude = "50.3";
			// Ties Qikiqtarjuaq's 64.03; this earlier entry stays first after sorting.
			temp_city.longitude = "64.03";
			temp_city.radar_id = "XAM";
			city_list.add(temp_city);

			//Nipawin
			temp_city = new EmCity();
			temp_city.name_en = "Nipawin";
			temp_city.name_fr = "Nipawin";
			temp_city.code = "s0000095";
			temp_city.province_code = "SK";
			temp_city.latitude = "53.36";
			temp_city.longitude = "104.02";
			temp_city.radar_id = "XRA";
			city_list.add(temp_city);

			//Beaver Island
			temp_city = new EmCity();
			temp_city.name_en = "Beaver Island";
			temp_city.name_fr = "Beaver Island";
			temp_city.code = "s0000096";
			temp_city.province_code = "NS";
			temp_city.latitude = "44.75";
			temp_city.longitude = "62.8";
			temp_city.radar_id = "XGO";
			city_list.add(temp_city);

			//Port-Menier
			temp_city = new EmCity();
			temp_city.name_en = "Port-Menier";
			temp_city.name_fr = "Port-Menier";
			temp_city.code = "s0000097";
			temp_city.province_code = "QC";
			temp_city.latitude = "49.82";
			temp_city.longitude = "64.35";
			temp_city.radar_id = "XAM";
			city_list.add(temp_city);

			//Salaberry-de-Valleyfield
			temp_city = new EmCity();
			temp_city.name_en = "Salaberry-de-Valleyfield";
			temp_city.name_fr = "Salaberry-de-Valleyfield";
			temp_city.code = "s0000098";
			temp_city.province_code = "QC";
			temp_city.latitude = "45.25";
			// Ties Saint-Lazare's 74.13; Saint-Lazare (s0000062) stays ahead after sorting.
			temp_city.longitude = "74.13";
			temp_city.radar_id = "WMN";
			city_list.add(temp_city);

			//Huntingdon
			temp_city = new EmCity();
			temp_city.name_en = "Huntingdon";
			temp_city.name_fr = "Huntingdon";
			temp_city.code = "s0000099";
			temp_city.province_code = "QC";
			temp_city.latitude = "45.08";
			// Ties Saint-Sauveur's 74.17; Saint-Sauveur (s0000058) stays ahead after sorting.
			temp_city.longitude = "74.17";
			temp_city.radar_id = "WMN";
			city_list.add(temp_city);

			//Cartwright
			temp_city = new EmCity();
			// Distinct from "Cartwright Junction (Trans-Labrador Hwy)"; the exact match finds this
			// entry only for the bare name.
			temp_city.name_en = "Cartwright";
			temp_city.name_fr = "Cartwright";
			temp_city.code = "s0000100";
			temp_city.province_code = "NL";
			temp_city.latitude = "53.71";
			temp_city.longitude = "57.01";
			temp_city.radar_id = "XME";
			city_list.add(temp_city);

			//Bloodvein
			temp_city = new EmCity();
			temp_city.name_en = "Bloodvein";
			temp_city.name_fr = "Bloodvein";
			temp_city.code = "s0000101";
			temp_city.province_code = "MB";
			temp_city.latitude = "51.79";
			temp_city.longitude = "96.71";
			temp_city.radar_id = "XWL";
			city_list.add(temp_city);

			//Berens River
			temp_city = new EmCity();
			temp_city.name_en = "Berens River";
			temp_city.name_fr = "Berens River";
			temp_city.code = "s0000102";
			temp_city.province_code = "MB";
			temp_city.latitude = "52.37";
			temp_city.longitude = "97.03";
			temp_city.radar_id = "XWL";
			city_list.add(temp_city);

			//Atikokan
			temp_city = new EmCity();
			temp_city.name_en = "Atikokan";
			temp_city.name_fr = "Atikokan";
			temp_city.code = "s0000103";
			temp_city.province_code = "ON";
			temp_city.latitude = "48.76";
			temp_city.longitude = "91.61";
			temp_city.radar_id = "XDR";
			city_list.add(temp_city);

			//Fort Frances
			temp_city = new EmCity();
			temp_city.name_en = "Fort Frances";
			temp_city.name_fr = "Fort Frances";
			temp_city.code = "s0000104";
			temp_city.province_code = "ON";
			temp_city.latitude = "48.61";
			temp_city.longitude = "93.39";
			temp_city.radar_id = "XDR";
			city_list.add(temp_city);

			//Mine Centre
			temp_city = new EmCity();
			temp_city.name_en = "Mine Centre";
			temp_city.name_fr = "Mine Centre";
			temp_city.code = "s0000105";
			temp_city.province_code = "ON";
			temp_city.latitude = "48.77";
			temp_city.longitude = "92.62";
			temp_city.radar_id = "XDR";
			city_list.add(temp_city);

			//100 Mile House
			temp_city = new EmCity();
			// Sorts first in GetCityNameListByProv("BC", true) because the digit '1' precedes
			// every letter.
			temp_city.name_en = "100 Mile House";
			temp_city.name_fr = "100 Mile House";
			temp_city.code = "s0000106";
			temp_city.province_code = "BC";
			temp_city.latitude = "51.65";
			temp_city.longitude = "121.28";
			temp_city.radar_id = "XSS";
			city_list.add(temp_city);

			//Clinton
			temp_city = new EmCity();
			temp_city.name_en = "Clinton";
			temp_city.name_fr = "Clinton";
			temp_city.code = "s0000107";
			temp_city.province_code = "BC";
			temp_city.latitude = "51.08";
			temp_city.longitude = "121.58";
			temp_city.radar_id = "XSS";
			city_list.add(temp_city);

			//Collingwood
			temp_city = new EmCity();
			temp_city.name_en = "Collingwood";
			temp_city.name_fr = "Collingwood";
			temp_city.code = "s0000108";
			temp_city.province_code = "ON";
			temp_city.latitude = "44.5";
			temp_city.longitude = "80.24";
			temp_city.radar_id = "WKR";
			city_list.add(temp_city);

			//Shelburne
			temp_city = new EmCity();
			// First of two "Shelburne" entries. GetSiteCodeByName returns this NS code in both
			// orders, since 65.32 is below the ON entry's 80.2.
			temp_city.name_en = "Shelburne";
			temp_city.name_fr = "Shelburne";
			temp_city.code = "s0000109";
			temp_city.province_code = "NS";
			temp_city.latitude = "43.76";
			temp_city.longitude = "65.32";
			temp_city.radar_id = "XGO";
			city_list.add(temp_city);

			//Baccaro Point
			temp_city = new EmCity();
			temp_city.name_en = "Baccaro Point";
			// French name differs; lookups need "Baccaro Point".
			temp_city.name_fr = "Cap Baccaro";
			temp_city.code = "s0000110";
			temp_city.province_code = "NS";
			temp_city.latitude = "43.45";
			temp_city.longitude = "65.47";
			temp_city.radar_id = "XGO";
			city_list.add(temp_city);

			//Coronation
			temp_city = new EmCity();
			temp_city.name_en = "Coronation";
			temp_city.name_fr = "Coronation";
			temp_city.code = "s0000111";
			temp_city.province_code = "AB";
			temp_city.latitude = "52.09";
			temp_city.longitude = "111.45";
			temp_city.radar_id = "XSM";
			city_list.add(temp_city);

			//Englee
			temp_city = new EmCity();
			temp_city.name_en = "Englee";
			temp_city.name_fr = "Englee";
			temp_city.code = "s0000112";
			temp_city.province_code = "NL";
			temp_city.latitude = "50.73";
			temp_city.longitude = "56.1";
			temp_city.radar_id = "XME";
			city_list.add(temp_city);

			//Uranium City
			temp_city = new EmCity();
			temp_city.name_en = "Uranium City";
			temp_city.name_fr = "Uranium City";
			temp_city.code = "s0000113";
			temp_city.province_code = "SK";
			temp_city.latitude = "59.57";
			temp_city.longitude = "108.61";
			temp_city.radar_id = "WHN";
			city_list.add(temp_city);

			//Port au Choix
			temp_city = new EmCity();
			temp_city.name_en = "Port au Choix";
			// The French form differs only by hyphens, yet a name lookup still needs "Port au
			// Choix" exactly.
			temp_city.name_fr = "Port-au-Choix";
			temp_city.code = "s0000114";
			temp_city.province_code = "NL";
			temp_city.latitude = "50.71";
			temp_city.longitude = "57.36";
			temp_city.radar_id = "XME";
			city_list.add(temp_city);

			//Daniel's Harbour
			temp_city = new EmCity();
			temp_city.name_en = "Daniel's Harbour";
			temp_city.name_fr = "Daniel's Harbour";
			temp_city.code = "s0000115";
			temp_city.province_code = "NL";
			temp_city.latitude = "50.24";
			temp_city.longitude = "57.59";
			temp_city.radar_id = "XME";
			city_list.add(temp_city);

			//Badger
			temp_city = new EmCity();
			temp_city.name_en = "Badger";
			temp_city.name_fr = "Badger";
			temp_city.code = "s0000116";
			temp_city.province_code = "NL";
			temp_city.latitude = "48.98";
			temp_city.longitude = "56.04";
			temp_city.radar_id = "XME";
			city_list.add(temp_city);

			//Buchans
			temp_city = new EmCity();
			temp_city.name_en = "Buchans";
			temp_city.name_fr = "Buchans";
			temp_city.code = "s0000117";
			temp_city.province_code = "NL";
			temp_city.latitude = "48.82";
			temp_city.longitude = "56.86";
			temp_city.radar_id = "XME";
			city_list.add(temp_city);

			//Grand Falls-Windsor
			temp_city = new EmCity();
			// A different string from both "Grand Falls" and "Windsor", so whole-name matching
			// never confuses them.
			temp_city.name_en = "Grand Falls-Windsor";
			temp_city.name_fr = "Grand Falls-Windsor";
			temp_city.code = "s0000118";
			temp_city.province_code = "NL";
			temp_city.latitude = "48.94";
			temp_city.longitude = "55.67";
			temp_city.radar_id = "XME";
			city_list.add(temp_city);

			//Willow Creek (Provincial Park)
			temp_city = new EmCity();
			temp_city.name_en = "Willow Creek (Provincial Park)";
			// French name differs; only the English form is matched.
			temp_city.name_fr = "Willow Creek (Parc provincial)";
			temp_city.code = "s0000119";
			temp_city.province_code = "AB";
			temp_city.latitude = "50.12";
			temp_city.longitude = "113.77";
			temp_city.radar_id = "XSM";
			city_list.add(temp_city);

			//Claresholm
			temp_city = new EmCity();
			temp_city.name_en = "Claresholm";
			temp_city.name_fr = "Claresholm";
			temp_city.code = "s0000120";
			temp_city.province_code = "AB";
			temp_city.latitude = "50.02";
			temp_city.longitude = "113.58";
			temp_city.radar_id = "XSM";
			city_list.add(temp_city);

			//Chevery
			temp_city = new EmCity();
			temp_city.name_en = "Chevery";
			temp_city.name_fr = "Chevery";
			temp_city.code = "s0000121";
			temp_city.province_code = "QC";
			temp_city.latitude = "50.47";
			temp_city.longitude = "59.6";
			temp_city.radar_id = "XME";
			city_list.add(temp_city);

			//Twillingate
			temp_city = new EmCity();
			temp_city.name_en = "Twillingate";
			temp_city.name_fr = "Twillingate";
			temp_city.code = "s0000122";
			temp_city.province_code = "NL";
			temp_city.latitude = "49.65";
			temp_city.longitude = "54.76";
			temp_city.radar_id = "XME";
			city_list.add(temp_city);

			//Manicouagan
			temp_city = new EmCity();
			temp_city.name_en = "Manicouagan";
			temp_city.name_fr = "Manicouagan";
			temp_city.code = "s0000123";
			temp_city.province_code = "QC";
			temp_city.latitude = "50.64";
			temp_city.longitude = "68.74";
			temp_city.radar_id = "XAM";
			city_list.add(temp_city);

			//La Tuque
			temp_city = new EmCity();
			temp_city.name_en = "La Tuque";
			temp_city.name_fr = "La Tuque";
			temp_city.code = "s0000124";
			temp_city.province_code = "QC";
			temp_city.latitude = "47.43";
			temp_city.longitude = "72.78";
			temp_city.radar_id = "WVY";
			city_list.add(temp_city);

			//Mauricie
			temp_city = new EmCity();
			temp_city.name_en = "Mauricie";
			temp_city.name_fr = "Mauricie";
			temp_city.code = "s0000125";
			temp_city.province_code = "QC";
			temp_city.latitude = "46.8";
			temp_city.longitude = "72.97";
			temp_city.radar_id = "WVY";
			city_list.add(temp_city);

			//Calgary (Olympic Park)
			temp_city = new EmCity();
			temp_city.name_en = "Calgary (Olympic Park)";
			// French name differs; the English form is the searchable one.
			temp_city.name_fr = "Calgary (Parc Olympique)";
			temp_city.code = "s0000126";
			temp_city.province_code = "AB";
			temp_city.latitude = "51.09";
			temp_city.longitude = "114.23";
			temp_city.radar_id = "XSM";
			city_list.add(temp_city);

			//Upsala
			temp_city = new EmCity();
			temp_city.name_en = "Upsala";
			temp_city.name_fr = "Upsala";
			temp_city.code = "s0000127";
			temp_city.province_code = "ON";
			temp_city.latitude = "49.06";
			temp_city.longitude = "90.5";
			temp_city.radar_id = "XNI";
			city_list.add(temp_city);

			//St. Anthony
			temp_city = new EmCity();
			temp_city.name_en = "St. Anthony";
			temp_city.name_fr = "St. Anthony";
			temp_city.code = "s0000128";
			temp_city.province_code = "NL";
			temp_city.latitude = "51.37";
			temp_city.longitude = "55.59";
			temp_city.radar_id = "XME";
			city_list.add(temp_city);

			//Drumheller
			temp_city = new EmCity();
			temp_city.name_en = "Drumheller";
			temp_city.name_fr = "Drumheller";
			temp_city.code = "s0000129";
			temp_city.province_code = "AB";
			temp_city.latitude = "51.46";
			temp_city.longitude = "112.72";
			temp_city.radar_id = "XSM";
			city_list.add(temp_city);

			//Pinawa
			temp_city = new EmCity();
			temp_city.name_en = "Pinawa";
			temp_city.name_fr = "Pinawa";
			temp_city.code = "s0000130";
			temp_city.province_code = "MB";
			temp_city.latitude = "50.15";
			temp_city.longitude = "95.88";
			temp_city.radar_id = "XWL";
			city_list.add(temp_city);

			//Whiteshell
			temp_city = new EmCity();
			temp_city.name_en = "Whiteshell";
			temp_city.name_fr = "Whiteshell";
			temp_city.code = "s0000131";
			temp_city.province_code = "MB";
			temp_city.latitude = "49.74";
			temp_city.longitude = "95.2";
			temp_city.radar_id = "XDR";
			city_list.add(temp_city);

			//Estevan Point
			temp_city = new EmCity();
			temp_city.name_en = "Estevan Point";
			temp_city.name_fr = "Estevan Point";
			temp_city.code = "s0000132";
			temp_city.province_code = "BC";
			temp_city.latitude = "49.38";
			temp_city.longitude = "126.55";
			temp_city.radar_id = "XSI";
			city_list.add(temp_city);

			//Shaunavon
			temp_city = new EmCity();
			temp_city.name_en = "Shaunavon";
			temp_city.name_fr = "Shaunavon";
			temp_city.code = "s0000133";
			temp_city.province_code = "SK";
			temp_city.latitude = "49.65";
			temp_city.longitude = "108.42";
			temp_city.radar_id = "XBU";
			city_list.add(temp_city);

			//Eastend
			temp_city = new EmCity();
			temp_city.name_en = "Eastend";
			temp_city.name_fr = "Eastend";
			temp_city.code = "s0000134";
			temp_city.province_code = "SK";
			temp_city.latitude = "49.52";
			temp_city.longitude = "108.82";
			temp_city.radar_id = "XBU";
			city_list.add(temp_city);

			//Virden
			temp_city = new EmCity();
			temp_city.name_en = "Virden";
			temp_city.name_fr = "Virden";
			temp_city.code = "s0000135";
			temp_city.province_code = "MB";
			temp_city.latitude = "49.85";
			temp_city.longitude = "100.93";
			temp_city.radar_id = "XFW";
			city_list.add(temp_city);

			//Melita
			temp_city = new EmCity();
			temp_city.name_en = "Melita";
			temp_city.name_fr = "Melita";
			temp_city.code = "s0000136";
			temp_city.province_code = "MB";
			temp_city.latitude = "49.27";
			// Parsed as 101.0, so it sorts between Hunters Point (100.94) and Lynn Lake (101.08).
			temp_city.longitude = "101";
			temp_city.radar_id = "XFW";
			city_list.add(temp_city);

			//Turtle Mountain (Provincial Park)
			temp_city = new EmCity();
			temp_city.name_en = "Turtle Mountain (Provincial Park)";
			// French name differs; lookups use the English form.
			temp_city.name_fr = "Turtle Mountain (Parc provincial)";
			temp_city.code = "s0000137";
			temp_city.province_code = "MB";
			temp_city.latitude = "49.05";
			temp_city.longitude = "100.25";
			temp_city.radar_id = "XFW";
			city_list.add(temp_city);

			//East Point
			temp_city = new EmCity();
			temp_city.name_en = "East Point";
			temp_city.name_fr = "East Point";
			temp_city.code = "s0000138";
			temp_city.province_code = "PE";
			temp_city.latitude = "46.45";
			// Parsed as 62.0, just above Antigonish's 61.99 in the sorted table.
			temp_city.longitude = "62";
			temp_city.radar_id = "XMB";
			city_list.add(temp_city);

			//Swan River
			temp_city = new EmCity();
			temp_city.name_en = "Swan River";
			temp_city.name_fr = "Swan River";
			temp_city.code = "s0000139";
			temp_city.province_code = "MB";
			temp_city.latitude = "52.11";
			temp_city.longitude = "101.27";
			temp_city.radar_id = "XFW";
			city_list.add(temp_city);

			//Eureka
			temp_city = new EmCity();
			temp_city.name_en = "Eureka";
			temp_city.name_fr = "Eureka";
			temp_city.code = "s0000140";
			temp_city.province_code = "NU";
			temp_city.latitude = "79.98";
			temp_city.longitude = "85.95";
			temp_city.radar_id = "WHN";
			city_list.add(temp_city);

			//Vancouver
			temp_city = new EmCity();
			temp_city.name_en = "Vancouver";
			temp_city.name_fr = "Vancouver";
			temp_city.code = "s0000141";
			temp_city.province_code = "BC";
			temp_city.latitude = "49.25";
			temp_city.longitude = "123.12";
			temp_city.radar_id = "WUJ";
			city_list.add(temp_city);

			//L'Assomption
			temp_city = new EmCity();
			temp_city.name_en = "L'Assomption";
			temp_city.name_fr = "L'Assomption";
			temp_city.code = "s0000142";
			temp_city.province_code = "QC";
			temp_city.latitude = "45.83";
			temp_city.longitude = "73.42";
			temp_city.radar_id = "WMN";
			city_list.add(temp_city);

			//Berthierville
			temp_city = new EmCity();
			temp_city.name_en = "Berthierville";
			temp_city.name_fr = "Berthierville";
			temp_city.code = "s0000143";
			temp_city.province_code = "QC";
			temp_city.latitude = "46.08";
			temp_city.longitude = "73.18";
			temp_city.radar_id = "WMN";
			city_list.add(temp_city);

			//Contrecoeur
			temp_city = new EmCity();
			temp_city.name_en = "Contrecoeur";
			temp_city.name_fr = "Contrecoeur";
			temp_city.code = "s0000144";
			temp_city.province_code = "QC";
			temp_city.latitude = "45.85";
			temp_city.longitude = "73.23";
			temp_city.radar_id = "WMN";
			city_list.add(temp_city);

			//Mascouche
			temp_city = new EmCity();
			temp_city.name_en = "Mascouche";
			temp_city.name_fr = "Mascouche";
			temp_city.code = "s0000145";
			temp_city.province_code = "QC";
			temp_city.latitude = "45.75";
			temp_city.longitude = "73.6";
			temp_city.radar_id = "WMN";
			city_list.add(temp_city);

			//Prince George
			temp_city = new EmCity();
			temp_city.name_en = "Prince George";
			temp_city.name_fr = "Prince George";
			temp_city.code = "s0000146";
			temp_city.province_code = "BC";
			temp_city.latitude = "53.92";
			temp_city.longitude = "122.75";
			temp_city.radar_id = "XPG";
			city_list.add(temp_city);

			//Sorel-Tracy
			temp_city = new EmCity();
			// GetSiteCodeByName("Tracy") returns s0000148, not this entry, because the match is on
			// the whole name.
			temp_city.name_en = "Sorel-Tracy";
			temp_city.name_fr = "Sorel-Tracy";
			temp_city.code = "s0000147";
			temp_city.province_code = "QC";
			temp_city.latitude = "46.03";
			temp_city.longitude = "73.12";
			temp_city.radar_id = "WMN";
			city_list.add(temp_city);

			//Tracy
			temp_city = new EmCity();
			temp_city.name_en = "Tracy";
			temp_city.name_fr = "Tracy";
			temp_city.code = "s0000148";
			temp_city.province_code = "QC";
			temp_city.latitude = "46.03";
			temp_city.longitude = "73.14";
			temp_city.radar_id = "WMN";
			city_list.add(temp_city);

			//Le Gardeur
			temp_city = new EmCity();
			temp_city.name_en = "Le Gardeur";
			temp_city.name_fr = "Le Gardeur";
			temp_city.code = "s0000149";
			temp_city.province_code = "QC";
			temp_city.latitude = "45.75";
			temp_city.longitude = "73.47";
			temp_city.radar_id = "WMN";
			city_list.add(temp_city);

			//Morris
			temp_city = new EmCity();
			temp_city.name_en = "Morris";
			temp_city.name_fr = "Morris";
			temp_city.code = "s0000150";
			temp_city.province_code = "MB";
			temp_city.latitude = "49.36";
			temp_city.longitude = "97.37";
			temp_city.radar_id = "XWL";
			city_list.add(temp_city);
	}

	/**
	 * Sites s0000151 to s0000303.
	 */
	private void populate_city_list_2() {
		// The same fresh-object-per-entry pattern as in populate_city_list_1 keeps each list
		// element independent.
		EmCity temp_city;

			//Steinbach
			temp_city = new EmCity();
			temp_city.name_en = "Steinbach";
			temp_city.name_fr = "Steinbach";
			temp_city.code = "s0000151";
			temp_city.province_code = "MB";
			temp_city.latitude = "49.53";
			temp_city.longitude = "96.68";
			temp_city.radar_id = "XWL";
			city_list.add(temp_city);

			//Dominion City
			temp_city = new EmCity();
			temp_city.name_en = "Dominion City";
			temp_city.name_fr = "Dominion City";
			temp_city.code = "s0000152";
			temp_city.province_code = "MB";
			temp_city.latitude = "49.14";
			temp_city.longitude = "97.16";
			temp_city.radar_id = "XWL";
			city_list.add(temp_city);

			//Emerson
			temp_city = new EmCity();
			temp_city.name_en = "Emerson";
			temp_city.name_fr = "Emerson";
			temp_city.code = "s0000153";
			temp_city.province_code = "MB";
			temp_city.latitude = "49.01";
			temp_city.longitude = "97.21";
			temp_city.radar_id = "XWL";
			city_list.add(temp_city);

			//Vita
			temp_city = new EmCity();
			temp_city.name_en = "Vita";
			temp_city.name_fr = "Vita";
			temp_city.code = "s0000154";
			temp_city.province_code = "MB";
			temp_city.latitude = "49.13";
			temp_city.longitude = "96.56";
			temp_city.radar_id = "XWL";
			city_list.add(temp_city);

			//Gulf Islands (Southern)
			temp_city = new EmCity();
			temp_city.name_en = "Gulf Islands (Southern)";
			// French name differs; name lookups use the English form only.
			temp_city.name_fr = "Gulf Islands (Secteur sud)";
			temp_city.code = "s0000155";
			temp_city.province_code = "BC";
			temp_city.latitude = "48.95";
			temp_city.longitude = "123.53";
			temp_city.radar_id = "XSI";
			city_list.add(temp_city);

			//Elk Island (National Park)
			temp_city = new EmCity();
			temp_city.name_en = "Elk Island (National Park)";
			// French name differs; only "Elk Island (National Park)" is matched by name.
			temp_city.name_fr = "Elk Island (Parc national)";
			temp_city.code = "s0000156";
			temp_city.province_code = "AB";
			temp_city.latitude = "53.61";
			temp_city.longitude = "112.87";
			temp_city.radar_id = "WHK";
			city_list.add(temp_city);

			//Tisdale
			temp_city = new EmCity();
			temp_city.name_en = "Tisdale";
			temp_city.name_fr = "Tisdale";
			temp_city.code = "s0000157";
			temp_city.province_code = "SK";
			temp_city.latitude = "52.85";
			temp_city.longitude = "104.05";
			temp_city.radar_id = "XRA";
			city_list.add(temp_city);

			//Melfort
			temp_city = new EmCity();
			temp_city.name_en = "Melfort";
			temp_city.name_fr = "Melfort";
			temp_city.code = "s0000158";
			temp_city.province_code = "SK";
			temp_city.latitude = "52.86";
			temp_city.longitude = "104.61";
			temp_city.radar_id = "XRA";
			city_list.add(temp_city);

			//Cardston
			temp_city = new EmCity();
			temp_city.name_en = "Cardston";
			temp_city.name_fr = "Cardston";
			temp_city.code = "s0000159";
			temp_city.province_code = "AB";
			temp_city.latitude = "49.2";
			temp_city.longitude = "113.3";
			temp_city.radar_id = "XSM";
			city_list.add(temp_city);

			//Snow Lake
			temp_city = new EmCity();
			temp_city.name_en = "Snow Lake";
			temp_city.name_fr = "Snow Lake";
			temp_city.code = "s0000160";
			temp_city.province_code = "MB";
			temp_city.latitude = "54.88";
			temp_city.longitude = "100.04";
			temp_city.radar_id = "XFW";
			city_list.add(temp_city);

			//Pukatawagan
			temp_city = new EmCity();
			temp_city.name_en = "Pukatawagan";
			temp_city.name_fr = "Pukatawagan";
			temp_city.code = "s0000161";
			temp_city.province_code = "MB";
			temp_city.latitude = "55.74";
			temp_city.longitude = "101.32";
			temp_city.radar_id = "XRA";
			city_list.add(temp_city);

			//Nain
			temp_city = new EmCity();
			temp_city.name_en = "Nain";
			temp_city.name_fr = "Nain";
			temp_city.code = "s0000162";
			temp_city.province_code = "NL";
			temp_city.latitude = "56.55";
			temp_city.longitude = "61.69";
			temp_city.radar_id = "XME";
			city_list.add(temp_city);

			//Sutton
			temp_city = new EmCity();
			temp_city.name_en = "Sutton";
			temp_city.name_fr = "Sutton";
			temp_city.code = "s0000163";
			temp_city.province_code = "QC";
			temp_city.latitude = "45.1";
			temp_city.longitude = "72.62";
			temp_city.radar_id = "WMN";
			city_list.add(temp_city);

			//Colville Lake
			temp_city = new EmCity();
			temp_city.name_en = "Colville Lake";
			temp_city.name_fr = "Colville Lake";
			temp_city.code = "s0000164";
			// NT first appears here, thirteenth in the unsorted province list.
			temp_city.province_code = "NT";
			temp_city.latitude = "67.03";
			temp_city.longitude = "126.12";
			temp_city.radar_id = "WWW";
			city_list.add(temp_city);

			//Goderich
			temp_city = new EmCity();
			temp_city.name_en = "Goderich";
			temp_city.name_fr = "Goderich";
			temp_city.code = "s0000165";
			temp_city.province_code = "ON";
			temp_city.latitude = "43.74";
			temp_city.longitude = "81.7";
			temp_city.radar_id = "WSO";
			city_list.add(temp_city);

			//Kincardine
			temp_city = new EmCity();
			temp_city.name_en = "Kincardine";
			temp_city.name_fr = "Kincardine";
			temp_city.code = "s0000166";
			temp_city.province_code = "ON";
			temp_city.latitude = "44.17";
			temp_city.longitude = "81.63";
			temp_city.radar_id = "WSO";
			city_list.add(temp_city);

			//Garden Creek
			temp_city = new EmCity();
			temp_city.name_en = "Garden Creek";
			temp_city.name_fr = "Garden Creek";
			temp_city.code = "s0000167";
			temp_city.province_code = "AB";
			temp_city.latitude = "58.7";
			temp_city.longitude = "113.88";
			temp_city.radar_id = "WWW";
			city_list.add(temp_city);

			//Brockville
			temp_city = new EmCity();
			temp_city.name_en = "Brockville";
			temp_city.name_fr = "Brockville";
			temp_city.code = "s0000168";
			temp_city.province_code = "ON";
			temp_city.latitude = "44.6";
			temp_city.longitude = "75.69";
			temp_city.radar_id = "XFT";
			city_list.add(temp_city);

			//Gananoque
			temp_city = new EmCity();
			temp_city.name_en = "Gananoque";
			temp_city.name_fr = "Gananoque";
			temp_city.code = "s0000169";
			temp_city.province_code = "ON";
			temp_city.latitude = "44.33";
			temp_city.longitude = "76.16";
			temp_city.radar_id = "XFT";
			city_list.add(temp_city);

			//Waterton Park
			temp_city = new EmCity();
			temp_city.name_en = "Waterton Park";
			// The French name reorders the words; lookups need "Waterton Park".
			temp_city.name_fr = "Parc Waterton";
			temp_city.code = "s0000170";
			temp_city.province_code = "AB";
			temp_city.latitude = "49.05";
			temp_city.longitude = "113.91";
			temp_city.radar_id = "XSM";
			city_list.add(temp_city);

			//Altona
			temp_city = new EmCity();
			temp_city.name_en = "Altona";
			temp_city.name_fr = "Altona";
			temp_city.code = "s0000171";
			temp_city.province_code = "MB";
			temp_city.latitude = "49.1";
			// Ties Gretna at 97.56; this earlier entry stays first after sorting.
			temp_city.longitude = "97.56";
			temp_city.radar_id = "XWL";
			city_list.add(temp_city);

			//Gretna
			temp_city = new EmCity();
			temp_city.name_en = "Gretna";
			temp_city.name_fr = "Gretna";
			temp_city.code = "s0000172";
			temp_city.province_code = "MB";
			temp_city.latitude = "49.01";
			temp_city.longitude = "97.56";
			temp_city.radar_id = "XWL";
			city_list.add(temp_city);

			//Pemberton
			temp_city = new EmCity();
			temp_city.name_en = "Pemberton";
			temp_city.name_fr = "Pemberton";
			temp_city.code = "s0000173";
			temp_city.province_code = "BC";
			temp_city.latitude = "50.32";
			temp_city.longitude = "122.8";
			temp_city.radar_id = "WUJ";
			city_list.add(temp_city);

			//Îles-de-la-Madeleine
			temp_city = new EmCity();
			// Sorts last in GetCityNameListByProv("QC", true), because 'Î' follows every ASCII
			// capital.
			temp_city.name_en = "Îles-de-la-Madeleine";
			temp_city.name_fr = "Îles-de-la-Madeleine";
			temp_city.code = "s0000174";
			temp_city.province_code = "QC";
			temp_city.latitude = "47.4";
			temp_city.longitude = "61.78";
			temp_city.radar_id = "XMB";
			city_list.add(temp_city);

			//Sparwood
			temp_city = new EmCity();
			temp_city.name_en = "Sparwood";
			temp_city.name_fr = "Sparwood";
			temp_city.code = "s0000175";
			temp_city.province_code = "BC";
			temp_city.latitude = "49.72";
			temp_city.longitude = "114.9";
			temp_city.radar_id = "XSM";
			city_list.add(temp_city);

			//Esther
			temp_city = new EmCity();
			temp_city.name_en = "Esther";
			temp_city.name_fr = "Esther";
			temp_city.code = "s0000176";
			temp_city.province_code = "AB";
			temp_city.latitude = "51.68";
			temp_city.longitude = "110.26";
			temp_city.radar_id = "XBU";
			city_list.add(temp_city);

			//Grise Fiord
			temp_city = new EmCity();
			temp_city.name_en = "Grise Fiord";
			temp_city.name_fr = "Grise Fiord";
			temp_city.code = "s0000177";
			temp_city.province_code = "NU";
			temp_city.latitude = "76.42";
			temp_city.longitude = "82.9";
			temp_city.radar_id = "WHN";
			city_list.add(temp_city);

			//Hunters Point
			temp_city = new EmCity();
			temp_city.name_en = "Hunters Point";
			temp_city.name_fr = "Hunters Point";
			temp_city.code = "s0000178";
			temp_city.province_code = "MB";
			temp_city.latitude = "53.03";
			temp_city.longitude = "100.94";
			temp_city.radar_id = "XFW";
			city_list.add(temp_city);

			//Three Hills
			temp_city = new EmCity();
			temp_city.name_en = "Three Hills";
			temp_city.name_fr = "Three Hills";
			temp_city.code = "s0000179";
			temp_city.province_code = "AB";
			temp_city.latitude = "51.7";
			temp_city.longitude = "113.27";
			temp_city.radar_id = "XSM";
			city_list.add(temp_city);

			//Varennes
			temp_city = new EmCity();
			temp_city.name_en = "Varennes";
			temp_city.name_fr = "Varennes";
			temp_city.code = "s0000180";
			temp_city.province_code = "QC";
			temp_city.latitude = "45.68";
			temp_city.longitude = "73.43";
			temp_city.radar_id = "WMN";
			city_list.add(temp_city);

			//Hopedale
			temp_city = new EmCity();
			temp_city.name_en = "Hopedale";
			temp_city.name_fr = "Hopedale";
			temp_city.code = "s0000181";
			temp_city.province_code = "NL";
			temp_city.latitude = "55.47";
			temp_city.longitude = "60.22";
			temp_city.radar_id = "XME";
			city_list.add(temp_city);

			//Donnacona
			temp_city = new EmCity();
			temp_city.name_en = "Donnacona";
			temp_city.name_fr = "Donnacona";
			temp_city.code = "s0000182";
			temp_city.province_code = "QC";
			temp_city.latitude = "46.67";
			temp_city.longitude = "71.75";
			temp_city.radar_id = "WVY";
			city_list.add(temp_city);

			//Haines Junction
			temp_city = new EmCity();
			temp_city.name_en = "Haines Junction";
			temp_city.name_fr = "Haines Junction";
			temp_city.code = "s0000183";
			temp_city.province_code = "YT";
			temp_city.latitude = "60.75";
			temp_city.longitude = "137.51";
			temp_city.radar_id = "XPG";
			city_list.add(temp_city);

			//Beauceville
			temp_city = new EmCity();
			temp_city.name_en = "Beauceville";
			temp_city.name_fr = "Beauceville";
			// The code jumps from s0000183 to s0000185; s0000184 is not in the table, so
			// GetCityBySiteCode returns null for it.
			temp_city.code = "s0000185";
			temp_city.province_code = "QC";
			temp_city.latitude = "46.2";
			temp_city.longitude = "70.78";
			temp_city.radar_id = "WVY";
			city_list.add(temp_city);

			//Lac-Mégantic
			temp_city = new EmCity();
			temp_city.name_en = "Lac-Mégantic";
			temp_city.name_fr = "Lac-Mégantic";
			temp_city.code = "s0000186";
			temp_city.province_code = "QC";
			temp_city.latitude = "45.58";
			temp_city.longitude = "70.88";
			temp_city.radar_id = "WVY";
			city_list.add(temp_city);

			//Saint-Georges
			temp_city = new EmCity();
			temp_city.name_en = "Saint-Georges";
			temp_city.name_fr = "Saint-Georges";
			temp_city.code = "s0000187";
			temp_city.province_code = "QC";
			temp_city.latitude = "46.12";
			temp_city.longitude = "70.67";
			temp_city.radar_id = "WVY";
			city_list.add(temp_city);

			//Fort Providence
			temp_city = new EmCity();
			temp_city.name_en = "Fort Providence";
			temp_city.name_fr = "Fort Providence";
			temp_city.code = "s0000188";
			temp_city.province_code = "NT";
			temp_city.latitude = "61.35";
			temp_city.longitude = "117.65";
			temp_city.radar_id = "WWW";
			city_list.add(temp_city);

			//Pine Falls
			temp_city = new EmCity();
			temp_city.name_en = "Pine Falls";
			temp_city.name_fr = "Pine Falls";
			temp_city.code = "s0000189";
			temp_city.province_code = "MB";
			temp_city.latitude = "50.57";
			temp_city.longitude = "96.22";
			temp_city.radar_id = "XWL";
			city_list.add(temp_city);

			//Victoria Beach
			temp_city = new EmCity();
			temp_city.name_en = "Victoria Beach";
			temp_city.name_fr = "Victoria Beach";
			temp_city.code = "s0000190";
			temp_city.province_code = "MB";
			temp_city.latitude = "50.7";
			temp_city.longitude = "96.56";
			temp_city.radar_id = "XWL";
			city_list.add(temp_city);

			//Grand Beach
			temp_city = new EmCity();
			temp_city.name_en = "Grand Beach";
			temp_city.name_fr = "Grand Beach";
			temp_city.code = "s0000191";
			temp_city.province_code = "MB";
			temp_city.latitude = "50.55";
			temp_city.longitude = "96.63";
			temp_city.radar_id = "XWL";
			city_list.add(temp_city);

			//Broadview
			temp_city = new EmCity();
			temp_city.name_en = "Broadview";
			temp_city.name_fr = "Broadview";
			temp_city.code = "s0000192";
			temp_city.province_code = "SK";
			temp_city.latitude = "50.38";
			temp_city.longitude = "102.58";
			temp_city.radar_id = "XFW";
			city_list.add(temp_city);

			//Winnipeg
			temp_city = new EmCity();
			temp_city.name_en = "Winnipeg";
			temp_city.name_fr = "Winnipeg";
			temp_city.code = "s0000193";
			temp_city.province_code = "MB";
			temp_city.latitude = "49.88";
			temp_city.longitude = "97.15";
			temp_city.radar_id = "XWL";
			city_list.add(temp_city);

			//Charlevoix
			temp_city = new EmCity();
			temp_city.name_en = "Charlevoix";
			temp_city.name_fr = "Charlevoix";
			temp_city.code = "s0000194";
			temp_city.province_code = "QC";
			temp_city.latitude = "47.48";
			temp_city.longitude = "70.48";
			temp_city.radar_id = "WMB";
			city_list.add(temp_city);

			//Watrous
			temp_city = new EmCity();
			temp_city.name_en = "Watrous";
			temp_city.name_fr = "Watrous";
			temp_city.code = "s0000195";
			temp_city.province_code = "SK";
			temp_city.latitude = "51.69";
			temp_city.longitude = "105.46";
			temp_city.radar_id = "XBE";
			city_list.add(temp_city);

			//Humboldt
			temp_city = new EmCity();
			temp_city.name_en = "Humboldt";
			temp_city.name_fr = "Humboldt";
			temp_city.code = "s0000196";
			temp_city.province_code = "SK";
			temp_city.latitude = "52.2";
			temp_city.longitude = "105.12";
			temp_city.radar_id = "XRA";
			city_list.add(temp_city);

			//Alma
			temp_city = new EmCity();
			temp_city.name_en = "Alma";
			temp_city.name_fr = "Alma";
			temp_city.code = "s0000197";
			temp_city.province_code = "QC";
			temp_city.latitude = "48.55";
			temp_city.longitude = "71.65";
			temp_city.radar_id = "WMB";
			city_list.add(temp_city);

			//Mount Carleton (Provincial Park)
			temp_city = new EmCity();
			temp_city.name_en = "Mount Carleton (Provincial Park)";
			// French name differs; the English form is the one a name lookup needs.
			temp_city.name_fr = "Mont Carleton (Parc provincial)";
			temp_city.code = "s0000198";
			temp_city.province_code = "NB";
			temp_city.latitude = "47.38";
			temp_city.longitude = "66.83";
			temp_city.radar_id = "XAM";
			city_list.add(temp_city);

			//Saint-Quentin
			temp_city = new EmCity();
			temp_city.name_en = "Saint-Quentin";
			temp_city.name_fr = "Saint-Quentin";
			temp_city.code = "s0000199";
			temp_city.province_code = "NB";
			temp_city.latitude = "47.51";
			temp_city.longitude = "67.39";
			temp_city.radar_id = "XAM";
			city_list.add(temp_city);

			//St. Leonard
			temp_city = new EmCity();
			temp_city.name_en = "St. Leonard";
			temp_city.name_fr = "St. Leonard";
			temp_city.code = "s0000200";
			temp_city.province_code = "NB";
			temp_city.latitude = "47.17";
			temp_city.longitude = "67.92";
			temp_city.radar_id = "XAM";
			city_list.add(temp_city);

			//Grand Falls
			temp_city = new EmCity();
			temp_city.name_en = "Grand Falls";
			// French name is "Grand-Sault"; searching that string returns "".
			temp_city.name_fr = "Grand-Sault";
			temp_city.code = "s0000201";
			temp_city.province_code = "NB";
			temp_city.latitude = "47.05";
			temp_city.longitude = "67.74";
			temp_city.radar_id = "XAM";
			city_list.add(temp_city);

			//Saint-Jean-sur-Richelieu
			temp_city = new EmCity();
			temp_city.name_en = "Saint-Jean-sur-Richelieu";
			temp_city.name_fr = "Saint-Jean-sur-Richelieu";
			temp_city.code = "s0000202";
			temp_city.province_code = "QC";
			temp_city.latitude = "45.32";
			temp_city.longitude = "73.27";
			temp_city.radar_id = "WMN";
			city_list.add(temp_city);

			//Saint-Luc
			temp_city = new EmCity();
			temp_city.name_en = "Saint-Luc";
			temp_city.name_fr = "Saint-Luc";
			temp_city.code = "s0000203";
			temp_city.province_code = "QC";
			temp_city.latitude = "45.35";
			temp_city.longitude = "73.3";
			temp_city.radar_id = "WMN";
			city_list.add(temp_city);

			//Vanier
			temp_city = new EmCity();
			temp_city.name_en = "Vanier";
			temp_city.name_fr = "Vanier";
			temp_city.code = "s0000204";
			temp_city.province_code = "QC";
			temp_city.latitude = "46.82";
			temp_city.longitude = "71.26";
			temp_city.radar_id = "WVY";
			city_list.add(temp_city);

			//Bernières
			temp_city = new EmCity();
			temp_city.name_en = "Bernières";
			temp_city.name_fr = "Bernières";
			temp_city.code = "s0000205";
			temp_city.province_code = "QC";
			temp_city.latitude = "46.69";
			temp_city.longitude = "71.36";
			temp_city.radar_id = "WVY";
			city_list.add(temp_city);

			//Ennadai
			temp_city = new EmCity();
			temp_city.name_en = "Ennadai";
			temp_city.name_fr = "Ennadai";
			temp_city.code = "s0000206";
			temp_city.province_code = "NU";
			temp_city.latitude = "61.13";
			temp_city.longitude = "100.88";
			temp_city.radar_id = "WHN";
			city_list.add(temp_city);

			//Grand Rapids
			temp_city = new EmCity();
			temp_city.name_en = "Grand Rapids";
			temp_city.name_fr = "Grand Rapids";
			temp_city.code = "s0000207";
			temp_city.province_code = "MB";
			temp_city.latitude = "53.18";
			temp_city.longitude = "99.26";
			temp_city.radar_id = "XFW";
			city_list.add(temp_city);

			//Southend Reindeer
			temp_city = new EmCity();
			temp_city.name_en = "Southend Reindeer";
			temp_city.name_fr = "Southend Reindeer";
			temp_city.code = "s0000208";
			temp_city.province_code = "SK";
			temp_city.latitude = "56.32";
			temp_city.longitude = "103.27";
			temp_city.radar_id = "WHN";
			city_list.add(temp_city);

			//Assiniboia
			temp_city = new EmCity();
			temp_city.name_en = "Assiniboia";
			temp_city.name_fr = "Assiniboia";
			temp_city.code = "s0000209";
			temp_city.province_code = "SK";
			temp_city.latitude = "49.63";
			temp_city.longitude = "105.99";
			temp_city.radar_id = "XBE";
			city_list.add(temp_city);

			//Fort Liard
			temp_city = new EmCity();
			temp_city.name_en = "Fort Liard";
			temp_city.name_fr = "Fort Liard";
			temp_city.code = "s0000210";
			temp_city.province_code = "NT";
			temp_city.latitude = "60.23";
			temp_city.longitude = "123.47";
			temp_city.radar_id = "WWW";
			city_list.add(temp_city);

			//Saguenay
			temp_city = new EmCity();
			temp_city.name_en = "Saguenay";
			temp_city.name_fr = "Saguenay";
			temp_city.code = "s0000211";
			temp_city.province_code = "QC";
			temp_city.latitude = "48.42";
			temp_city.longitude = "71.07";
			temp_city.radar_id = "WMB";
			city_list.add(temp_city);

			//Creston
			temp_city = new EmCity();
			temp_city.name_en = "Creston";
			temp_city.name_fr = "Creston";
			temp_city.code = "s0000212";
			temp_city.province_code = "BC";
			temp_city.latitude = "49.1";
			temp_city.longitude = "116.5";
			temp_city.radar_id = "XSS";
			city_list.add(temp_city);

			//Mont-Tremblant
			temp_city = new EmCity();
			temp_city.name_en = "Mont-Tremblant";
			temp_city.name_fr = "Mont-Tremblant";
			temp_city.code = "s0000213";
			temp_city.province_code = "QC";
			temp_city.latitude = "46.12";
			temp_city.longitude = "74.6";
			temp_city.radar_id = "WMN";
			city_list.add(temp_city);

			//Sainte-Agathe
			temp_city = new EmCity();
			temp_city.name_en = "Sainte-Agathe";
			temp_city.name_fr = "Sainte-Agathe";
			temp_city.code = "s0000214";
			temp_city.province_code = "QC";
			temp_city.latitude = "46.05";
			temp_city.longitude = "74.28";
			temp_city.radar_id = "WMN";
			city_list.add(temp_city);

			//Vernon
			temp_city = new EmCity();
			temp_city.name_en = "Vernon";
			temp_city.name_fr = "Vernon";
			// The code jumps from s0000214 to s0000216; s0000215 gives null from
			// GetCityBySiteCode.
			temp_city.code = "s0000216";
			temp_city.province_code = "BC";
			temp_city.latitude = "50.26";
			temp_city.longitude = "119.27";
			temp_city.radar_id = "XSS";
			city_list.add(temp_city);

			//Hinton
			temp_city = new EmCity();
			temp_city.name_en = "Hinton";
			temp_city.name_fr = "Hinton";
			temp_city.code = "s0000217";
			temp_city.province_code = "AB";
			temp_city.latitude = "53.41";
			temp_city.longitude = "117.56";
			temp_city.radar_id = "WHK";
			city_list.add(temp_city);

			//Jasper
			temp_city = new EmCity();
			temp_city.name_en = "Jasper";
			temp_city.name_fr = "Jasper";
			temp_city.code = "s0000218";
			temp_city.province_code = "AB";
			temp_city.latitude = "52.89";
			temp_city.longitude = "118.17";
			temp_city.radar_id = "WHK";
			city_list.add(temp_city);

			//Leader
			temp_city = new EmCity();
			temp_city.name_en = "Leader";
			temp_city.name_fr = "Leader";
			temp_city.code = "s0000219";
			temp_city.province_code = "SK";
			temp_city.latitude = "50.89";
			temp_city.longitude = "109.55";
			temp_city.radar_id = "XBU";
			city_list.add(temp_city);

			//Marble Mountain
			temp_city = new EmCity();
			temp_city.name_en = "Marble Mountain";
			temp_city.name_fr = "Marble Mountain";
			temp_city.code = "s0000220";
			temp_city.province_code = "NL";
			temp_city.latitude = "48.94";
			temp_city.longitude = "57.84";
			temp_city.radar_id = "XME";
			city_list.add(temp_city);

			//Corner Brook
			temp_city = new EmCity();
			temp_city.name_en = "Corner Brook";
			temp_city.name_fr = "Corner Brook";
			temp_city.code = "s0000221";
			temp_city.province_code = "NL";
			temp_city.latitude = "48.94";
			temp_city.longitude = "57.97";
			temp_city.radar_id = "XME";
			city_list.add(temp_city);

			//Lillooet
			temp_city = new EmCity();
			temp_city.name_en = "Lillooet";
			temp_city.name_fr = "Lillooet";
			temp_city.code = "s0000222";
			temp_city.province_code = "BC";
			temp_city.latitude = "50.68";
			temp_city.longitude = "121.93";
			temp_city.radar_id = "WUJ";
			city_list.add(temp_city);

			//Kejimkujik (National Park)
			temp_city = new EmCity();
			temp_city.name_en = "Kejimkujik (National Park)";
			// French name differs; lookups use the English form.
			temp_city.name_fr = "Kejimkujik (Parc national)";
			temp_city.code = "s0000223";
			temp_city.province_code = "NS";
			temp_city.latitude = "44.39";
			temp_city.longitude = "65.29";
			temp_city.radar_id = "XGO";
			city_list.add(temp_city);

			//Malahat
			temp_city = new EmCity();
			temp_city.name_en = "Malahat";
			temp_city.name_fr = "Malahat";
			temp_city.code = "s0000224";
			temp_city.province_code = "BC";
			temp_city.latitude = "48.55";
			temp_city.longitude = "123.57";
			temp_city.radar_id = "XSI";
			city_list.add(temp_city);

			//Rockglen
			temp_city = new EmCity();
			temp_city.name_en = "Rockglen";
			temp_city.name_fr = "Rockglen";
			temp_city.code = "s0000225";
			temp_city.province_code = "SK";
			temp_city.latitude = "49.18";
			temp_city.longitude = "105.95";
			temp_city.radar_id = "XBE";
			city_list.add(temp_city);

			//Hope Slide
			temp_city = new EmCity();
			temp_city.name_en = "Hope Slide";
			temp_city.name_fr = "Hope Slide";
			temp_city.code = "s0000226";
			temp_city.province_code = "BC";
			temp_city.latitude = "49.3";
			temp_city.longitude = "121.27";
			temp_city.radar_id = "WUJ";
			city_list.add(temp_city);

			//Dease Lake
			temp_city = new EmCity();
			temp_city.name_en = "Dease Lake";
			temp_city.name_fr = "Dease Lake";
			temp_city.code = "s0000227";
			temp_city.province_code = "BC";
			temp_city.latitude = "58.43";
			temp_city.longitude = "130.02";
			temp_city.radar_id = "XPG";
			city_list.add(temp_city);

			//Cassiar
			temp_city = new EmCity();
			temp_city.name_en = "Cassiar";
			temp_city.name_fr = "Cassiar";
			temp_city.code = "s0000228";
			temp_city.province_code = "BC";
			temp_city.latitude = "59.29";
			temp_city.longitude = "129.85";
			temp_city.radar_id = "WWW";
			city_list.add(temp_city);

			//Lac La Biche
			temp_city = new EmCity();
			temp_city.name_en = "Lac La Biche";
			temp_city.name_fr = "Lac La Biche";
			temp_city.code = "s0000229";
			temp_city.province_code = "AB";
			temp_city.latitude = "54.77";
			temp_city.longitude = "111.98";
			temp_city.radar_id = "WHN";
			city_list.add(temp_city);

			//Lucky Lake
			temp_city = new EmCity();
			temp_city.name_en = "Lucky Lake";
			temp_city.name_fr = "Lucky Lake";
			temp_city.code = "s0000230";
			temp_city.province_code = "SK";
			temp_city.latitude = "50.99";
			temp_city.longitude = "107.13";
			temp_city.radar_id = "XBE";
			city_list.add(temp_city);

			//Ogoki
			temp_city = new EmCity();
			temp_city.name_en = "Ogoki";
			temp_city.name_fr = "Ogoki";
			temp_city.code = "s0000231";
			temp_city.province_code = "ON";
			temp_city.latitude = "51.63";
			temp_city.longitude = "85.95";
			temp_city.radar_id = "XNI";
			city_list.add(temp_city);

			//Webequie
			temp_city = new EmCity();
			temp_city.name_en = "Webequie";
			temp_city.name_fr = "Webequie";
			temp_city.code = "s0000232";
			temp_city.province_code = "ON";
			temp_city.latitude = "52.99";
			temp_city.longitude = "87.36";
			temp_city.radar_id = "XNI";
			city_list.add(temp_city);

			//Lansdowne House
			temp_city = new EmCity();
			temp_city.name_en = "Lansdowne House";
			temp_city.name_fr = "Lansdowne House";
			temp_city.code = "s0000233";
			temp_city.province_code = "ON";
			temp_city.latitude = "52.22";
			temp_city.longitude = "87.89";
			temp_city.radar_id = "XNI";
			city_list.add(temp_city);

			//Gonzales Point
			temp_city = new EmCity();
			temp_city.name_en = "Gonzales Point";
			temp_city.name_fr = "Gonzales Point";
			temp_city.code = "s0000234";
			temp_city.province_code = "BC";
			temp_city.latitude = "48.41";
			temp_city.longitude = "123.29";
			temp_city.radar_id = "XSI";
			city_list.add(temp_city);

			//Wingham
			temp_city = new EmCity();
			temp_city.name_en = "Wingham";
			temp_city.name_fr = "Wingham";
			temp_city.code = "s0000235";
			temp_city.province_code = "ON";
			temp_city.latitude = "43.89";
			temp_city.longitude = "81.31";
			temp_city.radar_id = "WSO";
			city_list.add(temp_city);

			//Walkerton
			temp_city = new EmCity();
			temp_city.name_en = "Walkerton";
			temp_city.name_fr = "Walkerton";
			temp_city.code = "s0000236";
			temp_city.province_code = "ON";
			temp_city.latitude = "44.13";
			temp_city.longitude = "81.15";
			temp_city.radar_id = "WSO";
			city_list.add(temp_city);

			//Dundalk
			temp_city = new EmCity();
			temp_city.name_en = "Dundalk";
			temp_city.name_fr = "Dundalk";
			temp_city.code = "s0000237";
			temp_city.province_code = "ON";
			temp_city.latitude = "44.17";
			temp_city.longitude = "80.39";
			temp_city.radar_id = "WKR";
			city_list.add(temp_city);

			//North Perth
			temp_city = new EmCity();
			temp_city.name_en = "North Perth";
			temp_city.name_fr = "North Perth";
			temp_city.code = "s0000238";
			temp_city.province_code = "ON";
			temp_city.latitude = "43.73";
			temp_city.longitude = "80.97";
			temp_city.radar_id = "WSO";
			city_list.add(temp_city);

			//Shelburne
			temp_city = new EmCity();
			// Second "Shelburne"; GetSiteCodeByName never returns this ON code, whichever order
			// the table has.
			temp_city.name_en = "Shelburne";
			temp_city.name_fr = "Shelburne";
			temp_city.code = "s0000239";
			temp_city.province_code = "ON";
			temp_city.latitude = "44.08";
			temp_city.longitude = "80.2";
			temp_city.radar_id = "WKR";
			city_list.add(temp_city);

			//Mount Forest
			temp_city = new EmCity();
			temp_city.name_en = "Mount Forest";
			temp_city.name_fr = "Mount Forest";
			temp_city.code = "s0000240";
			temp_city.province_code = "ON";
			temp_city.latitude = "43.98";
			temp_city.longitude = "80.74";
			temp_city.radar_id = "WSO";
			city_list.add(temp_city);

			//Waskesiu Lake
			temp_city = new EmCity();
			temp_city.name_en = "Waskesiu Lake";
			temp_city.name_fr = "Waskesiu Lake";
			temp_city.code = "s0000241";
			temp_city.province_code = "SK";
			temp_city.latitude = "53.92";
			temp_city.longitude = "106.08";
			temp_city.radar_id = "XRA";
			city_list.add(temp_city);

			//Lytton
			temp_city = new EmCity();
			temp_city.name_en = "Lytton";
			temp_city.name_fr = "Lytton";
			temp_city.code = "s0000242";
			temp_city.province_code = "BC";
			temp_city.latitude = "50.23";
			temp_city.longitude = "121.57";
			temp_city.radar_id = "WUJ";
			city_list.add(temp_city);

			//Miscou Island
			temp_city = new EmCity();
			temp_city.name_en = "Miscou Island";
			temp_city.name_fr = "Miscou Island";
			temp_city.code = "s0000243";
			temp_city.province_code = "NB";
			temp_city.latitude = "47.95";
			temp_city.longitude = "64.57";
			temp_city.radar_id = "XNC";
			city_list.add(temp_city);

			//Maniwaki
			temp_city = new EmCity();
			temp_city.name_en = "Maniwaki";
			temp_city.name_fr = "Maniwaki";
			temp_city.code = "s0000244";
			temp_city.province_code = "QC";
			temp_city.latitude = "46.38";
			temp_city.longitude = "75.97";
			temp_city.radar_id = "XFT";
			city_list.add(temp_city);

			//La Vérendrye (Réserve faunique)
			temp_city = new EmCity();
			// The English name is in French and accented, so a lookup must pass it with the accent
			// exactly.
			temp_city.name_en = "La Vérendrye (Réserve faunique)";
			temp_city.name_fr = "La Vérendrye (Réserve faunique)";
			temp_city.code = "s0000245";
			temp_city.province_code = "QC";
			temp_city.latitude = "47.33";
			// Parsed as 77.0 by the sort comparator.
			temp_city.longitude = "77";
			temp_city.radar_id = "XLA";
			city_list.add(temp_city);

			//Mont-Laurier
			temp_city = new EmCity();
			temp_city.name_en = "Mont-Laurier";
			temp_city.name_fr = "Mont-Laurier";
			temp_city.code = "s0000246";
			temp_city.province_code = "QC";
			temp_city.latitude = "46.55";
			temp_city.longitude = "75.5";
			temp_city.radar_id = "WMN";
			city_list.add(temp_city);

			//Pitt Meadows
			temp_city = new EmCity();
			temp_city.name_en = "Pitt Meadows";
			temp_city.name_fr = "Pitt Meadows";
			temp_city.code = "s0000247";
			temp_city.province_code = "BC";
			temp_city.latitude = "49.22";
			temp_city.longitude = "122.69";
			temp_city.radar_id = "WUJ";
			city_list.add(temp_city);

			//Maple Creek
			temp_city = new EmCity();
			temp_city.name_en = "Maple Creek";
			temp_city.name_fr = "Maple Creek";
			temp_city.code = "s0000248";
			temp_city.province_code = "SK";
			temp_city.latitude = "49.91";
			temp_city.longitude = "109.48";
			temp_city.radar_id = "XBU";
			city_list.add(temp_city);

			//Whati
			temp_city = new EmCity();
			temp_city.name_en = "Whati";
			temp_city.name_fr = "Whati";
			temp_city.code = "s0000249";
			temp_city.province_code = "NT";
			temp_city.latitude = "63.14";
			temp_city.longitude = "117.27";
			temp_city.radar_id = "WWW";
			city_list.add(temp_city);

			//Fredericton
			temp_city = new EmCity();
			temp_city.name_en = "Fredericton";
			temp_city.name_fr = "Fredericton";
			temp_city.code = "s0000250";
			temp_city.province_code = "NB";
			temp_city.latitude = "45.95";
			temp_city.longitude = "66.67";
			temp_city.radar_id = "XNC";
			city_list.add(temp_city);

			//Cobourg
			temp_city = new EmCity();
			temp_city.name_en = "Cobourg";
			temp_city.name_fr = "Cobourg";
			temp_city.code = "s0000251";
			temp_city.province_code = "ON";
			temp_city.latitude = "43.96";
			temp_city.longitude = "78.16";
			temp_city.radar_id = "WKR";
			city_list.add(temp_city);

			//North Cape
			temp_city = new EmCity();
			temp_city.name_en = "North Cape";
			temp_city.name_fr = "North Cape";
			temp_city.code = "s0000252";
			temp_city.province_code = "PE";
			temp_city.latitude = "47.07";
			temp_city.longitude = "64";
			temp_city.radar_id = "XNC";
			city_list.add(temp_city);

			//Rivière-du-Loup
			temp_city = new EmCity();
			temp_city.name_en = "Rivière-du-Loup";
			temp_city.name_fr = "Rivière-du-Loup";
			temp_city.code = "s0000253";
			temp_city.province_code = "QC";
			temp_city.latitude = "47.83";
			temp_city.longitude = "69.53";
			temp_city.radar_id = "WMB";
			city_list.add(temp_city);

			//Trois-Pistoles
			temp_city = new EmCity();
			temp_city.name_en = "Trois-Pistoles";
			temp_city.name_fr = "Trois-Pistoles";
			temp_city.code = "s0000254";
			temp_city.province_code = "QC";
			temp_city.latitude = "48.12";
			temp_city.longitude = "69.18";
			temp_city.radar_id = "WMB";
			city_list.add(temp_city);

			//Temiscouata
			temp_city = new EmCity();
			temp_city.name_en = "Temiscouata";
			// Only the French name carries the accent; GetSiteCodeByName needs the unaccented
			// "Temiscouata".
			temp_city.name_fr = "Témiscouata";
			temp_city.code = "s0000255";
			temp_city.province_code = "QC";
			temp_city.latitude = "47.68";
			temp_city.longitude = "68.88";
			temp_city.radar_id = "XAM";
			city_list.add(temp_city);

			//Deerwood
			temp_city = new EmCity();
			temp_city.name_en = "Deerwood";
			temp_city.name_fr = "Deerwood";
			temp_city.code = "s0000256";
			temp_city.province_code = "MB";
			temp_city.latitude = "49.4";
			temp_city.longitude = "98.39";
			temp_city.radar_id = "XWL";
			city_list.add(temp_city);

			//Carman
			temp_city = new EmCity();
			temp_city.name_en = "Carman";
			temp_city.name_fr = "Carman";
			temp_city.code = "s0000257";
			temp_city.province_code = "MB";
			temp_city.latitude = "49.5";
			// Parsed as 98.0 by the sort comparator.
			temp_city.longitude = "98";
			temp_city.radar_id = "XWL";
			city_list.add(temp_city);

			//Nelson
			temp_city = new EmCity();
			temp_city.name_en = "Nelson";
			temp_city.name_fr = "Nelson";
			temp_city.code = "s0000258";
			temp_city.province_code = "BC";
			temp_city.latitude = "49.5";
			temp_city.longitude = "117.28";
			temp_city.radar_id = "XSS";
			city_list.add(temp_city);

			//Nakusp
			temp_city = new EmCity();
			temp_city.name_en = "Nakusp";
			temp_city.name_fr = "Nakusp";
			temp_city.code = "s0000259";
			temp_city.province_code = "BC";
			temp_city.latitude = "50.25";
			temp_city.longitude = "117.8";
			temp_city.radar_id = "XSS";
			city_list.add(temp_city);

			//Nicolet
			temp_city = new EmCity();
			temp_city.name_en = "Nicolet";
			temp_city.name_fr = "Nicolet";
			temp_city.code = "s0000260";
			temp_city.province_code = "QC";
			temp_city.latitude = "46.22";
			temp_city.longitude = "72.62";
			temp_city.radar_id = "WVY";
			city_list.add(temp_city);

			//Drummondville
			temp_city = new EmCity();
			temp_city.name_en = "Drummondville";
			temp_city.name_fr = "Drummondville";
			temp_city.code = "s0000261";
			temp_city.province_code = "QC";
			temp_city.latitude = "45.88";
			temp_city.longitude = "72.48";
			temp_city.radar_id = "WVY";
			city_list.add(temp_city);

			//Saint-Nicéphore
			temp_city = new EmCity();
			temp_city.name_en = "Saint-Nicéphore";
			temp_city.name_fr = "Saint-Nicéphore";
			temp_city.code = "s0000262";
			temp_city.province_code = "QC";
			temp_city.latitude = "45.83";
			temp_city.longitude = "72.42";
			temp_city.radar_id = "WVY";
			city_list.add(temp_city);

			//Kananaskis (Nakiska Ridgetop)
			temp_city = new EmCity();
			temp_city.name_en = "Kananaskis (Nakiska Ridgetop)";
			temp_city.name_fr = "Kananaskis (Nakiska Ridgetop)";
			temp_city.code = "s0000263";
			temp_city.province_code = "AB";
			temp_city.latitude = "51.08";
			temp_city.longitude = "115.13";
			temp_city.radar_id = "XSM";
			city_list.add(temp_city);

			//North East Margaree
			temp_city = new EmCity();
			temp_city.name_en = "North East Margaree";
			temp_city.name_fr = "North East Margaree";
			temp_city.code = "s0000264";
			temp_city.province_code = "NS";
			temp_city.latitude = "46.33";
			temp_city.longitude = "61.01";
			temp_city.radar_id = "XMB";
			city_list.add(temp_city);

			//Baddeck
			temp_city = new EmCity();
			temp_city.name_en = "Baddeck";
			temp_city.name_fr = "Baddeck";
			temp_city.code = "s0000265";
			temp_city.province_code = "NS";
			temp_city.latitude = "46.1";
			temp_city.longitude = "60.75";
			temp_city.radar_id = "XMB";
			city_list.add(temp_city);

			//Hearst
			temp_city = new EmCity();
			temp_city.name_en = "Hearst";
			temp_city.name_fr = "Hearst";
			temp_city.code = "s0000266";
			temp_city.province_code = "ON";
			temp_city.latitude = "49.69";
			temp_city.longitude = "83.65";
			temp_city.radar_id = "XTI";
			city_list.add(temp_city);

			//Hornepayne
			temp_city = new EmCity();
			temp_city.name_en = "Hornepayne";
			temp_city.name_fr = "Hornepayne";
			temp_city.code = "s0000267";
			temp_city.province_code = "ON";
			temp_city.latitude = "49.25";
			temp_city.longitude = "84.78";
			temp_city.radar_id = "XTI";
			city_list.add(temp_city);

			//New Carlisle
			temp_city = new EmCity();
			temp_city.name_en = "New Carlisle";
			temp_city.name_fr = "New Carlisle";
			temp_city.code = "s0000268";
			temp_city.province_code = "QC";
			temp_city.latitude = "48.02";
			temp_city.longitude = "65.33";
			temp_city.radar_id = "XAM";
			city_list.add(temp_city);

			//Bonaventure
			temp_city = new EmCity();
			temp_city.name_en = "Bonaventure";
			temp_city.name_fr = "Bonaventure";
			temp_city.code = "s0000269";
			temp_city.province_code = "QC";
			temp_city.latitude = "48.05";
			temp_city.longitude = "65.48";
			temp_city.radar_id = "XAM";
			city_list.add(temp_city);

			//Dolbeau-Mistassini
			temp_city = new EmCity();
			temp_city.name_en = "Dolbeau-Mistassini";
			temp_city.name_fr = "Dolbeau-Mistassini";
			temp_city.code = "s0000270";
			temp_city.province_code = "QC";
			temp_city.latitude = "48.88";
			temp_city.longitude = "72.23";
			temp_city.radar_id = "WMB";
			city_list.add(temp_city);

			//Onefour
			temp_city = new EmCity();
			temp_city.name_en = "Onefour";
			temp_city.name_fr = "Onefour";
			// The code jumps from s0000270 to s0000272; s0000271 is absent and yields null.
			temp_city.code = "s0000272";
			temp_city.province_code = "AB";
			temp_city.latitude = "49.12";
			temp_city.longitude = "110.47";
			temp_city.radar_id = "XBU";
			city_list.add(temp_city);

			//Oak Point
			temp_city = new EmCity();
			temp_city.name_en = "Oak Point";
			temp_city.name_fr = "Oak Point";
			temp_city.code = "s0000273";
			temp_city.province_code = "MB";
			temp_city.latitude = "50.51";
			temp_city.longitude = "98.03";
			temp_city.radar_id = "XWL";
			city_list.add(temp_city);

			//Elbow
			temp_city = new EmCity();
			temp_city.name_en = "Elbow";
			temp_city.name_fr = "Elbow";
			temp_city.code = "s0000274";
			temp_city.province_code = "SK";
			temp_city.latitude = "51.12";
			temp_city.longitude = "106.6";
			temp_city.radar_id = "XBE";
			city_list.add(temp_city);

			//Dawson
			temp_city = new EmCity();
			temp_city.name_en = "Dawson";
			temp_city.name_fr = "Dawson";
			temp_city.code = "s0000275";
			temp_city.province_code = "YT";
			temp_city.latitude = "64.06";
			temp_city.longitude = "139.43";
			temp_city.radar_id = "WWW";
			city_list.add(temp_city);

			//McCreary
			temp_city = new EmCity();
			temp_city.name_en = "McCreary";
			temp_city.name_fr = "McCreary";
			temp_city.code = "s0000276";
			temp_city.province_code = "MB";
			temp_city.latitude = "50.77";
			temp_city.longitude = "99.49";
			temp_city.radar_id = "XFW";
			city_list.add(temp_city);

			//Breton
			temp_city = new EmCity();
			temp_city.name_en = "Breton";
			temp_city.name_fr = "Breton";
			temp_city.code = "s0000277";
			temp_city.province_code = "AB";
			temp_city.latitude = "53.11";
			temp_city.longitude = "114.47";
			temp_city.radar_id = "WHK";
			city_list.add(temp_city);

			//Wynyard
			temp_city = new EmCity();
			temp_city.name_en = "Wynyard";
			temp_city.name_fr = "Wynyard";
			temp_city.code = "s0000278";
			temp_city.province_code = "SK";
			temp_city.latitude = "51.77";
			temp_city.longitude = "104.18";
			temp_city.radar_id = "XBE";
			city_list.add(temp_city);

			//Hendrickson Creek
			temp_city = new EmCity();
			temp_city.name_en = "Hendrickson Creek";
			temp_city.name_fr = "Hendrickson Creek";
			temp_city.code = "s0000279";
			temp_city.province_code = "AB";
			temp_city.latitude = "53.77";
			temp_city.longitude = "118.37";
			temp_city.radar_id = "WWW";
			city_list.add(temp_city);

			//St. John's
			temp_city = new EmCity();
			// The apostrophe is part of the exact match, so "St. Johns" returns "".
			temp_city.name_en = "St. John's";
			temp_city.name_fr = "St. John's";
			temp_city.code = "s0000280";
			temp_city.province_code = "NL";
			temp_city.latitude = "47.57";
			// The smallest longitude in the table, so after the empty-longitude HEF entries this
			// site comes first in the sorted list.
			temp_city.longitude = "52.73";
			temp_city.radar_id = "WTP";
			city_list.add(temp_city);

			//Midland
			temp_city = new EmCity();
			temp_city.name_en = "Midland";
			temp_city.name_fr = "Midland";
			temp_city.code = "s0000281";
			temp_city.province_code = "ON";
			temp_city.latitude = "44.75";
			temp_city.longitude = "79.88";
			temp_city.radar_id = "WKR";
			city_list.add(temp_city);

			//Fort Erie
			temp_city = new EmCity();
			temp_city.name_en = "Fort Erie";
			temp_city.name_fr = "Fort Erie";
			temp_city.code = "s0000282";
			temp_city.province_code = "ON";
			temp_city.latitude = "42.92";
			temp_city.longitude = "79.02";
			temp_city.radar_id = "WKR";
			city_list.add(temp_city);

			//Port Colborne
			temp_city = new EmCity();
			temp_city.name_en = "Port Colborne";
			temp_city.name_fr = "Port Colborne";
			temp_city.code = "s0000283";
			temp_city.province_code = "ON";
			temp_city.latitude = "42.92";
			temp_city.longitude = "79.19";
			temp_city.radar_id = "WKR";
			city_list.add(temp_city);

			//Laurentides (Réserve faunique)
			temp_city = new EmCity();
			temp_city.name_en = "Laurentides (Réserve faunique)";
			temp_city.name_fr = "Laurentides (Réserve faunique)";
			temp_city.code = "s0000284";
			temp_city.province_code = "QC";
			temp_city.latitude = "47.75";
			temp_city.longitude = "71.25";
			temp_city.radar_id = "WMB";
			city_list.add(temp_city);

			//Point Lepreau
			temp_city = new EmCity();
			temp_city.name_en = "Point Lepreau";
			temp_city.name_fr = "Point Lepreau";
			temp_city.code = "s0000285";
			temp_city.province_code = "NB";
			temp_city.latitude = "45.07";
			temp_city.longitude = "66.45";
			temp_city.radar_id = "XNC";
			city_list.add(temp_city);

			//Esquimalt
			temp_city = new EmCity();
			temp_city.name_en = "Esquimalt";
			temp_city.name_fr = "Esquimalt";
			temp_city.code = "s0000286";
			temp_city.province_code = "BC";
			temp_city.latitude = "48.45";
			temp_city.longitude = "123.42";
			temp_city.radar_id = "XSI";
			city_list.add(temp_city);

			//Parent
			temp_city = new EmCity();
			temp_city.name_en = "Parent";
			temp_city.name_fr = "Parent";
			temp_city.code = "s0000287";
			temp_city.province_code = "QC";
			temp_city.latitude = "47.92";
			temp_city.longitude = "74.62";
			temp_city.radar_id = "XLA";
			city_list.add(temp_city);

			//Gouin (Réservoir)
			temp_city = new EmCity();
			temp_city.name_en = "Gouin (Réservoir)";
			temp_city.name_fr = "Gouin (Réservoir)";
			temp_city.code = "s0000288";
			temp_city.province_code = "QC";
			temp_city.latitude = "48.63";
			temp_city.longitude = "74.9";
			temp_city.radar_id = "XLA";
			city_list.add(temp_city);

			//Pilot Mound
			temp_city = new EmCity();
			temp_city.name_en = "Pilot Mound";
			temp_city.name_fr = "Pilot Mound";
			temp_city.code = "s0000289";
			temp_city.province_code = "MB";
			temp_city.latitude = "49.2";
			temp_city.longitude = "98.89";
			temp_city.radar_id = "XWL";
			city_list.add(temp_city);

			//Terrebonne
			temp_city = new EmCity();
			temp_city.name_en = "Terrebonne";
			temp_city.name_fr = "Terrebonne";
			temp_city.code = "s0000290";
			temp_city.province_code = "QC";
			temp_city.latitude = "45.7";
			temp_city.longitude = "73.63";
			temp_city.radar_id = "WMN";
			city_list.add(temp_city);

			//Princeton
			temp_city = new EmCity();
			temp_city.name_en = "Princeton";
			temp_city.name_fr = "Princeton";
			temp_city.code = "s0000291";
			temp_city.province_code = "BC";
			temp_city.latitude = "49.46";
			temp_city.longitude = "120.51";
			temp_city.radar_id = "XSS";
			city_list.add(temp_city);

			//Puntzi Mountain
			temp_city = new EmCity();
			temp_city.name_en = "Puntzi Mountain";
			temp_city.name_fr = "Puntzi Mountain";
			temp_city.code = "s0000292";
			temp_city.province_code = "BC";
			temp_city.latitude = "52.17";
			temp_city.longitude = "124.2";
			temp_city.radar_id = "XPG";
			city_list.add(temp_city);

			//Burns Lake
			temp_city = new EmCity();
			temp_city.name_en = "Burns Lake";
			temp_city.name_fr = "Burns Lake";
			temp_city.code = "s0000293";
			temp_city.province_code = "BC";
			temp_city.latitude = "54.23";
			temp_city.longitude = "125.75";
			temp_city.radar_id = "XPG";
			city_list.add(temp_city);

			//Port Alberni
			temp_city = new EmCity();
			temp_city.name_en = "Port Alberni";
			temp_city.name_fr = "Port Alberni";
			temp_city.code = "s0000294";
			temp_city.province_code = "BC";
			temp_city.latitude = "49.24";
			temp_city.longitude = "124.8";
			temp_city.radar_id = "XSI";
			city_list.add(temp_city);

			//Tadoussac
			temp_city = new EmCity();
			temp_city.name_en = "Tadoussac";
			temp_city.name_fr = "Tadoussac";
			temp_city.code = "s0000295";
			temp_city.province_code = "QC";
			temp_city.latitude = "48.15";
			temp_city.longitude = "69.72";
			temp_city.radar_id = "WMB";
			city_list.add(temp_city);

			//Coaticook
			temp_city = new EmCity();
			temp_city.name_en = "Coaticook";
			temp_city.name_fr = "Coaticook";
			temp_city.code = "s0000296";
			temp_city.province_code = "QC";
			temp_city.latitude = "45.13";
			temp_city.longitude = "71.8";
			temp_city.radar_id = "WVY";
			city_list.add(temp_city);

			//Lacombe
			temp_city = new EmCity();
			temp_city.name_en = "Lacombe";
			temp_city.name_fr = "Lacombe";
			temp_city.code = "s0000297";
			temp_city.province_code = "AB";
			temp_city.latitude = "52.46";
			temp_city.longitude = "113.73";
			temp_city.radar_id = "WHK";
			city_list.add(temp_city);

			//Cape Race
			temp_city = new EmCity();
			temp_city.name_en = "Cape Race";
			temp_city.name_fr = "Cape Race";
			temp_city.code = "s0000298";
			temp_city.province_code = "NL";
			temp_city.latitude = "46.66";
			temp_city.longitude = "53.07";
			temp_city.radar_id = "WTP";
			city_list.add(temp_city);

			//Red Earth Creek
			temp_city = new EmCity();
			temp_city.name_en = "Red Earth Creek";
			temp_city.name_fr = "Red Earth Creek";
			temp_city.code = "s0000299";
			temp_city.province_code = "AB";
			temp_city.latitude = "56.54";
			temp_city.longitude = "115.29";
			temp_city.radar_id = "WWW";
			city_list.add(temp_city);

			//Rosetown
			temp_city = new EmCity();
			temp_city.name_en = "Rosetown";
			temp_city.name_fr = "Rosetown";
			temp_city.code = "s0000300";
			temp_city.province_code = "SK";
			temp_city.latitude = "51.55";
			temp_city.longitude = "107.99";
			temp_city.radar_id = "XRA";
			city_list.add(temp_city);

			//Bancroft
			temp_city = new EmCity();
			temp_city.name_en = "Bancroft";
			temp_city.name_fr = "Bancroft";
			temp_city.code = "s0000301";
			temp_city.province_code = "ON";
			temp_city.latitude = "45.06";
			temp_city.longitude = "77.76";
			temp_city.radar_id = "XFT";
			city_list.add(temp_city);

			//Barry's Bay
			temp_city = new EmCity();
			temp_city.name_en = "Barry's Bay";
			temp_city.name_fr = "Barry's Bay";
			temp_city.code = "s0000302";
			temp_city.province_code = "ON";
			temp_city.latitude = "45.49";
			temp_city.longitude = "77.68";
			temp_city.radar_id = "XFT";
			city_list.add(temp_city);

			//Haliburton
			temp_city = new EmCity();
			temp_city.name_en = "Haliburton";
			temp_city.name_fr = "Haliburton";
			temp_city.code = "s0000303";
			temp_city.province_code = "ON";
			temp_city.latitude = "45.05";
			temp_city.longitude = "78.51";
			temp_city.radar_id = "WKR";
			city_list.add(temp_city);
	}

	/**
	 * Sites s0000304 to s0000453.
	 */
	private void populate_city_list_3() {
		// A fresh EmCity per entry again; list slots never alias one another.
		EmCity temp_city;

			//Apsley
			temp_city = new EmCity();
			temp_city.name_en = "Apsley";
			temp_city.name_fr = "Apsley";
			temp_city.code = "s0000304";
			temp_city.province_code = "ON";
			temp_city.latitude = "44.76";
			temp_city.longitude = "78.09";
			temp_city.radar_id = "WKR";
			city_list.add(temp_city);

			//Kaladar
			temp_city = new EmCity();
			temp_city.name_en = "Kaladar";
			temp_city.name_fr = "Kaladar";
			temp_city.code = "s0000305";
			temp_city.province_code = "ON";
			temp_city.latitude = "44.65";
			temp_city.longitude = "77.12";
			temp_city.radar_id = "XFT";
			city_list.add(temp_city);

			//Rocky Mountain House
			temp_city = new EmCity();
			temp_city.name_en = "Rocky Mountain House";
			temp_city.name_fr = "Rocky Mountain House";
			temp_city.code = "s0000306";
			temp_city.province_code = "AB";
			temp_city.latitude = "52.37";
			temp_city.longitude = "114.92";
			temp_city.radar_id = "WHK";
			city_list.add(temp_city);

			//St. Peter's
			temp_city = new EmCity();
			temp_city.name_en = "St. Peter's";
			temp_city.name_fr = "St. Peter's";
			temp_city.code = "s0000307";
			temp_city.province_code = "NS";
			temp_city.latitude = "45.66";
			temp_city.longitude = "60.88";
			temp_city.radar_id = "XMB";
			city_list.add(temp_city);

			//Hart Island
			temp_city = new EmCity();
			temp_city.name_en = "Hart Island";
			temp_city.name_fr = "Hart Island";
			temp_city.code = "s0000308";
			temp_city.province_code = "NS";
			temp_city.latitude = "45.35";
			temp_city.longitude = "60.98";
			temp_city.radar_id = "XMB";
			city_list.add(temp_city);

			//Rock River
			temp_city = new EmCity();
			temp_city.name_en = "Rock River";
			temp_city.name_fr = "Rock River";
			temp_city.code = "s0000309";
			temp_city.province_code = "YT";
			temp_city.latitude = "66.98";
			temp_city.longitude = "136.22";
			temp_city.radar_id = "WWW";
			city_list.add(temp_city);

			//Crowsnest
			temp_city = new EmCity();
			temp_city.name_en = "Crowsnest";
			temp_city.name_fr = "Crowsnest";
			temp_city.code = "s0000310";
			temp_city.province_code = "AB";
			temp_city.latitude = "49.63";
			temp_city.longitude = "114.69";
			temp_city.radar_id = "XSM";
			city_list.add(temp_city);

			//Camrose
			temp_city = new EmCity();
			temp_city.name_en = "Camrose";
			temp_city.name_fr = "Camrose";
			temp_city.code = "s0000311";
			temp_city.province_code = "AB";
			temp_city.latitude = "53.02";
			temp_city.longitude = "112.82";
			temp_city.radar_id = "WHK";
			city_list.add(temp_city);

			//Wetaskiwin
			temp_city = new EmCity();
			temp_city.name_en = "Wetaskiwin";
			temp_city.name_fr = "Wetaskiwin";
			temp_city.code = "s0000312";
			temp_city.province_code = "AB";
			temp_city.latitude = "52.97";
			temp_city.longitude = "113.38";
			temp_city.radar_id = "WHK";
			city_list.add(temp_city);

			//Milk River
			temp_city = new EmCity();
			temp_city.name_en = "Milk River";
			temp_city.name_fr = "Milk River";
			temp_city.code = "s0000313";
			temp_city.province_code = "AB";
			temp_city.latitude = "49.15";
			temp_city.longitude = "112.09";
			temp_city.radar_id = "XBU";
			city_list.add(temp_city);

			//Percé
			temp_city = new EmCity();
			temp_city.name_en = "Percé";
			temp_city.name_fr = "Percé";
			temp_city.code = "s0000314";
			temp_city.province_code = "QC";
			temp_city.latitude = "48.53";
			temp_city.longitude = "64.22";
			temp_city.radar_id = "XAM";
			city_list.add(temp_city);

			//Chandler
			temp_city = new EmCity();
			temp_city.name_en = "Chandler";
			temp_city.name_fr = "Chandler";
			temp_city.code = "s0000315";
			temp_city.province_code = "QC";
			temp_city.latitude = "48.35";
			temp_city.longitude = "64.68";
			temp_city.radar_id = "XAM";
			city_list.add(temp_city);

			//Gibsons
			temp_city = new EmCity();
			temp_city.name_en = "Gibsons";
			temp_city.name_fr = "Gibsons";
			temp_city.code = "s0000316";
			temp_city.province_code = "BC";
			temp_city.latitude = "49.4";
			temp_city.longitude = "123.5";
			temp_city.radar_id = "XSI";
			city_list.add(temp_city);

			//Sechelt
			temp_city = new EmCity();
			temp_city.name_en = "Sechelt";
			temp_city.name_fr = "Sechelt";
			temp_city.code = "s0000317";
			temp_city.province_code = "BC";
			temp_city.latitude = "49.47";
			temp_city.longitude = "123.77";
			temp_city.radar_id = "XSI";
			city_list.add(temp_city);

			//Halifax
			temp_city = new EmCity();
			temp_city.name_en = "Halifax";
			temp_city.name_fr = "Halifax";
			temp_city.code = "s0000318";
			temp_city.province_code = "NS";
			temp_city.latitude = "44.87";
			temp_city.longitude = "63.72";
			temp_city.radar_id = "XGO";
			city_list.add(temp_city);

			//Grande-Vallée
			temp_city = new EmCity();
			temp_city.name_en = "Grande-Vallée";
			temp_city.name_fr = "Grande-Vallée";
			temp_city.code = "s0000319";
			temp_city.province_code = "QC";
			temp_city.latitude = "49.22";
			temp_city.longitude = "65.13";
			temp_city.radar_id = "XAM";
			city_list.add(temp_city);

			//Cap Chat
			temp_city = new EmCity();
			temp_city.name_en = "Cap Chat";
			temp_city.name_fr = "Cap Chat";
			temp_city.code = "s0000320";
			temp_city.province_code = "QC";
			temp_city.latitude = "49.1";
			temp_city.longitude = "66.68";
			temp_city.radar_id = "XAM";
			city_list.add(temp_city);

			//Gaspésie (Parc national)
			temp_city = new EmCity();
			// Exact matching requires the accented "é" in "Gaspésie".
			temp_city.name_en = "Gaspésie (Parc national)";
			temp_city.name_fr = "Gaspésie (Parc national)";
			temp_city.code = "s0000321";
			temp_city.province_code = "QC";
			temp_city.latitude = "48.93";
			temp_city.longitude = "66.28";
			temp_city.radar_id = "XAM";
			city_list.add(temp_city);

			//Sainte-Anne-Des-Monts
			temp_city = new EmCity();
			temp_city.name_en = "Sainte-Anne-Des-Monts";
			temp_city.name_fr = "Sainte-Anne-Des-Monts";
			temp_city.code = "s0000322";
			temp_city.province_code = "QC";
			temp_city.latitude = "49.13";
			temp_city.longitude = "66.5";
			temp_city.radar_id = "XAM";
			city_list.add(temp_city);

			//Squamish
			temp_city = new EmCity();
			temp_city.name_en = "Squamish";
			temp_city.name_fr = "Squamish";
			temp_city.code = "s0000323";
			temp_city.province_code = "BC";
			temp_city.latitude = "49.75";
			temp_city.longitude = "123.13";
			temp_city.radar_id = "WUJ";
			city_list.add(temp_city);

			//Salmon Arm
			temp_city = new EmCity();
			temp_city.name_en = "Salmon Arm";
			temp_city.name_fr = "Salmon Arm";
			temp_city.code = "s0000324";
			temp_city.province_code = "BC";
			temp_city.latitude = "50.7";
			temp_city.longitude = "119.27";
			temp_city.radar_id = "XSS";
			city_list.add(temp_city);

			//Stratford
			temp_city = new EmCity();
			temp_city.name_en = "Stratford";
			temp_city.name_fr = "Stratford";
			temp_city.code = "s0000325";
			temp_city.province_code = "ON";
			temp_city.latitude = "43.37";
			temp_city.longitude = "80.98";
			temp_city.radar_id = "WSO";
			city_list.add(temp_city);

			//London
			temp_city = new EmCity();
			temp_city.name_en = "London";
			temp_city.name_fr = "London";
			temp_city.code = "s0000326";
			temp_city.province_code = "ON";
			temp_city.latitude = "42.97";
			temp_city.longitude = "81.23";
			temp_city.radar_id = "WSO";
			city_list.add(temp_city);

			//Woodstock
			temp_city = new EmCity();
			// First "Woodstock" in table order, so an unsorted lookup returns s0000327. After
			// sorting, the NB entry (67.6) precedes this one (80.74) and wins.
			temp_city.name_en = "Woodstock";
			temp_city.name_fr = "Woodstock";
			temp_city.code = "s0000327";
			temp_city.province_code = "ON";
			temp_city.latitude = "43.14";
			temp_city.longitude = "80.74";
			temp_city.radar_id = "WSO";
			city_list.add(temp_city);

			//Strathroy
			temp_city = new EmCity();
			temp_city.name_en = "Strathroy";
			temp_city.name_fr = "Strathroy";
			temp_city.code = "s0000328";
			temp_city.province_code = "ON";
			temp_city.latitude = "42.96";
			temp_city.longitude = "81.62";
			temp_city.radar_id = "WSO";
			city_list.add(temp_city);

			//St. Thomas
			temp_city = new EmCity();
			temp_city.name_en = "St. Thomas";
			temp_city.name_fr = "St. Thomas";
			temp_city.code = "s0000329";
			temp_city.province_code = "ON";
			temp_city.latitude = "42.78";
			temp_city.longitude = "81.19";
			temp_city.radar_id = "WSO";
			city_list.add(temp_city);

			//Spiritwood
			temp_city = new EmCity();
			temp_city.name_en = "Spiritwood";
			temp_city.name_fr = "Spiritwood";
			temp_city.code = "s0000330";
			temp_city.province_code = "SK";
			temp_city.latitude = "53.37";
			temp_city.longitude = "107.52";
			temp_city.radar_id = "XRA";
			city_list.add(temp_city);

			//Saint Andrews
			temp_city = new EmCity();
			temp_city.name_en = "Saint Andrews";
			temp_city.name_fr = "Saint Andrews";
			temp_city.code = "s0000331";
			temp_city.province_code = "NB";
			temp_city.latitude = "45.08";
			temp_city.longitude = "67.06";
			temp_city.radar_id = "XNC";
			city_list.add(temp_city);

			//St. Stephen
			temp_city = new EmCity();
			temp_city.name_en = "St. Stephen";
			temp_city.name_fr = "St. Stephen";
			temp_city.code = "s0000332";
			temp_city.province_code = "NB";
			temp_city.latitude = "45.22";
			temp_city.longitude = "67.33";
			temp_city.radar_id = "XNC";
			city_list.add(temp_city);

			//La Malbaie
			temp_city = new EmCity();
			temp_city.name_en = "La Malbaie";
			temp_city.name_fr = "La Malbaie";
			temp_city.code = "s0000333";
			temp_city.province_code = "QC";
			temp_city.latitude = "47.65";
			temp_city.longitude = "70.15";
			temp_city.radar_id = "WMB";
			city_list.add(temp_city);

			//Montmagny
			temp_city = new EmCity();
			temp_city.name_en = "Montmagny";
			temp_city.name_fr = "Montmagny";
			temp_city.code = "s0000334";
			temp_city.province_code = "QC";
			temp_city.latitude = "46.98";
			temp_city.longitude = "70.55";
			temp_city.radar_id = "WVY";
			city_list.add(temp_city);

			//Kamouraska
			temp_city = new EmCity();
			temp_city.name_en = "Kamouraska";
			temp_city.name_fr = "Kamouraska";
			temp_city.code = "s0000335";
			temp_city.province_code = "QC";
			temp_city.latitude = "47.57";
			temp_city.longitude = "69.87";
			temp_city.radar_id = "WMB";
			city_list.add(temp_city);

			//L'Islet
			temp_city = new EmCity();
			temp_city.name_en = "L'Islet";
			temp_city.name_fr = "L'Islet";
			temp_city.code = "s0000336";
			temp_city.province_code = "QC";
			temp_city.latitude = "47.1";
			temp_city.longitude = "70.35";
			temp_city.radar_id = "WVY";
			city_list.add(temp_city);

			//Sprague
			temp_city = new EmCity();
			temp_city.name_en = "Sprague";
			temp_city.name_fr = "Sprague";
			temp_city.code = "s0000337";
			temp_city.province_code = "MB";
			temp_city.latitude = "49.04";
			temp_city.longitude = "95.64";
			temp_city.radar_id = "XWL";
			city_list.add(temp_city);

			//Sachs Harbour
			temp_city = new EmCity();
			temp_city.name_en = "Sachs Harbour";
			temp_city.name_fr = "Sachs Harbour";
			temp_city.code = "s0000338";
			temp_city.province_code = "NT";
			temp_city.latitude = "71.98";
			temp_city.longitude = "125.24";
			temp_city.radar_id = "WWW";
			city_list.add(temp_city);

			//Fisher Branch
			temp_city = new EmCity();
			temp_city.name_en = "Fisher Branch";
			temp_city.name_fr = "Fisher Branch";
			temp_city.code = "s0000339";
			temp_city.province_code = "MB";
			temp_city.latitude = "51.08";
			temp_city.longitude = "97.62";
			temp_city.radar_id = "XWL";
			city_list.add(temp_city);

			//Sambaa K'e
			temp_city = new EmCity();
			temp_city.name_en = "Sambaa K'e";
			temp_city.name_fr = "Sambaa K'e";
			temp_city.code = "s0000340";
			temp_city.province_code = "NT";
			temp_city.latitude = "60.43";
			temp_city.longitude = "121.25";
			temp_city.radar_id = "WWW";
			city_list.add(temp_city);

			//Tetsa River (Provincial Park)
			temp_city = new EmCity();
			temp_city.name_en = "Tetsa River (Provincial Park)";
			// French name differs; lookups use the English form only.
			temp_city.name_fr = "Tetsa River (Parc provincial)";
			temp_city.code = "s0000341";
			temp_city.province_code = "BC";
			temp_city.latitude = "58.65";
			temp_city.longitude = "123.95";
			temp_city.radar_id = "WWW";
			city_list.add(temp_city);

			//Baie-Saint-Paul
			temp_city = new EmCity();
			temp_city.name_en = "Baie-Saint-Paul";
			temp_city.name_fr = "Baie-Saint-Paul";
			temp_city.code = "s0000342";
			temp_city.province_code = "QC";
			temp_city.latitude = "47.45";
			temp_city.longitude = "70.5";
			temp_city.radar_id = "WMB";
			city_list.add(temp_city);

			//Biggar
			temp_city = new EmCity();
			temp_city.name_en = "Biggar";
			temp_city.name_fr = "Biggar";
			temp_city.code = "s0000343";
			temp_city.province_code = "SK";
			temp_city.latitude = "52.06";
			temp_city.longitude = "107.98";
			temp_city.radar_id = "XRA";
			city_list.add(temp_city);

			//Scott
			temp_city = new EmCity();
			temp_city.name_en = "Scott";
			temp_city.name_fr = "Scott";
			temp_city.code = "s0000344";
			temp_city.province_code = "SK";
			temp_city.latitude = "52.37";
			temp_city.longitude = "108.83";
			temp_city.radar_id = "XRA";
			city_list.add(temp_city);

			//Magog
			temp_city = new EmCity();
			temp_city.name_en = "Magog";
			temp_city.name_fr = "Magog";
			temp_city.code = "s0000345";
			temp_city.province_code = "QC";
			temp_city.latitude = "45.27";
			temp_city.longitude = "72.15";
			temp_city.radar_id = "WVY";
			city_list.add(temp_city);

			//Trois-Rivières
			temp_city = new EmCity();
			temp_city.name_en = "Trois-Rivières";
			temp_city.name_fr = "Trois-Rivières";
			temp_city.code = "s0000346";
			temp_city.province_code = "QC";
			temp_city.latitude = "46.35";
			temp_city.longitude = "72.58";
			temp_city.radar_id = "WVY";
			city_list.add(temp_city);

			//Bécancour
			temp_city = new EmCity();
			temp_city.name_en = "Bécancour";
			temp_city.name_fr = "Bécancour";
			temp_city.code = "s0000347";
			temp_city.province_code = "QC";
			temp_city.latitude = "46.33";
			temp_city.longitude = "72.43";
			temp_city.radar_id = "WVY";
			city_list.add(temp_city);

			//Louiseville
			temp_city = new EmCity();
			temp_city.name_en = "Louiseville";
			temp_city.name_fr = "Louiseville";
			temp_city.code = "s0000348";
			temp_city.province_code = "QC";
			temp_city.latitude = "46.25";
			temp_city.longitude = "72.95";
			temp_city.radar_id = "WVY";
			city_list.add(temp_city);

			//Faro
			temp_city = new EmCity();
			temp_city.name_en = "Faro";
			temp_city.name_fr = "Faro";
			temp_city.code = "s0000349";
			temp_city.province_code = "YT";
			temp_city.latitude = "62.23";
			temp_city.longitude = "133.36";
			temp_city.radar_id = "WWW";
			city_list.add(temp_city);

			//Ross River
			temp_city = new EmCity();
			temp_city.name_en = "Ross River";
			temp_city.name_fr = "Ross River";
			temp_city.code = "s0000350";
			temp_city.province_code = "YT";
			temp_city.latitude = "61.98";
			temp_city.longitude = "132.43";
			temp_city.radar_id = "WWW";
			city_list.add(temp_city);

			//Summerland
			temp_city = new EmCity();
			temp_city.name_en = "Summerland";
			temp_city.name_fr = "Summerland";
			temp_city.code = "s0000351";
			temp_city.province_code = "BC";
			temp_city.latitude = "49.6";
			temp_city.longitude = "119.67";
			temp_city.radar_id = "XSS";
			city_list.add(temp_city);

			//Shoal Lake
			temp_city = new EmCity();
			temp_city.name_en = "Shoal Lake";
			temp_city.name_fr = "Shoal Lake";
			temp_city.code = "s0000352";
			temp_city.province_code = "MB";
			temp_city.latitude = "50.44";
			temp_city.longitude = "100.59";
			temp_city.radar_id = "XFW";
			city_list.add(temp_city);

			//Rouyn-Noranda
			temp_city = new EmCity();
			temp_city.name_en = "Rouyn-Noranda";
			temp_city.name_fr = "Rouyn-Noranda";
			temp_city.code = "s0000353";
			temp_city.province_code = "QC";
			temp_city.latitude = "48.23";
			// Ties Fort Erie's 79.02; Fort Erie (s0000282) stays ahead after sorting.
			temp_city.longitude = "79.02";
			temp_city.radar_id = "XLA";
			city_list.add(temp_city);

			//La Sarre
			temp_city = new EmCity();
			temp_city.name_en = "La Sarre";
			temp_city.name_fr = "La Sarre";
			temp_city.code = "s0000354";
			temp_city.province_code = "QC";
			temp_city.latitude = "48.8";
			temp_city.longitude = "79.2";
			temp_city.radar_id = "XLA";
			city_list.add(temp_city);

			//Swift Current
			temp_city = new EmCity();
			temp_city.name_en = "Swift Current";
			temp_city.name_fr = "Swift Current";
			temp_city.code = "s0000355";
			temp_city.province_code = "SK";
			temp_city.latitude = "50.29";
			temp_city.longitude = "107.79";
			temp_city.radar_id = "XBU";
			city_list.add(temp_city);

			//Vegreville
			temp_city = new EmCity();
			temp_city.name_en = "Vegreville";
			temp_city.name_fr = "Vegreville";
			temp_city.code = "s0000356";
			temp_city.province_code = "AB";
			temp_city.latitude = "53.5";
			temp_city.longitude = "112.05";
			temp_city.radar_id = "WHK";
			city_list.add(temp_city);

			//Val Marie
			temp_city = new EmCity();
			temp_city.name_en = "Val Marie";
			temp_city.name_fr = "Val Marie";
			temp_city.code = "s0000357";
			temp_city.province_code = "SK";
			temp_city.latitude = "49.25";
			temp_city.longitude = "107.73";
			temp_city.radar_id = "XBU";
			city_list.add(temp_city);

			//Vauxhall
			temp_city = new EmCity();
			temp_city.name_en = "Vauxhall";
			temp_city.name_fr = "Vauxhall";
			temp_city.code = "s0000358";
			temp_city.province_code = "AB";
			temp_city.latitude = "50.07";
			temp_city.longitude = "112.11";
			temp_city.radar_id = "XBU";
			city_list.add(temp_city);

			//Taber
			temp_city = new EmCity();
			temp_city.name_en = "Taber";
			temp_city.name_fr = "Taber";
			temp_city.code = "s0000359";
			temp_city.province_code = "AB";
			temp_city.latitude = "49.78";
			temp_city.longitude = "112.15";
			temp_city.radar_id = "XBU";
			city_list.add(temp_city);

			//Cypress Hills (Provincial Park)
			temp_city = new EmCity();
			temp_city.name_en = "Cypress Hills (Provincial Park)";
			// French name differs; lookups use the English form.
			temp_city.name_fr = "Cypress Hills (Parc provincial)";
			temp_city.code = "s0000360";
			temp_city.province_code = "SK";
			temp_city.latitude = "49.63";
			temp_city.longitude = "109.75";
			temp_city.radar_id = "XBU";
			city_list.add(temp_city);

			//Deux-Montagnes
			temp_city = new EmCity();
			temp_city.name_en = "Deux-Montagnes";
			temp_city.name_fr = "Deux-Montagnes";
			temp_city.code = "s0000361";
			temp_city.province_code = "QC";
			temp_city.latitude = "45.53";
			// Ties Blainville's 73.88; this earlier entry stays ahead after sorting.
			temp_city.longitude = "73.88";
			temp_city.radar_id = "WMN";
			city_list.add(temp_city);

			//Vaudreuil-Dorion
			temp_city = new EmCity();
			temp_city.name_en = "Vaudreuil-Dorion";
			temp_city.name_fr = "Vaudreuil-Dorion";
			temp_city.code = "s0000362";
			temp_city.province_code = "QC";
			temp_city.latitude = "45.4";
			temp_city.longitude = "74.03";
			temp_city.radar_id = "WMN";
			city_list.add(temp_city);

			//Pincourt
			temp_city = new EmCity();
			temp_city.name_en = "Pincourt";
			temp_city.name_fr = "Pincourt";
			temp_city.code = "s0000363";
			temp_city.province_code = "QC";
			temp_city.latitude = "45.38";
			temp_city.longitude = "73.98";
			temp_city.radar_id = "WMN";
			city_list.add(temp_city);

			//Digby
			temp_city = new EmCity();
			temp_city.name_en = "Digby";
			temp_city.name_fr = "Digby";
			temp_city.code = "s0000364";
			temp_city.province_code = "NS";
			temp_city.latitude = "44.62";
			temp_city.longitude = "65.76";
			temp_city.radar_id = "XGO";
			city_list.add(temp_city);

			//Brier Island
			temp_city = new EmCity();
			temp_city.name_en = "Brier Island";
			temp_city.name_fr = "Brier Island";
			temp_city.code = "s0000365";
			temp_city.province_code = "NS";
			temp_city.latitude = "44.27";
			temp_city.longitude = "66.37";
			temp_city.radar_id = "XNC";
			city_list.add(temp_city);

			//Yellowknife
			temp_city = new EmCity();
			temp_city.name_en = "Yellowknife";
			temp_city.name_fr = "Yellowknife";
			temp_city.code = "s0000366";
			temp_city.province_code = "NT";
			temp_city.latitude = "62.46";
			temp_city.longitude = "114.35";
			temp_city.radar_id = "WWW";
			city_list.add(temp_city);

			//Oakville
			temp_city = new EmCity();
			temp_city.name_en = "Oakville";
			temp_city.name_fr = "Oakville";
			temp_city.code = "s0000367";
			temp_city.province_code = "ON";
			temp_city.latitude = "43.46";
			temp_city.longitude = "79.71";
			temp_city.radar_id = "WKR";
			city_list.add(temp_city);

			//Burlington
			temp_city = new EmCity();
			temp_city.name_en = "Burlington";
			temp_city.name_fr = "Burlington";
			temp_city.code = "s0000368";
			temp_city.province_code = "ON";
			temp_city.latitude = "43.37";
			temp_city.longitude = "79.81";
			temp_city.radar_id = "WKR";
			city_list.add(temp_city);

			//Collins Bay
			temp_city = new EmCity();
			temp_city.name_en = "Collins Bay";
			temp_city.name_fr = "Collins Bay";
			temp_city.code = "s0000369";
			temp_city.province_code = "SK";
			temp_city.latitude = "58.28";
			temp_city.longitude = "103.63";
			temp_city.radar_id = "WHN";
			city_list.add(temp_city);

			//Western Head
			temp_city = new EmCity();
			temp_city.name_en = "Western Head";
			temp_city.name_fr = "Western Head";
			temp_city.code = "s0000370";
			temp_city.province_code = "NS";
			temp_city.latitude = "43.99";
			temp_city.longitude = "64.67";
			temp_city.radar_id = "XGO";
			city_list.add(temp_city);

			//Liverpool
			temp_city = new EmCity();
			temp_city.name_en = "Liverpool";
			temp_city.name_fr = "Liverpool";
			temp_city.code = "s0000371";
			temp_city.province_code = "NS";
			temp_city.latitude = "44.04";
			temp_city.longitude = "64.72";
			temp_city.radar_id = "XGO";
			city_list.add(temp_city);

			//Weyburn
			temp_city = new EmCity();
			temp_city.name_en = "Weyburn";
			temp_city.name_fr = "Weyburn";
			temp_city.code = "s0000372";
			temp_city.province_code = "SK";
			temp_city.latitude = "49.66";
			temp_city.longitude = "103.85";
			temp_city.radar_id = "XBE";
			city_list.add(temp_city);

			//White Rock
			temp_city = new EmCity();
			temp_city.name_en = "White Rock";
			temp_city.name_fr = "White Rock";
			temp_city.code = "s0000373";
			temp_city.province_code = "BC";
			temp_city.latitude = "49.02";
			temp_city.longitude = "122.8";
			temp_city.radar_id = "WUJ";
			city_list.add(temp_city);

			//Peawanuck
			temp_city = new EmCity();
			temp_city.name_en = "Peawanuck";
			temp_city.name_fr = "Peawanuck";
			temp_city.code = "s0000374";
			temp_city.province_code = "ON";
			temp_city.latitude = "55.02";
			temp_city.longitude = "85.42";
			temp_city.radar_id = "XTI";
			city_list.add(temp_city);

			//Wasagaming
			temp_city = new EmCity();
			temp_city.name_en = "Wasagaming";
			temp_city.name_fr = "Wasagaming";
			temp_city.code = "s0000375";
			temp_city.province_code = "MB";
			temp_city.latitude = "50.66";
			temp_city.longitude = "99.97";
			temp_city.radar_id = "XFW";
			city_list.add(temp_city);

			//Muncho Lake
			temp_city = new EmCity();
			temp_city.name_en = "Muncho Lake";
			temp_city.name_fr = "Muncho Lake";
			temp_city.code = "s0000376";
			temp_city.province_code = "BC";
			temp_city.latitude = "58.93";
			temp_city.longitude = "125.77";
			temp_city.radar_id = "WWW";
			city_list.add(temp_city);

			//Liard River
			temp_city = new EmCity();
			temp_city.name_en = "Liard River";
			temp_city.name_fr = "Liard River";
			temp_city.code = "s0000377";
			temp_city.province_code = "BC";
			temp_city.latitude = "59.42";
			temp_city.longitude = "126.08";
			temp_city.radar_id = "WWW";
			city_list.add(temp_city);

			//Poplar River
			temp_city = new EmCity();
			temp_city.name_en = "Poplar River";
			temp_city.name_fr = "Poplar River";
			temp_city.code = "s0000378";
			temp_city.province_code = "MB";
			temp_city.latitude = "52.99";
			temp_city.longitude = "97.28";
			temp_city.radar_id = "XWL";
			city_list.add(temp_city);

			//Bow Valley (Provincial Park)
			temp_city = new EmCity();
			temp_city.name_en = "Bow Valley (Provincial Park)";
			// French name differs; the English form is the searchable one.
			temp_city.name_fr = "Bow Valley (Parc provincial)";
			temp_city.code = "s0000379";
			temp_city.province_code = "AB";
			temp_city.latitude = "51.08";
			temp_city.longitude = "115.07";
			temp_city.radar_id = "XSM";
			city_list.add(temp_city);

			//Roblin
			temp_city = new EmCity();
			temp_city.name_en = "Roblin";
			temp_city.name_fr = "Roblin";
			temp_city.code = "s0000380";
			temp_city.province_code = "MB";
			temp_city.latitude = "51.23";
			temp_city.longitude = "101.36";
			temp_city.radar_id = "XFW";
			city_list.add(temp_city);

			//Last Mountain Lake (Sanctuary)
			temp_city = new EmCity();
			temp_city.name_en = "Last Mountain Lake (Sanctuary)";
			// French name differs; name lookups use name_en.
			temp_city.name_fr = "Last Mountain Lake (Sanctuaire)";
			temp_city.code = "s0000381";
			temp_city.province_code = "SK";
			temp_city.latitude = "51.37";
			temp_city.longitude = "105.23";
			temp_city.radar_id = "XBE";
			city_list.add(temp_city);

			//Bow Island
			temp_city = new EmCity();
			temp_city.name_en = "Bow Island";
			temp_city.name_fr = "Bow Island";
			temp_city.code = "s0000382";
			temp_city.province_code = "AB";
			temp_city.latitude = "49.87";
			temp_city.longitude = "111.38";
			temp_city.radar_id = "XBU";
			city_list.add(temp_city);

			//High River
			temp_city = new EmCity();
			temp_city.name_en = "High River";
			temp_city.name_fr = "High River";
			temp_city.code = "s0000383";
			temp_city.province_code = "AB";
			temp_city.latitude = "50.58";
			temp_city.longitude = "113.87";
			temp_city.radar_id = "XSM";
			city_list.add(temp_city);

			//Stavely
			temp_city = new EmCity();
			temp_city.name_en = "Stavely";
			temp_city.name_fr = "Stavely";
			temp_city.code = "s0000384";
			temp_city.province_code = "AB";
			temp_city.latitude = "50.16";
			temp_city.longitude = "113.64";
			temp_city.radar_id = "XSM";
			city_list.add(temp_city);

			//Tracadie-Sheila
			temp_city = new EmCity();
			temp_city.name_en = "Tracadie-Sheila";
			temp_city.name_fr = "Tracadie-Sheila";
			temp_city.code = "s0000385";
			temp_city.province_code = "NB";
			temp_city.latitude = "47.51";
			temp_city.longitude = "64.92";
			temp_city.radar_id = "XNC";
			city_list.add(temp_city);

			//Bas-Caraquet
			temp_city = new EmCity();
			temp_city.name_en = "Bas-Caraquet";
			temp_city.name_fr = "Bas-Caraquet";
			temp_city.code = "s0000386";
			temp_city.province_code = "NB";
			temp_city.latitude = "47.8";
			temp_city.longitude = "64.83";
			temp_city.radar_id = "XNC";
			city_list.add(temp_city);

			//Outlook
			temp_city = new EmCity();
			temp_city.name_en = "Outlook";
			temp_city.name_fr = "Outlook";
			temp_city.code = "s0000387";
			temp_city.province_code = "SK";
			temp_city.latitude = "51.49";
			temp_city.longitude = "107.05";
			temp_city.radar_id = "XRA";
			city_list.add(temp_city);

			//Gameti
			temp_city = new EmCity();
			temp_city.name_en = "Gameti";
			temp_city.name_fr = "Gameti";
			temp_city.code = "s0000388";
			temp_city.province_code = "NT";
			temp_city.latitude = "64.12";
			temp_city.longitude = "117.35";
			temp_city.radar_id = "WWW";
			city_list.add(temp_city);

			//Indin River
			temp_city = new EmCity();
			temp_city.name_en = "Indin River";
			temp_city.name_fr = "Indin River";
			temp_city.code = "s0000389";
			temp_city.province_code = "NT";
			temp_city.latitude = "64.28";
			temp_city.longitude = "115.07";
			temp_city.radar_id = "WWW";
			city_list.add(temp_city);

			//Victoria (University of)
			temp_city = new EmCity();
			// Different from "Victoria", so GetSiteCodeByName("Victoria") never returns this site.
			temp_city.name_en = "Victoria (University of)";
			temp_city.name_fr = "Victoria (Université de)";
			temp_city.code = "s0000390";
			temp_city.province_code = "BC";
			temp_city.latitude = "48.46";
			temp_city.longitude = "123.3";
			temp_city.radar_id = "XSI";
			city_list.add(temp_city);

			//Kootenay (National Park)
			temp_city = new EmCity();
			temp_city.name_en = "Kootenay (National Park)";
			// French name differs; lookups use the English form.
			temp_city.name_fr = "Kootenay (Parc national)";
			temp_city.code = "s0000391";
			temp_city.province_code = "BC";
			temp_city.latitude = "50.95";
			temp_city.longitude = "116.03";
			temp_city.radar_id = "XSM";
			city_list.add(temp_city);

			//Yoho (National Park)
			temp_city = new EmCity();
			temp_city.name_en = "Yoho (National Park)";
			// French name differs; the English form is the searchable one.
			temp_city.name_fr = "Yoho (Parc national)";
			temp_city.code = "s0000392";
			temp_city.province_code = "BC";
			temp_city.latitude = "51.5";
			temp_city.longitude = "116.5";
			temp_city.radar_id = "XSM";
			city_list.add(temp_city);

			//Rimouski
			temp_city = new EmCity();
			temp_city.name_en = "Rimouski";
			temp_city.name_fr = "Rimouski";
			temp_city.code = "s0000393";
			temp_city.province_code = "QC";
			temp_city.latitude = "48.45";
			temp_city.longitude = "68.53";
			temp_city.radar_id = "XAM";
			city_list.add(temp_city);

			//Iqaluit
			temp_city = new EmCity();
			temp_city.name_en = "Iqaluit";
			temp_city.name_fr = "Iqaluit";
			temp_city.code = "s0000394";
			temp_city.province_code = "NU";
			temp_city.latitude = "63.75";
			temp_city.longitude = "68.52";
			temp_city.radar_id = "WMB";
			city_list.add(temp_city);

			//Gull Bay
			temp_city = new EmCity();
			temp_city.name_en = "Gull Bay";
			temp_city.name_fr = "Gull Bay";
			temp_city.code = "s0000395";
			temp_city.province_code = "ON";
			temp_city.latitude = "49.8";
			temp_city.longitude = "89.11";
			temp_city.radar_id = "XNI";
			city_list.add(temp_city);

			//Rock Creek
			temp_city = new EmCity();
			temp_city.name_en = "Rock Creek";
			temp_city.name_fr = "Rock Creek";
			temp_city.code = "s0000396";
			temp_city.province_code = "BC";
			temp_city.latitude = "49.05";
			// Parsed as 119.0 by the sort comparator.
			temp_city.longitude = "119";
			temp_city.radar_id = "XSS";
			city_list.add(temp_city);

			//Osoyoos
			temp_city = new EmCity();
			temp_city.name_en = "Osoyoos";
			temp_city.name_fr = "Osoyoos";
			temp_city.code = "s0000397";
			temp_city.province_code = "BC";
			temp_city.latitude = "49.03";
			temp_city.longitude = "119.45";
			temp_city.radar_id = "XSS";
			city_list.add(temp_city);

			//Chilliwack
			temp_city = new EmCity();
			temp_city.name_en = "Chilliwack";
			temp_city.name_fr = "Chilliwack";
			temp_city.code = "s0000398";
			temp_city.province_code = "BC";
			temp_city.latitude = "49.18";
			temp_city.longitude = "121.94";
			temp_city.radar_id = "WUJ";
			city_list.add(temp_city);

			//Agassiz
			temp_city = new EmCity();
			temp_city.name_en = "Agassiz";
			temp_city.name_fr = "Agassiz";
			temp_city.code = "s0000399";
			temp_city.province_code = "BC";
			temp_city.latitude = "49.23";
			temp_city.longitude = "121.77";
			temp_city.radar_id = "WUJ";
			city_list.add(temp_city);

			//Channel-Port aux Basques
			temp_city = new EmCity();
			temp_city.name_en = "Channel-Port aux Basques";
			temp_city.name_fr = "Channel-Port aux Basques";
			temp_city.code = "s0000400";
			temp_city.province_code = "NL";
			temp_city.latitude = "47.58";
			temp_city.longitude = "59.14";
			temp_city.radar_id = "XME";
			city_list.add(temp_city);

			//Carberry
			temp_city = new EmCity();
			temp_city.name_en = "Carberry";
			temp_city.name_fr = "Carberry";
			temp_city.code = "s0000401";
			temp_city.province_code = "MB";
			temp_city.latitude = "49.87";
			temp_city.longitude = "99.36";
			temp_city.radar_id = "XWL";
			city_list.add(temp_city);

			//Shilo
			temp_city = new EmCity();
			temp_city.name_en = "Shilo";
			temp_city.name_fr = "Shilo";
			temp_city.code = "s0000402";
			temp_city.province_code = "MB";
			temp_city.latitude = "49.81";
			temp_city.longitude = "99.64";
			temp_city.radar_id = "XFW";
			city_list.add(temp_city);

			//Canmore
			temp_city = new EmCity();
			temp_city.name_en = "Canmore";
			temp_city.name_fr = "Canmore";
			temp_city.code = "s0000403";
			temp_city.province_code = "AB";
			temp_city.latitude = "51.08";
			temp_city.longitude = "115.37";
			temp_city.radar_id = "XSM";
			city_list.add(temp_city);

			//Banff
			temp_city = new EmCity();
			temp_city.name_en = "Banff";
			temp_city.name_fr = "Banff";
			temp_city.code = "s0000404";
			temp_city.province_code = "AB";
			temp_city.latitude = "51.18";
			temp_city.longitude = "115.57";
			temp_city.radar_id = "XSM";
			city_list.add(temp_city);

			//Grand Étang
			temp_city = new EmCity();
			// In GetCityNameListByProv("NS", true) this comes after every ASCII-initial name,
			// because 'É' follows them by code unit.
			temp_city.name_en = "Grand Étang";
			temp_city.name_fr = "Grand Étang";
			temp_city.code = "s0000405";
			temp_city.province_code = "NS";
			temp_city.latitude = "46.55";
			temp_city.longitude = "61.05";
			temp_city.radar_id = "XMB";
			city_list.add(temp_city);

			//Amqui
			temp_city = new EmCity();
			temp_city.name_en = "Amqui";
			temp_city.name_fr = "Amqui";
			temp_city.code = "s0000406";
			temp_city.province_code = "QC";
			temp_city.latitude = "48.47";
			temp_city.longitude = "67.43";
			temp_city.radar_id = "XAM";
			city_list.add(temp_city);

			//Matapedia
			temp_city = new EmCity();
			temp_city.name_en = "Matapedia";
			// Only the French name is accented; a name lookup needs "Matapedia".
			temp_city.name_fr = "Matapédia";
			temp_city.code = "s0000407";
			temp_city.province_code = "QC";
			temp_city.latitude = "47.97";
			temp_city.longitude = "66.95";
			temp_city.radar_id = "XAM";
			city_list.add(temp_city);

			//Vallée de la Matapédia
			temp_city = new EmCity();
			temp_city.name_en = "Vallée de la Matapédia";
			temp_city.name_fr = "Vallée de la Matapédia";
			temp_city.code = "s0000408";
			temp_city.province_code = "QC";
			temp_city.latitude = "48.17";
			temp_city.longitude = "67.14";
			temp_city.radar_id = "XAM";
			city_list.add(temp_city);

			//Atlin
			temp_city = new EmCity();
			temp_city.name_en = "Atlin";
			temp_city.name_fr = "Atlin";
			temp_city.code = "s0000409";
			temp_city.province_code = "BC";
			temp_city.latitude = "59.57";
			temp_city.longitude = "133.7";
			temp_city.radar_id = "XPG";
			city_list.add(temp_city);

			//Teslin
			temp_city = new EmCity();
			temp_city.name_en = "Teslin";
			temp_city.name_fr = "Teslin";
			temp_city.code = "s0000410";
			temp_city.province_code = "YT";
			temp_city.latitude = "60.17";
			temp_city.longitude = "132.72";
			temp_city.radar_id = "WWW";
			city_list.add(temp_city);

			//Thunder Bay
			temp_city = new EmCity();
			temp_city.name_en = "Thunder Bay";
			temp_city.name_fr = "Thunder Bay";
			temp_city.code = "s0000411";
			temp_city.province_code = "ON";
			temp_city.latitude = "48.4";
			temp_city.longitude = "89.27";
			temp_city.radar_id = "XNI";
			city_list.add(temp_city);

			//Arctic Bay
			temp_city = new EmCity();
			temp_city.name_en = "Arctic Bay";
			temp_city.name_fr = "Arctic Bay";
			temp_city.code = "s0000412";
			temp_city.province_code = "NU";
			temp_city.latitude = "73.03";
			temp_city.longitude = "85.17";
			temp_city.radar_id = "WHN";
			city_list.add(temp_city);

			//Barrhead
			temp_city = new EmCity();
			temp_city.name_en = "Barrhead";
			temp_city.name_fr = "Barrhead";
			temp_city.code = "s0000413";
			temp_city.province_code = "AB";
			temp_city.latitude = "54.12";
			temp_city.longitude = "114.4";
			temp_city.radar_id = "WHK";
			city_list.add(temp_city);

			//Orillia
			temp_city = new EmCity();
			temp_city.name_en = "Orillia";
			temp_city.name_fr = "Orillia";
			temp_city.code = "s0000414";
			temp_city.province_code = "ON";
			temp_city.latitude = "44.6";
			temp_city.longitude = "79.42";
			temp_city.radar_id = "WKR";
			city_list.add(temp_city);

			//Barrie
			temp_city = new EmCity();
			temp_city.name_en = "Barrie";
			temp_city.name_fr = "Barrie";
			temp_city.code = "s0000415";
			temp_city.province_code = "ON";
			temp_city.latitude = "44.37";
			temp_city.longitude = "79.68";
			temp_city.radar_id = "WKR";
			city_list.add(temp_city);

			//Lévis
			temp_city = new EmCity();
			temp_city.name_en = "Lévis";
			temp_city.name_fr = "Lévis";
			temp_city.code = "s0000416";
			temp_city.province_code = "QC";
			temp_city.latitude = "46.8";
			temp_city.longitude = "71.18";
			temp_city.radar_id = "WVY";
			city_list.add(temp_city);

			//Tadoule Lake
			temp_city = new EmCity();
			temp_city.name_en = "Tadoule Lake";
			temp_city.name_fr = "Tadoule Lake";
			temp_city.code = "s0000417";
			temp_city.province_code = "MB";
			temp_city.latitude = "58.71";
			temp_city.longitude = "98.48";
			temp_city.radar_id = "WHN";
			city_list.add(temp_city);

			//Greenstone (Beardmore)
			temp_city = new EmCity();
			temp_city.name_en = "Greenstone (Beardmore)";
			temp_city.name_fr = "Greenstone (Beardmore)";
			temp_city.code = "s0000418";
			temp_city.province_code = "ON";
			temp_city.latitude = "49.6";
			temp_city.longitude = "87.96";
			temp_city.radar_id = "XNI";
			city_list.add(temp_city);

			//Nipigon
			temp_city = new EmCity();
			temp_city.name_en = "Nipigon";
			temp_city.name_fr = "Nipigon";
			temp_city.code = "s0000419";
			temp_city.province_code = "ON";
			temp_city.latitude = "48.98";
			temp_city.longitude = "88.33";
			temp_city.radar_id = "XNI";
			city_list.add(temp_city);

			//Chéticamp
			temp_city = new EmCity();
			temp_city.name_en = "Chéticamp";
			temp_city.name_fr = "Chéticamp";
			temp_city.code = "s0000420";
			temp_city.province_code = "NS";
			temp_city.latitude = "46.63";
			temp_city.longitude = "61.01";
			temp_city.radar_id = "XMB";
			city_list.add(temp_city);

			//Carmacks
			temp_city = new EmCity();
			temp_city.name_en = "Carmacks";
			temp_city.name_fr = "Carmacks";
			temp_city.code = "s0000421";
			temp_city.province_code = "YT";
			temp_city.latitude = "62.09";
			temp_city.longitude = "136.3";
			temp_city.radar_id = "WWW";
			city_list.add(temp_city);

			//Tobermory
			temp_city = new EmCity();
			temp_city.name_en = "Tobermory";
			temp_city.name_fr = "Tobermory";
			temp_city.code = "s0000422";
			temp_city.province_code = "ON";
			temp_city.latitude = "45.25";
			temp_city.longitude = "81.66";
			temp_city.radar_id = "WBI";
			city_list.add(temp_city);

			//Deline
			temp_city = new EmCity();
			temp_city.name_en = "Deline";
			temp_city.name_fr = "Deline";
			temp_city.code = "s0000423";
			temp_city.province_code = "NT";
			temp_city.latitude = "65.19";
			temp_city.longitude = "123.42";
			temp_city.radar_id = "WWW";
			city_list.add(temp_city);

			//Simcoe
			temp_city = new EmCity();
			temp_city.name_en = "Simcoe";
			temp_city.name_fr = "Simcoe";
			temp_city.code = "s0000424";
			temp_city.province_code = "ON";
			temp_city.latitude = "42.84";
			temp_city.longitude = "80.31";
			temp_city.radar_id = "WSO";
			city_list.add(temp_city);

			//Tillsonburg
			temp_city = new EmCity();
			temp_city.name_en = "Tillsonburg";
			temp_city.name_fr = "Tillsonburg";
			temp_city.code = "s0000425";
			temp_city.province_code = "ON";
			temp_city.latitude = "42.87";
			temp_city.longitude = "80.73";
			temp_city.radar_id = "WSO";
			city_list.add(temp_city);

			//Norfolk
			temp_city = new EmCity();
			temp_city.name_en = "Norfolk";
			temp_city.name_fr = "Norfolk";
			temp_city.code = "s0000426";
			temp_city.province_code = "ON";
			temp_city.latitude = "42.8";
			temp_city.longitude = "80.41";
			temp_city.radar_id = "WSO";
			city_list.add(temp_city);

			//Westlock
			temp_city = new EmCity();
			temp_city.name_en = "Westlock";
			temp_city.name_fr = "Westlock";
			temp_city.code = "s0000427";
			temp_city.province_code = "AB";
			temp_city.latitude = "54.16";
			temp_city.longitude = "113.86";
			temp_city.radar_id = "WHK";
			city_list.add(temp_city);

			//Ear Falls
			temp_city = new EmCity();
			temp_city.name_en = "Ear Falls";
			temp_city.name_fr = "Ear Falls";
			temp_city.code = "s0000428";
			temp_city.province_code = "ON";
			temp_city.latitude = "50.64";
			temp_city.longitude = "93.24";
			temp_city.radar_id = "XDR";
			city_list.add(temp_city);

			//New Tecumseth
			temp_city = new EmCity();
			temp_city.name_en = "New Tecumseth";
			temp_city.name_fr = "New Tecumseth";
			temp_city.code = "s0000429";
			temp_city.province_code = "ON";
			temp_city.latitude = "44.08";
			temp_city.longitude = "79.77";
			temp_city.radar_id = "WKR";
			city_list.add(temp_city);

			//Ottawa (Kanata - Orléans)
			temp_city = new EmCity();
			temp_city.name_en = "Ottawa (Kanata - Orléans)";
			temp_city.name_fr = "Ottawa (Kanata - Orléans)";
			temp_city.code = "s0000430";
			temp_city.province_code = "ON";
			temp_city.latitude = "45.33";
			temp_city.longitude = "75.58";
			temp_city.radar_id = "XFT";
			city_list.add(temp_city);

			//Leamington
			temp_city = new EmCity();
			temp_city.name_en = "Leamington";
			temp_city.name_fr = "Leamington";
			temp_city.code = "s0000431";
			temp_city.province_code = "ON";
			temp_city.latitude = "42.1";
			temp_city.longitude = "82.56";
			temp_city.radar_id = "WSO";
			city_list.add(temp_city);

			//Ulukhaktok
			temp_city = new EmCity();
			temp_city.name_en = "Ulukhaktok";
			temp_city.name_fr = "Ulukhaktok";
			temp_city.code = "s0000432";
			temp_city.province_code = "NT";
			temp_city.latitude = "70.73";
			temp_city.longitude = "117.75";
			temp_city.radar_id = "WWW";
			city_list.add(temp_city);

			//Ingonish
			temp_city = new EmCity();
			temp_city.name_en = "Ingonish";
			temp_city.name_fr = "Ingonish";
			temp_city.code = "s0000433";
			temp_city.province_code = "NS";
			temp_city.latitude = "46.69";
			temp_city.longitude = "60.37";
			temp_city.radar_id = "XMB";
			city_list.add(temp_city);

			//Smiths Falls
			temp_city = new EmCity();
			temp_city.name_en = "Smiths Falls";
			temp_city.name_fr = "Smiths Falls";
			temp_city.code = "s0000434";
			temp_city.province_code = "ON";
			temp_city.latitude = "44.9";
			temp_city.longitude = "76.02";
			temp_city.radar_id = "XFT";
			city_list.add(temp_city);

			//Sharbot Lake
			temp_city = new EmCity();
			temp_city.name_en = "Sharbot Lake";
			temp_city.name_fr = "Sharbot Lake";
			temp_city.code = "s0000435";
			temp_city.province_code = "ON";
			temp_city.latitude = "44.77";
			temp_city.longitude = "76.69";
			temp_city.radar_id = "XFT";
			city_list.add(temp_city);

			//Kemptville
			temp_city = new EmCity();
			temp_city.name_en = "Kemptville";
			temp_city.name_fr = "Kemptville";
			temp_city.code = "s0000436";
			temp_city.province_code = "ON";
			temp_city.latitude = "45.02";
			temp_city.longitude = "75.64";
			temp_city.radar_id = "XFT";
			city_list.add(temp_city);

			//Kirkland Lake
			temp_city = new EmCity();
			temp_city.name_en = "Kirkland Lake";
			temp_city.name_fr = "Kirkland Lake";
			temp_city.code = "s0000437";
			temp_city.province_code = "ON";
			temp_city.latitude = "48.15";
			temp_city.longitude = "80.03";
			temp_city.radar_id = "XLA";
			city_list.add(temp_city);

			//Windsor
			temp_city = new EmCity();
			// First "Windsor". It is returned in both orders, since 64.14 is below the ON entry's
			// 82.99.
			temp_city.name_en = "Windsor";
			temp_city.name_fr = "Windsor";
			temp_city.code = "s0000438";
			temp_city.province_code = "NS";
			temp_city.latitude = "44.99";
			temp_city.longitude = "64.14";
			temp_city.radar_id = "XGO";
			city_list.add(temp_city);

			//Kentville
			temp_city = new EmCity();
			temp_city.name_en = "Kentville";
			temp_city.name_fr = "Kentville";
			temp_city.code = "s0000439";
			temp_city.province_code = "NS";
			temp_city.latitude = "45.08";
			temp_city.longitude = "64.5";
			temp_city.radar_id = "XGO";
			city_list.add(temp_city);

			//Lunenburg
			temp_city = new EmCity();
			temp_city.name_en = "Lunenburg";
			temp_city.name_fr = "Lunenburg";
			temp_city.code = "s0000440";
			temp_city.province_code = "NS";
			temp_city.latitude = "44.38";
			temp_city.longitude = "64.31";
			temp_city.radar_id = "XGO";
			city_list.add(temp_city);

			//Bridgewater
			temp_city = new EmCity();
			temp_city.name_en = "Bridgewater";
			temp_city.name_fr = "Bridgewater";
			temp_city.code = "s0000441";
			temp_city.province_code = "NS";
			temp_city.latitude = "44.38";
			temp_city.longitude = "64.52";
			temp_city.radar_id = "XGO";
			city_list.add(temp_city);

			//Wekweeti
			temp_city = new EmCity();
			temp_city.name_en = "Wekweeti";
			temp_city.name_fr = "Wekweeti";
			temp_city.code = "s0000442";
			temp_city.province_code = "NT";
			temp_city.latitude = "64.19";
			temp_city.longitude = "114.18";
			temp_city.radar_id = "WWW";
			city_list.add(temp_city);

			//Lutselke
			temp_city = new EmCity();
			temp_city.name_en = "Lutselke";
			temp_city.name_fr = "Lutselke";
			temp_city.code = "s0000443";
			temp_city.province_code = "NT";
			temp_city.latitude = "62.41";
			temp_city.longitude = "110.74";
			temp_city.radar_id = "WHN";
			city_list.add(temp_city);

			//Morden
			temp_city = new EmCity();
			temp_city.name_en = "Morden";
			temp_city.name_fr = "Morden";
			temp_city.code = "s0000444";
			temp_city.province_code = "MB";
			temp_city.latitude = "49.19";
			temp_city.longitude = "98.1";
			temp_city.radar_id = "XWL";
			city_list.add(temp_city);

			//Winkler
			temp_city = new EmCity();
			temp_city.name_en = "Winkler";
			temp_city.name_fr = "Winkler";
			temp_city.code = "s0000445";
			temp_city.province_code = "MB";
			temp_city.latitude = "49.18";
			temp_city.longitude = "97.94";
			temp_city.radar_id = "XWL";
			city_list.add(temp_city);

			//Sheet Harbour
			temp_city = new EmCity();
			temp_city.name_en = "Sheet Harbour";
			temp_city.name_fr = "Sheet Harbour";
			temp_city.code = "s0000446";
			temp_city.province_code = "NS";
			temp_city.latitude = "44.92";
			temp_city.longitude = "62.54";
			temp_city.radar_id = "XGO";
			city_list.add(temp_city);

			//Malay Falls
			temp_city = new EmCity();
			temp_city.name_en = "Malay Falls";
			temp_city.name_fr = "Malay Falls";
			temp_city.code = "s0000447";
			temp_city.province_code = "NS";
			temp_city.latitude = "44.99";
			temp_city.longitude = "62.48";
			temp_city.radar_id = "XGO";
			city_list.add(temp_city);

			//Nordegg
			temp_city = new EmCity();
			temp_city.name_en = "Nordegg";
			temp_city.name_fr = "Nordegg";
			temp_city.code = "s0000448";
			temp_city.province_code = "AB";
			temp_city.latitude = "52.47";
			temp_city.longitude = "116.08";
			temp_city.radar_id = "WHK";
			city_list.add(temp_city);

			//Sackville
			temp_city = new EmCity();
			temp_city.name_en = "Sackville";
			temp_city.name_fr = "Sackville";
			temp_city.code = "s0000449";
			temp_city.province_code = "NB";
			temp_city.latitude = "45.92";
			temp_city.longitude = "64.39";
			temp_city.radar_id = "XGO";
			city_list.add(temp_city);

			//Amherst
			temp_city = new EmCity();
			temp_city.name_en = "Amherst";
			temp_city.name_fr = "Amherst";
			temp_city.code = "s0000450";
			temp_city.province_code = "NS";
			temp_city.latitude = "45.83";
			temp_city.longitude = "64.21";
			temp_city.radar_id = "XGO";
			city_list.add(temp_city);

			//Parry Sound
			temp_city = new EmCity();
			temp_city.name_en = "Parry Sound";
			temp_city.name_fr = "Parry Sound";
			temp_city.code = "s0000451";
			temp_city.province_code = "ON";
			temp_city.latitude = "45.35";
			temp_city.longitude = "80.04";
			temp_city.radar_id = "WBI";
			city_list.add(temp_city);

			//Dunchurch
			temp_city = new EmCity();
			temp_city.name_en = "Dunchurch";
			temp_city.name_fr = "Dunchurch";
			temp_city.code = "s0000452";
			temp_city.province_code = "ON";
			temp_city.latitude = "45.65";
			temp_city.longitude = "79.85";
			temp_city.radar_id = "WBI";
			city_list.add(temp_city);

			//Stony Plain
			temp_city = new EmCity();
			temp_city.name_en = "Stony Plain";
			temp_city.name_fr = "Stony Plain";
			temp_city.code = "s0000453";
			temp_city.province_code = "AB";
			temp_city.latitude = "53.53";
			temp_city.longitude = "114.01";
			temp_city.radar_id = "WHK";
			city_list.add(temp_city);
	}

	/**
	 * Sites s0000454 to s0000603.
	 */
	private void populate_city_list_4() {
		// A fresh EmCity per entry, so no two slots share fields.
		EmCity temp_city;

			//Chatham-Kent
			temp_city = new EmCity();
			temp_city.name_en = "Chatham-Kent";
			temp_city.name_fr = "Chatham-Kent";
			temp_city.code = "s0000454";
			temp_city.province_code = "ON";
			temp_city.latitude = "42.43";
			temp_city.longitude = "82.13";
			temp_city.radar_id = "WSO";
			city_list.add(temp_city);

			//Rodney
			temp_city = new EmCity();
			temp_city.name_en = "Rodney";
			temp_city.name_fr = "Rodney";
			temp_city.code = "s0000455";
			temp_city.province_code = "ON";
			temp_city.latitude = "42.57";
			temp_city.longitude = "81.68";
			temp_city.radar_id = "WSO";
			city_list.add(temp_city);

			//Rocky Harbour
			temp_city = new EmCity();
			temp_city.name_en = "Rocky Harbour";
			temp_city.name_fr = "Rocky Harbour";
			temp_city.code = "s0000456";
			temp_city.province_code = "NL";
			temp_city.latitude = "49.59";
			temp_city.longitude = "57.92";
			temp_city.radar_id = "XME";
			city_list.add(temp_city);

			//Gros Morne
			temp_city = new EmCity();
			temp_city.name_en = "Gros Morne";
			temp_city.name_fr = "Gros Morne";
			temp_city.code = "s0000457";
			temp_city.province_code = "NL";
			temp_city.latitude = "49.69";
			temp_city.longitude = "57.74";
			temp_city.radar_id = "XME";
			city_list.add(temp_city);

			//Toronto
			temp_city = new EmCity();
			temp_city.name_en = "Toronto";
			temp_city.name_fr = "Toronto";
			temp_city.code = "s0000458";
			temp_city.province_code = "ON";
			temp_city.latitude = "43.74";
			// Toronto, Muskoka and Toronto Island all have 79.37; the stable sort keeps them as
			// s0000458, s0000642, s0000785.
			temp_city.longitude = "79.37";
			temp_city.radar_id = "WKR";
			city_list.add(temp_city);

			//Lanaudière
			temp_city = new EmCity();
			temp_city.name_en = "Lanaudière";
			temp_city.name_fr = "Lanaudière";
			temp_city.code = "s0000459";
			temp_city.province_code = "QC";
			temp_city.latitude = "46.3";
			temp_city.longitude = "73.2";
			temp_city.radar_id = "WVY";
			city_list.add(temp_city);

			//Port Hawkesbury
			temp_city = new EmCity();
			temp_city.name_en = "Port Hawkesbury";
			temp_city.name_fr = "Port Hawkesbury";
			temp_city.code = "s0000460";
			temp_city.province_code = "NS";
			temp_city.latitude = "45.62";
			temp_city.longitude = "61.36";
			temp_city.radar_id = "XMB";
			city_list.add(temp_city);

			//Tracadie
			temp_city = new EmCity();
			temp_city.name_en = "Tracadie";
			temp_city.name_fr = "Tracadie";
			temp_city.code = "s0000461";
			temp_city.province_code = "NS";
			temp_city.latitude = "45.62";
			temp_city.longitude = "61.67";
			temp_city.radar_id = "XMB";
			city_list.add(temp_city);

			//Antigonish
			temp_city = new EmCity();
			temp_city.name_en = "Antigonish";
			temp_city.name_fr = "Antigonish";
			temp_city.code = "s0000462";
			temp_city.province_code = "NS";
			temp_city.latitude = "45.62";
			temp_city.longitude = "61.99";
			temp_city.radar_id = "XMB";
			city_list.add(temp_city);

			//Cape George
			temp_city = new EmCity();
			temp_city.name_en = "Cape George";
			temp_city.name_fr = "Cape George";
			temp_city.code = "s0000463";
			temp_city.province_code = "NS";
			temp_city.latitude = "45.85";
			temp_city.longitude = "61.93";
			temp_city.radar_id = "XMB";
			city_list.add(temp_city);

			//Guysborough
			temp_city = new EmCity();
			temp_city.name_en = "Guysborough";
			temp_city.name_fr = "Guysborough";
			temp_city.code = "s0000464";
			temp_city.province_code = "NS";
			temp_city.latitude = "45.39";
			temp_city.longitude = "61.5";
			temp_city.radar_id = "XMB";
			city_list.add(temp_city);

			//Tatlayoko Lake
			temp_city = new EmCity();
			temp_city.name_en = "Tatlayoko Lake";
			temp_city.name_fr = "Tatlayoko Lake";
			temp_city.code = "s0000465";
			temp_city.province_code = "BC";
			temp_city.latitude = "51.72";
			temp_city.longitude = "124.43";
			temp_city.radar_id = "XPG";
			city_list.add(temp_city);

			//Clarenville
			temp_city = new EmCity();
			temp_city.name_en = "Clarenville";
			temp_city.name_fr = "Clarenville";
			temp_city.code = "s0000466";
			temp_city.province_code = "NL";
			temp_city.latitude = "48.16";
			temp_city.longitude = "53.98";
			temp_city.radar_id = "WTP";
			city_list.add(temp_city);

			//Terra Nova (National Park)
			temp_city = new EmCity();
			temp_city.name_en = "Terra Nova (National Park)";
			// French name differs; lookups use the English form.
			temp_city.name_fr = "Terra Nova (Parc national)";
			temp_city.code = "s0000467";
			temp_city.province_code = "NL";
			temp_city.latitude = "48.53";
			temp_city.longitude = "53.93";
			temp_city.radar_id = "WTP";
			city_list.add(temp_city);

			//Drayton Valley
			temp_city = new EmCity();
			temp_city.name_en = "Drayton Valley";
			temp_city.name_fr = "Drayton Valley";
			temp_city.code = "s0000468";
			temp_city.province_code = "AB";
			temp_city.latitude = "53.22";
			temp_city.longitude = "114.98";
			temp_city.radar_id = "WHK";
			city_list.add(temp_city);

			//Vineland
			temp_city = new EmCity();
			temp_city.name_en = "Vineland";
			temp_city.name_fr = "Vineland";
			temp_city.code = "s0000469";
			temp_city.province_code = "ON";
			temp_city.latitude = "43.15";
			temp_city.longitude = "79.39";
			temp_city.radar_id = "WKR";
			city_list.add(temp_city);

			//Lincoln
			temp_city = new EmCity();
			temp_city.name_en = "Lincoln";
			temp_city.name_fr = "Lincoln";
			temp_city.code = "s0000470";
			temp_city.province_code = "ON";
			temp_city.latitude = "43.15";
			temp_city.longitude = "79.42";
			temp_city.radar_id = "WKR";
			city_list.add(temp_city);

			//Trail
			temp_city = new EmCity();
			temp_city.name_en = "Trail";
			temp_city.name_fr = "Trail";
			temp_city.code = "s0000471";
			temp_city.province_code = "BC";
			temp_city.latitude = "49.1";
			temp_city.longitude = "117.7";
			temp_city.radar_id = "XSS";
			city_list.add(temp_city);

			//Winnipeg (The Forks)
			temp_city = new EmCity();
			// GetSiteCodeByName("Winnipeg") returns s0000193, not this entry, because the whole
			// name must match.
			temp_city.name_en = "Winnipeg (The Forks)";
			temp_city.name_fr = "Winnipeg (La Fourche)";
			temp_city.code = "s0000472";
			temp_city.province_code = "MB";
			temp_city.latitude = "49.89";
			temp_city.longitude = "97.13";
			temp_city.radar_id = "XWL";
			city_list.add(temp_city);

			//Winterland
			temp_city = new EmCity();
			temp_city.name_en = "Winterland";
			temp_city.name_fr = "Winterland";
			temp_city.code = "s0000473";
			temp_city.province_code = "NL";
			temp_city.latitude = "47.16";
			temp_city.longitude = "55.31";
			temp_city.radar_id = "WTP";
			city_list.add(temp_city);

			//Marystown
			temp_city = new EmCity();
			temp_city.name_en = "Marystown";
			temp_city.name_fr = "Marystown";
			temp_city.code = "s0000474";
			temp_city.province_code = "NL";
			temp_city.latitude = "47.17";
			temp_city.longitude = "55.17";
			temp_city.radar_id = "WTP";
			city_list.add(temp_city);

			//Grand Bank
			temp_city = new EmCity();
			temp_city.name_en = "Grand Bank";
			temp_city.name_fr = "Grand Bank";
			temp_city.code = "s0000475";
			temp_city.province_code = "NL";
			temp_city.latitude = "47.1";
			temp_city.longitude = "55.77";
			temp_city.radar_id = "WTP";
			city_list.add(temp_city);

			//Nahanni Butte
			temp_city = new EmCity();
			temp_city.name_en = "Nahanni Butte";
			temp_city.name_fr = "Nahanni Butte";
			temp_city.code = "s0000476";
			temp_city.province_code = "NT";
			temp_city.latitude = "61.03";
			temp_city.longitude = "123.39";
			temp_city.radar_id = "WWW";
			city_list.add(temp_city);

			//Whitecourt
			temp_city = new EmCity();
			temp_city.name_en = "Whitecourt";
			temp_city.name_fr = "Whitecourt";
			temp_city.code = "s0000477";
			temp_city.province_code = "AB";
			temp_city.latitude = "54.14";
			temp_city.longitude = "115.68";
			temp_city.radar_id = "WHK";
			city_list.add(temp_city);

			//La Grande-Quatre
			temp_city = new EmCity();
			temp_city.name_en = "La Grande-Quatre";
			temp_city.name_fr = "La Grande-Quatre";
			temp_city.code = "s0000478";
			temp_city.province_code = "QC";
			temp_city.latitude = "53.83";
			temp_city.longitude = "73.53";
			temp_city.radar_id = "WMB";
			city_list.add(temp_city);

			//Sault Ste. Marie
			temp_city = new EmCity();
			temp_city.name_en = "Sault Ste. Marie";
			temp_city.name_fr = "Sault Ste. Marie";
			temp_city.code = "s0000479";
			temp_city.province_code = "ON";
			temp_city.latitude = "46.56";
			temp_city.longitude = "84.35";
			temp_city.radar_id = "WGJ";
			city_list.add(temp_city);

			//Kangirsuk
			temp_city = new EmCity();
			temp_city.name_en = "Kangirsuk";
			temp_city.name_fr = "Kangirsuk";
			temp_city.code = "s0000480";
			temp_city.province_code = "QC";
			temp_city.latitude = "60.02";
			temp_city.longitude = "70.03";
			temp_city.radar_id = "WMB";
			city_list.add(temp_city);

			//Tofino
			temp_city = new EmCity();
			temp_city.name_en = "Tofino";
			temp_city.name_fr = "Tofino";
			temp_city.code = "s0000481";
			temp_city.province_code = "BC";
			temp_city.latitude = "49.12";
			temp_city.longitude = "125.88";
			temp_city.radar_id = "XSI";
			city_list.add(temp_city);

			//Ucluelet
			temp_city = new EmCity();
			temp_city.name_en = "Ucluelet";
			temp_city.name_fr = "Ucluelet";
			temp_city.code = "s0000482";
			temp_city.province_code = "BC";
			temp_city.latitude = "48.94";
			temp_city.longitude = "125.55";
			temp_city.radar_id = "XSI";
			city_list.add(temp_city);

			//Baie-Comeau
			temp_city = new EmCity();
			temp_city.name_en = "Baie-Comeau";
			temp_city.name_fr = "Baie-Comeau";
			temp_city.code = "s0000483";
			temp_city.province_code = "QC";
			temp_city.latitude = "49.22";
			temp_city.longitude = "68.15";
			temp_city.radar_id = "XAM";
			city_list.add(temp_city);

			//Forestville
			temp_city = new EmCity();
			temp_city.name_en = "Forestville";
			temp_city.name_fr = "Forestville";
			temp_city.code = "s0000484";
			temp_city.province_code = "QC";
			temp_city.latitude = "48.73";
			temp_city.longitude = "69.08";
			temp_city.radar_id = "XAM";
			city_list.add(temp_city);

			//Bella Coola
			temp_city = new EmCity();
			temp_city.name_en = "Bella Coola";
			temp_city.name_fr = "Bella Coola";
			temp_city.code = "s0000485";
			temp_city.province_code = "BC";
			temp_city.latitude = "52.38";
			temp_city.longitude = "126.75";
			temp_city.radar_id = "XPG";
			city_list.add(temp_city);

			//Bagotville
			temp_city = new EmCity();
			temp_city.name_en = "Bagotville";
			temp_city.name_fr = "Bagotville";
			temp_city.code = "s0000486";
			temp_city.province_code = "QC";
			temp_city.latitude = "48.35";
			temp_city.longitude = "70.88";
			temp_city.radar_id = "WMB";
			city_list.add(temp_city);

			//Baker Lake
			temp_city = new EmCity();
			temp_city.name_en = "Baker Lake";
			temp_city.name_fr = "Baker Lake";
			temp_city.code = "s0000487";
			temp_city.province_code = "NU";
			temp_city.latitude = "64.32";
			temp_city.longitude = "96.02";
			temp_city.radar_id = "WHN";
			city_list.add(temp_city);

			//Campbell River
			temp_city = new EmCity();
			temp_city.name_en = "Campbell River";
			temp_city.name_fr = "Campbell River";
			temp_city.code = "s0000488";
			temp_city.province_code = "BC";
			temp_city.latitude = "50.02";
			temp_city.longitude = "125.24";
			temp_city.radar_id = "XSI";
			city_list.add(temp_city);

			//Alliston
			temp_city = new EmCity();
			temp_city.name_en = "Alliston";
			temp_city.name_fr = "Alliston";
			temp_city.code = "s0000489";
			temp_city.province_code = "ON";
			temp_city.latitude = "44.15";
			temp_city.longitude = "79.86";
			temp_city.radar_id = "WKR";
			city_list.add(temp_city);

			//Minnedosa
			temp_city = new EmCity();
			temp_city.name_en = "Minnedosa";
			temp_city.name_fr = "Minnedosa";
			temp_city.code = "s0000490";
			temp_city.province_code = "MB";
			temp_city.latitude = "50.25";
			temp_city.longitude = "99.84";
			temp_city.radar_id = "XFW";
			city_list.add(temp_city);

			//Souris
			temp_city = new EmCity();
			temp_city.name_en = "Souris";
			temp_city.name_fr = "Souris";
			temp_city.code = "s0000491";
			temp_city.province_code = "MB";
			temp_city.latitude = "49.62";
			temp_city.longitude = "100.26";
			temp_city.radar_id = "XFW";
			city_list.add(temp_city);

			//Brandon
			temp_city = new EmCity();
			temp_city.name_en = "Brandon";
			temp_city.name_fr = "Brandon";
			temp_city.code = "s0000492";
			temp_city.province_code = "MB";
			temp_city.latitude = "49.85";
			temp_city.longitude = "99.95";
			temp_city.radar_id = "XFW";
			city_list.add(temp_city);

			//Cochrane
			temp_city = new EmCity();
			// First "Cochrane" in table order (AB). After sorting, the ON entry at 81.06 precedes
			// this 114.47 and is returned instead.
			temp_city.name_en = "Cochrane";
			temp_city.name_fr = "Cochrane";
			temp_city.code = "s0000493";
			temp_city.province_code = "AB";
			temp_city.latitude = "51.21";
			temp_city.longitude = "114.47";
			temp_city.radar_id = "XSM";
			city_list.add(temp_city);

			//Blanc-Sablon
			temp_city = new EmCity();
			temp_city.name_en = "Blanc-Sablon";
			temp_city.name_fr = "Blanc-Sablon";
			temp_city.code = "s0000494";
			temp_city.province_code = "QC";
			temp_city.latitude = "51.42";
			temp_city.longitude = "57.13";
			temp_city.radar_id = "XME";
			city_list.add(temp_city);

			//Cambridge Bay
			temp_city = new EmCity();
			temp_city.name_en = "Cambridge Bay";
			temp_city.name_fr = "Cambridge Bay";
			temp_city.code = "s0000495";
			temp_city.province_code = "NU";
			temp_city.latitude = "69.11";
			temp_city.longitude = "105.05";
			temp_city.radar_id = "WHN";
			city_list.add(temp_city);

			//Nanaimo
			temp_city = new EmCity();
			temp_city.name_en = "Nanaimo";
			temp_city.name_fr = "Nanaimo";
			temp_city.code = "s0000496";
			temp_city.province_code = "BC";
			temp_city.latitude = "49.17";
			temp_city.longitude = "123.93";
			temp_city.radar_id = "XSI";
			city_list.add(temp_city);

			//Castlegar
			temp_city = new EmCity();
			temp_city.name_en = "Castlegar";
			temp_city.name_fr = "Castlegar";
			temp_city.code = "s0000497";
			temp_city.province_code = "BC";
			temp_city.latitude = "49.3";
			temp_city.longitude = "117.67";
			temp_city.radar_id = "XSS";
			city_list.add(temp_city);

			//Kugluktuk
			temp_city = new EmCity();
			temp_city.name_en = "Kugluktuk";
			temp_city.name_fr = "Kugluktuk";
			temp_city.code = "s0000498";
			temp_city.province_code = "NU";
			temp_city.latitude = "67.83";
			temp_city.longitude = "115.09";
			temp_city.radar_id = "WWW";
			city_list.add(temp_city);

			//Blue River
			temp_city = new EmCity();
			temp_city.name_en = "Blue River";
			temp_city.name_fr = "Blue River";
			temp_city.code = "s0000499";
			temp_city.province_code = "BC";
			temp_city.latitude = "52.1";
			temp_city.longitude = "119.3";
			temp_city.radar_id = "XSS";
			city_list.add(temp_city);

			//Chetwynd
			temp_city = new EmCity();
			temp_city.name_en = "Chetwynd";
			temp_city.name_fr = "Chetwynd";
			temp_city.code = "s0000500";
			temp_city.province_code = "BC";
			temp_city.latitude = "55.7";
			temp_city.longitude = "121.63";
			temp_city.radar_id = "WWW";
			city_list.add(temp_city);

			//Chesterfield
			temp_city = new EmCity();
			temp_city.name_en = "Chesterfield";
			temp_city.name_fr = "Chesterfield";
			temp_city.code = "s0000501";
			temp_city.province_code = "NU";
			temp_city.latitude = "63.34";
			temp_city.longitude = "90.7";
			temp_city.radar_id = "WHN";
			city_list.add(temp_city);

			//Chipman
			temp_city = new EmCity();
			temp_city.name_en = "Chipman";
			temp_city.name_fr = "Chipman";
			temp_city.code = "s0000502";
			temp_city.province_code = "NB";
			temp_city.latitude = "46.17";
			temp_city.longitude = "65.89";
			temp_city.radar_id = "XNC";
			city_list.add(temp_city);

			//Doaktown
			temp_city = new EmCity();
			temp_city.name_en = "Doaktown";
			temp_city.name_fr = "Doaktown";
			temp_city.code = "s0000503";
			temp_city.province_code = "NB";
			temp_city.latitude = "46.56";
			temp_city.longitude = "66.12";
			temp_city.radar_id = "XNC";
			city_list.add(temp_city);

			//Clyde River
			temp_city = new EmCity();
			temp_city.name_en = "Clyde River";
			temp_city.name_fr = "Clyde River";
			temp_city.code = "s0000504";
			temp_city.province_code = "NU";
			temp_city.latitude = "70.47";
			temp_city.longitude = "68.59";
			temp_city.radar_id = "WMB";
			city_list.add(temp_city);

			//Kluane Lake
			temp_city = new EmCity();
			temp_city.name_en = "Kluane Lake";
			// French name differs; the English form is matched.
			temp_city.name_fr = "Lac Kluane";
			temp_city.code = "s0000505";
			temp_city.province_code = "YT";
			temp_city.latitude = "61.26";
			temp_city.longitude = "138.77";
			temp_city.radar_id = "XPG";
			city_list.add(temp_city);

			//Burwash Landing
			temp_city = new EmCity();
			temp_city.name_en = "Burwash Landing";
			temp_city.name_fr = "Burwash Landing";
			temp_city.code = "s0000506";
			temp_city.province_code = "YT";
			temp_city.latitude = "61.36";
			temp_city.longitude = "138.99";
			temp_city.radar_id = "XPG";
			city_list.add(temp_city);

			//Deer Lake
			temp_city = new EmCity();
			temp_city.name_en = "Deer Lake";
			temp_city.name_fr = "Deer Lake";
			temp_city.code = "s0000507";
			temp_city.province_code = "NL";
			temp_city.latitude = "49.18";
			temp_city.longitude = "57.43";
			temp_city.radar_id = "XME";
			city_list.add(temp_city);

			//Dauphin
			temp_city = new EmCity();
			temp_city.name_en = "Dauphin";
			temp_city.name_fr = "Dauphin";
			temp_city.code = "s0000508";
			temp_city.province_code = "MB";
			temp_city.latitude = "51.15";
			temp_city.longitude = "100.05";
			temp_city.radar_id = "XFW";
			city_list.add(temp_city);

			//Dawson Creek
			temp_city = new EmCity();
			temp_city.name_en = "Dawson Creek";
			temp_city.name_fr = "Dawson Creek";
			temp_city.code = "s0000509";
			temp_city.province_code = "BC";
			temp_city.latitude = "55.77";
			temp_city.longitude = "120.23";
			temp_city.radar_id = "WWW";
			city_list.add(temp_city);

			//Edmonton (Int'l Aprt)
			temp_city = new EmCity();
			temp_city.name_en = "Edmonton (Int'l Aprt)";
			// French name differs; a lookup needs the exact English abbreviations and apostrophe.
			temp_city.name_fr = "Edmonton (Aprt int.)";
			temp_city.code = "s0000510";
			temp_city.province_code = "AB";
			temp_city.latitude = "53.34";
			temp_city.longitude = "113.54";
			temp_city.radar_id = "WHK";
			city_list.add(temp_city);

			//Arviat
			temp_city = new EmCity();
			temp_city.name_en = "Arviat";
			temp_city.name_fr = "Arviat";
			temp_city.code = "s0000511";
			temp_city.province_code = "NU";
			temp_city.latitude = "61.11";
			temp_city.longitude = "94.06";
			temp_city.radar_id = "WHN";
			city_list.add(temp_city);

			//Elliot Lake
			temp_city = new EmCity();
			temp_city.name_en = "Elliot Lake";
			temp_city.name_fr = "Elliot Lake";
			temp_city.code = "s0000512";
			temp_city.province_code = "ON";
			temp_city.latitude = "46.38";
			temp_city.longitude = "82.66";
			temp_city.radar_id = "WGJ";
			city_list.add(temp_city);

			//Blind River
			temp_city = new EmCity();
			temp_city.name_en = "Blind River";
			temp_city.name_fr = "Blind River";
			temp_city.code = "s0000513";
			temp_city.province_code = "ON";
			temp_city.latitude = "46.19";
			temp_city.longitude = "82.96";
			temp_city.radar_id = "WGJ";
			city_list.add(temp_city);

			//Oxbow
			temp_city = new EmCity();
			temp_city.name_en = "Oxbow";
			temp_city.name_fr = "Oxbow";
			temp_city.code = "s0000514";
			temp_city.province_code = "SK";
			temp_city.latitude = "49.23";
			temp_city.longitude = "102.17";
			temp_city.radar_id = "XFW";
			city_list.add(temp_city);

			//Carlyle
			temp_city = new EmCity();
			temp_city.name_en = "Carlyle";
			temp_city.name_fr = "Carlyle";
			temp_city.code = "s0000515";
			temp_city.province_code = "SK";
			temp_city.latitude = "49.64";
			temp_city.longitude = "102.27";
			temp_city.radar_id = "XFW";
			city_list.add(temp_city);

			//Estevan
			temp_city = new EmCity();
			temp_city.name_en = "Estevan";
			temp_city.name_fr = "Estevan";
			temp_city.code = "s0000516";
			temp_city.province_code = "SK";
			temp_city.latitude = "49.14";
			temp_city.longitude = "102.99";
			temp_city.radar_id = "XFW";
			city_list.add(temp_city);

			//Fort Severn
			temp_city = new EmCity();
			temp_city.name_en = "Fort Severn";
			temp_city.name_fr = "Fort Severn";
			temp_city.code = "s0000517";
			temp_city.province_code = "ON";
			temp_city.latitude = "56";
			temp_city.longitude = "87.62";
			temp_city.radar_id = "XDR";
			city_list.add(temp_city);

			//Edson
			temp_city = new EmCity();
			temp_city.name_en = "Edson";
			temp_city.name_fr = "Edson";
			temp_city.code = "s0000518";
			temp_city.province_code = "AB";
			temp_city.latitude = "53.58";
			temp_city.longitude = "116.43";
			temp_city.radar_id = "WHK";
			city_list.add(temp_city);

			//Inuvik
			temp_city = new EmCity();
			temp_city.name_en = "Inuvik";
			temp_city.name_fr = "Inuvik";
			temp_city.code = "s0000519";
			temp_city.province_code = "NT";
			temp_city.latitude = "68.36";
			temp_city.longitude = "133.72";
			temp_city.radar_id = "WWW";
			city_list.add(temp_city);

			//Armstrong
			temp_city = new EmCity();
			temp_city.name_en = "Armstrong";
			temp_city.name_fr = "Armstrong";
			temp_city.code = "s0000520";
			temp_city.province_code = "ON";
			temp_city.latitude = "50.3";
			temp_city.longitude = "89.04";
			temp_city.radar_id = "XNI";
			city_list.add(temp_city);

			//Oromocto
			temp_city = new EmCity();
			temp_city.name_en = "Oromocto";
			temp_city.name_fr = "Oromocto";
			temp_city.code = "s0000521";
			temp_city.province_code = "NB";
			temp_city.latitude = "45.84";
			temp_city.longitude = "66.48";
			temp_city.radar_id = "XNC";
			city_list.add(temp_city);

			//Woodstock
			temp_city = new EmCity();
			temp_city.name_en = "Woodstock";
			temp_city.name_fr = "Woodstock";
			temp_city.code = "s0000522";
			temp_city.province_code = "NB";
			temp_city.latitude = "46.15";
			temp_city.longitude = "67.6";
			temp_city.radar_id = "XNC";
			city_list.add(temp_city);

			//Mildred Lake
			temp_city = new EmCity();
			temp_city.name_en = "Mildred Lake";
			temp_city.name_fr = "Mildred Lake";
			temp_city.code = "s0000523";
			temp_city.province_code = "AB";
			temp_city.latitude = "57.03";
			temp_city.longitude = "111.6";
			temp_city.radar_id = "WHN";
			city_list.add(temp_city);

			//Fort Resolution
			temp_city = new EmCity();
			temp_city.name_en = "Fort Resolution";
			temp_city.name_fr = "Fort Resolution";
			temp_city.code = "s0000524";
			temp_city.province_code = "NT";
			temp_city.latitude = "61.17";
			temp_city.longitude = "113.67";
			temp_city.radar_id = "WWW";
			city_list.add(temp_city);

			//Fort Simpson
			temp_city = new EmCity();
			temp_city.name_en = "Fort Simpson";
			temp_city.name_fr = "Fort Simpson";
			temp_city.code = "s0000525";
			temp_city.province_code = "NT";
			temp_city.latitude = "61.86";
			temp_city.longitude = "121.35";
			temp_city.radar_id = "WWW";
			city_list.add(temp_city);

			//Makkovik
			temp_city = new EmCity();
			temp_city.name_en = "Makkovik";
			temp_city.name_fr = "Makkovik";
			temp_city.code = "s0000526";
			temp_city.province_code = "NL";
			temp_city.latitude = "55.09";
			temp_city.longitude = "59.18";
			temp_city.radar_id = "XME";
			city_list.add(temp_city);

			//Golden
			temp_city = new EmCity();
			temp_city.name_en = "Golden";
			temp_city.name_fr = "Golden";
			temp_city.code = "s0000527";
			temp_city.province_code = "BC";
			temp_city.latitude = "51.3";
			temp_city.longitude = "116.97";
			temp_city.radar_id = "XSS";
			city_list.add(temp_city);

			//Greater Napanee
			temp_city = new EmCity();
			temp_city.name_en = "Greater Napanee";
			temp_city.name_fr = "Greater Napanee";
			temp_city.code = "s0000528";
			temp_city.province_code = "ON";
			temp_city.latitude = "44.24";
			temp_city.longitude = "76.97";
			temp_city.radar_id = "XFT";
			city_list.add(temp_city);

			//Sydenham
			temp_city = new EmCity();
			temp_city.name_en = "Sydenham";
			temp_city.name_fr = "Sydenham";
			temp_city.code = "s0000529";
			temp_city.province_code = "ON";
			temp_city.latitude = "44.41";
			temp_city.longitude = "76.6";
			temp_city.radar_id = "XFT";
			city_list.add(temp_city);

			//Westport
			temp_city = new EmCity();
			temp_city.name_en = "Westport";
			temp_city.name_fr = "Westport";
			temp_city.code = "s0000530";
			temp_city.province_code = "ON";
			temp_city.latitude = "44.68";
			temp_city.longitude = "76.4";
			temp_city.radar_id = "XFT";
			city_list.add(temp_city);

			//Kingston
			temp_city = new EmCity();
			temp_city.name_en = "Kingston";
			temp_city.name_fr = "Kingston";
			temp_city.code = "s0000531";
			temp_city.province_code = "ON";
			temp_city.latitude = "44.31";
			temp_city.longitude = "76.42";
			temp_city.radar_id = "XFT";
			city_list.add(temp_city);

			//La Grande Rivière
			temp_city = new EmCity();
			temp_city.name_en = "La Grande Rivière";
			temp_city.name_fr = "La Grande Rivière";
			temp_city.code = "s0000532";
			temp_city.province_code = "QC";
			temp_city.latitude = "53.63";
			temp_city.longitude = "77.7";
			temp_city.radar_id = "XTI";
			city_list.add(temp_city);

			//Arnes
			temp_city = new EmCity();
			temp_city.name_en = "Arnes";
			temp_city.name_fr = "Arnes";
			temp_city.code = "s0000533";
			temp_city.province_code = "MB";
			temp_city.latitude = "50.8";
			// Ties Gimli's 96.99; Arnes stays ahead after sorting.
			temp_city.longitude = "96.99";
			temp_city.radar_id = "XWL";
			city_list.add(temp_city);

			//Gimli
			temp_city = new EmCity();
			temp_city.name_en = "Gimli";
			temp_city.name_fr = "Gimli";
			temp_city.code = "s0000534";
			temp_city.province_code = "MB";
			temp_city.latitude = "50.63";
			temp_city.longitude = "96.99";
			temp_city.radar_id = "XWL";
			city_list.add(temp_city);

			//Gaspé
			temp_city = new EmCity();
			temp_city.name_en = "Gaspé";
			temp_city.name_fr = "Gaspé";
			temp_city.code = "s0000535";
			temp_city.province_code = "QC";
			temp_city.latitude = "48.83";
			temp_city.longitude = "64.48";
			temp_city.radar_id = "XAM";
			city_list.add(temp_city);

			//Forillon
			temp_city = new EmCity();
			temp_city.name_en = "Forillon";
			temp_city.name_fr = "Forillon";
			temp_city.code = "s0000536";
			temp_city.province_code = "QC";
			temp_city.latitude = "48.84";
			temp_city.longitude = "64.34";
			temp_city.radar_id = "XAM";
			city_list.add(temp_city);

			//Forillon (National Park)
			temp_city = new EmCity();
			// A different string from "Forillon" (s0000536), so each is found only by its own full
			// name.
			temp_city.name_en = "Forillon (National Park)";
			temp_city.name_fr = "Forillon ( Parc national)";
			temp_city.code = "s0000537";
			temp_city.province_code = "QC";
			temp_city.latitude = "48.9";
			temp_city.longitude = "64.35";
			temp_city.radar_id = "XAM";
			city_list.add(temp_city);

			//Greenstone (Geraldton)
			temp_city = new EmCity();
			temp_city.name_en = "Greenstone (Geraldton)";
			temp_city.name_fr = "Greenstone (Geraldton)";
			temp_city.code = "s0000538";
			temp_city.province_code = "ON";
			temp_city.latitude = "49.72";
			temp_city.longitude = "86.95";
			temp_city.radar_id = "XNI";
			city_list.add(temp_city);

			//Greenstone (Nakina)
			temp_city = new EmCity();
			temp_city.name_en = "Greenstone (Nakina)";
			temp_city.name_fr = "Greenstone (Nakina)";
			temp_city.code = "s0000539";
			temp_city.province_code = "ON";
			temp_city.latitude = "50.18";
			temp_city.longitude = "86.71";
			temp_city.radar_id = "XNI";
			city_list.add(temp_city);

			//Igloolik
			temp_city = new EmCity();
			temp_city.name_en = "Igloolik";
			temp_city.name_fr = "Igloolik";
			temp_city.code = "s0000540";
			temp_city.province_code = "NU";
			temp_city.latitude = "69.38";
			temp_city.longitude = "81.8";
			temp_city.radar_id = "WHN";
			city_list.add(temp_city);

			//Havre St-Pierre
			temp_city = new EmCity();
			temp_city.name_en = "Havre St-Pierre";
			temp_city.name_fr = "Havre St-Pierre";
			temp_city.code = "s0000541";
			temp_city.province_code = "QC";
			temp_city.latitude = "50.23";
			temp_city.longitude = "63.6";
			temp_city.radar_id = "XAM";
			city_list.add(temp_city);

			//Kuujjuarapik
			temp_city = new EmCity();
			temp_city.name_en = "Kuujjuarapik";
			temp_city.name_fr = "Kuujjuarapik";
			temp_city.code = "s0000542";
			temp_city.province_code = "QC";
			temp_city.latitude = "55.28";
			temp_city.longitude = "77.75";
			temp_city.radar_id = "XTI";
			city_list.add(temp_city);

			//Gillam
			temp_city = new EmCity();
			temp_city.name_en = "Gillam";
			temp_city.name_fr = "Gillam";
			temp_city.code = "s0000543";
			temp_city.province_code = "MB";
			temp_city.latitude = "56.35";
			temp_city.longitude = "94.71";
			temp_city.radar_id = "XWL";
			city_list.add(temp_city);

			//Quaqtaq
			temp_city = new EmCity();
			temp_city.name_en = "Quaqtaq";
			temp_city.name_fr = "Quaqtaq";
			temp_city.code = "s0000544";
			temp_city.province_code = "QC";
			temp_city.latitude = "61.05";
			temp_city.longitude = "69.63";
			temp_city.radar_id = "WMB";
			city_list.add(temp_city);

			//Hudson Bay
			temp_city = new EmCity();
			temp_city.name_en = "Hudson Bay";
			temp_city.name_fr = "Hudson Bay";
			temp_city.code = "s0000545";
			temp_city.province_code = "SK";
			temp_city.latitude = "52.84";
			temp_city.longitude = "102.38";
			temp_city.radar_id = "XFW";
			city_list.add(temp_city);

			//Dryden
			temp_city = new EmCity();
			temp_city.name_en = "Dryden";
			temp_city.name_fr = "Dryden";
			temp_city.code = "s0000546";
			temp_city.province_code = "ON";
			temp_city.latitude = "49.78";
			temp_city.longitude = "92.77";
			temp_city.radar_id = "XDR";
			city_list.add(temp_city);

			//Hope
			temp_city = new EmCity();
			temp_city.name_en = "Hope";
			temp_city.name_fr = "Hope";
			temp_city.code = "s0000547";
			temp_city.province_code = "BC";
			temp_city.latitude = "49.38";
			temp_city.longitude = "121.44";
			temp_city.radar_id = "WUJ";
			city_list.add(temp_city);

			//Haldimand County
			temp_city = new EmCity();
			temp_city.name_en = "Haldimand County";
			temp_city.name_fr = "Haldimand County";
			temp_city.code = "s0000548";
			temp_city.province_code = "ON";
			temp_city.latitude = "42.99";
			temp_city.longitude = "79.85";
			temp_city.radar_id = "WKR";
			city_list.add(temp_city);

			//Hamilton
			temp_city = new EmCity();
			temp_city.name_en = "Hamilton";
			temp_city.name_fr = "Hamilton";
			temp_city.code = "s0000549";
			temp_city.province_code = "ON";
			temp_city.latitude = "43.24";
			temp_city.longitude = "79.99";
			temp_city.radar_id = "WKR";
			city_list.add(temp_city);

			//Brantford
			temp_city = new EmCity();
			temp_city.name_en = "Brantford";
			temp_city.name_fr = "Brantford";
			temp_city.code = "s0000550";
			temp_city.province_code = "ON";
			temp_city.latitude = "43.16";
			temp_city.longitude = "80.26";
			temp_city.radar_id = "WSO";
			city_list.add(temp_city);

			//Longueuil
			temp_city = new EmCity();
			temp_city.name_en = "Longueuil";
			temp_city.name_fr = "Longueuil";
			temp_city.code = "s0000551";
			temp_city.province_code = "QC";
			temp_city.latitude = "45.53";
			temp_city.longitude = "73.52";
			temp_city.radar_id = "WMN";
			city_list.add(temp_city);

			//Richelieu
			temp_city = new EmCity();
			temp_city.name_en = "Richelieu";
			temp_city.name_fr = "Richelieu";
			temp_city.code = "s0000552";
			temp_city.province_code = "QC";
			temp_city.latitude = "45.45";
			temp_city.longitude = "73.25";
			temp_city.radar_id = "WMN";
			city_list.add(temp_city);

			//Carignan
			temp_city = new EmCity();
			temp_city.name_en = "Carignan";
			temp_city.name_fr = "Carignan";
			temp_city.code = "s0000553";
			temp_city.province_code = "QC";
			temp_city.latitude = "45.45";
			// Saint-Luc, Carignan and Saint-Amable share 73.3; the stable sort keeps them as
			// s0000203, s0000553, s0000557.
			temp_city.longitude = "73.3";
			temp_city.radar_id = "WMN";
			city_list.add(temp_city);

			//Chambly
			temp_city = new EmCity();
			temp_city.name_en = "Chambly";
			temp_city.name_fr = "Chambly";
			temp_city.code = "s0000554";
			temp_city.province_code = "QC";
			temp_city.latitude = "45.45";
			// Ties Saint-Basile Le Grand's 73.28; Chambly stays ahead after sorting.
			temp_city.longitude = "73.28";
			temp_city.radar_id = "WMN";
			city_list.add(temp_city);

			//Mont Saint-Hilaire
			temp_city = new EmCity();
			temp_city.name_en = "Mont Saint-Hilaire";
			temp_city.name_fr = "Mont Saint-Hilaire";
			temp_city.code = "s0000555";
			temp_city.province_code = "QC";
			temp_city.latitude = "45.57";
			temp_city.longitude = "73.2";
			temp_city.radar_id = "WMN";
			city_list.add(temp_city);

			//Otterburn Park
			temp_city = new EmCity();
			temp_city.name_en = "Otterburn Park";
			temp_city.name_fr = "Otterburn Park";
			temp_city.code = "s0000556";
			temp_city.province_code = "QC";
			temp_city.latitude = "45.53";
			temp_city.longitude = "73.22";
			temp_city.radar_id = "WMN";
			city_list.add(temp_city);

			//Saint-Amable
			temp_city = new EmCity();
			temp_city.name_en = "Saint-Amable";
			temp_city.name_fr = "Saint-Amable";
			temp_city.code = "s0000557";
			temp_city.province_code = "QC";
			temp_city.latitude = "45.65";
			temp_city.longitude = "73.3";
			temp_city.radar_id = "WMN";
			city_list.add(temp_city);

			//Saint-Basile Le Grand
			temp_city = new EmCity();
			temp_city.name_en = "Saint-Basile Le Grand";
			temp_city.name_fr = "Saint-Basile Le Grand";
			temp_city.code = "s0000558";
			temp_city.province_code = "QC";
			temp_city.latitude = "45.53";
			temp_city.longitude = "73.28";
			temp_city.radar_id = "WMN";
			city_list.add(temp_city);

			//Sainte-Julie
			temp_city = new EmCity();
			temp_city.name_en = "Sainte-Julie";
			temp_city.name_fr = "Sainte-Julie";
			temp_city.code = "s0000559";
			temp_city.province_code = "QC";
			temp_city.latitude = "45.58";
			temp_city.longitude = "73.33";
			temp_city.radar_id = "WMN";
			city_list.add(temp_city);

			//Enterprise
			temp_city = new EmCity();
			temp_city.name_en = "Enterprise";
			temp_city.name_fr = "Enterprise";
			temp_city.code = "s0000560";
			temp_city.province_code = "NT";
			temp_city.latitude = "60.55";
			temp_city.longitude = "116.13";
			temp_city.radar_id = "WWW";
			city_list.add(temp_city);

			//Hay River
			temp_city = new EmCity();
			temp_city.name_en = "Hay River";
			temp_city.name_fr = "Hay River";
			temp_city.code = "s0000561";
			temp_city.province_code = "NT";
			temp_city.latitude = "60.82";
			temp_city.longitude = "115.8";
			temp_city.radar_id = "WWW";
			city_list.add(temp_city);

			//Summerside
			temp_city = new EmCity();
			temp_city.name_en = "Summerside";
			temp_city.name_fr = "Summerside";
			temp_city.code = "s0000562";
			temp_city.province_code = "PE";
			temp_city.latitude = "46.4";
			temp_city.longitude = "63.79";
			temp_city.radar_id = "XGO";
			city_list.add(temp_city);

			//Ivujivik
			temp_city = new EmCity();
			temp_city.name_en = "Ivujivik";
			temp_city.name_fr = "Ivujivik";
			temp_city.code = "s0000563";
			temp_city.province_code = "QC";
			temp_city.latitude = "62.42";
			temp_city.longitude = "77.92";
			temp_city.radar_id = "XTI";
			city_list.add(temp_city);

			//Pond Inlet
			temp_city = new EmCity();
			temp_city.name_en = "Pond Inlet";
			temp_city.name_fr = "Pond Inlet";
			temp_city.code = "s0000564";
			temp_city.province_code = "NU";
			temp_city.latitude = "72.7";
			temp_city.longitude = "77.96";
			temp_city.radar_id = "WHN";
			city_list.add(temp_city);

			//Island Lake
			temp_city = new EmCity();
			temp_city.name_en = "Island Lake";
			temp_city.name_fr = "Island Lake";
			temp_city.code = "s0000565";
			temp_city.province_code = "MB";
			temp_city.latitude = "53.86";
			temp_city.longitude = "94.67";
			temp_city.radar_id = "XDR";
			city_list.add(temp_city);

			//Gods Lake
			temp_city = new EmCity();
			temp_city.name_en = "Gods Lake";
			temp_city.name_fr = "Gods Lake";
			temp_city.code = "s0000566";
			temp_city.province_code = "MB";
			temp_city.latitude = "54.67";
			temp_city.longitude = "94.25";
			temp_city.radar_id = "XDR";
			city_list.add(temp_city);

			//Stephenville
			temp_city = new EmCity();
			temp_city.name_en = "Stephenville";
			temp_city.name_fr = "Stephenville";
			temp_city.code = "s0000567";
			temp_city.province_code = "NL";
			temp_city.latitude = "48.55";
			temp_city.longitude = "58.58";
			temp_city.radar_id = "XME";
			city_list.add(temp_city);

			//Kamloops
			temp_city = new EmCity();
			temp_city.name_en = "Kamloops";
			temp_city.name_fr = "Kamloops";
			temp_city.code = "s0000568";
			temp_city.province_code = "BC";
			temp_city.latitude = "50.67";
			temp_city.longitude = "120.33";
			temp_city.radar_id = "XSS";
			city_list.add(temp_city);

			//Cache Creek
			temp_city = new EmCity();
			temp_city.name_en = "Cache Creek";
			temp_city.name_fr = "Cache Creek";
			temp_city.code = "s0000569";
			temp_city.province_code = "BC";
			temp_city.latitude = "50.81";
			temp_city.longitude = "121.32";
			temp_city.radar_id = "XSS";
			city_list.add(temp_city);

			//Aklavik
			temp_city = new EmCity();
			temp_city.name_en = "Aklavik";
			temp_city.name_fr = "Aklavik";
			temp_city.code = "s0000570";
			temp_city.province_code = "NT";
			temp_city.latitude = "68.22";
			temp_city.longitude = "135.01";
			temp_city.radar_id = "WWW";
			city_list.add(temp_city);

			//Guelph
			temp_city = new EmCity();
			temp_city.name_en = "Guelph";
			temp_city.name_fr = "Guelph";
			temp_city.code = "s0000571";
			temp_city.province_code = "ON";
			temp_city.latitude = "43.54";
			temp_city.longitude = "80.23";
			temp_city.radar_id = "WKR";
			city_list.add(temp_city);

			//Cambridge
			temp_city = new EmCity();
			temp_city.name_en = "Cambridge";
			temp_city.name_fr = "Cambridge";
			temp_city.code = "s0000572";
			temp_city.province_code = "ON";
			temp_city.latitude = "43.4";
			temp_city.longitude = "80.31";
			temp_city.radar_id = "WKR";
			city_list.add(temp_city);

			//Kitchener-Waterloo
			temp_city = new EmCity();
			temp_city.name_en = "Kitchener-Waterloo";
			temp_city.name_fr = "Kitchener-Waterloo";
			temp_city.code = "s0000573";
			temp_city.province_code = "ON";
			temp_city.latitude = "43.42";
			temp_city.longitude = "80.47";
			temp_city.radar_id = "WSO";
			city_list.add(temp_city);

			//Kangiqsujuaq
			temp_city = new EmCity();
			temp_city.name_en = "Kangiqsujuaq";
			temp_city.name_fr = "Kangiqsujuaq";
			temp_city.code = "s0000574";
			temp_city.province_code = "QC";
			temp_city.latitude = "61.6";
			temp_city.longitude = "71.96";
			temp_city.radar_id = "WMB";
			city_list.add(temp_city);

			//Lac Raglan
			temp_city = new EmCity();
			temp_city.name_en = "Lac Raglan";
			temp_city.name_fr = "Lac Raglan";
			temp_city.code = "s0000575";
			temp_city.province_code = "QC";
			temp_city.latitude = "61.66";
			temp_city.longitude = "73.26";
			temp_city.radar_id = "WMB";
			city_list.add(temp_city);

			//Key Lake
			temp_city = new EmCity();
			temp_city.name_en = "Key Lake";
			temp_city.name_fr = "Key Lake";
			temp_city.code = "s0000576";
			temp_city.province_code = "SK";
			temp_city.latitude = "57.22";
			temp_city.longitude = "105.63";
			temp_city.radar_id = "WHN";
			city_list.add(temp_city);

			//Schefferville
			temp_city = new EmCity();
			temp_city.name_en = "Schefferville";
			temp_city.name_fr = "Schefferville";
			temp_city.code = "s0000577";
			temp_city.province_code = "QC";
			temp_city.latitude = "54.8";
			temp_city.longitude = "66.83";
			temp_city.radar_id = "XAM";
			city_list.add(temp_city);

			//Akulivik
			temp_city = new EmCity();
			temp_city.name_en = "Akulivik";
			temp_city.name_fr = "Akulivik";
			temp_city.code = "s0000578";
			temp_city.province_code = "QC";
			temp_city.latitude = "60.8";
			temp_city.longitude = "78.2";
			temp_city.radar_id = "XTI";
			city_list.add(temp_city);

			//Waskaganish
			temp_city = new EmCity();
			temp_city.name_en = "Waskaganish";
			temp_city.name_fr = "Waskaganish";
			temp_city.code = "s0000579";
			temp_city.province_code = "QC";
			temp_city.latitude = "51.2";
			temp_city.longitude = "78.77";
			temp_city.radar_id = "XLA";
			city_list.add(temp_city);

			//Baie-James
			temp_city = new EmCity();
			temp_city.name_en = "Baie-James";
			temp_city.name_fr = "Baie-James";
			temp_city.code = "s0000580";
			temp_city.province_code = "QC";
			temp_city.latitude = "52";
			// Parsed as 76.0 by the sort comparator.
			temp_city.longitude = "76";
			temp_city.radar_id = "XLA";
			city_list.add(temp_city);

			//Kindersley
			temp_city = new EmCity();
			temp_city.name_en = "Kindersley";
			temp_city.name_fr = "Kindersley";
			temp_city.code = "s0000581";
			temp_city.province_code = "SK";
			temp_city.latitude = "51.47";
			temp_city.longitude = "109.16";
			temp_city.radar_id = "XBU";
			city_list.add(temp_city);

			//Newmarket
			temp_city = new EmCity();
			temp_city.name_en = "Newmarket";
			temp_city.name_fr = "Newmarket";
			temp_city.code = "s0000582";
			temp_city.province_code = "ON";
			temp_city.latitude = "44.06";
			temp_city.longitude = "79.46";
			temp_city.radar_id = "WKR";
			city_list.add(temp_city);

			//Charlottetown
			temp_city = new EmCity();
			temp_city.name_en = "Charlottetown";
			temp_city.name_fr = "Charlottetown";
			temp_city.code = "s0000583";
			temp_city.province_code = "PE";
			temp_city.latitude = "46.24";
			temp_city.longitude = "63.13";
			temp_city.radar_id = "XGO";
			city_list.add(temp_city);

			//Vaughan
			temp_city = new EmCity();
			temp_city.name_en = "Vaughan";
			temp_city.name_fr = "Vaughan";
			temp_city.code = "s0000584";
			temp_city.province_code = "ON";
			temp_city.latitude = "43.85";
			temp_city.longitude = "79.54";
			temp_city.radar_id = "WKR";
			city_list.add(temp_city);

			//Markham
			temp_city = new EmCity();
			temp_city.name_en = "Markham";
			temp_city.name_fr = "Markham";
			temp_city.code = "s0000585";
			temp_city.province_code = "ON";
			temp_city.latitude = "43.88";
			temp_city.longitude = "79.26";
			temp_city.radar_id = "WKR";
			city_list.add(temp_city);

			//Aupaluk
			temp_city = new EmCity();
			temp_city.name_en = "Aupaluk";
			temp_city.name_fr = "Aupaluk";
			temp_city.code = "s0000586";
			temp_city.province_code = "QC";
			temp_city.latitude = "59.3";
			temp_city.longitude = "69.6";
			temp_city.radar_id = "WMB";
			city_list.add(temp_city);

			//Kimmirut
			temp_city = new EmCity();
			temp_city.name_en = "Kimmirut";
			temp_city.name_fr = "Kimmirut";
			temp_city.code = "s0000587";
			temp_city.province_code = "NU";
			temp_city.latitude = "62.85";
			temp_city.longitude = "69.87";
			temp_city.radar_id = "WMB";
			city_list.add(temp_city);

			//Chapleau
			temp_city = new EmCity();
			temp_city.name_en = "Chapleau";
			temp_city.name_fr = "Chapleau";
			temp_city.code = "s0000588";
			temp_city.province_code = "ON";
			temp_city.latitude = "47.84";
			temp_city.longitude = "83.4";
			temp_city.radar_id = "WGJ";
			city_list.add(temp_city);

			//Meadow Lake
			temp_city = new EmCity();
			temp_city.name_en = "Meadow Lake";
			temp_city.name_fr = "Meadow Lake";
			temp_city.code = "s0000589";
			temp_city.province_code = "SK";
			temp_city.latitude = "54.12";
			temp_city.longitude = "108.44";
			temp_city.radar_id = "WHN";
			city_list.add(temp_city);

			//Lloydminster
			temp_city = new EmCity();
			temp_city.name_en = "Lloydminster";
			temp_city.name_fr = "Lloydminster";
			temp_city.code = "s0000590";
			// First "Lloydminster" (AB), so it is returned in table order. After sorting the SK
			// entry wins, because 109.98 < 110.
			temp_city.province_code = "AB";
			temp_city.latitude = "53.28";
			// Parsed as 110.0, just above the SK Lloydminster's 109.98.
			temp_city.longitude = "110";
			temp_city.radar_id = "WHN";
			city_list.add(temp_city);

			//Kangiqsualujjuaq
			temp_city = new EmCity();
			temp_city.name_en = "Kangiqsualujjuaq";
			temp_city.name_fr = "Kangiqsualujjuaq";
			temp_city.code = "s0000591";
			temp_city.province_code = "QC";
			temp_city.latitude = "58.69";
			temp_city.longitude = "65.95";
			temp_city.radar_id = "XAM";
			city_list.add(temp_city);

			//Kelowna
			temp_city = new EmCity();
			temp_city.name_en = "Kelowna";
			temp_city.name_fr = "Kelowna";
			temp_city.code = "s0000592";
			temp_city.province_code = "BC";
			temp_city.latitude = "49.88";
			temp_city.longitude = "119.48";
			temp_city.radar_id = "XSS";
			city_list.add(temp_city);

			//Mayo
			temp_city = new EmCity();
			temp_city.name_en = "Mayo";
			temp_city.name_fr = "Mayo";
			temp_city.code = "s0000593";
			temp_city.province_code = "YT";
			temp_city.latitude = "63.59";
			temp_city.longitude = "135.9";
			temp_city.radar_id = "WWW";
			city_list.add(temp_city);

			//Mary's Harbour
			temp_city = new EmCity();
			temp_city.name_en = "Mary's Harbour";
			temp_city.name_fr = "Mary's Harbour";
			temp_city.code = "s0000594";
			temp_city.province_code = "NL";
			temp_city.latitude = "52.32";
			temp_city.longitude = "55.83";
			temp_city.radar_id = "XME";
			city_list.add(temp_city);

			//Fort McMurray
			temp_city = new EmCity();
			temp_city.name_en = "Fort McMurray";
			temp_city.name_fr = "Fort McMurray";
			temp_city.code = "s0000595";
			temp_city.province_code = "AB";
			temp_city.latitude = "56.73";
			temp_city.longitude = "111.38";
			temp_city.radar_id = "WHN";
			city_list.add(temp_city);

			//Moosonee
			temp_city = new EmCity();
			temp_city.name_en = "Moosonee";
			temp_city.name_fr = "Moosonee";
			temp_city.code = "s0000596";
			temp_city.province_code = "ON";
			temp_city.latitude = "51.33";
			temp_city.longitude = "80.72";
			temp_city.radar_id = "XTI";
			city_list.add(temp_city);

			//Fort Albany
			temp_city = new EmCity();
			temp_city.name_en = "Fort Albany";
			temp_city.name_fr = "Fort Albany";
			temp_city.code = "s0000597";
			temp_city.province_code = "ON";
			temp_city.latitude = "52.21";
			temp_city.longitude = "81.68";
			temp_city.radar_id = "XTI";
			city_list.add(temp_city);

			//Chibougamau
			temp_city = new EmCity();
			temp_city.name_en = "Chibougamau";
			temp_city.name_fr = "Chibougamau";
			temp_city.code = "s0000598";
			temp_city.province_code = "QC";
			temp_city.latitude = "49.92";
			temp_city.longitude = "74.37";
			temp_city.radar_id = "XLA";
			city_list.add(temp_city);

			//Umiujaq
			temp_city = new EmCity();
			temp_city.name_en = "Umiujaq";
			temp_city.name_fr = "Umiujaq";
			temp_city.code = "s0000599";
			temp_city.province_code = "QC";
			temp_city.latitude = "56.56";
			temp_city.longitude = "76.55";
			temp_city.radar_id = "XTI";
			city_list.add(temp_city);

			//Mirabel
			temp_city = new EmCity();
			temp_city.name_en = "Mirabel";
			temp_city.name_fr = "Mirabel";
			temp_city.code = "s0000600";
			temp_city.province_code = "QC";
			temp_city.latitude = "45.65";
			temp_city.longitude = "74.08";
			temp_city.radar_id = "WMN";
			city_list.add(temp_city);

			//Saint-Jérôme
			temp_city = new EmCity();
			temp_city.name_en = "Saint-Jérôme";
			temp_city.name_fr = "Saint-Jérôme";
			temp_city.code = "s0000601";
			temp_city.province_code = "QC";
			temp_city.latitude = "45.78";
			temp_city.longitude = "74";
			temp_city.radar_id = "WMN";
			city_list.add(temp_city);

			//Lachute
			temp_city = new EmCity();
			temp_city.name_en = "Lachute";
			temp_city.name_fr = "Lachute";
			temp_city.code = "s0000602";
			temp_city.province_code = "QC";
			temp_city.latitude = "45.65";
			temp_city.longitude = "74.33";
			temp_city.radar_id = "WMN";
			city_list.add(temp_city);

			//Blainville
			temp_city = new EmCity();
			temp_city.name_en = "Blainville";
			temp_city.name_fr = "Blainville";
			temp_city.code = "s0000603";
			temp_city.province_code = "QC";
			temp_city.latitude = "45.67";
			temp_city.longitude = "73.88";
			temp_city.radar_id = "WMN";
			city_list.add(temp_city);
	}

	/**
	 * Sites s0000604 to s0000753.
	 */
	private void populate_city_list_5() {
		// A fresh EmCity per entry, as in the other populate methods.
		EmCity temp_city;

			//Boisbriand
			temp_city = new EmCity();
			temp_city.name_en = "Boisbriand";
			temp_city.name_fr = "Boisbriand";
			temp_city.code = "s0000604";
			temp_city.province_code = "QC";
			temp_city.latitude = "45.62";
			temp_city.longitude = "73.83";
			temp_city.radar_id = "WMN";
			city_list.add(temp_city);

			//Lorraine
			temp_city = new EmCity();
			temp_city.name_en = "Lorraine";
			temp_city.name_fr = "Lorraine";
			temp_city.code = "s0000605";
			temp_city.province_code = "QC";
			temp_city.latitude = "45.68";
			temp_city.longitude = "73.78";
			temp_city.radar_id = "WMN";
			city_list.add(temp_city);

			//Rosemère
			temp_city = new EmCity();
			temp_city.name_en = "Rosemère";
			temp_city.name_fr = "Rosemère";
			temp_city.code = "s0000606";
			temp_city.province_code = "QC";
			temp_city.latitude = "45.63";
			temp_city.longitude = "73.8";
			temp_city.radar_id = "WMN";
			city_list.add(temp_city);

			//Sainte-Anne-Des-Plaines
			temp_city = new EmCity();
			temp_city.name_en = "Sainte-Anne-Des-Plaines";
			temp_city.name_fr = "Sainte-Anne-Des-Plaines";
			temp_city.code = "s0000607";
			temp_city.province_code = "QC";
			temp_city.latitude = "45.77";
			temp_city.longitude = "73.82";
			temp_city.radar_id = "WMN";
			city_list.add(temp_city);

			//Sainte-Thérèse
			temp_city = new EmCity();
			temp_city.name_en = "Sainte-Thérèse";
			temp_city.name_fr = "Sainte-Thérèse";
			temp_city.code = "s0000608";
			temp_city.province_code = "QC";
			temp_city.latitude = "45.63";
			temp_city.longitude = "73.85";
			temp_city.radar_id = "WMN";
			city_list.add(temp_city);

			//Saint-Eustache
			temp_city = new EmCity();
			temp_city.name_en = "Saint-Eustache";
			temp_city.name_fr = "Saint-Eustache";
			temp_city.code = "s0000609";
			temp_city.province_code = "QC";
			temp_city.latitude = "45.57";
			temp_city.longitude = "73.9";
			temp_city.radar_id = "WMN";
			city_list.add(temp_city);

			//Natashquan
			temp_city = new EmCity();
			temp_city.name_en = "Natashquan";
			temp_city.name_fr = "Natashquan";
			temp_city.code = "s0000610";
			temp_city.province_code = "QC";
			temp_city.latitude = "50.19";
			temp_city.longitude = "61.82";
			temp_city.radar_id = "XME";
			city_list.add(temp_city);

			//Gatineau
			temp_city = new EmCity();
			temp_city.name_en = "Gatineau";
			temp_city.name_fr = "Gatineau";
			temp_city.code = "s0000611";
			temp_city.province_code = "QC";
			temp_city.latitude = "45.48";
			temp_city.longitude = "75.65";
			temp_city.radar_id = "XFT";
			city_list.add(temp_city);

			//Papineau
			temp_city = new EmCity();
			temp_city.name_en = "Papineau";
			temp_city.name_fr = "Papineau";
			temp_city.code = "s0000612";
			temp_city.province_code = "QC";
			temp_city.latitude = "45.88";
			temp_city.longitude = "75.05";
			temp_city.radar_id = "WMN";
			city_list.add(temp_city);

			//Pontiac
			temp_city = new EmCity();
			temp_city.name_en = "Pontiac";
			temp_city.name_fr = "Pontiac";
			temp_city.code = "s0000613";
			temp_city.province_code = "QC";
			temp_city.latitude = "46.05";
			temp_city.longitude = "76.92";
			temp_city.radar_id = "XFT";
			city_list.add(temp_city);

			//Val-des-Monts
			temp_city = new EmCity();
			temp_city.name_en = "Val-des-Monts";
			temp_city.name_fr = "Val-des-Monts";
			temp_city.code = "s0000614";
			temp_city.province_code = "QC";
			temp_city.latitude = "45.65";
			temp_city.longitude = "75.67";
			temp_city.radar_id = "XFT";
			city_list.add(temp_city);

			//Chelsea
			temp_city = new EmCity();
			temp_city.name_en = "Chelsea";
			temp_city.name_fr = "Chelsea";
			temp_city.code = "s0000615";
			temp_city.province_code = "QC";
			temp_city.latitude = "45.5";
			temp_city.longitude = "75.78";
			temp_city.radar_id = "XFT";
			city_list.add(temp_city);

			//Norway House
			temp_city = new EmCity();
			temp_city.name_en = "Norway House";
			temp_city.name_fr = "Norway House";
			temp_city.code = "s0000616";
			temp_city.province_code = "MB";
			temp_city.latitude = "53.99";
			temp_city.longitude = "97.82";
			temp_city.radar_id = "XWL";
			city_list.add(temp_city);

			//Matagami
			temp_city = new EmCity();
			temp_city.name_en = "Matagami";
			temp_city.name_fr = "Matagami";
			temp_city.code = "s0000617";
			temp_city.province_code = "QC";
			temp_city.latitude = "49.75";
			temp_city.longitude = "77.63";
			temp_city.radar_id = "XLA";
			city_list.add(temp_city);

			//Ekati (Lac de Gras)
			temp_city = new EmCity();
			temp_city.name_en = "Ekati (Lac de Gras)";
			temp_city.name_fr = "Ekati (Lac de Gras)";
			temp_city.code = "s0000618";
			temp_city.province_code = "NT";
			temp_city.latitude = "64.5";
			temp_city.longitude = "110.5";
			temp_city.radar_id = "WHN";
			city_list.add(temp_city);

			//Cold Lake
			temp_city = new EmCity();
			temp_city.name_en = "Cold Lake";
			temp_city.name_fr = "Cold Lake";
			temp_city.code = "s0000619";
			temp_city.province_code = "AB";
			temp_city.latitude = "54.45";
			temp_city.longitude = "110.17";
			temp_city.radar_id = "WHN";
			city_list.add(temp_city);

			//Québec
			temp_city = new EmCity();
			// Exact matching requires "Québec" with the accent; "Quebec" returns "".
			temp_city.name_en = "Québec";
			temp_city.name_fr = "Québec";
			temp_city.code = "s0000620";
			temp_city.province_code = "QC";
			temp_city.latitude = "46.82";
			temp_city.longitude = "71.22";
			temp_city.radar_id = "WVY";
			city_list.add(temp_city);

			//High Level
			temp_city = new EmCity();
			temp_city.name_en = "High Level";
			temp_city.name_fr = "High Level";
			temp_city.code = "s0000621";
			temp_city.province_code = "AB";
			temp_city.latitude = "58.52";
			temp_city.longitude = "117.13";
			temp_city.radar_id = "WWW";
			city_list.add(temp_city);

			//Grand Manan
			temp_city = new EmCity();
			temp_city.name_en = "Grand Manan";
			temp_city.name_fr = "Grand Manan";
			temp_city.code = "s0000622";
			temp_city.province_code = "NB";
			temp_city.latitude = "44.7";
			temp_city.longitude = "66.82";
			temp_city.radar_id = "XNC";
			city_list.add(temp_city);

			//Ottawa (Richmond - Metcalfe)
			temp_city = new EmCity();
			temp_city.name_en = "Ottawa (Richmond - Metcalfe)";
			temp_city.name_fr = "Ottawa (Richmond - Metcalfe)";
			temp_city.code = "s0000623";
			temp_city.province_code = "ON";
			temp_city.latitude = "45.24";
			temp_city.longitude = "75.47";
			temp_city.radar_id = "XFT";
			city_list.add(temp_city);

			//Prince Albert
			temp_city = new EmCity();
			temp_city.name_en = "Prince Albert";
			temp_city.name_fr = "Prince Albert";
			temp_city.code = "s0000624";
			temp_city.province_code = "SK";
			temp_city.latitude = "53.22";
			temp_city.longitude = "105.71";
			temp_city.radar_id = "XRA";
			city_list.add(temp_city);

			//Peace River
			temp_city = new EmCity();
			temp_city.name_en = "Peace River";
			temp_city.name_fr = "Peace River";
			temp_city.code = "s0000625";
			temp_city.province_code = "AB";
			temp_city.latitude = "56.24";
			temp_city.longitude = "117.3";
			temp_city.radar_id = "WWW";
			city_list.add(temp_city);

			//Portage la Prairie
			temp_city = new EmCity();
			temp_city.name_en = "Portage la Prairie";
			temp_city.name_fr = "Portage la Prairie";
			temp_city.code = "s0000626";
			temp_city.province_code = "MB";
			temp_city.latitude = "49.97";
			temp_city.longitude = "98.29";
			temp_city.radar_id = "XWL";
			city_list.add(temp_city);

			//Inukjuak
			temp_city = new EmCity();
			temp_city.name_en = "Inukjuak";
			temp_city.name_fr = "Inukjuak";
			temp_city.code = "s0000627";
			temp_city.province_code = "QC";
			temp_city.latitude = "58.45";
			temp_city.longitude = "78.1";
			temp_city.radar_id = "XTI";
			city_list.add(temp_city);

			//Pickle Lake
			temp_city = new EmCity();
			temp_city.name_en = "Pickle Lake";
			temp_city.name_fr = "Pickle Lake";
			temp_city.code = "s0000628";
			temp_city.province_code = "ON";
			temp_city.latitude = "51.47";
			temp_city.longitude = "90.2";
			temp_city.radar_id = "XDR";
			city_list.add(temp_city);

			//Peterborough
			temp_city = new EmCity();
			temp_city.name_en = "Peterborough";
			temp_city.name_fr = "Peterborough";
			temp_city.code = "s0000629";
			temp_city.province_code = "ON";
			temp_city.latitude = "44.3";
			temp_city.longitude = "78.33";
			temp_city.radar_id = "WKR";
			city_list.add(temp_city);

			//Port Perry
			temp_city = new EmCity();
			temp_city.name_en = "Port Perry";
			temp_city.name_fr = "Port Perry";
			temp_city.code = "s0000630";
			temp_city.province_code = "ON";
			temp_city.latitude = "44.1";
			temp_city.longitude = "78.95";
			temp_city.radar_id = "WKR";
			city_list.add(temp_city);

			//Kawartha Lakes (Lindsay)
			temp_city = new EmCity();
			temp_city.name_en = "Kawartha Lakes (Lindsay)";
			temp_city.name_fr = "Kawartha Lakes (Lindsay)";
			temp_city.code = "s0000631";
			temp_city.province_code = "ON";
			temp_city.latitude = "44.36";
			temp_city.longitude = "78.74";
			temp_city.radar_id = "WKR";
			city_list.add(temp_city);

			//Kawartha Lakes (Fenelon Falls)
			temp_city = new EmCity();
			temp_city.name_en = "Kawartha Lakes (Fenelon Falls)";
			temp_city.name_fr = "Kawartha Lakes (Fenelon Falls)";
			temp_city.code = "s0000632";
			temp_city.province_code = "ON";
			temp_city.latitude = "44.54";
			// Ties the Lindsay entry at 78.74; Lindsay stays ahead after sorting.
			temp_city.longitude = "78.74";
			temp_city.radar_id = "WKR";
			city_list.add(temp_city);

			//Prince Rupert
			temp_city = new EmCity();
			temp_city.name_en = "Prince Rupert";
			temp_city.name_fr = "Prince Rupert";
			temp_city.code = "s0000633";
			temp_city.province_code = "BC";
			temp_city.latitude = "54.32";
			temp_city.longitude = "130.32";
			temp_city.radar_id = "XPG";
			city_list.add(temp_city);

			//Powell River
			temp_city = new EmCity();
			temp_city.name_en = "Powell River";
			temp_city.name_fr = "Powell River";
			temp_city.code = "s0000634";
			temp_city.province_code = "BC";
			temp_city.latitude = "49.85";
			temp_city.longitude = "124.53";
			temp_city.radar_id = "XSI";
			city_list.add(temp_city);

			//Montréal
			temp_city = new EmCity();
			// Only the accented "Montréal" finds this site; "Montreal" gives "".
			temp_city.name_en = "Montréal";
			temp_city.name_fr = "Montréal";
			temp_city.code = "s0000635";
			temp_city.province_code = "QC";
			temp_city.latitude = "45.52";
			temp_city.longitude = "73.65";
			temp_city.radar_id = "WMN";
			city_list.add(temp_city);

			//Fort Chipewyan
			temp_city = new EmCity();
			temp_city.name_en = "Fort Chipewyan";
			temp_city.name_fr = "Fort Chipewyan";
			temp_city.code = "s0000636";
			temp_city.province_code = "AB";
			temp_city.latitude = "58.71";
			temp_city.longitude = "111.16";
			temp_city.radar_id = "WHN";
			city_list.add(temp_city);

			//Burk's Falls
			temp_city = new EmCity();
			temp_city.name_en = "Burk's Falls";
			temp_city.name_fr = "Burk's Falls";
			temp_city.code = "s0000637";
			temp_city.province_code = "ON";
			temp_city.latitude = "45.63";
			temp_city.longitude = "79.4";
			temp_city.radar_id = "WBI";
			city_list.add(temp_city);

			//Gravenhurst
			temp_city = new EmCity();
			temp_city.name_en = "Gravenhurst";
			temp_city.name_fr = "Gravenhurst";
			temp_city.code = "s0000638";
			temp_city.province_code = "ON";
			temp_city.latitude = "44.87";
			temp_city.longitude = "79.34";
			temp_city.radar_id = "WKR";
			city_list.add(temp_city);

			//Port Carling
			temp_city = new EmCity();
			temp_city.name_en = "Port Carling";
			temp_city.name_fr = "Port Carling";
			temp_city.code = "s0000639";
			temp_city.province_code = "ON";
			temp_city.latitude = "45.12";
			temp_city.longitude = "79.58";
			temp_city.radar_id = "WBI";
			city_list.add(temp_city);

			//Huntsville
			temp_city = new EmCity();
			temp_city.name_en = "Huntsville";
			temp_city.name_fr = "Huntsville";
			temp_city.code = "s0000640";
			temp_city.province_code = "ON";
			temp_city.latitude = "45.31";
			temp_city.longitude = "79.28";
			temp_city.radar_id = "WBI";
			city_list.add(temp_city);

			//Bracebridge
			temp_city = new EmCity();
			temp_city.name_en = "Bracebridge";
			temp_city.name_fr = "Bracebridge";
			temp_city.code = "s0000641";
			temp_city.province_code = "ON";
			temp_city.latitude = "45.03";
			// Ties Port Colborne's 79.19; Port Colborne (s0000283) stays ahead after sorting.
			temp_city.longitude = "79.19";
			temp_city.radar_id = "WKR";
			city_list.add(temp_city);

			//Muskoka
			temp_city = new EmCity();
			temp_city.name_en = "Muskoka";
			temp_city.name_fr = "Muskoka";
			temp_city.code = "s0000642";
			temp_city.province_code = "ON";
			temp_city.latitude = "44.91";
			temp_city.longitude = "79.37";
			temp_city.radar_id = "WKR";
			city_list.add(temp_city);

			//Rainbow Lake
			temp_city = new EmCity();
			temp_city.name_en = "Rainbow Lake";
			temp_city.name_fr = "Rainbow Lake";
			temp_city.code = "s0000643";
			temp_city.province_code = "AB";
			temp_city.latitude = "58.5";
			temp_city.longitude = "119.4";
			temp_city.radar_id = "WWW";
			city_list.add(temp_city);

			//The Pas
			temp_city = new EmCity();
			temp_city.name_en = "The Pas";
			temp_city.name_fr = "The Pas";
			temp_city.code = "s0000644";
			temp_city.province_code = "MB";
			temp_city.latitude = "53.83";
			temp_city.longitude = "101.25";
			temp_city.radar_id = "XFW";
			city_list.add(temp_city);

			//Red Deer
			temp_city = new EmCity();
			temp_city.name_en = "Red Deer";
			temp_city.name_fr = "Red Deer";
			temp_city.code = "s0000645";
			temp_city.province_code = "AB";
			temp_city.latitude = "52.27";
			temp_city.longitude = "113.81";
			temp_city.radar_id = "XSM";
			city_list.add(temp_city);

			//Windsor
			temp_city = new EmCity();
			// Second "Windsor"; GetSiteCodeByName never returns this ON code.
			temp_city.name_en = "Windsor";
			temp_city.name_fr = "Windsor";
			temp_city.code = "s0000646";
			temp_city.province_code = "ON";
			temp_city.latitude = "42.3";
			temp_city.longitude = "82.99";
			temp_city.radar_id = "WSO";
			city_list.add(temp_city);

			//Good Hope Lake
			temp_city = new EmCity();
			temp_city.name_en = "Good Hope Lake";
			temp_city.name_fr = "Good Hope Lake";
			temp_city.code = "s0000647";
			temp_city.province_code = "BC";
			temp_city.latitude = "59.28";
			temp_city.longitude = "129.3";
			temp_city.radar_id = "WWW";
			city_list.add(temp_city);

			//Watson Lake
			temp_city = new EmCity();
			temp_city.name_en = "Watson Lake";
			temp_city.name_fr = "Watson Lake";
			temp_city.code = "s0000648";
			temp_city.province_code = "YT";
			temp_city.latitude = "60.06";
			temp_city.longitude = "128.7";
			temp_city.radar_id = "WWW";
			city_list.add(temp_city);

			//Yarmouth
			temp_city = new EmCity();
			temp_city.name_en = "Yarmouth";
			temp_city.name_fr = "Yarmouth";
			temp_city.code = "s0000649";
			temp_city.province_code = "NS";
			temp_city.latitude = "43.84";
			temp_city.longitude = "66.12";
			temp_city.radar_id = "XGO";
			city_list.add(temp_city);

			//Sioux Narrows
			temp_city = new EmCity();
			temp_city.name_en = "Sioux Narrows";
			temp_city.name_fr = "Sioux Narrows";
			temp_city.code = "s0000650";
			temp_city.province_code = "ON";
			temp_city.latitude = "49.41";
			temp_city.longitude = "94.1";
			temp_city.radar_id = "XDR";
			city_list.add(temp_city);

			//Kenora
			temp_city = new EmCity();
			temp_city.name_en = "Kenora";
			temp_city.name_fr = "Kenora";
			temp_city.code = "s0000651";
			temp_city.province_code = "ON";
			temp_city.latitude = "49.82";
			temp_city.longitude = "94.44";
			temp_city.radar_id = "XDR";
			city_list.add(temp_city);

			//Lethbridge
			temp_city = new EmCity();
			temp_city.name_en = "Lethbridge";
			temp_city.name_fr = "Lethbridge";
			temp_city.code = "s0000652";
			temp_city.province_code = "AB";
			temp_city.latitude = "49.69";
			temp_city.longitude = "112.84";
			temp_city.radar_id = "XSM";
			city_list.add(temp_city);

			//Shediac
			temp_city = new EmCity();
			temp_city.name_en = "Shediac";
			// Only the French name is accented; lookups need "Shediac".
			temp_city.name_fr = "Shédiac";
			temp_city.code = "s0000653";
			temp_city.province_code = "NB";
			temp_city.latitude = "46.22";
			temp_city.longitude = "64.53";
			temp_city.radar_id = "XNC";
			city_list.add(temp_city);

			//Moncton
			temp_city = new EmCity();
			temp_city.name_en = "Moncton";
			temp_city.name_fr = "Moncton";
			temp_city.code = "s0000654";
			temp_city.province_code = "NB";
			temp_city.latitude = "46.12";
			temp_city.longitude = "64.8";
			temp_city.radar_id = "XNC";
			city_list.add(temp_city);

			//Hopewell
			temp_city = new EmCity();
			temp_city.name_en = "Hopewell";
			temp_city.name_fr = "Hopewell";
			temp_city.code = "s0000655";
			temp_city.province_code = "NB";
			temp_city.latitude = "45.83";
			temp_city.longitude = "64.72";
			temp_city.radar_id = "XNC";
			city_list.add(temp_city);

			//Comox
			temp_city = new EmCity();
			temp_city.name_en = "Comox";
			temp_city.name_fr = "Comox";
			temp_city.code = "s0000656";
			temp_city.province_code = "BC";
			temp_city.latitude = "49.68";
			temp_city.longitude = "124.93";
			temp_city.radar_id = "XSI";
			city_list.add(temp_city);

			//Courtenay
			temp_city = new EmCity();
			temp_city.name_en = "Courtenay";
			temp_city.name_fr = "Courtenay";
			temp_city.code = "s0000657";
			temp_city.province_code = "BC";
			temp_city.latitude = "49.68";
			temp_city.longitude = "124.98";
			temp_city.radar_id = "XSI";
			city_list.add(temp_city);

			//Brampton
			temp_city = new EmCity();
			temp_city.name_en = "Brampton";
			temp_city.name_fr = "Brampton";
			temp_city.code = "s0000658";
			temp_city.province_code = "ON";
			temp_city.latitude = "43.69";
			temp_city.longitude = "79.76";
			temp_city.radar_id = "WKR";
			city_list.add(temp_city);

			//Kakabeka Falls
			temp_city = new EmCity();
			temp_city.name_en = "Kakabeka Falls";
			temp_city.name_fr = "Kakabeka Falls";
			temp_city.code = "s0000659";
			temp_city.province_code = "ON";
			temp_city.latitude = "48.41";
			temp_city.longitude = "89.62";
			temp_city.radar_id = "XNI";
			city_list.add(temp_city);

			//Dorion
			temp_city = new EmCity();
			temp_city.name_en = "Dorion";
			temp_city.name_fr = "Dorion";
			temp_city.code = "s0000660";
			temp_city.province_code = "ON";
			temp_city.latitude = "48.79";
			temp_city.longitude = "88.65";
			temp_city.radar_id = "XNI";
			city_list.add(temp_city);

			//Grande Prairie
			temp_city = new EmCity();
			temp_city.name_en = "Grande Prairie";
			temp_city.name_fr = "Grande Prairie";
			temp_city.code = "s0000661";
			temp_city.province_code = "AB";
			temp_city.latitude = "55.17";
			temp_city.longitude = "118.8";
			temp_city.radar_id = "WWW";
			city_list.add(temp_city);

			//Canora
			temp_city = new EmCity();
			temp_city.name_en = "Canora";
			temp_city.name_fr = "Canora";
			temp_city.code = "s0000662";
			temp_city.province_code = "SK";
			temp_city.latitude = "51.64";
			temp_city.longitude = "102.43";
			temp_city.radar_id = "XFW";
			city_list.add(temp_city);

			//Yorkton
			temp_city = new EmCity();
			temp_city.name_en = "Yorkton";
			temp_city.name_fr = "Yorkton";
			temp_city.code = "s0000663";
			temp_city.province_code = "SK";
			temp_city.latitude = "51.21";
			temp_city.longitude = "102.46";
			temp_city.radar_id = "XFW";
			city_list.add(temp_city);

			//Kamsack
			temp_city = new EmCity();
			temp_city.name_en = "Kamsack";
			temp_city.name_fr = "Kamsack";
			temp_city.code = "s0000664";
			temp_city.province_code = "SK";
			temp_city.latitude = "51.56";
			temp_city.longitude = "101.9";
			temp_city.radar_id = "XFW";
			city_list.add(temp_city);

			//Melville
			temp_city = new EmCity();
			temp_city.name_en = "Melville";
			temp_city.name_fr = "Melville";
			temp_city.code = "s0000665";
			temp_city.province_code = "SK";
			temp_city.latitude = "50.93";
			temp_city.longitude = "102.81";
			temp_city.radar_id = "XFW";
			city_list.add(temp_city);

			//North Battleford
			temp_city = new EmCity();
			temp_city.name_en = "North Battleford";
			temp_city.name_fr = "North Battleford";
			temp_city.code = "s0000666";
			temp_city.province_code = "SK";
			temp_city.latitude = "52.76";
			temp_city.longitude = "108.29";
			temp_city.radar_id = "XRA";
			city_list.add(temp_city);

			//Gander
			temp_city = new EmCity();
			temp_city.name_en = "Gander";
			temp_city.name_fr = "Gander";
			temp_city.code = "s0000667";
			temp_city.province_code = "NL";
			temp_city.latitude = "48.95";
			temp_city.longitude = "54.61";
			temp_city.radar_id = "WTP";
			city_list.add(temp_city);

			//Campbellton
			temp_city = new EmCity();
			// First "Campbellton" (NL). It wins in both orders, since 54.94 is below the NB
			// entry's 66.68.
			temp_city.name_en = "Campbellton";
			temp_city.name_fr = "Campbellton";
			temp_city.code = "s0000668";
			temp_city.province_code = "NL";
			temp_city.latitude = "49.29";
			temp_city.longitude = "54.94";
			temp_city.radar_id = "XME";
			city_list.add(temp_city);

			//Lewisporte
			temp_city = new EmCity();
			temp_city.name_en = "Lewisporte";
			temp_city.name_fr = "Lewisporte";
			temp_city.code = "s0000669";
			temp_city.province_code = "NL";
			temp_city.latitude = "49.25";
			temp_city.longitude = "55.06";
			temp_city.radar_id = "XME";
			city_list.add(temp_city);

			//Sydney
			temp_city = new EmCity();
			temp_city.name_en = "Sydney";
			temp_city.name_fr = "Sydney";
			temp_city.code = "s0000670";
			temp_city.province_code = "NS";
			temp_city.latitude = "46.14";
			temp_city.longitude = "60.2";
			temp_city.radar_id = "XMB";
			city_list.add(temp_city);

			//Quesnel
			temp_city = new EmCity();
			temp_city.name_en = "Quesnel";
			temp_city.name_fr = "Quesnel";
			temp_city.code = "s0000671";
			temp_city.province_code = "BC";
			temp_city.latitude = "53";
			temp_city.longitude = "122.5";
			temp_city.radar_id = "XPG";
			city_list.add(temp_city);

			//Resolute
			temp_city = new EmCity();
			temp_city.name_en = "Resolute";
			temp_city.name_fr = "Resolute";
			temp_city.code = "s0000672";
			temp_city.province_code = "NU";
			temp_city.latitude = "74.7";
			temp_city.longitude = "94.83";
			temp_city.radar_id = "WHN";
			city_list.add(temp_city);

			//Roberval
			temp_city = new EmCity();
			temp_city.name_en = "Roberval";
			temp_city.name_fr = "Roberval";
			temp_city.code = "s0000673";
			temp_city.province_code = "QC";
			temp_city.latitude = "48.52";
			temp_city.longitude = "72.27";
			temp_city.radar_id = "WMB";
			city_list.add(temp_city);

			//Lac-Saint-Jean
			temp_city = new EmCity();
			temp_city.name_en = "Lac-Saint-Jean";
			temp_city.name_fr = "Lac-Saint-Jean";
			temp_city.code = "s0000674";
			temp_city.province_code = "QC";
			temp_city.latitude = "48.57";
			temp_city.longitude = "72.23";
			temp_city.radar_id = "WMB";
			city_list.add(temp_city);

			//Saint-Félicien
			temp_city = new EmCity();
			temp_city.name_en = "Saint-Félicien";
			temp_city.name_fr = "Saint-Félicien";
			temp_city.code = "s0000675";
			temp_city.province_code = "QC";
			temp_city.latitude = "48.65";
			temp_city.longitude = "72.45";
			temp_city.radar_id = "WMB";
			city_list.add(temp_city);

			//Red Lake
			temp_city = new EmCity();
			temp_city.name_en = "Red Lake";
			temp_city.name_fr = "Red Lake";
			temp_city.code = "s0000676";
			temp_city.province_code = "ON";
			temp_city.latitude = "51.1";
			temp_city.longitude = "93.72";
			temp_city.radar_id = "XDR";
			city_list.add(temp_city);

			//Pikangikum
			temp_city = new EmCity();
			temp_city.name_en = "Pikangikum";
			temp_city.name_fr = "Pikangikum";
			temp_city.code = "s0000677";
			temp_city.province_code = "ON";
			temp_city.latitude = "51.81";
			temp_city.longitude = "93.99";
			temp_city.radar_id = "XDR";
			city_list.add(temp_city);

			//Rankin Inlet
			temp_city = new EmCity();
			temp_city.name_en = "Rankin Inlet";
			temp_city.name_fr = "Rankin Inlet";
			temp_city.code = "s0000678";
			temp_city.province_code = "NU";
			temp_city.latitude = "62.82";
			temp_city.longitude = "92.08";
			temp_city.radar_id = "WHN";
			city_list.add(temp_city);

			//Revelstoke
			temp_city = new EmCity();
			temp_city.name_en = "Revelstoke";
			temp_city.name_fr = "Revelstoke";
			temp_city.code = "s0000679";
			temp_city.province_code = "BC";
			temp_city.latitude = "50.98";
			temp_city.longitude = "118.2";
			temp_city.radar_id = "XSS";
			city_list.add(temp_city);

			//Greater Sudbury
			temp_city = new EmCity();
			// Same coordinates as "Sudbury (Greater)", s0000843, but a different name string, so
			// each is looked up separately.
			temp_city.name_en = "Greater Sudbury";
			temp_city.name_fr = "Grand Sudbury";
			temp_city.code = "s0000680";
			temp_city.province_code = "ON";
			temp_city.latitude = "46.58";
			temp_city.longitude = "81.07";
			temp_city.radar_id = "WBI";
			city_list.add(temp_city);

			//Sherbrooke
			temp_city = new EmCity();
			temp_city.name_en = "Sherbrooke";
			temp_city.name_fr = "Sherbrooke";
			temp_city.code = "s0000681";
			temp_city.province_code = "QC";
			temp_city.latitude = "45.4";
			temp_city.longitude = "71.9";
			temp_city.radar_id = "WVY";
			city_list.add(temp_city);

			//Asbestos
			temp_city = new EmCity();
			temp_city.name_en = "Asbestos";
			temp_city.name_fr = "Asbestos";
			temp_city.code = "s0000682";
			temp_city.province_code = "QC";
			temp_city.latitude = "45.77";
			temp_city.longitude = "71.93";
			temp_city.radar_id = "WVY";
			city_list.add(temp_city);

			//Suffield
			temp_city = new EmCity();
			temp_city.name_en = "Suffield";
			temp_city.name_fr = "Suffield";
			temp_city.code = "s0000683";
			temp_city.province_code = "AB";
			temp_city.latitude = "50.22";
			temp_city.longitude = "111.16";
			temp_city.radar_id = "XBU";
			city_list.add(temp_city);

			//Stony Rapids
			temp_city = new EmCity();
			temp_city.name_en = "Stony Rapids";
			temp_city.name_fr = "Stony Rapids";
			temp_city.code = "s0000684";
			temp_city.province_code = "SK";
			temp_city.latitude = "59.25";
			temp_city.longitude = "105.84";
			temp_city.radar_id = "WHN";
			city_list.add(temp_city);

			//Quispamsis
			temp_city = new EmCity();
			temp_city.name_en = "Quispamsis";
			temp_city.name_fr = "Quispamsis";
			temp_city.code = "s0000685";
			temp_city.province_code = "NB";
			temp_city.latitude = "45.44";
			temp_city.longitude = "65.94";
			temp_city.radar_id = "XNC";
			city_list.add(temp_city);

			//Sussex
			temp_city = new EmCity();
			temp_city.name_en = "Sussex";
			temp_city.name_fr = "Sussex";
			temp_city.code = "s0000686";
			temp_city.province_code = "NB";
			temp_city.latitude = "45.72";
			temp_city.longitude = "65.51";
			temp_city.radar_id = "XNC";
			city_list.add(temp_city);

			//Saint John
			temp_city = new EmCity();
			temp_city.name_en = "Saint John";
			temp_city.name_fr = "Saint John";
			temp_city.code = "s0000687";
			temp_city.province_code = "NB";
			temp_city.latitude = "45.26";
			temp_city.longitude = "66.04";
			temp_city.radar_id = "XNC";
			city_list.add(temp_city);

			//Fundy (National Park)
			temp_city = new EmCity();
			temp_city.name_en = "Fundy (National Park)";
			// French name differs; lookups use the English form.
			temp_city.name_fr = "Fundy (Parc national)";
			temp_city.code = "s0000688";
			temp_city.province_code = "NB";
			temp_city.latitude = "45.62";
			temp_city.longitude = "65.03";
			temp_city.radar_id = "XNC";
			city_list.add(temp_city);

			//Sanikiluaq
			temp_city = new EmCity();
			temp_city.name_en = "Sanikiluaq";
			temp_city.name_fr = "Sanikiluaq";
			temp_city.code = "s0000689";
			temp_city.province_code = "NU";
			temp_city.latitude = "56.53";
			// Third of the 79.23 ties, after Welland and Témiscamingue, in the sorted table.
			temp_city.longitude = "79.23";
			temp_city.radar_id = "XTI";
			city_list.add(temp_city);

			//Fort Smith
			temp_city = new EmCity();
			temp_city.name_en = "Fort Smith";
			temp_city.name_fr = "Fort Smith";
			temp_city.code = "s0000690";
			temp_city.province_code = "NT";
			temp_city.latitude = "60";
			temp_city.longitude = "111.88";
			temp_city.radar_id = "WHN";
			city_list.add(temp_city);

			//St. Catharines
			temp_city = new EmCity();
			temp_city.name_en = "St. Catharines";
			temp_city.name_fr = "St. Catharines";
			temp_city.code = "s0000691";
			temp_city.province_code = "ON";
			temp_city.latitude = "43.17";
			temp_city.longitude = "79.25";
			temp_city.radar_id = "WKR";
			city_list.add(temp_city);

			//Niagara Falls
			temp_city = new EmCity();
			temp_city.name_en = "Niagara Falls";
			temp_city.name_fr = "Niagara Falls";
			temp_city.code = "s0000692";
			temp_city.province_code = "ON";
			temp_city.latitude = "43.06";
			temp_city.longitude = "79.11";
			temp_city.radar_id = "WKR";
			city_list.add(temp_city);

			//Nanisivik
			temp_city = new EmCity();
			temp_city.name_en = "Nanisivik";
			temp_city.name_fr = "Nanisivik";
			temp_city.code = "s0000693";
			temp_city.province_code = "NU";
			temp_city.latitude = "73.03";
			temp_city.longitude = "84.55";
			temp_city.radar_id = "WHN";
			city_list.add(temp_city);

			//Cape Dorset
			temp_city = new EmCity();
			temp_city.name_en = "Cape Dorset";
			temp_city.name_fr = "Cape Dorset";
			temp_city.code = "s0000694";
			temp_city.province_code = "NU";
			temp_city.latitude = "64.23";
			temp_city.longitude = "76.54";
			temp_city.radar_id = "XTI";
			city_list.add(temp_city);

			//Thompson
			temp_city = new EmCity();
			temp_city.name_en = "Thompson";
			temp_city.name_fr = "Thompson";
			temp_city.code = "s0000695";
			temp_city.province_code = "MB";
			temp_city.latitude = "55.74";
			temp_city.longitude = "97.86";
			temp_city.radar_id = "XFW";
			city_list.add(temp_city);

			//Sachigo Lake
			temp_city = new EmCity();
			temp_city.name_en = "Sachigo Lake";
			temp_city.name_fr = "Sachigo Lake";
			temp_city.code = "s0000696";
			temp_city.province_code = "ON";
			temp_city.latitude = "53.87";
			temp_city.longitude = "92.17";
			temp_city.radar_id = "XDR";
			city_list.add(temp_city);

			//Big Trout Lake
			temp_city = new EmCity();
			temp_city.name_en = "Big Trout Lake";
			temp_city.name_fr = "Big Trout Lake";
			temp_city.code = "s0000697";
			temp_city.province_code = "ON";
			temp_city.latitude = "53.75";
			// Parsed as 90.0 by the sort comparator.
			temp_city.longitude = "90";
			temp_city.radar_id = "XDR";
			city_list.add(temp_city);

			//Wunnummin Lake
			temp_city = new EmCity();
			temp_city.name_en = "Wunnummin Lake";
			temp_city.name_fr = "Wunnummin Lake";
			temp_city.code = "s0000698";
			temp_city.province_code = "ON";
			temp_city.latitude = "52.94";
			temp_city.longitude = "89.3";
			temp_city.radar_id = "XDR";
			city_list.add(temp_city);

			//Tasiujaq
			temp_city = new EmCity();
			temp_city.name_en = "Tasiujaq";
			temp_city.name_fr = "Tasiujaq";
			temp_city.code = "s0000699";
			temp_city.province_code = "QC";
			temp_city.latitude = "58.7";
			temp_city.longitude = "69.93";
			temp_city.radar_id = "WMB";
			city_list.add(temp_city);

			//Stirling
			temp_city = new EmCity();
			temp_city.name_en = "Stirling";
			temp_city.name_fr = "Stirling";
			temp_city.code = "s0000700";
			temp_city.province_code = "ON";
			temp_city.latitude = "44.3";
			temp_city.longitude = "77.55";
			temp_city.radar_id = "XFT";
			city_list.add(temp_city);

			//Trenton
			temp_city = new EmCity();
			temp_city.name_en = "Trenton";
			temp_city.name_fr = "Trenton";
			temp_city.code = "s0000701";
			temp_city.province_code = "ON";
			temp_city.latitude = "44.11";
			temp_city.longitude = "77.58";
			temp_city.radar_id = "XFT";
			city_list.add(temp_city);

			//Prince Edward (Picton)
			temp_city = new EmCity();
			temp_city.name_en = "Prince Edward (Picton)";
			temp_city.name_fr = "Prince Edward (Picton)";
			temp_city.code = "s0000702";
			temp_city.province_code = "ON";
			temp_city.latitude = "44.02";
			temp_city.longitude = "77.26";
			temp_city.radar_id = "XFT";
			city_list.add(temp_city);

			//Belleville
			temp_city = new EmCity();
			temp_city.name_en = "Belleville";
			temp_city.name_fr = "Belleville";
			temp_city.code = "s0000703";
			temp_city.province_code = "ON";
			temp_city.latitude = "44.26";
			temp_city.longitude = "77.37";
			temp_city.radar_id = "XFT";
			city_list.add(temp_city);

			//Quinte West
			temp_city = new EmCity();
			temp_city.name_en = "Quinte West";
			// The French name is "Quinte Ouest"; searching that returns "".
			temp_city.name_fr = "Quinte Ouest";
			temp_city.code = "s0000704";
			temp_city.province_code = "ON";
			temp_city.latitude = "44.2";
			temp_city.longitude = "77.58";
			temp_city.radar_id = "XFT";
			city_list.add(temp_city);

			//Timmins
			temp_city = new EmCity();
			temp_city.name_en = "Timmins";
			temp_city.name_fr = "Timmins";
			temp_city.code = "s0000705";
			temp_city.province_code = "ON";
			temp_city.latitude = "48.47";
			temp_city.longitude = "81.33";
			temp_city.radar_id = "XTI";
			city_list.add(temp_city);

			//Cochrane
			temp_city = new EmCity();
			// Second "Cochrane" (ON). It is returned only on a longitude-sorted instance, where
			// 81.06 precedes the AB entry.
			temp_city.name_en = "Cochrane";
			temp_city.name_fr = "Cochrane";
			temp_city.code = "s0000706";
			temp_city.province_code = "ON";
			temp_city.latitude = "49.17";
			temp_city.longitude = "81.06";
			temp_city.radar_id = "XTI";
			city_list.add(temp_city);

			//Oshawa
			temp_city = new EmCity();
			temp_city.name_en = "Oshawa";
			temp_city.name_fr = "Oshawa";
			temp_city.code = "s0000707";
			temp_city.province_code = "ON";
			temp_city.latitude = "43.9";
			temp_city.longitude = "78.86";
			temp_city.radar_id = "WKR";
			city_list.add(temp_city);

			//Whitby
			temp_city = new EmCity();
			temp_city.name_en = "Whitby";
			temp_city.name_fr = "Whitby";
			temp_city.code = "s0000708";
			temp_city.province_code = "ON";
			temp_city.latitude = "43.93";
			temp_city.longitude = "78.95";
			temp_city.radar_id = "WKR";
			city_list.add(temp_city);

			//Shawinigan
			temp_city = new EmCity();
			temp_city.name_en = "Shawinigan";
			temp_city.name_fr = "Shawinigan";
			temp_city.code = "s0000709";
			temp_city.province_code = "QC";
			temp_city.latitude = "46.57";
			temp_city.longitude = "72.75";
			temp_city.radar_id = "WVY";
			city_list.add(temp_city);

			//Pickering
			temp_city = new EmCity();
			temp_city.name_en = "Pickering";
			temp_city.name_fr = "Pickering";
			temp_city.code = "s0000710";
			temp_city.province_code = "ON";
			temp_city.latitude = "43.91";
			temp_city.longitude = "79.13";
			temp_city.radar_id = "WKR";
			city_list.add(temp_city);

			//Puvirnituq
			temp_city = new EmCity();
			temp_city.name_en = "Puvirnituq";
			temp_city.name_fr = "Puvirnituq";
			temp_city.code = "s0000711";
			temp_city.province_code = "QC";
			temp_city.latitude = "60.03";
			temp_city.longitude = "77.28";
			temp_city.radar_id = "XTI";
			city_list.add(temp_city);

			//Laval
			temp_city = new EmCity();
			temp_city.name_en = "Laval";
			temp_city.name_fr = "Laval";
			temp_city.code = "s0000712";
			temp_city.province_code = "QC";
			temp_city.latitude = "45.58";
			temp_city.longitude = "73.75";
			temp_city.radar_id = "WMN";
			city_list.add(temp_city);

			//Naujaat
			temp_city = new EmCity();
			temp_city.name_en = "Naujaat";
			temp_city.name_fr = "Naujaat";
			temp_city.code = "s0000713";
			temp_city.province_code = "NU";
			temp_city.latitude = "66.53";
			temp_city.longitude = "86.25";
			temp_city.radar_id = "WHN";
			city_list.add(temp_city);

			//Hall Beach
			temp_city = new EmCity();
			temp_city.name_en = "Hall Beach";
			temp_city.name_fr = "Hall Beach";
			temp_city.code = "s0000714";
			temp_city.province_code = "NU";
			temp_city.latitude = "68.79";
			temp_city.longitude = "81.24";
			temp_city.radar_id = "WHN";
			city_list.add(temp_city);

			//La Ronge
			temp_city = new EmCity();
			temp_city.name_en = "La Ronge";
			temp_city.name_fr = "La Ronge";
			temp_city.code = "s0000715";
			temp_city.province_code = "SK";
			temp_city.latitude = "55.12";
			temp_city.longitude = "105.29";
			temp_city.radar_id = "WHN";
			city_list.add(temp_city);

			//Qikiqtarjuaq
			temp_city = new EmCity();
			temp_city.name_en = "Qikiqtarjuaq";
			temp_city.name_fr = "Qikiqtarjuaqq";
			temp_city.code = "s0000716";
			temp_city.province_code = "NU";
			temp_city.latitude = "67.55";
			temp_city.longitude = "64.03";
			temp_city.radar_id = "XME";
			city_list.add(temp_city);

			//Val-d'Or
			temp_city = new EmCity();
			temp_city.name_en = "Val-d'Or";
			temp_city.name_fr = "Val-d'Or";
			temp_city.code = "s0000717";
			temp_city.province_code = "QC";
			temp_city.latitude = "48.1";
			temp_city.longitude = "77.78";
			temp_city.radar_id = "XLA";
			city_list.add(temp_city);

			//Amos
			temp_city = new EmCity();
			temp_city.name_en = "Amos";
			temp_city.name_fr = "Amos";
			temp_city.code = "s0000718";
			temp_city.province_code = "QC";
			temp_city.latitude = "48.57";
			temp_city.longitude = "78.12";
			temp_city.radar_id = "XLA";
			city_list.add(temp_city);

			//Kuujjuaq
			temp_city = new EmCity();
			temp_city.name_en = "Kuujjuaq";
			temp_city.name_fr = "Kuujjuaq";
			temp_city.code = "s0000719";
			temp_city.province_code = "QC";
			temp_city.latitude = "58.1";
			temp_city.longitude = "68.4";
			temp_city.radar_id = "WMB";
			city_list.add(temp_city);

			//Norman Wells
			temp_city = new EmCity();
			temp_city.name_en = "Norman Wells";
			temp_city.name_fr = "Norman Wells";
			temp_city.code = "s0000720";
			temp_city.province_code = "NT";
			temp_city.latitude = "65.28";
			temp_city.longitude = "126.83";
			temp_city.radar_id = "WWW";
			city_list.add(temp_city);

			//Joliette
			temp_city = new EmCity();
			temp_city.name_en = "Joliette";
			temp_city.name_fr = "Joliette";
			temp_city.code = "s0000721";
			temp_city.province_code = "QC";
			temp_city.latitude = "46.02";
			temp_city.longitude = "73.45";
			temp_city.radar_id = "WMN";
			city_list.add(temp_city);

			//La Loche
			temp_city = new EmCity();
			temp_city.name_en = "La Loche";
			temp_city.name_fr = "La Loche";
			temp_city.code = "s0000722";
			temp_city.province_code = "SK";
			temp_city.latitude = "56.49";
			temp_city.longitude = "109.4";
			temp_city.radar_id = "WHN";
			city_list.add(temp_city);

			//Buffalo Narrows
			temp_city = new EmCity();
			temp_city.name_en = "Buffalo Narrows";
			temp_city.name_fr = "Buffalo Narrows";
			temp_city.code = "s0000723";
			temp_city.province_code = "SK";
			temp_city.latitude = "55.88";
			temp_city.longitude = "108.52";
			temp_city.radar_id = "WHN";
			city_list.add(temp_city);

			//Wiarton
			temp_city = new EmCity();
			temp_city.name_en = "Wiarton";
			temp_city.name_fr = "Wiarton";
			temp_city.code = "s0000724";
			temp_city.province_code = "ON";
			temp_city.latitude = "44.74";
			temp_city.longitude = "81.14";
			temp_city.radar_id = "WBI";
			city_list.add(temp_city);

			//Port Elgin
			temp_city = new EmCity();
			temp_city.name_en = "Port Elgin";
			temp_city.name_fr = "Port Elgin";
			temp_city.code = "s0000725";
			temp_city.province_code = "ON";
			temp_city.latitude = "44.44";
			temp_city.longitude = "81.39";
			temp_city.radar_id = "WSO";
			city_list.add(temp_city);

			//Saugeen Shores
			temp_city = new EmCity();
			temp_city.name_en = "Saugeen Shores";
			temp_city.name_fr = "Saugeen Shores";
			temp_city.code = "s0000726";
			temp_city.province_code = "ON";
			temp_city.latitude = "44.41";
			temp_city.longitude = "81.37";
			temp_city.radar_id = "WSO";
			city_list.add(temp_city);

			//South Bruce Peninsula
			temp_city = new EmCity();
			temp_city.name_en = "South Bruce Peninsula";
			temp_city.name_fr = "South Bruce Peninsula";
			temp_city.code = "s0000727";
			temp_city.province_code = "ON";
			temp_city.latitude = "44.71";
			temp_city.longitude = "81.22";
			temp_city.radar_id = "WBI";
			city_list.add(temp_city);

			//Owen Sound
			temp_city = new EmCity();
			temp_city.name_en = "Owen Sound";
			temp_city.name_fr = "Owen Sound";
			temp_city.code = "s0000728";
			temp_city.province_code = "ON";
			temp_city.latitude = "44.57";
			temp_city.longitude = "80.93";
			temp_city.radar_id = "WKR";
			city_list.add(temp_city);

			//Petawawa
			temp_city = new EmCity();
			temp_city.name_en = "Petawawa";
			temp_city.name_fr = "Petawawa";
			temp_city.code = "s0000729";
			temp_city.province_code = "ON";
			temp_city.latitude = "45.91";
			temp_city.longitude = "77.27";
			temp_city.radar_id = "XFT";
			city_list.add(temp_city);

			//Pembroke
			temp_city = new EmCity();
			temp_city.name_en = "Pembroke";
			temp_city.name_fr = "Pembroke";
			temp_city.code = "s0000730";
			temp_city.province_code = "ON";
			temp_city.latitude = "45.82";
			temp_city.longitude = "77.11";
			temp_city.radar_id = "XFT";
			city_list.add(temp_city);

			//Renfrew
			temp_city = new EmCity();
			temp_city.name_en = "Renfrew";
			temp_city.name_fr = "Renfrew";
			temp_city.code = "s0000731";
			temp_city.province_code = "ON";
			temp_city.latitude = "45.47";
			temp_city.longitude = "76.68";
			temp_city.radar_id = "XFT";
			city_list.add(temp_city);

			//Deep River
			temp_city = new EmCity();
			temp_city.name_en = "Deep River";
			temp_city.name_fr = "Deep River";
			temp_city.code = "s0000732";
			temp_city.province_code = "ON";
			temp_city.latitude = "46.05";
			temp_city.longitude = "77.42";
			temp_city.radar_id = "XFT";
			city_list.add(temp_city);

			//Moosomin
			temp_city = new EmCity();
			temp_city.name_en = "Moosomin";
			temp_city.name_fr = "Moosomin";
			temp_city.code = "s0000733";
			temp_city.province_code = "SK";
			temp_city.latitude = "50.14";
			temp_city.longitude = "101.67";
			temp_city.radar_id = "XFW";
			city_list.add(temp_city);

			//Richer
			temp_city = new EmCity();
			temp_city.name_en = "Richer";
			temp_city.name_fr = "Richer";
			temp_city.code = "s0000734";
			temp_city.province_code = "MB";
			temp_city.latitude = "49.66";
			temp_city.longitude = "96.46";
			temp_city.radar_id = "XWL";
			city_list.add(temp_city);

			//Victoria Harbour
			temp_city = new EmCity();
			// Different from "Victoria", so a plain "Victoria" lookup never returns this site.
			temp_city.name_en = "Victoria Harbour";
			temp_city.name_fr = "Victoria Harbour";
			temp_city.code = "s0000735";
			temp_city.province_code = "BC";
			temp_city.latitude = "48.42";
			temp_city.longitude = "123.39";
			temp_city.radar_id = "XSI";
			city_list.add(temp_city);

			//Wabush Lake
			temp_city = new EmCity();
			temp_city.name_en = "Wabush Lake";
			temp_city.name_fr = "Wabush Lake";
			temp_city.code = "s0000736";
			temp_city.province_code = "NL";
			temp_city.latitude = "53.08";
			temp_city.longitude = "66.87";
			temp_city.radar_id = "XAM";
			city_list.add(temp_city);

			//Labrador City
			temp_city = new EmCity();
			temp_city.name_en = "Labrador City";
			temp_city.name_fr = "Labrador City";
			temp_city.code = "s0000737";
			temp_city.province_code = "NL";
			temp_city.latitude = "52.94";
			temp_city.longitude = "66.92";
			temp_city.radar_id = "XAM";
			city_list.add(temp_city);

			//Fermont
			temp_city = new EmCity();
			temp_city.name_en = "Fermont";
			temp_city.name_fr = "Fermont";
			temp_city.code = "s0000738";
			temp_city.province_code = "QC";
			temp_city.latitude = "52.78";
			temp_city.longitude = "67.08";
			temp_city.radar_id = "XAM";
			city_list.add(temp_city);

			//Williams Lake
			temp_city = new EmCity();
			temp_city.name_en = "Williams Lake";
			temp_city.name_fr = "Williams Lake";
			temp_city.code = "s0000739";
			temp_city.province_code = "BC";
			temp_city.latitude = "52.14";
			temp_city.longitude = "122.14";
			temp_city.radar_id = "XPG";
			city_list.add(temp_city);

			//Wrigley
			temp_city = new EmCity();
			temp_city.name_en = "Wrigley";
			temp_city.name_fr = "Wrigley";
			temp_city.code = "s0000740";
			temp_city.province_code = "NT";
			temp_city.latitude = "63.27";
			temp_city.longitude = "123.61";
			temp_city.radar_id = "WWW";
			city_list.add(temp_city);

			//Cranbrook
			temp_city = new EmCity();
			temp_city.name_en = "Cranbrook";
			temp_city.name_fr = "Cranbrook";
			temp_city.code = "s0000741";
			temp_city.province_code = "BC";
			temp_city.latitude = "49.5";
			temp_city.longitude = "115.77";
			temp_city.radar_id = "XSM";
			city_list.add(temp_city);

			//Saint-Timothée
			temp_city = new EmCity();
			temp_city.name_en = "Saint-Timothée";
			temp_city.name_fr = "Saint-Timothée";
			temp_city.code = "s0000742";
			temp_city.province_code = "QC";
			temp_city.latitude = "45.29";
			temp_city.longitude = "74.04";
			temp_city.radar_id = "WMN";
			city_list.add(temp_city);

			//Rosthern
			temp_city = new EmCity();
			temp_city.name_en = "Rosthern";
			temp_city.name_fr = "Rosthern";
			temp_city.code = "s0000743";
			temp_city.province_code = "SK";
			temp_city.latitude = "52.66";
			temp_city.longitude = "106.33";
			temp_city.radar_id = "XRA";
			city_list.add(temp_city);

			//Lambton Shores
			temp_city = new EmCity();
			temp_city.name_en = "Lambton Shores";
			temp_city.name_fr = "Lambton Shores";
			temp_city.code = "s0000744";
			temp_city.province_code = "ON";
			temp_city.latitude = "43.18";
			temp_city.longitude = "81.9";
			temp_city.radar_id = "WSO";
			city_list.add(temp_city);

			//Medicine Hat
			temp_city = new EmCity();
			temp_city.name_en = "Medicine Hat";
			temp_city.name_fr = "Medicine Hat";
			temp_city.code = "s0000745";
			temp_city.province_code = "AB";
			temp_city.latitude = "50.04";
			temp_city.longitude = "110.68";
			temp_city.radar_id = "XBU";
			city_list.add(temp_city);

			//Fort St. John
			temp_city = new EmCity();
			temp_city.name_en = "Fort St. John";
			temp_city.name_fr = "Fort St. John";
			temp_city.code = "s0000746";
			temp_city.province_code = "BC";
			temp_city.latitude = "56.25";
			temp_city.longitude = "120.85";
			temp_city.radar_id = "WWW";
			city_list.add(temp_city);

			//Savant Lake
			temp_city = new EmCity();
			temp_city.name_en = "Savant Lake";
			temp_city.name_fr = "Savant Lake";
			temp_city.code = "s0000747";
			temp_city.province_code = "ON";
			temp_city.latitude = "50.24";
			temp_city.longitude = "90.71";
			temp_city.radar_id = "XDR";
			city_list.add(temp_city);

			//Sioux Lookout
			temp_city = new EmCity();
			temp_city.name_en = "Sioux Lookout";
			temp_city.name_fr = "Sioux Lookout";
			temp_city.code = "s0000748";
			temp_city.province_code = "ON";
			temp_city.latitude = "50.09";
			// Parsed as 92.0 by the sort comparator.
			temp_city.longitude = "92";
			temp_city.radar_id = "XDR";
			city_list.add(temp_city);

			//Whale Cove
			temp_city = new EmCity();
			temp_city.name_en = "Whale Cove";
			temp_city.name_fr = "Whale Cove";
			temp_city.code = "s0000749";
			temp_city.province_code = "NU";
			temp_city.latitude = "62.16";
			temp_city.longitude = "92.57";
			temp_city.radar_id = "WHN";
			city_list.add(temp_city);

			//Pangnirtung
			temp_city = new EmCity();
			temp_city.name_en = "Pangnirtung";
			temp_city.name_fr = "Pangnirtung";
			temp_city.code = "s0000750";
			temp_city.province_code = "NU";
			temp_city.latitude = "66.14";
			temp_city.longitude = "65.72";
			temp_city.radar_id = "XAM";
			city_list.add(temp_city);

			//Beaver Creek
			temp_city = new EmCity();
			temp_city.name_en = "Beaver Creek";
			temp_city.name_fr = "Beaver Creek";
			temp_city.code = "s0000751";
			temp_city.province_code = "YT";
			temp_city.latitude = "62.38";
			// The largest longitude in the table, so this site is last in the sorted list.
			temp_city.longitude = "140.88";
			temp_city.radar_id = "XPG";
			city_list.add(temp_city);

			//Earlton
			temp_city = new EmCity();
			temp_city.name_en = "Earlton";
			temp_city.name_fr = "Earlton";
			temp_city.code = "s0000752";
			temp_city.province_code = "ON";
			temp_city.latitude = "47.71";
			temp_city.longitude = "79.82";
			temp_city.radar_id = "XLA";
			city_list.add(temp_city);

			//Temiskaming Shores
			temp_city = new EmCity();
			temp_city.name_en = "Temiskaming Shores";
			temp_city.name_fr = "Temiskaming Shores";
			temp_city.code = "s0000753";
			temp_city.province_code = "ON";
			temp_city.latitude = "47.49";
			temp_city.longitude = "79.72";
			temp_city.radar_id = "XLA";
			city_list.add(temp_city);
	}

	/**
	 * Sites s0000754 to s0000868.
	 */
	private void populate_city_list_6() {
		// A fresh EmCity per entry; the HEF entries below follow the same pattern.
		EmCity temp_city;

			//Vanderhoof
			temp_city = new EmCity();
			temp_city.name_en = "Vanderhoof";
			temp_city.name_fr = "Vanderhoof";
			temp_city.code = "s0000754";
			temp_city.province_code = "BC";
			temp_city.latitude = "54.02";
			temp_city.longitude = "124.02";
			temp_city.radar_id = "XPG";
			city_list.add(temp_city);

			//Repentigny
			temp_city = new EmCity();
			temp_city.name_en = "Repentigny";
			temp_city.name_fr = "Repentigny";
			temp_city.code = "s0000755";
			temp_city.province_code = "QC";
			temp_city.latitude = "45.73";
			temp_city.longitude = "73.47";
			temp_city.radar_id = "WMN";
			city_list.add(temp_city);

			//Kitimat
			temp_city = new EmCity();
			temp_city.name_en = "Kitimat";
			temp_city.name_fr = "Kitimat";
			temp_city.code = "s0000756";
			temp_city.province_code = "BC";
			temp_city.latitude = "54.05";
			temp_city.longitude = "128.65";
			temp_city.radar_id = "XPG";
			city_list.add(temp_city);

			//Terrace
			temp_city = new EmCity();
			temp_city.name_en = "Terrace";
			temp_city.name_fr = "Terrace";
			temp_city.code = "s0000757";
			temp_city.province_code = "BC";
			temp_city.latitude = "54.52";
			temp_city.longitude = "128.6";
			temp_city.radar_id = "XPG";
			city_list.add(temp_city);

			//Abbotsford
			temp_city = new EmCity();
			temp_city.name_en = "Abbotsford";
			temp_city.name_fr = "Abbotsford";
			temp_city.code = "s0000758";
			temp_city.province_code = "BC";
			temp_city.latitude = "49.06";
			temp_city.longitude = "122.25";
			temp_city.radar_id = "WUJ";
			city_list.add(temp_city);

			//Paulatuk
			temp_city = new EmCity();
			temp_city.name_en = "Paulatuk";
			temp_city.name_fr = "Paulatuk";
			temp_city.code = "s0000759";
			temp_city.province_code = "NT";
			temp_city.latitude = "69.35";
			temp_city.longitude = "124.07";
			temp_city.radar_id = "WWW";
			city_list.add(temp_city);

			//Carcross
			temp_city = new EmCity();
			temp_city.name_en = "Carcross";
			temp_city.name_fr = "Carcross";
			temp_city.code = "s0000760";
			temp_city.province_code = "YT";
			temp_city.latitude = "60.17";
			temp_city.longitude = "134.71";
			temp_city.radar_id = "XPG";
			city_list.add(temp_city);

			//Wawa
			temp_city = new EmCity();
			temp_city.name_en = "Wawa";
			temp_city.name_fr = "Wawa";
			temp_city.code = "s0000761";
			temp_city.province_code = "ON";
			temp_city.latitude = "47.99";
			temp_city.longitude = "84.77";
			temp_city.radar_id = "WGJ";
			city_list.add(temp_city);

			//Montreal River Harbour
			temp_city = new EmCity();
			temp_city.name_en = "Montreal River Harbour";
			temp_city.name_fr = "Montreal River Harbour";
			temp_city.code = "s0000762";
			temp_city.province_code = "ON";
			temp_city.latitude = "47.24";
			temp_city.longitude = "84.65";
			temp_city.radar_id = "WGJ";
			city_list.add(temp_city);

			//Lake Superior (Provincial Park)
			temp_city = new EmCity();
			temp_city.name_en = "Lake Superior (Provincial Park)";
			// French name differs; lookups use the English form.
			temp_city.name_fr = "Lac Supérieur (Parc provincial)";
			temp_city.code = "s0000763";
			temp_city.province_code = "ON";
			temp_city.latitude = "47.6";
			temp_city.longitude = "84.74";
			temp_city.radar_id = "WGJ";
			city_list.add(temp_city);

			//White River
			temp_city = new EmCity();
			temp_city.name_en = "White River";
			temp_city.name_fr = "White River";
			temp_city.code = "s0000764";
			temp_city.province_code = "ON";
			temp_city.latitude = "48.58";
			temp_city.longitude = "85.26";
			temp_city.radar_id = "WGJ";
			city_list.add(temp_city);

			//North Bay
			temp_city = new EmCity();
			temp_city.name_en = "North Bay";
			temp_city.name_fr = "North Bay";
			temp_city.code = "s0000765";
			temp_city.province_code = "ON";
			temp_city.latitude = "46.31";
			temp_city.longitude = "79.46";
			temp_city.radar_id = "WBI";
			city_list.add(temp_city);

			//West Nipissing
			temp_city = new EmCity();
			temp_city.name_en = "West Nipissing";
			// The French name is "Nipissing Ouest"; only the English form is matched.
			temp_city.name_fr = "Nipissing Ouest";
			temp_city.code = "s0000766";
			temp_city.province_code = "ON";
			temp_city.latitude = "46.45";
			temp_city.longitude = "80.04";
			temp_city.radar_id = "WBI";
			city_list.add(temp_city);

			//Okotoks
			temp_city = new EmCity();
			temp_city.name_en = "Okotoks";
			temp_city.name_fr = "Okotoks";
			temp_city.code = "s0000767";
			temp_city.province_code = "AB";
			temp_city.latitude = "50.73";
			temp_city.longitude = "113.98";
			temp_city.radar_id = "XSM";
			city_list.add(temp_city);

			//Airdrie
			temp_city = new EmCity();
			temp_city.name_en = "Airdrie";
			temp_city.name_fr = "Airdrie";
			temp_city.code = "s0000768";
			temp_city.province_code = "AB";
			temp_city.latitude = "51.29";
			// Ties Stony Plain's 114.01; Stony Plain (s0000453) stays ahead after sorting.
			temp_city.longitude = "114.01";
			temp_city.radar_id = "XSM";
			city_list.add(temp_city);

			//Delson
			temp_city = new EmCity();
			temp_city.name_en = "Delson";
			temp_city.name_fr = "Delson";
			temp_city.code = "s0000769";
			temp_city.province_code = "QC";
			temp_city.latitude = "45.37";
			temp_city.longitude = "73.55";
			temp_city.radar_id = "WMN";
			city_list.add(temp_city);

			//Smithers
			temp_city = new EmCity();
			temp_city.name_en = "Smithers";
			temp_city.name_fr = "Smithers";
			temp_city.code = "s0000770";
			temp_city.province_code = "BC";
			temp_city.latitude = "54.78";
			temp_city.longitude = "127.17";
			temp_city.radar_id = "XPG";
			city_list.add(temp_city);

			//Fort Nelson
			temp_city = new EmCity();
			temp_city.name_en = "Fort Nelson";
			temp_city.name_fr = "Fort Nelson";
			temp_city.code = "s0000771";
			temp_city.province_code = "BC";
			temp_city.latitude = "58.81";
			temp_city.longitude = "122.7";
			temp_city.radar_id = "WWW";
			city_list.add(temp_city);

			//Penticton
			temp_city = new EmCity();
			temp_city.name_en = "Penticton";
			temp_city.name_fr = "Penticton";
			temp_city.code = "s0000772";
			temp_city.province_code = "BC";
			temp_city.latitude = "49.5";
			temp_city.longitude = "119.58";
			temp_city.radar_id = "XSS";
			city_list.add(temp_city);

			//Richmond Hill
			temp_city = new EmCity();
			temp_city.name_en = "Richmond Hill";
			temp_city.name_fr = "Richmond Hill";
			temp_city.code = "s0000773";
			temp_city.province_code = "ON";
			temp_city.latitude = "43.87";
			temp_city.longitude = "79.44";
			temp_city.radar_id = "WKR";
			city_list.add(temp_city);

			//Taloyoak
			temp_city = new EmCity();
			temp_city.name_en = "Taloyoak";
			temp_city.name_fr = "Taloyoak";
			temp_city.code = "s0000774";
			temp_city.province_code = "NU";
			temp_city.latitude = "69.54";
			temp_city.longitude = "93.52";
			temp_city.radar_id = "WHN";
			city_list.add(temp_city);

			//Victoria
			temp_city = new EmCity();
			// The only entry whose name_en is exactly "Victoria", so GetSiteCodeByName("Victoria")
			// returns s0000775.
			temp_city.name_en = "Victoria";
			temp_city.name_fr = "Victoria";
			temp_city.code = "s0000775";
			temp_city.province_code = "BC";
			temp_city.latitude = "48.43";
			temp_city.longitude = "123.37";
			temp_city.radar_id = "XSI";
			city_list.add(temp_city);

			//Leaf Rapids
			temp_city = new EmCity();
			temp_city.name_en = "Leaf Rapids";
			temp_city.name_fr = "Leaf Rapids";
			temp_city.code = "s0000776";
			temp_city.province_code = "MB";
			temp_city.latitude = "56.47";
			temp_city.longitude = "99.75";
			temp_city.radar_id = "WHN";
			city_list.add(temp_city);

			//Lynn Lake
			temp_city = new EmCity();
			temp_city.name_en = "Lynn Lake";
			temp_city.name_fr = "Lynn Lake";
			temp_city.code = "s0000777";
			temp_city.province_code = "MB";
			temp_city.latitude = "56.83";
			temp_city.longitude = "101.08";
			temp_city.radar_id = "WHN";
			city_list.add(temp_city);

			//Brochet
			temp_city = new EmCity();
			temp_city.name_en = "Brochet";
			temp_city.name_fr = "Brochet";
			temp_city.code = "s0000778";
			temp_city.province_code = "MB";
			temp_city.latitude = "57.88";
			temp_city.longitude = "101.67";
			temp_city.radar_id = "WHN";
			city_list.add(temp_city);

			//Churchill
			temp_city = new EmCity();
			temp_city.name_en = "Churchill";
			temp_city.name_fr = "Churchill";
			temp_city.code = "s0000779";
			temp_city.province_code = "MB";
			temp_city.latitude = "58.73";
			temp_city.longitude = "94.12";
			temp_city.radar_id = "XWL";
			city_list.add(temp_city);

			//Happy Valley-Goose Bay
			temp_city = new EmCity();
			temp_city.name_en = "Happy Valley-Goose Bay";
			temp_city.name_fr = "Happy Valley-Goose Bay";
			temp_city.code = "s0000780";
			temp_city.province_code = "NL";
			temp_city.latitude = "53.3";
			temp_city.longitude = "60.31";
			temp_city.radar_id = "XME";
			city_list.add(temp_city);

			//Grande Cache
			temp_city = new EmCity();
			temp_city.name_en = "Grande Cache";
			temp_city.name_fr = "Grande Cache";
			temp_city.code = "s0000781";
			temp_city.province_code = "AB";
			temp_city.latitude = "53.89";
			temp_city.longitude = "119.12";
			temp_city.radar_id = "WWW";
			city_list.add(temp_city);

			//Kapuskasing
			temp_city = new EmCity();
			temp_city.name_en = "Kapuskasing";
			temp_city.name_fr = "Kapuskasing";
			temp_city.code = "s0000782";
			temp_city.province_code = "ON";
			temp_city.latitude = "49.42";
			temp_city.longitude = "82.42";
			temp_city.radar_id = "XTI";
			city_list.add(temp_city);

			//Mont-Joli
			temp_city = new EmCity();
			temp_city.name_en = "Mont-Joli";
			temp_city.name_fr = "Mont-Joli";
			temp_city.code = "s0000783";
			temp_city.province_code = "QC";
			temp_city.latitude = "48.58";
			temp_city.longitude = "68.18";
			temp_city.radar_id = "XAM";
			city_list.add(temp_city);

			//Matane
			temp_city = new EmCity();
			temp_city.name_en = "Matane";
			temp_city.name_fr = "Matane";
			temp_city.code = "s0000784";
			temp_city.province_code = "QC";
			temp_city.latitude = "48.85";
			temp_city.longitude = "67.53";
			temp_city.radar_id = "XAM";
			city_list.add(temp_city);

			//Toronto Island
			temp_city = new EmCity();
			temp_city.name_en = "Toronto Island";
			temp_city.name_fr = "Toronto Island";
			temp_city.code = "s0000785";
			temp_city.province_code = "ON";
			temp_city.latitude = "43.63";
			// Last of the three 79.37 entries after sorting, behind Toronto and Muskoka.
			temp_city.longitude = "79.37";
			temp_city.radar_id = "WKR";
			city_list.add(temp_city);

			//Mississauga
			temp_city = new EmCity();
			temp_city.name_en = "Mississauga";
			temp_city.name_fr = "Mississauga";
			temp_city.code = "s0000786";
			temp_city.province_code = "ON";
			temp_city.latitude = "43.59";
			temp_city.longitude = "79.66";
			temp_city.radar_id = "WKR";
			city_list.add(temp_city);

			//Caledon
			temp_city = new EmCity();
			temp_city.name_en = "Caledon";
			temp_city.name_fr = "Caledon";
			temp_city.code = "s0000787";
			temp_city.province_code = "ON";
			temp_city.latitude = "43.87";
			temp_city.longitude = "79.86";
			temp_city.radar_id = "WKR";
			city_list.add(temp_city);

			//Regina
			temp_city = new EmCity();
			temp_city.name_en = "Regina";
			temp_city.name_fr = "Regina";
			temp_city.code = "s0000788";
			temp_city.province_code = "SK";
			temp_city.latitude = "50.45";
			temp_city.longitude = "104.61";
			temp_city.radar_id = "XBE";
			city_list.add(temp_city);

			//Halton Hills
			temp_city = new EmCity();
			temp_city.name_en = "Halton Hills";
			temp_city.name_fr = "Halton Hills";
			temp_city.code = "s0000789";
			temp_city.province_code = "ON";
			temp_city.latitude = "43.63";
			temp_city.longitude = "79.95";
			temp_city.radar_id = "WKR";
			city_list.add(temp_city);

			//Gore Bay
			temp_city = new EmCity();
			temp_city.name_en = "Gore Bay";
			temp_city.name_fr = "Gore Bay";
			temp_city.code = "s0000790";
			temp_city.province_code = "ON";
			temp_city.latitude = "45.92";
			temp_city.longitude = "82.46";
			temp_city.radar_id = "WBI";
			city_list.add(temp_city);

			//Detah
			temp_city = new EmCity();
			temp_city.name_en = "Detah";
			temp_city.name_fr = "Detah";
			temp_city.code = "s0000791";
			temp_city.province_code = "NT";
			temp_city.latitude = "62.41";
			temp_city.longitude = "114.31";
			temp_city.radar_id = "WWW";
			city_list.add(temp_city);

			//Victoria (Hartland)
			temp_city = new EmCity();
			temp_city.name_en = "Victoria (Hartland)";
			temp_city.name_fr = "Victoria (Hartland)";
			temp_city.code = "s0000792";
			temp_city.province_code = "BC";
			temp_city.latitude = "48.52";
			temp_city.longitude = "123.43";
			temp_city.radar_id = "XSI";
			city_list.add(temp_city);

			//Salluit
			temp_city = new EmCity();
			temp_city.name_en = "Salluit";
			temp_city.name_fr = "Salluit";
			temp_city.code = "s0000793";
			temp_city.province_code = "QC";
			temp_city.latitude = "62.2";
			temp_city.longitude = "75.63";
			temp_city.radar_id = "XTI";
			city_list.add(temp_city);

			//Slave Lake
			temp_city = new EmCity();
			temp_city.name_en = "Slave Lake";
			temp_city.name_fr = "Slave Lake";
			temp_city.code = "s0000794";
			temp_city.province_code = "AB";
			temp_city.latitude = "55.28";
			temp_city.longitude = "114.77";
			temp_city.radar_id = "WHK";
			city_list.add(temp_city);

			//Sandspit
			temp_city = new EmCity();
			temp_city.name_en = "Sandspit";
			temp_city.name_fr = "Sandspit";
			temp_city.code = "s0000795";
			temp_city.province_code = "BC";
			temp_city.latitude = "53.25";
			temp_city.longitude = "131.82";
			temp_city.radar_id = "XPG";
			city_list.add(temp_city);

			//Sarnia
			temp_city = new EmCity();
			temp_city.name_en = "Sarnia";
			temp_city.name_fr = "Sarnia";
			temp_city.code = "s0000796";
			temp_city.province_code = "ON";
			temp_city.latitude = "42.98";
			temp_city.longitude = "82.32";
			temp_city.radar_id = "WSO";
			city_list.add(temp_city);

			//Saskatoon
			temp_city = new EmCity();
			temp_city.name_en = "Saskatoon";
			temp_city.name_fr = "Saskatoon";
			temp_city.code = "s0000797";
			temp_city.province_code = "SK";
			temp_city.latitude = "52.14";
			temp_city.longitude = "106.69";
			temp_city.radar_id = "XRA";
			city_list.add(temp_city);

			//Coral Harbour
			temp_city = new EmCity();
			temp_city.name_en = "Coral Harbour";
			temp_city.name_fr = "Coral Harbour";
			temp_city.code = "s0000798";
			temp_city.province_code = "NU";
			temp_city.latitude = "64.13";
			temp_city.longitude = "83.17";
			temp_city.radar_id = "XTI";
			city_list.add(temp_city);

			//Port Hardy
			temp_city = new EmCity();
			temp_city.name_en = "Port Hardy";
			temp_city.name_fr = "Port Hardy";
			temp_city.code = "s0000799";
			temp_city.province_code = "BC";
			temp_city.latitude = "50.7";
			temp_city.longitude = "127.42";
			temp_city.radar_id = "XSI";
			city_list.add(temp_city);

			//Sept-Îles
			temp_city = new EmCity();
			temp_city.name_en = "Sept-Îles";
			temp_city.name_fr = "Sept-Îles";
			temp_city.code = "s0000800";
			temp_city.province_code = "QC";
			temp_city.latitude = "50.2";
			temp_city.longitude = "66.38";
			temp_city.radar_id = "XAM";
			city_list.add(temp_city);

			//Port-Cartier
			temp_city = new EmCity();
			temp_city.name_en = "Port-Cartier";
			temp_city.name_fr = "Port-Cartier";
			temp_city.code = "s0000801";
			temp_city.province_code = "QC";
			temp_city.latitude = "50.03";
			temp_city.longitude = "66.87";
			temp_city.radar_id = "XAM";
			city_list.add(temp_city);

			//Annapolis Royal
			temp_city = new EmCity();
			temp_city.name_en = "Annapolis Royal";
			temp_city.name_fr = "Annapolis Royal";
			temp_city.code = "s0000802";
			temp_city.province_code = "NS";
			temp_city.latitude = "44.74";
			temp_city.longitude = "65.52";
			temp_city.radar_id = "XGO";
			city_list.add(temp_city);

			//Greenwood
			temp_city = new EmCity();
			temp_city.name_en = "Greenwood";
			temp_city.name_fr = "Greenwood";
			temp_city.code = "s0000803";
			temp_city.province_code = "NS";
			temp_city.latitude = "44.97";
			temp_city.longitude = "64.93";
			temp_city.radar_id = "XGO";
			city_list.add(temp_city);

			//Bridgetown
			temp_city = new EmCity();
			temp_city.name_en = "Bridgetown";
			temp_city.name_fr = "Bridgetown";
			temp_city.code = "s0000804";
			temp_city.province_code = "NS";
			temp_city.latitude = "44.84";
			temp_city.longitude = "65.29";
			temp_city.radar_id = "XGO";
			city_list.add(temp_city);

			//Mackenzie
			temp_city = new EmCity();
			temp_city.name_en = "Mackenzie";
			temp_city.name_fr = "Mackenzie";
			temp_city.code = "s0000805";
			temp_city.province_code = "BC";
			temp_city.latitude = "55.3";
			temp_city.longitude = "123.17";
			temp_city.radar_id = "XPG";
			city_list.add(temp_city);

			//Bathurst
			temp_city = new EmCity();
			temp_city.name_en = "Bathurst";
			temp_city.name_fr = "Bathurst";
			temp_city.code = "s0000806";
			temp_city.province_code = "NB";
			temp_city.latitude = "47.63";
			temp_city.longitude = "65.63";
			temp_city.radar_id = "XNC";
			city_list.add(temp_city);

			//Campbellton
			temp_city = new EmCity();
			// Second "Campbellton" (NB); GetSiteCodeByName returns the NL entry instead in either
			// order.
			temp_city.name_en = "Campbellton";
			temp_city.name_fr = "Campbellton";
			temp_city.code = "s0000807";
			temp_city.province_code = "NB";
			temp_city.latitude = "47.99";
			temp_city.longitude = "66.68";
			temp_city.radar_id = "XAM";
			city_list.add(temp_city);

			//Dalhousie
			temp_city = new EmCity();
			temp_city.name_en = "Dalhousie";
			temp_city.name_fr = "Dalhousie";
			temp_city.code = "s0000808";
			temp_city.province_code = "NB";
			temp_city.latitude = "48.05";
			temp_city.longitude = "66.39";
			temp_city.radar_id = "XAM";
			city_list.add(temp_city);

			//Charlo
			temp_city = new EmCity();
			temp_city.name_en = "Charlo";
			temp_city.name_fr = "Charlo";
			temp_city.code = "s0000809";
			temp_city.province_code = "NB";
			temp_city.latitude = "47.99";
			temp_city.longitude = "66.31";
			temp_city.radar_id = "XAM";
			city_list.add(temp_city);

			//Pointe-à-la-Croix
			temp_city = new EmCity();
			temp_city.name_en = "Pointe-à-la-Croix";
			temp_city.name_fr = "Pointe-à-la-Croix";
			temp_city.code = "s0000810";
			temp_city.province_code = "QC";
			temp_city.latitude = "48.02";
			temp_city.longitude = "66.68";
			temp_city.radar_id = "XAM";
			city_list.add(temp_city);

			//Carleton-sur-Mer
			temp_city = new EmCity();
			temp_city.name_en = "Carleton-sur-Mer";
			temp_city.name_fr = "Carleton-sur-Mer";
			temp_city.code = "s0000811";
			temp_city.province_code = "QC";
			temp_city.latitude = "48.1";
			temp_city.longitude = "66.13";
			temp_city.radar_id = "XAM";
			city_list.add(temp_city);

			//Tatamagouche
			temp_city = new EmCity();
			temp_city.name_en = "Tatamagouche";
			temp_city.name_fr = "Tatamagouche";
			temp_city.code = "s0000812";
			temp_city.province_code = "NS";
			temp_city.latitude = "45.71";
			temp_city.longitude = "63.29";
			temp_city.radar_id = "XGO";
			city_list.add(temp_city);

			//Truro
			temp_city = new EmCity();
			temp_city.name_en = "Truro";
			temp_city.name_fr = "Truro";
			temp_city.code = "s0000813";
			temp_city.province_code = "NS";
			temp_city.latitude = "45.37";
			temp_city.longitude = "63.28";
			temp_city.radar_id = "XGO";
			city_list.add(temp_city);

			//Economy
			temp_city = new EmCity();
			temp_city.name_en = "Economy";
			temp_city.name_fr = "Economy";
			temp_city.code = "s0000814";
			temp_city.province_code = "NS";
			temp_city.latitude = "45.38";
			temp_city.longitude = "63.91";
			temp_city.radar_id = "XGO";
			city_list.add(temp_city);

			//Orangeville
			temp_city = new EmCity();
			temp_city.name_en = "Orangeville";
			temp_city.name_fr = "Orangeville";
			temp_city.code = "s0000815";
			temp_city.province_code = "ON";
			temp_city.latitude = "43.92";
			temp_city.longitude = "80.11";
			temp_city.radar_id = "WKR";
			city_list.add(temp_city);

			//Fort McPherson
			temp_city = new EmCity();
			temp_city.name_en = "Fort McPherson";
			temp_city.name_fr = "Fort McPherson";
			temp_city.code = "s0000816";
			temp_city.province_code = "NT";
			temp_city.latitude = "67.44";
			temp_city.longitude = "134.88";
			temp_city.radar_id = "WWW";
			city_list.add(temp_city);

			//Tulita
			temp_city = new EmCity();
			temp_city.name_en = "Tulita";
			temp_city.name_fr = "Tulita";
			temp_city.code = "s0000817";
			temp_city.province_code = "NT";
			temp_city.latitude = "64.9";
			temp_city.longitude = "125.57";
			temp_city.radar_id = "WWW";
			city_list.add(temp_city);

			//Fort Good Hope
			temp_city = new EmCity();
			temp_city.name_en = "Fort Good Hope";
			temp_city.name_fr = "Fort Good Hope";
			temp_city.code = "s0000818";
			temp_city.province_code = "NT";
			temp_city.latitude = "66.26";
			temp_city.longitude = "128.64";
			temp_city.radar_id = "WWW";
			city_list.add(temp_city);

			//Ignace
			temp_city = new EmCity();
			temp_city.name_en = "Ignace";
			temp_city.name_fr = "Ignace";
			temp_city.code = "s0000819";
			temp_city.province_code = "ON";
			temp_city.latitude = "49.41";
			temp_city.longitude = "91.68";
			temp_city.radar_id = "XDR";
			city_list.add(temp_city);

			//Gjoa Haven
			temp_city = new EmCity();
			temp_city.name_en = "Gjoa Haven";
			temp_city.name_fr = "Gjoa Haven";
			temp_city.code = "s0000820";
			temp_city.province_code = "NU";
			temp_city.latitude = "68.63";
			temp_city.longitude = "95.88";
			temp_city.radar_id = "WHN";
			city_list.add(temp_city);

			//Alert
			temp_city = new EmCity();
			temp_city.name_en = "Alert";
			temp_city.name_fr = "Alert";
			temp_city.code = "s0000821";
			temp_city.province_code = "NU";
			// The largest latitude in the table; this class never reads latitude.
			temp_city.latitude = "82.5";
			temp_city.longitude = "62.37";
			temp_city.radar_id = "WHN";
			city_list.add(temp_city);

			//Moose Jaw
			temp_city = new EmCity();
			temp_city.name_en = "Moose Jaw";
			temp_city.name_fr = "Moose Jaw";
			temp_city.code = "s0000822";
			temp_city.province_code = "SK";
			temp_city.latitude = "50.39";
			temp_city.longitude = "105.55";
			temp_city.radar_id = "XBE";
			city_list.add(temp_city);

			//Old Crow
			temp_city = new EmCity();
			temp_city.name_en = "Old Crow";
			temp_city.name_fr = "Old Crow";
			temp_city.code = "s0000823";
			temp_city.province_code = "YT";
			temp_city.latitude = "67.57";
			temp_city.longitude = "139.84";
			temp_city.radar_id = "WWW";
			city_list.add(temp_city);

			//Pincher Creek
			temp_city = new EmCity();
			temp_city.name_en = "Pincher Creek";
			temp_city.name_fr = "Pincher Creek";
			temp_city.code = "s0000824";
			temp_city.province_code = "AB";
			temp_city.latitude = "49.49";
			temp_city.longitude = "113.95";
			temp_city.radar_id = "XSM";
			city_list.add(temp_city);

			//Whitehorse
			temp_city = new EmCity();
			temp_city.name_en = "Whitehorse";
			temp_city.name_fr = "Whitehorse";
			temp_city.code = "s0000825";
			temp_city.province_code = "YT";
			temp_city.latitude = "60.7";
			temp_city.longitude = "135.08";
			temp_city.radar_id = "XPG";
			city_list.add(temp_city);

			//Sandy Lake
			temp_city = new EmCity();
			temp_city.name_en = "Sandy Lake";
			temp_city.name_fr = "Sandy Lake";
			temp_city.code = "s0000826";
			temp_city.province_code = "ON";
			temp_city.latitude = "53.06";
			temp_city.longitude = "93.32";
			temp_city.radar_id = "XDR";
			city_list.add(temp_city);

			//St. Peters Bay
			temp_city = new EmCity();
			temp_city.name_en = "St. Peters Bay";
			temp_city.name_fr = "St. Peters Bay";
			temp_city.code = "s0000827";
			temp_city.province_code = "PE";
			temp_city.latitude = "46.42";
			temp_city.longitude = "62.58";
			temp_city.radar_id = "XGO";
			city_list.add(temp_city);

			//Stewart
			temp_city = new EmCity();
			temp_city.name_en = "Stewart";
			temp_city.name_fr = "Stewart";
			temp_city.code = "s0000828";
			temp_city.province_code = "BC";
			temp_city.latitude = "55.93";
			temp_city.longitude = "129.98";
			temp_city.radar_id = "XPG";
			city_list.add(temp_city);

			//Stettler
			temp_city = new EmCity();
			temp_city.name_en = "Stettler";
			temp_city.name_fr = "Stettler";
			temp_city.code = "s0000829";
			temp_city.province_code = "AB";
			temp_city.latitude = "52.32";
			temp_city.longitude = "112.7";
			temp_city.radar_id = "XSM";
			city_list.add(temp_city);

			//Tuktoyaktuk
			temp_city = new EmCity();
			temp_city.name_en = "Tuktoyaktuk";
			temp_city.name_fr = "Tuktoyaktuk";
			temp_city.code = "s0000830";
			temp_city.province_code = "NT";
			temp_city.latitude = "69.45";
			temp_city.longitude = "133.03";
			temp_city.radar_id = "WWW";
			city_list.add(temp_city);

			//Delta
			temp_city = new EmCity();
			temp_city.name_en = "Delta";
			temp_city.name_fr = "Delta";
			temp_city.code = "s0000831";
			temp_city.province_code = "MB";
			temp_city.latitude = "50.19";
			temp_city.longitude = "98.32";
			temp_city.radar_id = "XWL";
			city_list.add(temp_city);

			//Churchill Falls
			temp_city = new EmCity();
			temp_city.name_en = "Churchill Falls";
			temp_city.name_fr = "Churchill Falls";
			temp_city.code = "s0000832";
			temp_city.province_code = "NL";
			temp_city.latitude = "53.55";
			temp_city.longitude = "64.02";
			temp_city.radar_id = "XAM";
			city_list.add(temp_city);

			//Wainwright
			temp_city = new EmCity();
			temp_city.name_en = "Wainwright";
			temp_city.name_fr = "Wainwright";
			temp_city.code = "s0000833";
			temp_city.province_code = "AB";
			temp_city.latitude = "52.83";
			temp_city.longitude = "110.86";
			temp_city.radar_id = "XRA";
			city_list.add(temp_city);

			//Bella Bella
			temp_city = new EmCity();
			temp_city.name_en = "Bella Bella";
			temp_city.name_fr = "Bella Bella";
			temp_city.code = "s0000834";
			temp_city.province_code = "BC";
			temp_city.latitude = "52.16";
			temp_city.longitude = "128.14";
			temp_city.radar_id = "XPG";
			city_list.add(temp_city);

			//Lloydminster
			temp_city = new EmCity();
			// Second "Lloydminster" (SK). Returned only on a longitude-sorted instance, where
			// 109.98 precedes the AB entry's 110.
			temp_city.name_en = "Lloydminster";
			temp_city.name_fr = "Lloydminster";
			temp_city.code = "s0000835";
			temp_city.province_code = "SK";
			temp_city.latitude = "53.28";
			temp_city.longitude = "109.98";
			temp_city.radar_id = "WHN";
			city_list.add(temp_city);

			//Sudbury (Greater)
			temp_city = new EmCity();
			// Shares coordinates with "Greater Sudbury" (s0000680) but is a separate entry with
			// its own name.
			temp_city.name_en = "Sudbury (Greater)";
			temp_city.name_fr = "Sudbury (Grand)";
			// The code jumps from s0000835 to s0000843; codes s0000836 to s0000842 give null.
			temp_city.code = "s0000843";
			temp_city.province_code = "ON";
			temp_city.latitude = "46.58";
			// Ties Greater Sudbury's 81.07; the stable sort keeps s0000680 ahead.
			temp_city.longitude = "81.07";
			temp_city.radar_id = "WBI";
			city_list.add(temp_city);

			//Cummins Lakes (Provincial Park)
			temp_city = new EmCity();
			temp_city.name_en = "Cummins Lakes (Provincial Park)";
			temp_city.name_fr = "Cummins Lakes (Parc provincial)";
			temp_city.code = "s0000845";
			// s0000844 is absent, so GetCityBySiteCode returns null for it.
			temp_city.province_code = "BC";
			temp_city.latitude = "52.1";
			temp_city.longitude = "118.06";
			temp_city.radar_id = "XSS";
			city_list.add(temp_city);

			//Coquihalla Highway - Hope to Merritt
			temp_city = new EmCity();
			temp_city.name_en = "Coquihalla Highway - Hope to Merritt";
			temp_city.name_fr = "route de Coquihalla - de Hope à Merritt";
			temp_city.code = "s0000846";
			// First HEF entry, so HEF is the last new code in an unsorted GetProvList. A sorted
			// province list places it between BC and MB.
			temp_city.province_code = "HEF";
			temp_city.latitude = "";
			// The empty longitude makes the comparator place this entry before every site with
			// coordinates.
			temp_city.longitude = "";
			// HEF entries have no radar_id, so any caller reading it gets "".
			temp_city.radar_id = "";
			city_list.add(temp_city);

			//Coquihalla Highway - Merritt to Kamloops
			temp_city = new EmCity();
			temp_city.name_en = "Coquihalla Highway - Merritt to Kamloops";
			temp_city.name_fr = "route de Coquihalla - de Merritt à Kamloops";
			temp_city.code = "s0000847";
			temp_city.province_code = "HEF";
			temp_city.latitude = "";
			temp_city.longitude = "";
			temp_city.radar_id = "";
			city_list.add(temp_city);

			//Highway 3 - Hope to Princeton via Allison Pass
			temp_city = new EmCity();
			temp_city.name_en = "Highway 3 - Hope to Princeton via Allison Pass";
			temp_city.name_fr = "route 3 - de Hope à Princeton via le col Allison";
			// s0000848 is absent, so GetCityBySiteCode returns null for it.
			temp_city.code = "s0000849";
			temp_city.province_code = "HEF";
			temp_city.latitude = "";
			temp_city.longitude = "";
			temp_city.radar_id = "";
			city_list.add(temp_city);

			//Highway 3 - Paulson Summit to Kootenay Pass
			temp_city = new EmCity();
			temp_city.name_en = "Highway 3 - Paulson Summit to Kootenay Pass";
			temp_city.name_fr = "route 3 - du sommet Paulson au col Kootenay";
			temp_city.code = "s0000850";
			temp_city.province_code = "HEF";
			temp_city.latitude = "";
			temp_city.longitude = "";
			temp_city.radar_id = "";
			city_list.add(temp_city);

			//Highway 97 - Clinton to 100 Mile House via Begbie Summit
			temp_city = new EmCity();
			temp_city.name_en = "Highway 97 - Clinton to 100 Mile House via Begbie Summit";
			temp_city.name_fr = "route 97 - de Clinton à 100 Mile House via le sommet Begbie";
			temp_city.code = "s0000851";
			temp_city.province_code = "HEF";
			temp_city.latitude = "";
			temp_city.longitude = "";
			temp_city.radar_id = "";
			city_list.add(temp_city);

			//Highway 97 - Pine Pass
			temp_city = new EmCity();
			temp_city.name_en = "Highway 97 - Pine Pass";
			temp_city.name_fr = "route 97 - col Pine";
			temp_city.code = "s0000852";
			temp_city.province_code = "HEF";
			temp_city.latitude = "";
			temp_city.longitude = "";
			temp_city.radar_id = "";
			city_list.add(temp_city);

			//Okanagan Connector - Merritt to Kelowna
			temp_city = new EmCity();
			temp_city.name_en = "Okanagan Connector - Merritt to Kelowna";
			temp_city.name_fr = "route de liaison Okanagan - de Merritt à Kelowna";
			temp_city.code = "s0000853";
			temp_city.province_code = "HEF";
			temp_city.latitude = "";
			temp_city.longitude = "";
			temp_city.radar_id = "";
			city_list.add(temp_city);

			//Sea to Sky - Squamish to Whistler
			temp_city = new EmCity();
			temp_city.name_en = "Sea to Sky - Squamish to Whistler";
			temp_city.name_fr = "Sea to Sky - de Squamish à Whistler";
			temp_city.code = "s0000854";
			temp_city.province_code = "HEF";
			temp_city.latitude = "";
			temp_city.longitude = "";
			temp_city.radar_id = "";
			city_list.add(temp_city);

			//Trans-Canada Highway - Eagle Pass to Rogers Pass
			temp_city = new EmCity();
			temp_city.name_en = "Trans-Canada Highway - Eagle Pass to Rogers Pass";
			temp_city.name_fr = "route Transcanadienne - du col Eagle au col Rogers";
			// s0000855 is absent, so GetCityBySiteCode returns null for it.
			temp_city.code = "s0000856";
			temp_city.province_code = "HEF";
			temp_city.latitude = "";
			temp_city.longitude = "";
			temp_city.radar_id = "";
			city_list.add(temp_city);

			//L'Anse-au-Loup
			temp_city = new EmCity();
			temp_city.name_en = "L'Anse-au-Loup";
			temp_city.name_fr = "L'Anse-au-Loup";
			temp_city.code = "s0000857";
			temp_city.province_code = "NL";
			temp_city.latitude = "51.52";
			temp_city.longitude = "56.84";
			temp_city.radar_id = "XME";
			city_list.add(temp_city);

			//Rigolet
			temp_city = new EmCity();
			temp_city.name_en = "Rigolet";
			temp_city.name_fr = "Rigolet";
			temp_city.code = "s0000858";
			temp_city.province_code = "NL";
			// Four decimals, unlike the two used elsewhere; latitude is stored but never parsed
			// here.
			temp_city.latitude = "54.1792";
			temp_city.longitude = "58.43";
			temp_city.radar_id = "XME";
			city_list.add(temp_city);

			//Cartwright Junction (Trans-Labrador Hwy)
			temp_city = new EmCity();
			// Different from "Cartwright" (s0000100), so each name finds only its own entry.
			temp_city.name_en = "Cartwright Junction (Trans-Labrador Hwy)";
			temp_city.name_fr = "Cartwright Junction (Rte Trans-Labrador)";
			temp_city.code = "s0000859";
			temp_city.province_code = "NL";
			temp_city.latitude = "53.07";
			temp_city.longitude = "57.51";
			temp_city.radar_id = "XME";
			city_list.add(temp_city);

			//Gull Island Rapids (Trans-Labrador Hwy)
			temp_city = new EmCity();
			temp_city.name_en = "Gull Island Rapids (Trans-Labrador Hwy)";
			// French name differs; lookups use the English form.
			temp_city.name_fr = "Gull Island Rapids (Rte Trans-Labrador)";
			temp_city.code = "s0000860";
			temp_city.province_code = "NL";
			temp_city.latitude = "52.98";
			temp_city.longitude = "61.47";
			temp_city.radar_id = "XME";
			city_list.add(temp_city);

			//Eskasoni
			temp_city = new EmCity();
			temp_city.name_en = "Eskasoni";
			temp_city.name_fr = "Eskasoni";
			temp_city.code = "s0000861";
			temp_city.province_code = "NS";
			temp_city.latitude = "45.94";
			temp_city.longitude = "60.62";
			temp_city.radar_id = "XMB";
			city_list.add(temp_city);

			//Richmond
			temp_city = new EmCity();
			temp_city.name_en = "Richmond";
			temp_city.name_fr = "Richmond";
			temp_city.code = "s0000862";
			temp_city.province_code = "BC";
			temp_city.latitude = "49.16";
			// Ties West Vancouver's 123.16; Richmond stays ahead after sorting.
			temp_city.longitude = "123.16";
			temp_city.radar_id = "WUJ";
			city_list.add(temp_city);

			//Duncan
			temp_city = new EmCity();
			temp_city.name_en = "Duncan";
			temp_city.name_fr = "Duncan";
			temp_city.code = "s0000863";
			temp_city.province_code = "BC";
			temp_city.latitude = "48.78";
			temp_city.longitude = "123.71";
			temp_city.radar_id = "XSI";
			city_list.add(temp_city);

			//Qualicum Beach
			temp_city = new EmCity();
			temp_city.name_en = "Qualicum Beach";
			temp_city.name_fr = "Qualicum Beach";
			temp_city.code = "s0000864";
			temp_city.province_code = "BC";
			temp_city.latitude = "49.35";
			temp_city.longitude = "124.44";
			temp_city.radar_id = "XSI";
			city_list.add(temp_city);

			//West Vancouver
			temp_city = new EmCity();
			temp_city.name_en = "West Vancouver";
			temp_city.name_fr = "West Vancouver";
			temp_city.code = "s0000865";
			temp_city.province_code = "BC";
			temp_city.latitude = "49.33";
			temp_city.longitude = "123.16";
			temp_city.radar_id = "WUJ";
			city_list.add(temp_city);

			//Langley
			temp_city = new EmCity();
			temp_city.name_en = "Langley";
			temp_city.name_fr = "Langley";
			temp_city.code = "s0000866";
			temp_city.province_code = "BC";
			temp_city.latitude = "49.1";
			temp_city.longitude = "122.66";
			temp_city.radar_id = "WUJ";
			city_list.add(temp_city);

			//Yellowhead Highway - Tête Jaune Cache to the Alberta Border
			temp_city = new EmCity();
			temp_city.name_en = "Yellowhead Highway - Tête Jaune Cache to the Alberta Border";
			// French name differs; GetCityNameListByProv("HEF", true) lists this English name last
			// of the eleven.
			temp_city.name_fr = "Route Yellowhead - de Tête Jaune Cache à la frontière de l'Alberta";
			temp_city.code = "s0000867";
			temp_city.province_code = "HEF";
			temp_city.latitude = "";
			temp_city.longitude = "";
			temp_city.radar_id = "";
			city_list.add(temp_city);

			//Malahat Highway - Goldstream to Mill Bay
			temp_city = new EmCity();
			// A different string from "Malahat" (s0000224). This is the last HEF entry, so in the
			// sorted table it is the last empty-longitude site, directly before St. John's.
			temp_city.name_en = "Malahat Highway - Goldstream to Mill Bay";
			temp_city.name_fr = "Route Malahat - de Goldstream à Mill Bay";
			temp_city.code = "s0000868";
			temp_city.province_code = "HEF";
			temp_city.latitude = "";
			temp_city.longitude = "";
			temp_city.radar_id = "";
			// Final add, bringing the table to 855 entries.
			city_list.add(temp_city);
	}
}
