package com.quatenix.emweather;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

// SKELETON: to be written
public class EmXmlCityCodeReader {
    public EmXmlCityCodeReader(Context context) {
    }

    public boolean updateCityList() {
        return false;
    }

    public boolean updateCityList(boolean sort_by_longitude) {
        return false;
    }

    public List<EmCity> getCityList(boolean sorted) {
        return new ArrayList<EmCity>();
    }
}
