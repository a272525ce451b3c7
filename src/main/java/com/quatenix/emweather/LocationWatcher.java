/*
 * Obtains a coarse location from the network provider and hands it to a LocationResult callback.
 * startListening checks the feature and permission, then delivers the last known fix, returning at
 * once if that fix is younger than the timeout picked by the user's priority preference; otherwise
 * it registers a listener that delivers the next fix and unregisters itself.
 * scheduleNextLocationCheck runs startListening once more after that timeout on a Timer thread.
 * Outcomes are reported as RESULT_* codes.
 */
package com.quatenix.emweather;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import java.util.Timer;
import java.util.TimerTask;

public class LocationWatcher{

    LocationManager loc_manager;
    /**
     * Single listener instance: both onLocationChanged and stopListening unregister this object,
     * so it must be the one passed to requestLocationUpdates.
     */
    LocListener loc_listener;
    LocationResult loc_result_hook;
    Context context;
    /**
     * Suffix passed to EmWeather.getPref to choose which stored copy of the priority preference is
     * read.
     */
    String append;

    //Result types
    public static final int RESULT_GOT_LOCATION = 1;
    public static final int RESULT_NO_HARDWARE = 2;
    public static final int RESULT_NO_PERMISSION = 3;
    public static final int RESULT_LISTENING_FOR_LOCATION = 4;
    public static final int RESULT_GOT_OLD_LOCATION_LISTENING = 5;
    public static final int RESULT_NO_LOCATION = 6;

    /**
     * Durations are milliseconds: MINUTE is 60,000 and HOUR 3,600,000, so AGGRESSIVE is 600,000
     * (10 min), FREQUENT 3,600,000 and CONSERVATIVE 86,400,000 (24 h).
     */
    public static final int MINUTE = 60000;
    public static final int HOUR = 60000 * 60;
    public static final long LOCATION_UPDATE_PRIORITY_TIMEOUT_AGGRESSIVE = MINUTE * 10;
    public static final long LOCATION_UPDATE_PRIORITY_TIMEOUT_FREQUENT   = HOUR;
    public static final long LOCATION_UPDATE_PRIORITY_TIMEOUT_CONSERVATIVE   = HOUR * 24;
    /**
     * Sentinel for no maximum age; it is only compared by equality and is never used as a delay.
     */
    public static final long LOCATION_UPDATE_PRIORITY_TIMEOUT_PASSIVE   = -1;

    /**
     * Used as the minimum distance in metres together with a minimum time of 0, so the first
     * update is delivered whether or not the device moved.
     */
    public static final int MIN_DISTANCE = 0;

    public enum LocationUpdatePriority {
        PASSIVE,
        CONSERVATIVE,
        FREQUENT,
        AGGRESSIVE,
    }

    /**
     * Callback supplied by the caller; gotLocation can be called twice per startListening, first
     * with a stale cached fix and later with a fresh one.
     */
    public static abstract class LocationResult{
        public abstract void gotLocation(Location location);
    }

    LocationWatcher(Context context, String append, LocationResult result_hook){
        this.loc_result_hook = result_hook;
        this.context = context;
        this.append = append;
        loc_manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        loc_listener = new LocListener();
    }

    private class LocListener implements LocationListener{
        public void onLocationChanged(Location location){
            // Unregistering on the first fix means each request yields at most one fresh location;
            // later checks come from scheduleNextLocationCheck.
            loc_manager.removeUpdates(this);
            loc_result_hook.gotLocation(location);
        }
        public void onStatusChanged(String provider, int status, Bundle extras){}
        public void onProviderEnabled(String provider){}
        public void onProviderDisabled(String provider){}
    }

    /**
     * Runs on the Timer's own thread, and the result code of startListening is discarded there.
     */
    class StartListeningTask extends TimerTask {
        public void run(){
            startListening();
        }
    }

    /**
     * Returns RESULT_NO_HARDWARE or RESULT_NO_PERMISSION before reading the provider; otherwise
     * RESULT_GOT_LOCATION for a fresh enough cached fix, RESULT_GOT_OLD_LOCATION_LISTENING after
     * delivering a stale one, or RESULT_LISTENING_FOR_LOCATION when there was no cached fix.
     */
    public int startListening(){
        int ret_val = RESULT_GOT_LOCATION;
        boolean got_old_location = false;
        PackageManager pm = context.getPackageManager();

        //Check for hardware
        if(!pm.hasSystemFeature(PackageManager.FEATURE_LOCATION_NETWORK))
            return RESULT_NO_HARDWARE;

        //Check for permission
        if((pm.checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION, context.getPackageName()) != PackageManager.PERMISSION_GRANTED) ||
           !loc_manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))
            return RESULT_NO_PERMISSION;

        //First, look for a previous location
        Location last_network_location = loc_manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        Location last_location = last_network_location;

        // A null cached fix skips straight to requesting updates, so the caller hears nothing
        // until the listener fires.
        if(last_location != null) {
            long timeout = getLocationUpdatePriorityTimeout(context, this.append);
            // Example: Frequent gives 3,600,000; a fix 30 minutes old has age 1,800,000, which is
            // below the timeout, so it is delivered and RESULT_GOT_LOCATION returned, while with
            // Aggressive (600,000) the same fix counts as stale.
            long time_since_location = System.currentTimeMillis() - last_location.getTime();

            //If set to passive, accept any old location
            if(LOCATION_UPDATE_PRIORITY_TIMEOUT_PASSIVE == timeout) {
                loc_result_hook.gotLocation(last_location);
                return RESULT_GOT_LOCATION;
            }

            //If the time since the last location is less than the user's timeout preference, return it
            if(time_since_location < timeout) {
                loc_result_hook.gotLocation(last_location);
                return RESULT_GOT_LOCATION;
            }

            // A stale fix is still delivered at once; the fresh fix from the listener then arrives
            // as a second gotLocation call.
            loc_result_hook.gotLocation(last_location);
            got_old_location = true;
        }

        //Check for permission (again), then get a location update. The caller's thread waits for
        // the fix, so the updates are delivered on the main looper.
        if((pm.checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION, context.getPackageName()) == PackageManager.PERMISSION_GRANTED) &&
           loc_manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))
            loc_manager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, MIN_DISTANCE, loc_listener, Looper.getMainLooper());
        ret_val = RESULT_LISTENING_FOR_LOCATION;

        if(got_old_location)
            ret_val = RESULT_GOT_OLD_LOCATION_LISTENING;

        return ret_val;
    }

    /**
     * Unregisters the shared listener so a pending request delivers nothing further; it returns
     * true in every case.
     */
    public boolean stopListening(){
        loc_manager.removeUpdates(loc_listener);
        return true;
    }

    /**
     * Returns false without scheduling when the preference is passive. Each call creates a new
     * Timer whose task runs once, so recurring checks need this method called again.
     */
    public boolean scheduleNextLocationCheck(){
        long timeout = getLocationUpdatePriorityTimeout(context, this.append);

        //If PASSIVE, don't set an alarm
        if(LOCATION_UPDATE_PRIORITY_TIMEOUT_PASSIVE == timeout)
            return false;

        Timer t = new Timer();
        t.schedule(new StartListeningTask(), timeout);
        return true;
    }

    //Returns the number of ms to wait between getting locations based on the user's pref
    public static long getLocationUpdatePriorityTimeout(Context c, String append){

        //Read user preference for priority
        String location_update_priority = EmWeather.getPref(c, "autodetect_location_priority", append);
        // Matching is exact and case-sensitive; any other stored value falls through to PASSIVE
        // (-1).
        if(location_update_priority.equals("Conservative"))
            return LOCATION_UPDATE_PRIORITY_TIMEOUT_CONSERVATIVE;
        else if(location_update_priority.equals("Frequent"))
            return LOCATION_UPDATE_PRIORITY_TIMEOUT_FREQUENT;
        else if(location_update_priority.equals("Aggressive"))
            return LOCATION_UPDATE_PRIORITY_TIMEOUT_AGGRESSIVE;
        else
            return LOCATION_UPDATE_PRIORITY_TIMEOUT_PASSIVE;

    }

    //Accept either location and return the best location
    public static Location bestLocation(Location loc1, Location loc2)
    {
        // A null argument is ignored and two nulls give null; otherwise the fix with the later
        // getTime() wins, and equal times return loc2.
        if((loc1 == null) && (loc2 == null))
        {
            return null;
        }
        else if(loc1 == null)
        {
            return loc2;
        }
        else if(loc2 == null)
        {
            return loc1;
        }

        if(loc1.getTime() > loc2.getTime())
        {
            return loc1;
        }
        return loc2;
    }

}
