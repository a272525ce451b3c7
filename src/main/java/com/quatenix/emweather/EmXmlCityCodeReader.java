/*
 * Reads the site list asset with a SAX parser and turns each site element into an EmCity,
 * collected in city_list. updateCityList creates the parser, registers this object as its content
 * handler and parses. startElement, characters and endElement therefore run during that call and
 * share temp_city, city_list and the open-element flags. Callers run updateCityList before
 * getCityList; until then the list is empty.
 */
package com.quatenix.emweather;

import android.content.Context;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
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

/**
 * SAX handler that builds EmCity objects from the site list in the app's assets, in the element
 * form EmCity.print_xml writes: site (attribute code), nameEn, nameFr, provinceCode, latitude,
 * longitude and radar_id. The in_* flags record which elements are currently open.
 */
public class EmXmlCityCodeReader extends DefaultHandler {

	// Site list read from the app's assets
	public static final String SITE_LIST_ASSET = "sitelist.xml";

	/**
	 * Supplies the asset manager that updateCityList opens the site list from.
	 */
	private Context context;

	private boolean in_site = false;
	private boolean in_name_en = false;
	private boolean in_name_fr = false;
	private boolean in_province_code = false;
	private boolean in_latitude = false;
	private boolean in_longitude = false;
	private boolean in_radar_id = false;

	private ArrayList<EmCity> city_list = new ArrayList<EmCity>();
	/**
	 * The site being filled; replaced at each site start and added to city_list at its end when
	 * complete.
	 */
	private EmCity temp_city = new EmCity();

	public EmXmlCityCodeReader(Context main_context)
	{
		super();
		context = main_context;
	}

	@Override
	public void startElement(String uri, String name, String qName,
			Attributes atts) throws SAXException {

		// A site's code comes from its attribute; its other fields come from child elements' text
		// through characters.
		if (name.equals("site"))
		{
			in_site = true;
			// A fresh EmCity per site, so a site already added to city_list is not changed by the
			// text of later sites.
			temp_city = new EmCity();
			String code = atts.getValue("code");
			if (code != null)
				temp_city.code = code;
		}
		if (name.equals("nameEn"))
			in_name_en = true;
		if (name.equals("nameFr"))
			in_name_fr = true;
		if (name.equals("provinceCode"))
			in_province_code = true;
		if (name.equals("latitude"))
			in_latitude = true;
		if (name.equals("longitude"))
			in_longitude = true;
		if (name.equals("radar_id"))
			in_radar_id = true;
	}

	@Override
	public void endElement(String uri, String name, String qName)
			throws SAXException {
		if (name.equals("site"))
		{
			in_site = false;

			// Incomplete sites are dropped without notice.
			if (temp_city.iscomplete())
				city_list.add(temp_city);
		}
		if (name.equals("nameEn"))
			in_name_en = false;
		if (name.equals("nameFr"))
			in_name_fr = false;
		if (name.equals("provinceCode"))
			in_province_code = false;
		if (name.equals("latitude"))
			in_latitude = false;
		if (name.equals("longitude"))
			in_longitude = false;
		if (name.equals("radar_id"))
			in_radar_id = false;
	}

	@Override
	public void characters(char[] ch, int start, int length) {

		// SAX may deliver one element's text in several chunks, so fields are appended.
		String text = new String(ch, start, length).trim();

		// Text outside a site is ignored; inside it, each open flag routes the chunk to one field,
		// and text between child elements with no flag open is dropped.
		if (in_site)
		{
			if (in_name_en)
				temp_city.name_en = temp_city.name_en + text;
			if (in_name_fr)
				temp_city.name_fr = temp_city.name_fr + text;
			if (in_province_code)
				temp_city.province_code = temp_city.province_code + text;
			if (in_latitude)
				temp_city.latitude = temp_city.latitude + text;
			if (in_longitude)
				temp_city.longitude = temp_city.longitude + text;
			if (in_radar_id)
				temp_city.radar_id = temp_city.radar_id + text;
		}
	}

	public boolean updateCityList()
	{
		// Reads the list in file order, without the longitude sort.
		return updateCityList(false);
	}

	/**
	 * Reads the site list anew. With sort_by_longitude the list is ordered by ascending longitude,
	 * sites without coordinates first. Returns false on any failure, keeping the sites parsed
	 * before it.
	 */
	public boolean updateCityList(boolean sort_by_longitude)
	{
		boolean return_value = true;

		// The old list is dropped before parsing, so a failed read leaves only the sites added
		// before the failure, never a mix with the previous list.
		city_list = new ArrayList<EmCity>();

		try
		{
			SAXParserFactory spf = SAXParserFactory.newInstance();
			spf.setNamespaceAware(true);
			SAXParser sp = spf.newSAXParser();

			XMLReader xr = sp.getXMLReader();

			// The handler's callbacks fill city_list while parse runs below.
			xr.setContentHandler(this);

			// Never resolve external entities
			xr.setEntityResolver(new EntityResolver() {
				@Override
				public InputSource resolveEntity(String publicId, String systemId) {
					return new InputSource(new StringReader(""));
				}
			});

			// The encoding comes from the document's own declaration (UTF-8 when it has none).
			BufferedInputStream input_stream = new BufferedInputStream(context.getAssets().open(SITE_LIST_ASSET));

			xr.parse(new InputSource(input_stream));

			input_stream.close();

		} catch (IOException e) {
			return_value = false;
			Log.e("EmWeather updateCityList", e.toString());

		} catch (SAXException e) {
			return_value = false;
			Log.e("EmWeather updateCityList", e.toString());

		} catch (ParserConfigurationException e) {
			return_value = false;
			Log.e("EmWeather updateCityList", e.toString());

		} catch (Exception e) {
			// Any other exception, for instance one thrown at run time inside a callback, also
			// reports failure.
			return_value = false;
			e.printStackTrace();
		}

		// The sort also runs after a failure, on the sites read so far.
		if (sort_by_longitude)
		{
			Collections.sort(city_list, new Comparator<EmCity>() {
				public int compare(EmCity object1, EmCity object2) {
					// Sites with an empty longitude sort first: for "" against "-75.7" the
					// expression gives 0 - 1 = -1, and two empty longitudes give 0. Otherwise
					// longitudes compare numerically, so "-123.1" comes before "-63.6".
					if (object1.longitude.equals("") || object2.longitude.equals(""))
						return (object1.longitude.equals("") ? 0 : 1) - (object2.longitude.equals("") ? 0 : 1);
					return Double.compare(Double.parseDouble(object1.longitude), Double.parseDouble(object2.longitude));
				}});
		}

		return return_value;
	}

	/**
	 * The list in the order read, or a copy ordered by English name with EmCity's Comparator.
	 */
	public List<EmCity> getCityList(boolean sorted)
	{
		// The live list is returned; a later updateCityList assigns a new list and leaves this one
		// as it was.
		if (!sorted)
			return city_list;

		// Sorting a copy keeps city_list in file order.
		ArrayList<EmCity> sorted_list = new ArrayList<EmCity>(city_list);
		Collections.sort(sorted_list, new EmCity());
		return sorted_list;
	}
}
