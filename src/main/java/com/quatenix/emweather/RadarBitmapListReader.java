/*
 * Builds a list of image URLs from an HTML directory listing. updateBitmapList fetches radar_url
 * and parses it with the TagSoup SAX parser, using this object as the handler; startElement,
 * characters and endElement together gather each anchor's text. Anchors whose text contains
 * ".gif", and also the optional type substring, are appended to bitmap_list as radar_url followed
 * by that text. Any failure is logged and reported as false.
 */
package com.quatenix.emweather;

import android.util.Log;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.util.LinkedList;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;
import org.xml.sax.helpers.XMLReaderFactory;

public class RadarBitmapListReader extends DefaultHandler{

    private String radar_url;
    private String type;
    private boolean in_a = false;
    /**
     * Text of the anchor being read; reset at each opening a element.
     */
    private String link_text = "";
    final static String TAG = "EmWeather Radar";

    /**
     * Never cleared here, so repeated updates append to the same list, and a parse that fails
     * partway can leave some entries added.
     */
    public LinkedList<String> bitmap_list = new LinkedList<String>();

    public RadarBitmapListReader(String url)
    {
        this(url, "");
    }

    public RadarBitmapListReader(String url, String type)
    {
        this.radar_url = url;
        // An empty type accepts every .gif link; otherwise the link text must also contain type.
        this.type = type;
    }

    @Override
    public void startElement(String uri, String name, String qName, Attributes atts) throws SAXException{
        if (name.equals("a")) {
            in_a = true;
            link_text = "";
        }
    }

    @Override
    public void endElement(String uri, String name, String qName) throws SAXException{
        if (name.equals("a")){
            if(link_text.contains(".gif")) {
                // Example: with type "_b", link text "x_b.gif" becomes radar_url + "x_b.gif",
                // while "x_c.gif" and "index.html" are skipped; plain concatenation means
                // radar_url must end where relative names attach.
                if(type.equals("") || link_text.contains(type))
                    bitmap_list.add(radar_url + link_text);
            }
            in_a = false;
        }
    }

    @Override
    public void characters(char ch[], int start, int length){
        // Each chunk is trimmed before appending, so whitespace between chunks of one link is
        // lost; text outside anchors is ignored.
        String chars = new String(ch, start, length).trim();
        if(in_a)
            link_text += chars;
    }

    public boolean updateBitmapList(){

        //It's possible that the host may be down, protect against that failure and report it
        boolean ret_val = false;

        try {
            URL url = new URL(radar_url);
            XMLReader xr = XMLReaderFactory.createXMLReader("org.ccil.cowan.tagsoup.Parser");
            xr.setContentHandler(this);
            InputSource is = new InputSource();
            //Read the listing as ISO-8859-1
            is.setEncoding("ISO-8859-1");
            URLConnection connection = url.openConnection();
            // Both timeouts are 20,000 ms; a timeout surfaces as an IOException and makes the
            // method return false.
            connection.setConnectTimeout(20000);
            connection.setReadTimeout(20000);
            is.setByteStream(connection.getInputStream());
            xr.parse(is);
            // Reached only after the whole listing has been parsed.
            ret_val = true;
        }catch(IOException e) {
            Log.e(TAG + " updateBitmapList", e.toString());
        }catch(Exception e){
            Log.e(TAG + " updateBitmapList", e.toString());
        }

        return ret_val;
    }

}
