package com.quatenix.emweather;

import java.util.ArrayList;
import java.util.List;

// SKELETON: to be written
public class EmWeatherSites {
    public EmWeatherSites() {
    }

    public EmWeatherSites(boolean sort_by_longitude) {
    }

    public ArrayList<EmCity> getCityList() {
        return new ArrayList<EmCity>();
    }

    public EmCity GetCityBySiteCode(String sitecode) {
        return null;
    }

    public List<String> GetProvList(boolean sorted) {
        return new ArrayList<String>();
    }

    public List<String> GetCityNameListByProv(String prov, boolean sorted) {
        return new ArrayList<String>();
    }

    public String GetSiteCodeByName(String name) {
        return "";
    }
}
