/*
 * A record for one forecast site whose fields are all strings that start empty. Two writers append
 * the site to a growing string, either as an XML site element or as Java statements that rebuild
 * it. A comparator orders sites by English name.
 */
package com.quatenix.emweather;

import java.util.Comparator;

public class EmCity implements Comparator<EmCity>{
	/**
	 * True only when both names, the code and the province code are non-empty; coordinates and
	 * radar_id are not checked.
	 */
	public boolean iscomplete() {
		if (name_en.equals("") || name_fr.equals("") || province_code.equals("") || code.equals(""))
			return false;
		else
			return true;
	}
	
	/**
	 * Every field starts as an empty string, so the equals("") checks and the print methods never
	 * meet null.
	 */
	public String name_en = new String("");
	public String name_fr = new String("");
	public String code = new String("");
	public String province_code = new String("");
	public String latitude = new String("");
	public String longitude = new String("");
	// Id of the nearest radar station
	public String radar_id = new String("");

	/**
	 * Appends one tab-indented site element and returns the longer string; a null input is treated
	 * as empty.
	 */
	public String print_xml(String xml_in){
		if (xml_in == null) xml_in = new String();
		xml_in = xml_in + "\t<site code=\"" + code + "\">\n";
		xml_in = xml_in + "\t\t<nameEn>" + name_en + "</nameEn>\n";
		xml_in = xml_in + "\t\t<nameFr>" + name_fr + "</nameFr>\n";
		xml_in = xml_in + "\t\t<provinceCode>" + province_code + "</provinceCode>\n";
		xml_in = xml_in + "\t\t<latitude>" + latitude + "</latitude>\n";
		xml_in = xml_in + "\t\t<longitude>" + longitude + "</longitude>\n";
		xml_in = xml_in + "\t\t<radar_id>" + radar_id + "</radar_id>\n";
		xml_in = xml_in + "\t</site>\n";
		return xml_in;
		}
	
	/**
	 * Emits statements that create temp_city, copy each field into it and add it to city_list, so
	 * the generated code needs those two names in scope.
	 */
	public String print_java(String java_in){
		if (java_in == null) java_in = new String();
		java_in = java_in + "\t\t\t//" + name_en + "\n";
		java_in = java_in + "\t\t\ttemp_city = new EmCity();\n";
		java_in = java_in + "\t\t\ttemp_city.name_en = \"" + name_en + "\";\n";
		java_in = java_in + "\t\t\ttemp_city.name_fr = \"" + name_fr + "\";\n";
		java_in = java_in + "\t\t\ttemp_city.code = \"" + code + "\";\n";
		java_in = java_in + "\t\t\ttemp_city.province_code = \"" + province_code + "\";\n";
		java_in = java_in + "\t\t\ttemp_city.latitude = \"" + latitude + "\";\n";
		java_in = java_in + "\t\t\ttemp_city.longitude = \"" + longitude + "\";\n";
		java_in = java_in + "\t\t\ttemp_city.radar_id = \"" + radar_id + "\";\n";
		java_in = java_in + "\t\t\tcity_list.add(temp_city);\n\n";
		return java_in;
		}
	/**
	 * Orders cities by English name using String.compareTo, which is case-sensitive. Because the
	 * class is its own Comparator, any instance can be passed to a sort.
	 */
	public int compare(EmCity object1, EmCity object2){
		return object1.name_en.compareTo(object2.name_en);
	}
}
