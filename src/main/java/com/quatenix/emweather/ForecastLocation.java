package com.quatenix.emweather;

// single weather forecast site that can be used
public class ForecastLocation {
    public String name; // name of site in the list (ie. 'Ottawa')
    public String prov; // province or state (ie. 'ON')
    public String city; // city name (may be different than the listed name)
    public String sitecode; // code for the site (ie. 'on-118 or 'WSW')
    public String sitecode_url; // code for the site to be used in the url (may be different than 'sitecode')
    
    /**
     * Placeholder values for no chosen site. sitecode and sitecode_url stay null.
     */
    ForecastLocation() {
        name="---";
        prov="--";
        city="---";
        sitecode=null;
        sitecode_url=null;
    }
    
    ForecastLocation(String name, String prov, String city,
            String sitecode, String sitecode_url) {
        this.name=name;
        this.prov=prov;
        this.city=city;
        this.sitecode=sitecode;
        this.sitecode_url=sitecode_url;
    }
    
    // constructor using a copy of another location
    ForecastLocation(ForecastLocation source) {
        name=source.name;
        prov=source.prov;
        city=source.city;
        sitecode=source.sitecode;
        sitecode_url=source.sitecode_url;
    }
}
