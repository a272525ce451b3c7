/*
 * Stores the list of forecast locations in a SQLite table seeded with nine city presets, and turns
 * its rows into ForecastLocation objects. Callers construct it with a Context, call open() before
 * anything else, because every query and write goes through the db field that open() assigns, and
 * call close() when done. The inner helper builds the table on first use and rebuilds it on a
 * version change, and restoreDefaults does the same on demand. All three seed the rows from
 * LOCATIONS_DEFAULT. Reads come back either as raw Cursors, which the caller must close, or as
 * ForecastLocation values whose cursor has already been closed here.
 */
package com.quatenix.emweather;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class ForecastLocationDatabase
{
	public static final String LOCATION_DATABASE_NAME = "DB_LOCATIONS";
	/**
	 * The table shares its name with the database file passed to the helper.
	 */
	private static final String TABLE_NAME = LOCATION_DATABASE_NAME;
	
	/**
	 * "_id" is the column name Android's cursor adapters expect for the row key; SQLite
	 * autoincrements it, and it is the rowID or row_id that delete, update and fetch match on.
	 */
	public static final String DB_TITLE_ID = "_id";
	public static final String DB_TITLE_NAME = "Name";
	public static final String DB_TITLE_SELECTED_PROV = "SelectedProv";
	public static final String DB_TITLE_SELECTED_CITY = "SelectedCity";
	public static final String DB_TITLE_SITECODE = "Sitecode";
	public static final String DB_TITLE_SITECODE_URL = "SitecodeUrl";
	
	/**
	 * Column projection for every query here; getLocations and getLocation look columns up by
	 * name, so the order matters only to callers reading raw cursors by index.
	 */
	public static final String[] DB_TITLE_ARRAY = {
		DB_TITLE_ID, 
		DB_TITLE_NAME, 
		DB_TITLE_SELECTED_PROV, 
		DB_TITLE_SELECTED_CITY, 
		DB_TITLE_SITECODE, 
		DB_TITLE_SITECODE_URL
		};

	private static final String DB_TABLE_CREATE = 
		"CREATE TABLE " + TABLE_NAME + " (" +
			DB_TITLE_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
			DB_TITLE_NAME + " TEXT, " +
			DB_TITLE_SELECTED_PROV + " TEXT, " +
			DB_TITLE_SELECTED_CITY + " TEXT, " +
			DB_TITLE_SITECODE + " TEXT, " +
			DB_TITLE_SITECODE_URL + " TEXT);";
	
	/**
	 * Raising this number makes SQLiteOpenHelper call onUpgrade on the next open, which drops the
	 * table and reseeds it, so rows the user added are lost.
	 */
	private static final int DATABASE_VERSION = 2;
	
	private Context context;
	private SQLiteDatabase db;
	private ForecastLocationDatabaseHelper db_helper;
	
	public static final ForecastLocation LOCATION_MONTREAL = new ForecastLocation(
    		"Montr\u00e9al, QC",
    		"QC",
    		"Montr\u00e9al",
    		"s0000635",
    		"http://dd.weatheroffice.ec.gc.ca/citypage_weather/xml/QC/s0000635_e.xml"
    		);
    public static final ForecastLocation LOCATION_TORONTO = new ForecastLocation(
    		"Toronto, ON",
    		"ON",
    		"Toronto",
    		"s0000458",
    		"http://dd.weatheroffice.ec.gc.ca/citypage_weather/xml/ON/s0000458_e.xml"
    		);
    public static final ForecastLocation LOCATION_VANCOUVER = new ForecastLocation(
    		"Vancouver, BC",
    		"BC",
    		"Vancouver",
    		"s0000141",
    		"http://dd.weatheroffice.ec.gc.ca/citypage_weather/xml/BC/s0000141_e.xml"
    		);
    public static final ForecastLocation LOCATION_CALGARY = new ForecastLocation(
    		"Calgary, AB",
    		"AB",
    		"Calgary",
    		"s0000047",
    		"http://dd.weatheroffice.ec.gc.ca/citypage_weather/xml/AB/s0000047_e.xml"
    		);
    public static final ForecastLocation LOCATION_EDMONTON = new ForecastLocation(
    		"Edmonton, AB",
    		"AB",
    		"Edmonton",
    		"s0000045",
    		"http://dd.weatheroffice.ec.gc.ca/citypage_weather/xml/AB/s0000045_e.xml"
    		);
    public static final ForecastLocation LOCATION_OTTAWA = new ForecastLocation(
    		"Ottawa, ON",
    		"ON",
    		"Ottawa",
    		"s0000623",
    		"http://dd.weatheroffice.ec.gc.ca/citypage_weather/xml/ON/s0000623_e.xml"
    	);
    public static final ForecastLocation LOCATION_QUEBEC = new ForecastLocation(
    		"Qu\u00e9bec, QC",
    		"QC",
    		"Qu\u00e9bec",
    		"s0000620",
    		"http://dd.weatheroffice.ec.gc.ca/citypage_weather/xml/QC/s0000620_e.xml"
    		);
    public static final ForecastLocation LOCATION_WINNIPEG = new ForecastLocation(
    		"Winnipeg, MB",
    		"MB",
    		"Winnipeg",
    		"s0000193",
    		"http://dd.weatheroffice.ec.gc.ca/citypage_weather/xml/MB/s0000193_e.xml"
    		);
    public static final ForecastLocation LOCATION_HAMILTON = new ForecastLocation(
    		"Hamilton, ON",
    		"ON",
    		"Hamilton",
    		"s0000549",
    		"http://dd.weatheroffice.ec.gc.ca/citypage_weather/xml/ON/s0000549_e.xml"
    		);
    /**
     * Seed rows, inserted in this order by onCreate, onUpgrade and restoreDefaults.
     */
    public static final ForecastLocation[] LOCATIONS_DEFAULT = 
    	{
		LOCATION_MONTREAL,
		LOCATION_TORONTO,
		LOCATION_VANCOUVER,
		LOCATION_CALGARY,
		LOCATION_EDMONTON,
		LOCATION_OTTAWA,
		LOCATION_QUEBEC,
		LOCATION_WINNIPEG,
		LOCATION_HAMILTON
    	}; 
	
	public ForecastLocationDatabase(Context context)
	{
		this.context = context;
	}
	
	/**
	 * Returns this so construction and opening can be chained; getWritableDatabase may run the
	 * helper's onCreate or onUpgrade before the db field is assigned.
	 */
	public ForecastLocationDatabase open() throws SQLException
	{
		db_helper = new ForecastLocationDatabaseHelper(context);
		db = db_helper.getWritableDatabase();
		
		return this;
	}
	/**
	 * Closes the database through the helper; the db field keeps its old reference, so open() must
	 * be called again before any further use.
	 */
	public void close()
	{
		db_helper.close();
	}
	
	public long addLocation(ForecastLocation location)
	{
		return addLocation(location, db);
	}
	
	/**
	 * Takes the database explicitly because the helper's onCreate and onUpgrade run inside
	 * getWritableDatabase, before open() has assigned the db field. Returns the new row id, or -1
	 * when SQLiteDatabase.insert fails.
	 */
	public long addLocation(ForecastLocation location, SQLiteDatabase db)
	{
		ContentValues location_values = new ContentValues();
        location_values.put(DB_TITLE_NAME, location.name);
        location_values.put(DB_TITLE_SELECTED_PROV, location.prov);
        location_values.put(DB_TITLE_SELECTED_CITY, location.city);
        location_values.put(DB_TITLE_SITECODE, location.sitecode);
        location_values.put(DB_TITLE_SITECODE_URL, location.sitecode_url);

        return db.insert(TABLE_NAME, null, location_values);
	}
	/**
	 * Same insert as the ForecastLocation overload but built from loose fields, and always into
	 * the db field.
	 */
	public long addLocation(
			String name, 
			String prov, 
			String city, 
			String sitecode,
			String sitecode_url
		)
	{
		ContentValues location_values = new ContentValues();
        location_values.put(DB_TITLE_NAME, name);
        location_values.put(DB_TITLE_SELECTED_PROV, prov);
        location_values.put(DB_TITLE_SELECTED_CITY, city);
        location_values.put(DB_TITLE_SITECODE, sitecode);
        location_values.put(DB_TITLE_SITECODE_URL, sitecode_url);

        return db.insert(TABLE_NAME, null, location_values);
	}
	
	/**
	 * The id is a long, so concatenating it yields a plain numeric match such as "_id=3". Returns
	 * true when at least one row was removed, false when no row had that id.
	 */
	public boolean deleteLocation(long rowID)
	{
		return db.delete(TABLE_NAME, DB_TITLE_ID + "=" + rowID, null) > 0;
	}
	
	/**
	 * Returns every row and column with no ordering clause; the caller owns the cursor and must
	 * close it.
	 */
	public Cursor fetchLocations()
	{
		return db.query(TABLE_NAME, DB_TITLE_ARRAY, null, null, null, null, null);
	}
	
	/**
	 * Builds one ForecastLocation per row; the row id is not carried over. On an empty table the
	 * cursor is after-last at once, so the list comes back empty rather than null.
	 */
	public List<ForecastLocation> getLocations()
	{
		List<ForecastLocation> locations = new ArrayList<ForecastLocation>();
		
		
		Cursor cursor = fetchLocations();
		
		cursor.moveToFirst();
		
		while (!cursor.isAfterLast()) {
			locations.add(new ForecastLocation(
					cursor.getString(cursor.getColumnIndex(DB_TITLE_NAME)),
					cursor.getString(cursor.getColumnIndex(DB_TITLE_SELECTED_PROV)),
					cursor.getString(cursor.getColumnIndex(DB_TITLE_SELECTED_CITY)),
					cursor.getString(cursor.getColumnIndex(DB_TITLE_SITECODE)),
					cursor.getString(cursor.getColumnIndex(DB_TITLE_SITECODE_URL))
					));
			cursor.moveToNext();
		}
		
		cursor.close();
		
		return locations;
	}
	
	/**
	 * Returns a cursor already moved to its first row, or past the end when no row has that id;
	 * the caller must close it.
	 */
	public Cursor fetchLocation(long row_id) throws SQLException
	{
		Cursor cursor = db.query(true, 
				TABLE_NAME, 
				DB_TITLE_ARRAY, 
				DB_TITLE_ID + "=" + row_id, 
				null, null, null, null, null);
		
		if (cursor != null) {
			cursor.moveToFirst();
		}
		
		return cursor;
	}
	
	/**
	 * Never returns null. When no row has this name, the result is a ForecastLocation from the
	 * no-argument constructor, with its placeholder values.
	 */
	public ForecastLocation getLocation(String location_name)
	{
		Cursor cursor = fetchLocation(location_name);
		ForecastLocation location = new ForecastLocation();
		
		if (cursor != null) {
			cursor.moveToFirst();
			
			location.name = cursor.getString(cursor.getColumnIndex(DB_TITLE_NAME));
			location.prov = cursor.getString(cursor.getColumnIndex(DB_TITLE_SELECTED_PROV));
			location.city = cursor.getString(cursor.getColumnIndex(DB_TITLE_SELECTED_CITY));
			location.sitecode = cursor.getString(cursor.getColumnIndex(DB_TITLE_SITECODE));
			location.sitecode_url = cursor.getString(cursor.getColumnIndex(DB_TITLE_SITECODE_URL));
			
			cursor.close();
		}
		
		return location;
	}
	
	/**
	 * Returns null when the table has no rows; otherwise the first element getLocations produced,
	 * which reads the whole table to get it.
	 */
	public ForecastLocation getFirstLocation()
	{
		ForecastLocation first_location = null;
		List<ForecastLocation> locations = getLocations();
		
		if (locations != null && !locations.isEmpty()) {
			first_location = locations.get(0);
		}
		
		return first_location;
		
	}
	
	/**
	 * Matches the name through a bound "?" argument, so names containing quotes need no escaping;
	 * a found cursor is returned moved to its first row and must be closed by the caller.
	 */
	public Cursor fetchLocation(String location_name) throws SQLException
	{
		Cursor cursor = db.query(true, 
					TABLE_NAME, 
					DB_TITLE_ARRAY, 
					DB_TITLE_NAME + "=?", 
					new String[] {location_name}, 
					null, null, null, null);
		
		if (cursor != null) {
			cursor.moveToFirst();
		}
		
		if (cursor.getCount() == 0) {
			// No results found, clear cursor and return null;
			cursor.close();
			cursor = null;
		}
		
		return cursor;
	}
	
	/**
	 * Overwrites all five text columns of the row with this id, so any argument passed as null
	 * stores NULL. Returns true when a row was changed.
	 */
	public boolean updateLocation(
			long rowID, 
			String name,
			String prov,
			String city,
			String sitecode,
			String sitecode_url
	)
	{
		ContentValues location_values = new ContentValues();
        location_values.put(DB_TITLE_NAME, name);
        location_values.put(DB_TITLE_SELECTED_PROV, prov);
        location_values.put(DB_TITLE_SELECTED_CITY, city);
        location_values.put(DB_TITLE_SITECODE, sitecode);
        location_values.put(DB_TITLE_SITECODE_URL, sitecode_url);
		
		return db.update(TABLE_NAME, location_values, DB_TITLE_ID + "=" + rowID, null) > 0;
	}
	
	/**
	 * Goes through the db field, so open() must have been called; drops every stored location,
	 * including ones the user added, then inserts the nine defaults again.
	 */
	public void restoreDefaults()
	{
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
	    db.execSQL(DB_TABLE_CREATE);
		
	    for (int n = 0; n < LOCATIONS_DEFAULT.length; n++) {
			addLocation(LOCATIONS_DEFAULT[n]);
		}
	}
	
	/**
	 * A non-static inner class, so its callbacks can reach the outer addLocation overload and the
	 * table constants.
	 */
	public class ForecastLocationDatabaseHelper extends SQLiteOpenHelper
	{
		ForecastLocationDatabaseHelper(Context context)
		{
			super(context, LOCATION_DATABASE_NAME, null, DATABASE_VERSION);
		}
		
		@Override
		public void onCreate(SQLiteDatabase db)
		{
			// Runs only when the database file does not yet exist; the table must be created
			// before seeding because each insert needs it.
			db.execSQL(DB_TABLE_CREATE);
			
			// Fill in default locations list
			for (int n = 0; n < LOCATIONS_DEFAULT.length; n++) {
				addLocation(LOCATIONS_DEFAULT[n], db);
			}
		}
		
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
		{
			// Ignores oldVersion and newVersion: any version change replaces the table with a
			// fresh, reseeded one.
			db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
		    db.execSQL(DB_TABLE_CREATE);
		    
		    for (int n = 0; n < LOCATIONS_DEFAULT.length; n++) {
				addLocation(LOCATIONS_DEFAULT[n], db);
			}
		}
	}
	
}
