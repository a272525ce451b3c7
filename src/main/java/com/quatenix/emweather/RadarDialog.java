/*
 * Shows a dialog that loops a series of downloaded radar images for the radar station chosen for
 * one location, with an animated timestamp strip and optional map overlays stacked on top.
 * onCreate reads the per-location preferences (image count, overlays, zoom, radar and
 * precipitation type), resolves the station through EmWeather.getCurrentRadar and, if one is
 * found, starts DownloadRadarTask. The task's background step fills the station's bitmap lists and
 * adds the frames of both AnimationDrawables. onPostExecute then builds the overlay LayerDrawable
 * on the UI thread and starts both animations. The radar_layers array sized in onCreate must match
 * the number of overlays filled in onPostExecute.
 */
package com.quatenix.emweather;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quatenix.emweather.gui.AspectImageView;

import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedList;
import java.util.ListIterator;

public class RadarDialog extends Dialog {

	private Context context;
	/**
	 * Display time in milliseconds of each animation frame; the last image is added once more for
	 * 800 ms, so each loop holds it for 1000 ms.
	 */
	final int ANIMATION_FRAME_DURATION = 200;
	String station_id = "";
	
	EmWeatherRadarStations radar_stations;
	/**
	 * Suffix added to every preference key read here, selecting the settings of one location.
	 */
	String append;
	AspectImageView radar_image;
	AspectImageView radar_time_image;
	ProgressBar fetch_progress;
	TextView text_radar_fetch;
	LinearLayout linear_radar_legend;
	RadarStation station;
	/**
	 * One frame per fetched radar image, filled on the worker thread; it also becomes layer 0 of
	 * radar_layers_drawable.
	 */
	AnimationDrawable radar_animation;
	/**
	 * Frames made from the cropped timestamp region of each radar image, added in the same order
	 * as radar_animation.
	 */
	AnimationDrawable radar_time_animation;
	/**
	 * Upper limit on images fetched, parsed from a string preference; a non-numeric value makes
	 * parseInt throw in onCreate.
	 */
	int num_images;
	String radar_type;
	String radar_ptype;
	String main_sitecode_url = "";
	LayerDrawable radar_layers_drawable;
	/**
	 * Layer 0 is the radar animation, followed by one layer per enabled overlay in the order
	 * rivers, roads, more towns, towns; LayerDrawable draws index 0 at the bottom.
	 */
	Drawable[]	radar_layers;
	/**
	 * Crop size passed to EmWeather.crop_bitmap; -1 means the zoom preference matched none of the
	 * four names and images stay uncropped.
	 */
	int			radar_zoomlevel = -1;
	boolean is_overlay_cities;
	boolean is_overlay_more_cities;
	boolean is_overlay_roads;
	boolean is_overlay_rivers;
	
    /**
     * Only stores the arguments; views, preferences and the download are set up later in onCreate.
     */
    public RadarDialog(Context context, Activity activity_context, String append, String sitecode_url) {
        super(context);
        this.context = context;
        this.append = append;
        this.main_sitecode_url = sitecode_url;
		radar_stations = new EmWeatherRadarStations();
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Every preference key gets `append` added, so each location keeps its own radar settings.
		SharedPreferences prefs = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);

		// Both animations exist before the task can start, so the worker thread has a target for
		// addFrame.
		radar_animation = new AnimationDrawable();
		radar_time_animation = new AnimationDrawable();
		String zoomlevel_pref;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.radar);
        setTitle(context.getString(R.string.radar));
        radar_image      = (AspectImageView) findViewById(R.id.image_radar);
        radar_time_image = (AspectImageView) findViewById(R.id.image_radar_time);
        TextView text_radar_location = (TextView) findViewById(R.id.text_radar_location);
        text_radar_fetch = (TextView) findViewById(R.id.text_radar_fetch);
        fetch_progress   = (ProgressBar) findViewById(R.id.progress_radar_fetch);
        linear_radar_legend = (LinearLayout) findViewById(R.id.linear_radar_legend);
        
        num_images = Integer.parseInt(
        		prefs.getString(context.getString(R.string.pref_radar_num_images_key) + append,
        					    context.getString(R.string.pref_radar_num_images_default)));
        
        is_overlay_rivers     = prefs.getBoolean(context.getString(R.string.pref_radar_overlay_rivers_key) + append,
        					  						 Boolean.valueOf(context.getString(R.string.pref_radar_overlay_rivers_default)));
        is_overlay_roads      = prefs.getBoolean(context.getString(R.string.pref_radar_overlay_roads_key) + append,
        										 Boolean.valueOf(context.getString(R.string.pref_radar_overlay_roads_default)));
        is_overlay_more_cities = prefs.getBoolean(context.getString(R.string.pref_radar_overlay_more_cities_key) + append,
        										  Boolean.valueOf(context.getString(R.string.pref_radar_overlay_more_cities_default)));
        is_overlay_cities = prefs.getBoolean(context.getString(R.string.pref_radar_overlay_cities_key) + append,
        				   				     Boolean.valueOf(context.getString(R.string.pref_radar_overlay_cities_default)));

        // Starts at 1 for the radar layer itself; for example, rivers and towns enabled gives an
        // array of 3.
        int num_overlays = 1;
    	if (is_overlay_rivers) 
    		num_overlays++;
    	if (is_overlay_roads)
    		num_overlays++;
    	if (is_overlay_more_cities)
    		num_overlays++;
    	if (is_overlay_cities)
    		num_overlays++;
    	radar_layers = new Drawable[num_overlays];

        
        zoomlevel_pref = prefs.getString(context.getString(R.string.pref_radar_zoomlevel_key) + append,
        					   context.getString(R.string.pref_radar_zoomlevel_default));
        if (zoomlevel_pref.equals("ZoomedIn"))
    		radar_zoomlevel = 270;
        if (zoomlevel_pref.equals("Detail"))
    		radar_zoomlevel = 320;
        if (zoomlevel_pref.equals("Medium"))
    		radar_zoomlevel = 430;
        if (zoomlevel_pref.equals("Full"))
    		radar_zoomlevel = 480;
        radar_type = prefs.getString(context.getString(R.string.pref_radar_type_key) + append,
        							 context.getString(R.string.pref_radar_type_default));
        radar_ptype = prefs.getString(context.getString(R.string.pref_radar_ptype_key) + append,
        							 context.getString(R.string.pref_radar_ptype_default));

        // determine which radar station has automatically been selected
        boolean auto_is_radar_id = true;
		// An empty id means no radar station is selected for this location, so the dialog shows
		// the no-auto message and starts no download.
		station_id = EmWeather.getCurrentRadar(context, append, main_sitecode_url);
        if (station_id.equals(""))
        	auto_is_radar_id = false;
        
        if (!auto_is_radar_id) {
        	TextView text_no_auto = (TextView) findViewById(R.id.text_radar_no_auto);
        	text_no_auto.setVisibility(View.VISIBLE);
        	
        	fetch_progress.setVisibility(View.GONE);
            text_radar_fetch.setVisibility(View.GONE);
            text_radar_location.setVisibility(View.GONE);
        }
        else {
            // The task reads this station's id and appends to its bitmap lists.
            station = radar_stations.getStationById(station_id);
            text_radar_location.setText(station.location);
    
            fetch_progress.setProgress(0);
            fetch_progress.setVisibility(View.VISIBLE);
            text_radar_fetch.setVisibility(View.VISIBLE);
            // With one-shot off, both animations loop instead of stopping on their last frame.
            radar_animation.setOneShot(false);
            radar_time_animation.setOneShot(false);
            
            new DownloadRadarTask().execute(); 
        }
    	
		Button done_button = (Button) findViewById(R.id.button_radar_done);
		done_button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Any exception thrown by dismiss is swallowed.
				try{
					dismiss();	
				} catch (Exception e) {}
			}
		});        
	}
	
	/**
	 * Downloads on a worker thread and reports progress from 0 to 100 through publishProgress;
	 * onProgressUpdate and onPostExecute run on the UI thread.
	 */
	private class DownloadRadarTask extends AsyncTask<Void, Integer, Void> {
        protected Void doInBackground(Void... params ) {
    		publishProgress(5);
            boolean is_radar = update_radar_images(num_images);
        	// When no image was fetched no frames are added, and onPostExecute still attaches and
        	// starts the empty animations.
        	if (is_radar) {
            	BitmapDrawable temp_drawable = null;
            	BitmapDrawable temp_time_drawable = null;
            	for (Bitmap single : station.radar_images) {
            		temp_drawable = new BitmapDrawable(single);
            		radar_animation.addFrame(temp_drawable, ANIMATION_FRAME_DURATION);
            	}
            	// Repeats the last drawable for 800 ms, so with 200 ms frames the final image
            	// shows for 1000 ms before the loop restarts.
            	radar_animation.addFrame(temp_drawable, 800);
            	for (Bitmap single : station.radar_time_images) {
            		temp_time_drawable = new BitmapDrawable(single);
            		radar_time_animation.addFrame(temp_time_drawable, ANIMATION_FRAME_DURATION);
            	}
        		radar_time_animation.addFrame(temp_time_drawable, 800);
        	}
            
        	return null;
        }

        protected void onProgressUpdate(Integer... progress) {
            fetch_progress.setProgress(progress[0]);
        }

        protected void onPostExecute(Void result) {
        	// remove the fetching text and progress bar
            fetch_progress.setVisibility(View.GONE);
            text_radar_fetch.setVisibility(View.GONE);
            linear_radar_legend.setVisibility(View.VISIBLE);

            // set up the time overlay
            radar_time_image.setImageDrawable(radar_time_animation);
        	
        	// set up the overlays
        	// first the radar image
            radar_layers[0] = radar_animation;
            Bitmap overlay_bitmap;
        	int overlay_drawable_id;
        	String overlay_drawable_name;
        	
        	// set up a layer-list second, third, etc for the overlays (rivers, roads, more towns, towns)
        	int layer_num = 1;
        	
        	if (is_overlay_rivers) {
        		// Overlays are looked up by name among the app's drawables as the lowercased
        		// station id plus a suffix; for example, id ABC gives abc_rivers.
        		overlay_drawable_name = station_id.toLowerCase() + "_" + "rivers";
        		overlay_drawable_id = context.getResources().getIdentifier(overlay_drawable_name, "drawable", context.getPackageName());
        		overlay_bitmap = BitmapFactory.decodeResource(context.getResources(), overlay_drawable_id);
            	// Overlays use the same crop size as the radar frames, through the two-argument
            	// crop_bitmap.
            	if (-1 != radar_zoomlevel) {
            		overlay_bitmap = EmWeather.crop_bitmap(overlay_bitmap, radar_zoomlevel);
            	}
        		radar_layers[layer_num] = new BitmapDrawable(overlay_bitmap);
        		// layer_num advances only for enabled overlays, in the same order num_overlays was
        		// counted in onCreate, so every slot of radar_layers gets filled.
        		layer_num++;
        	}
        	if (is_overlay_roads) {
        		overlay_drawable_name = station_id.toLowerCase() + "_" + "roads";
        		overlay_drawable_id = context.getResources().getIdentifier(overlay_drawable_name, "drawable", context.getPackageName());
        		overlay_bitmap = BitmapFactory.decodeResource(context.getResources(), overlay_drawable_id);
            	if (-1 != radar_zoomlevel) {
            		overlay_bitmap = EmWeather.crop_bitmap(overlay_bitmap, radar_zoomlevel);
            	}
        		radar_layers[layer_num] = new BitmapDrawable(overlay_bitmap);
        		layer_num++;
        	}
        	if (is_overlay_more_cities) {
        		overlay_drawable_name = station_id.toLowerCase() + "_" + "moretowns";
        		overlay_drawable_id = context.getResources().getIdentifier(overlay_drawable_name, "drawable", context.getPackageName());
        		overlay_bitmap = BitmapFactory.decodeResource(context.getResources(), overlay_drawable_id);
            	if (-1 != radar_zoomlevel) {
            		overlay_bitmap = EmWeather.crop_bitmap(overlay_bitmap, radar_zoomlevel);
            	}
        		radar_layers[layer_num] = new BitmapDrawable(overlay_bitmap);
        		layer_num++;
        	}
        	if (is_overlay_cities) {
        		overlay_drawable_name = station_id.toLowerCase() + "_" + "towns";
        		overlay_drawable_id = context.getResources().getIdentifier(overlay_drawable_name, "drawable", context.getPackageName());
        		overlay_bitmap = BitmapFactory.decodeResource(context.getResources(), overlay_drawable_id);
            	if (-1 != radar_zoomlevel) {
            		overlay_bitmap = EmWeather.crop_bitmap(overlay_bitmap, radar_zoomlevel);
            	}
        		radar_layers[layer_num] = new BitmapDrawable(overlay_bitmap);
        		layer_num++;
        	}
        	
        	// set up the image view with the newly created layer drawable
        	radar_layers_drawable = new LayerDrawable(radar_layers);
        	radar_image.setImageDrawable(radar_layers_drawable);
            
        	// Start the animations
    		radar_animation.start();
    		radar_time_animation.start();
        }
        
		/**
		 * Returns true only when at least one radar image was fetched; an empty station id returns
		 * false without any network call.
		 */
		public boolean update_radar_images(int num_images) {
			boolean are_images = false;
			if (null != station.id && !station.id.equals("")) {
				RadarBitmapListReader bitmap_reader;
				String base_url = "";
				String url = "";
				RadarStation temp_station = station;
				
		    	// 24_HR_ACCUM uses the accumulation base URL and no precipitation type; any other
		    	// radar_type uses the precipitation base URL.
		    	if (radar_type.equals("24_HR_ACCUM")) {
					base_url = temp_station.ACCUM_BASE_URL;
					url = base_url + temp_station.id + "/";
					bitmap_reader = new RadarBitmapListReader(url);

					// This runs on the worker thread, so the legend views are set on the UI thread.
					linear_radar_legend.post(new Runnable() { public void run() {
					TextView legend_text = (TextView) findViewById(R.id.text_radar_legend_1);
					legend_text.setText("0.5");
					legend_text = (TextView) findViewById(R.id.text_radar_legend_4);
					legend_text.setText("4");
					legend_text = (TextView) findViewById(R.id.text_radar_legend_7);
					legend_text.setText("16");
					legend_text = (TextView) findViewById(R.id.text_radar_legend_8);
					legend_text.setText("mm");
					legend_text = (TextView) findViewById(R.id.text_radar_legend_11);
					legend_text.setText("64");
					legend_text = (TextView) findViewById(R.id.text_radar_legend_14);
					legend_text.setText("200");
					}});
		    	} else {
					base_url = temp_station.PRECIP_BASE_URL;
					url = base_url + temp_station.id + "/";
					
					// Rain and Snow are fixed; Southern and Northern choose by the current month;
					// any other value leaves ptype empty.
					String ptype = ""; // precipitation type
			    	if (radar_ptype.equals("Rain"))
			    		ptype = "RAIN";
			    	else if (radar_ptype.equals("Snow"))
			    		ptype = "SNOW";
			    	else if (radar_ptype.equals("Southern")) {
			    		// Calendar.MONTH is zero-based, so 3 to 10 picks April through November as
			    		// rain; for example, month 11 (December) gives SNOW.
			    		int month = Calendar.getInstance().get(Calendar.MONTH);
			    		if (month <= 10 && month >= 3)
			    			ptype = "RAIN";
			    		else
			    			ptype = "SNOW";
			    	} else if (radar_ptype.equals("Northern")) {
			    		// Here 5 to 8 picks June through September as rain; every other month
			    		// gives SNOW.
			    		int month = Calendar.getInstance().get(Calendar.MONTH);
			    		if (month <= 8 && month >= 5)
			    			ptype = "RAIN";
			    		else
			    			ptype = "SNOW";
			    	}
					bitmap_reader = new RadarBitmapListReader(url, ptype);

					// set legend text depending on precipitation type, on the UI thread
					final String legend_ptype = ptype;
					linear_radar_legend.post(new Runnable() { public void run() {
					if (legend_ptype.equals("RAIN")) {
						TextView legend_text = (TextView) findViewById(R.id.text_radar_legend_1);
						legend_text.setText("0.1");
						legend_text = (TextView) findViewById(R.id.text_radar_legend_4);
						legend_text.setText("4");
						legend_text = (TextView) findViewById(R.id.text_radar_legend_6);
						legend_text.setText("12");
						legend_text = (TextView) findViewById(R.id.text_radar_legend_8);
						legend_text.setText("24");
						legend_text = (TextView) findViewById(R.id.text_radar_legend_9);
						legend_text.setText("mm");
						legend_text = (TextView) findViewById(R.id.text_radar_legend_10);
						legend_text.setText("/hr");
						legend_text = (TextView) findViewById(R.id.text_radar_legend_12);
						legend_text.setText("100");
						legend_text = (TextView) findViewById(R.id.text_radar_legend_14);
						legend_text.setText("200");
					} else {
						TextView legend_text = (TextView) findViewById(R.id.text_radar_legend_1);
						legend_text.setText("0.1");
						legend_text = (TextView) findViewById(R.id.text_radar_legend_4);
						legend_text.setText("0.5");
						legend_text = (TextView) findViewById(R.id.text_radar_legend_6);
						legend_text.setText("1");
						legend_text = (TextView) findViewById(R.id.text_radar_legend_8);
						legend_text.setText("2");
						legend_text = (TextView) findViewById(R.id.text_radar_legend_9);
						legend_text.setText("cm");
						legend_text = (TextView) findViewById(R.id.text_radar_legend_10);
						legend_text.setText("/hr");
						legend_text = (TextView) findViewById(R.id.text_radar_legend_12);
						legend_text.setText("7.5");
						legend_text = (TextView) findViewById(R.id.text_radar_legend_14);
						legend_text.setText("20");
					}
					}});
					
		    	}
				
				// Fills bitmap_reader.bitmap_list with image URLs before any image is fetched.
				bitmap_reader.updateBitmapList();

				publishProgress(10);

				// fetch the radar images
				Bitmap temp_bitmap;
				Bitmap temp_bitmap_time;
				
				LinkedList<String> radar_bitmap_urls = bitmap_reader.bitmap_list;
				// walk the list from the end, fetching up to num_images radar and time images
                ListIterator<String> iter = radar_bitmap_urls.listIterator(radar_bitmap_urls.size());
                int n = 0;
                // n counts only successful fetches, so a failed download skips its URL without
                // using up one of num_images; the loop also ends when the list runs out.
                while(iter.hasPrevious() && num_images > n) {
                	// One download feeds both variables; the time strip is cut from the uncropped
                	// image, because crop_bitmap replaces only temp_bitmap.
                	temp_bitmap = temp_bitmap_time = temp_station.fetch_radar_image(iter.previous());
                	if (null != temp_bitmap) {

                    	if (-1 != radar_zoomlevel) {
                    		temp_bitmap = EmWeather.crop_bitmap(temp_bitmap, radar_zoomlevel, 100);
                    	}

                    	// Copies the 84 by 28 pixel region whose top-left corner is at x 490, y
                    	// 30.
                    	temp_bitmap_time = Bitmap.createBitmap(temp_bitmap_time, 490, 30, 84, 28);
	                	temp_station.radar_images.add(temp_bitmap);
	                	temp_station.radar_time_images.add(temp_bitmap_time);
	                	
	                	temp_bitmap = null;
	                	temp_bitmap_time = null;
	                	// update the progress bar with what percent we're done
	            		int progress_percentage = (int) ((n + 1) * 100 / num_images * .9) + 10;
	            		publishProgress(progress_percentage);
	            		n++;
                	}
                }
                // if we got at least one image, then put them in order
				if (temp_station.radar_images.size() > 0) {
					// Images were gathered from the end of the URL list backwards, so reversing
					// both lists restores the list order for the animation.
					Collections.reverse(temp_station.radar_images);
					Collections.reverse(temp_station.radar_time_images);
					are_images = true;
				}
			}

			return are_images;
		}

    } // end of DownloadRadarTask
}
