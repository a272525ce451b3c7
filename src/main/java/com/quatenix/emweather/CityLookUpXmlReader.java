/*
 * Acts as a SAX handler that gathers the text of LocalityName and AdministrativeAreaName elements
 * into city and province, matching element names case-insensitively. Once both are non-empty after
 * trimming, finished is set and every later event is ignored, so the first complete pair is kept.
 */
package com.quatenix.emweather;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class CityLookUpXmlReader extends DefaultHandler {
	
	/**
	 * in_locality and in_admin_area mark which element's text characters should collect.
	 */
	private boolean in_locality, in_admin_area, finished;
	
	public String city, province;
	
	public CityLookUpXmlReader() {
		
		this.in_locality = false;
		this.in_admin_area = false;
		this.finished = false;
		
		city = "";
		province = "";
		
	}
	
	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		
		if(!finished) {
			
			if( localName.equalsIgnoreCase("LocalityName") ) {
				this.in_locality = true;
			}
			
			if( localName.equalsIgnoreCase("AdministrativeAreaName") ) {
				this.in_admin_area = true;
			}
			
		}
	}

	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		
		if(!finished) {
		
			if( localName.equalsIgnoreCase("LocalityName") ) {
				this.in_locality = false;
				city = city.trim();
			}
			
			if( localName.equalsIgnoreCase("AdministrativeAreaName") ) {
				this.in_admin_area = false;
				province = province.trim();
			}
			
			// An element holding only whitespace trims to empty, so parsing keeps looking until
			// both fields hold text.
			if( !city.equals("") && !province.equals("")) {
				finished = true;
			}
			
		}
	}

	@Override
	public void characters(char[] ch, int start, int length) {
		
		// The parser may deliver one element's text in several chunks, so each chunk is appended
		// as it is, and the whole text is trimmed when its element ends.
		if(!finished) {
			String temp = new String(ch, start, length);
			
			if(this.in_locality) {
				city += temp;
			}
			
			if(this.in_admin_area) {
				province += temp;
			}
			
		}
	  }
}
