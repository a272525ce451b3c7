/*
 * Loads the radar station list from the bundled radar_station_list.xml asset with a SAX parser and
 * answers lookups against it. The SAX callbacks track which element is open through one boolean
 * per tag. They fill a station object with its text and append the station to the list when its
 * radar_station element closes, provided iscomplete() accepts it. The list is readable only after
 * updateRadarStationList has run, and each later call appends the stations again without clearing.
 */
package com.quatenix.emweather;

import android.content.Context;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

public class EmXmlRadarStationReader extends DefaultHandler {
	
	/**
	 * Used only to open the asset file.
	 */
	private Context context;
	
	private boolean in_radar_station_list = false;
	private boolean in_radar_station = false;
	private boolean in_site = false;
	private boolean in_location = false;
	private boolean in_province_code = false;
	private boolean in_coordinates = false;
	private boolean in_latitude = false;
	private boolean in_longitude = false;
	private boolean in_id = false;
	
	private List<RadarStation> station_list = new ArrayList<RadarStation>();
	/**
	 * Replaced at each radar_station start, so text from one station never leaks into the next.
	 */
	private RadarStation temp_station = new RadarStation();
	
	public EmXmlRadarStationReader(Context main_context)
	{
		super();
		context = main_context;
	}
	
	@Override
	public void startElement(String uri, String name, String qName,
			Attributes atts) throws SAXException {
		
		// Tags are matched by local name, which is filled in because the factory is
		// namespace-aware.
		if (name.equals("radar_station_list"))
			in_radar_station_list = true;
		if (name.equals("radar_station"))
		{
			in_radar_station = true;
			temp_station = new RadarStation();
		}
		if (name.equals("site"))
			in_site = true;
		if (name.equals("location"))
			in_location = true;
		if (name.equals("province_code"))
			in_province_code = true;
		if (name.equals("coordinates"))
			in_coordinates = true;
		if (name.equals("latitude"))
			in_latitude = true;
		if (name.equals("longitude"))
			in_longitude = true;	
		if (name.equals("id"))
			in_id = true;	
		
		
	}

	@Override
	public void endElement(String uri, String name, String qName)
			throws SAXException {
		if (name.equals("radar_station_list"))
			in_radar_station_list = false;
		if (name.equals("radar_station"))
		{
			in_radar_station = false;
			
			// Incomplete stations are dropped silently.
			if (temp_station.iscomplete())
				station_list.add(temp_station);
		}
		if (name.equals("site"))
			in_site = false;
		if (name.equals("location"))
			in_location = false;
		if (name.equals("province_code"))
			in_province_code = false;
		if (name.equals("coordinates"))
			in_coordinates = false;
		if (name.equals("latitude"))
			in_latitude = false;
		if (name.equals("longitude"))
			in_longitude = false;
		if (name.equals("id"))
			in_id = false;
	}

	@Override
	public void characters(char[] ch, int start, int length) {
		
		// SAX may deliver one element's text in several chunks, so each trimmed chunk is appended
		// rather than assigned.
		String text = new String(ch, start, length).trim();
		
		// Text counts only inside a station within the list; a bare "id" or "site" elsewhere is
		// ignored.
		if ((in_radar_station_list)&&(in_radar_station))
		{
			if (in_site)
				temp_station.site = temp_station.site + text;
			if (in_location)
				temp_station.location = temp_station.location + text;
			if (in_province_code)
				temp_station.province_code = temp_station.province_code + text;
			if (in_id)
				temp_station.id = temp_station.id + text;
			
			// Latitude and longitude are read only when nested in coordinates.
			if (in_coordinates)
			{
				if (in_latitude)
					temp_station.latitude = temp_station.latitude + text;
				if (in_longitude)
					temp_station.longitude = temp_station.longitude + text;
			}
		}
	}
	
	
	public boolean updateRadarStationList()
	{
		boolean return_value = true;
		
		try
		{
			SAXParserFactory spf = SAXParserFactory.newInstance();
			spf.setNamespaceAware(true);
			SAXParser sp = spf.newSAXParser();
	
			XMLReader xr = sp.getXMLReader();
			
			xr.setContentHandler(this);
			
			// Never resolve external entities
			xr.setEntityResolver(new EntityResolver() {
				@Override
				public InputSource resolveEntity(String publicId, String systemId) {
					return new InputSource(new StringReader(""));
				}
			});
			
	        InputSource is = new InputSource();
	        // The asset bytes are decoded as ISO-8859-1.
	        is.setEncoding("ISO-8859-1");
	        
	        BufferedInputStream input_stream = new BufferedInputStream(context.getAssets().open("radar_station_list.xml"));
	        
	        is.setByteStream(input_stream);
	        
	        xr.parse(is);
		
		} catch (IOException e) {
			// On any failure the method returns false, but stations already added before the error
			// stay in the list.
			return_value = false;
			Log.e("EmWeather updateRadarStationList", e.toString());
			
		} catch (SAXException e) {
			return_value = false;
			Log.e("EmWeather updateRadarStationList", e.toString());
			
		} catch (ParserConfigurationException e) {
			return_value = false;
			Log.e("EmWeather updateRadarStationList", e.toString());
			
		} catch (Exception e) {
			return_value = false;
			e.printStackTrace();
		}
		
		return return_value;
		
	}
	
	public List<RadarStation> getStationList()
	{
		// Returns the live internal list, not a copy.
		return station_list;
	}
	
	public List<String> getStationIdList()
	{
		// Built in station order, so index n matches index n of getStationLocationList.
		List<String> station_id_list = new ArrayList<String>();
		
		int list_size = station_list.size();
		
		for (int n=0; n<list_size; n++)
		{
			station_id_list.add(station_list.get(n).id);
		}
		
		return station_id_list;
	}
	
	public List<String> getStationLocationList()
	{
		List<String> station_location_list = new ArrayList<String>();
		
		int list_size = station_list.size();
		
		for (int n=0; n<list_size; n++)
		{
			station_location_list.add(station_list.get(n).location);
		}
		
		return station_location_list;
	}
	
	public RadarStation getStationById(String id)
	{
		// Linear scan that returns the first station with an equal id, or null if none matches.
		RadarStation station = null;
		
		int list_size = station_list.size();
		
		for (int n=0; n<list_size; n++)
		{
			if (station_list.get(n).id.equals(id))
			{
				station = station_list.get(n);
				break;
			}
		}
		
		return station;
	}
	
	public String getIdCodeByLocation(String location)
	{
		String id = null;
		
		int list_size = station_list.size();
		
		for (int n=0; n<list_size; n++)
		{
			// The match is exact and case-sensitive; with duplicate locations the first one wins,
			// and null is returned if none matches.
			if (station_list.get(n).location.equals(location))
			{
				id = station_list.get(n).id;
				break;
			}
		}

		return  id;
	}

}
