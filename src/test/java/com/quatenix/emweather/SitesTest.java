/*
 * Checks the site and radar tables under Robolectric: the nearest-site search from a location fix,
 * one province's sorted city names, the radar station list read from the app's assets, and three
 * ECUtility exports that write files under /sdcard. Each export test deletes its output before and
 * after the call, so a file left by an earlier run can neither satisfy the assertions nor linger
 * for the next run.
 */
package com.quatenix.emweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.location.Location;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SitesTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Builds a fix from the given degrees, with west longitudes negative, and asks CityLookUp for
     * the nearest site. look_up must report success; only after that is its sitecode field read as
     * the answer.
     */
    private String nearest(double lat, double lon) {
        Location fix = new Location("network");
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        CityLookUp lookup = new CityLookUp();
        assertTrue(lookup.look_up(app, fix, true));
        return lookup.sitecode;
    }

    /** The fast search over the longitude-sorted table finds the nearest site. */
    @Test
    public void cityLookUpFindsNearestSite() {
        // The two fixes lie far apart in longitude, so the search must land in different regions
        // of the table to get both right.
        assertEquals("s0000611", nearest(45.42, -75.70));
        assertEquals("s0000141", nearest(49.28, -123.12));
    }

    /** The city spinner's list for a province, by name. */
    @Test
    public void cityNamesOfProvinceSorted() {
        assertEquals(Arrays.asList("Charlottetown", "East Point", "Maple Plains", "North Cape", "St. Peters Bay", "Summerside"),
                new EmWeatherSites().GetCityNameListByProv("PE", true));
    }

    /** The radar station list is read from the assets, its ISO-8859-1 names intact. */
    @Test
    public void radarStationListReadFromAssets() {
        EmXmlRadarStationReader reader = new EmXmlRadarStationReader(app);
        assertTrue(reader.updateRadarStationList());
        // There are 31 stations in the asset list. The name with è compares equal only when the
        // bytes were decoded as ISO-8859-1.
        assertEquals(31, reader.getStationList().size());
        assertEquals("Val d'Irène", reader.getStationById("XAM").site);
    }

    /** ECUtility reads the asset site list and writes it with each site's nearest radar. */
    @Test
    public void nearestRadarAddedToSiteList() throws Exception {
        // Under Robolectric /sdcard is a plain path on the host, which may not exist yet, so it is
        // created before ECUtility writes there.
        new File("/sdcard").mkdirs();
        File out = new File("/sdcard/sitelist_with_radar.xml");
        out.delete();
        new ECUtility(app).add_nearest_radar_to_sitelist();
        // Runs whatever the export left posted on the main looper, so the file is complete before
        // it is read.
        ShadowLooper.idleMainLooper();
        String xml = new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8);
        // The whole file is passed as the message, so a failure shows it. The match is on exact
        // text, tabs and newlines included, with radar_id following longitude.
        assertTrue(xml, xml.contains("<site code=\"s0000458\">\n\t\t<nameEn>Toronto</nameEn>\n\t\t<nameFr>Toronto</nameFr>\n"
                + "\t\t<provinceCode>ON</provinceCode>\n\t\t<latitude>43.74</latitude>\n\t\t<longitude>79.37</longitude>\n"
                + "\t\t<radar_id>WKR</radar_id>\n"));
        out.delete();
    }

    /** The site list sorted by longitude, the highway site without coordinates first. */
    @Test
    public void siteListWrittenByLongitude() throws Exception {
        new File("/sdcard").mkdirs();
        File out = new File("/sdcard/sitelist_by_longitude.xml");
        out.delete();
        new ECUtility(app).order_sitelist_by_longitude();
        String xml = new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8);
        assertTrue(xml, xml.indexOf("s0000846") < xml.indexOf("s0000280")); // St. John's, 52.73
        assertTrue(xml, xml.indexOf("s0000280") < xml.indexOf("s0000458") && xml.indexOf("s0000458") < xml.indexOf("s0000141"));
        out.delete();
    }

    /** The radar list is written to its own file, which the manifest asks leave to write. */
    @Test
    public void radarListWrittenAndReported() throws Exception {
        new File("/sdcard").mkdirs();
        File out = new File("/sdcard/radarlist.java");
        out.delete();
        new ECUtility(app).print_radarlist_java();
        // The exact toast wording is asserted; the file is then checked for a known radar id.
        assertEquals("Done writing 'radarlist.java' to SD", ShadowToast.getTextOfLatestToast());
        assertTrue(new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8).contains("XAM"));
        out.delete();
        // requestedPermissions lists the uses-permission entries of the app's manifest as
        // Robolectric loaded it.
        String[] asked = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        assertTrue(Arrays.asList(asked).contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
    }
}
