/*
 * Stores named display themes (background, icon set, colours, font sizes, font type) as text rows
 * in one SQLite table, and converts them to and from AppTheme objects. A caller builds the class
 * with a Context and calls open(), which gets a writable database through the inner helper. It
 * then uses the add, fetch, get, update and delete methods, and calls close() when done. On first
 * creation the helper seeds three default themes. On a version change it rebuilds the table,
 * copies the columns the old and new layouts share, refreshes the rows with ids 1 and 2, and adds
 * the third default theme when the stored version is below 10. The static join and GetColumns
 * methods exist to support that rebuild.
 */
package com.quatenix.emweather;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AppThemeDatabase {

	public static final String DB_TITLE_ID = "_id";
	public static final String DB_TITLE_NAME = "Name";

	public static final String DB_TITLE_BACKGROUND = "Background";

	public static final String DB_TITLE_ICONSET = "IconSet";

	public static final String DB_TITLE_FONTCOLOUR = "FontColour";
	public static final String DB_TITLE_FONTCOLOUR_HI = "FontColourHi";
	public static final String DB_TITLE_FONTCOLOUR_LOW = "FontColourLow";

	public static final String DB_TITLE_FONTSIZE_TEMP = "FontSizeTemp";
	public static final String DB_TITLE_FONTSIZE_DAY = "FontSizeDay";
	public static final String DB_TITLE_FONTSIZE_CONDITION = "FontSizeCondition";
	public static final String DB_TITLE_FONTSIZE_DETAILS = "FontSizeDetails";
	public static final String DB_TITLE_FONTSIZE_TIME = "FontSizeTime";
	public static final String DB_TITLE_FONTSIZE_SUMMARY = "FontSizeSummary";
	public static final String DB_TITLE_FONTSIZE = "FontSize";

	public static final String DB_TITLE_FONTTYPE = "FontType";

	/**
	 * Projection used by every query here; its order matches the CREATE statement, though the
	 * readers look columns up by name rather than by position.
	 */
	public static final String[] DB_TITLE_ARRAY = {DB_TITLE_ID, DB_TITLE_NAME, DB_TITLE_BACKGROUND, DB_TITLE_ICONSET,
			DB_TITLE_FONTCOLOUR, DB_TITLE_FONTCOLOUR_HI, DB_TITLE_FONTCOLOUR_LOW, DB_TITLE_FONTSIZE_TEMP, DB_TITLE_FONTSIZE_DAY, DB_TITLE_FONTSIZE_CONDITION, DB_TITLE_FONTSIZE_DETAILS, DB_TITLE_FONTSIZE_TIME, DB_TITLE_FONTSIZE_SUMMARY, DB_TITLE_FONTSIZE,
			DB_TITLE_FONTTYPE};

	public static final String APP_THEME_DATABASE_NAME = "DB_APP_THEMES";

	/**
	 * The table carries the same name as the database file.
	 */
	private static final String TABLE_NAME = APP_THEME_DATABASE_NAME; // no difference
	/**
	 * Every column except _id is TEXT, so colours such as "#ff47484e" and sizes such as "25" are
	 * stored and read back as strings. AUTOINCREMENT gives the first rows of a fresh table ids 1,
	 * 2 and 3 in insert order, which onUpgrade relies on.
	 */
	private static final String DB_TABLE_CREATE =
			"CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " ("
			+ DB_TITLE_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
			+ DB_TITLE_NAME + " TEXT, "
			+ DB_TITLE_BACKGROUND + " TEXT, "
			+ DB_TITLE_ICONSET + " TEXT, "
			+ DB_TITLE_FONTCOLOUR + " TEXT, "
			+ DB_TITLE_FONTCOLOUR_HI + " TEXT, "
			+ DB_TITLE_FONTCOLOUR_LOW + " TEXT, "
			+ DB_TITLE_FONTSIZE_TEMP + " TEXT, "
			+ DB_TITLE_FONTSIZE_DAY + " TEXT, "
			+ DB_TITLE_FONTSIZE_CONDITION + " TEXT, "
			+ DB_TITLE_FONTSIZE_DETAILS + " TEXT, "
			+ DB_TITLE_FONTSIZE_TIME + " TEXT, "
			+ DB_TITLE_FONTSIZE_SUMMARY + " TEXT, "
			+ DB_TITLE_FONTSIZE + " TEXT, "
			+ DB_TITLE_FONTTYPE + " TEXT"
			+ ");";

	/**
	 * SQLiteOpenHelper compares this value with the version stored in the database file and calls
	 * onUpgrade when the stored one is lower.
	 */
	private static final int DATABASE_VERSION = 10; // increment if getting updates to the DB

	/**
	 * Arguments follow the column order of DB_TABLE_CREATE after _id. The colour pieces are
	 * concatenated, so the high colour here becomes "#ffff0000".
	 */
	public static final AppTheme APP_THEME_LIGHT = new AppTheme("Light", "Light", "envcanada", "#ff47484e", "#ff" + "ff"+"00"+"00", "#ff" + "00"+"00"+"ff", "25", "22", "18", "14", "11", "14", "12", "serif");
	public static final AppTheme APP_THEME_DARK = new AppTheme("Dark", "Dark", "flatwhite", "#ff" + "d8"+"da"+"e5", "#ff" + "ff"+"00"+"00", "#ff" + "00"+"00"+"ff", "25", "22", "18", "14", "11", "14", "12", "serif");
	public static final AppTheme APP_THEME_OLD_SCHOOL = new AppTheme("Old School", "Dark", "kapsules", "#ff" + "d8"+"da"+"e5", "#ff" + "8f"+"11"+"81", "#ff" + "00"+"a3"+"89", "12", "32", "12", "12", "11", "14", "12", "monospace");
	/**
	 * Index order matters: fetchTheme falls back to the name at index 0, and onUpgrade adds index
	 * 2 for databases older than version 10.
	 */
	public static final AppTheme[] APP_THEMES_DEFAULT = {APP_THEME_LIGHT, APP_THEME_DARK, APP_THEME_OLD_SCHOOL};

	/**
	 * Null until open() runs, so every instance method that uses it needs open() to be called
	 * first.
	 */
	private SQLiteDatabase db;
	private Context context;
	private AppThemeDatabaseHelper db_helper;

	public AppThemeDatabase(Context c){
		context = c;
	}

	/**
	 * Returns this so construction and opening can be chained; getWritableDatabase may run
	 * onCreate or onUpgrade before it returns.
	 */
	public AppThemeDatabase open() throws SQLException {
		db_helper = new AppThemeDatabaseHelper(context);
		db = db_helper.getWritableDatabase();
		return this;
	}

	/**
	 * Closing the helper also closes the database it handed out, after which db must not be used
	 * until open() runs again.
	 */
	public void close()	{
		db_helper.close();
	}

	public long addTheme(AppTheme theme) {
		return addTheme(theme, this.db);
	}

	/**
	 * Takes the database as a parameter because, inside onCreate and onUpgrade,
	 * getWritableDatabase has not yet returned, so the db field is not set. Returns the new row
	 * id, or -1 if SQLiteDatabase.insert fails.
	 */
	public long addTheme(AppTheme theme, SQLiteDatabase db) {

		ContentValues theme_values = new ContentValues();
		theme_values.put(DB_TITLE_NAME, theme.name);
		theme_values.put(DB_TITLE_BACKGROUND, theme.background);
		theme_values.put(DB_TITLE_ICONSET, theme.icon_set);
		theme_values.put(DB_TITLE_FONTCOLOUR, theme.font_colour);
		theme_values.put(DB_TITLE_FONTCOLOUR_HI, theme.font_colour_hi);
		theme_values.put(DB_TITLE_FONTCOLOUR_LOW, theme.font_colour_low);
		theme_values.put(DB_TITLE_FONTSIZE_TEMP, theme.font_size_temp);
		theme_values.put(DB_TITLE_FONTSIZE_DAY, theme.font_size_day);
		theme_values.put(DB_TITLE_FONTSIZE_CONDITION, theme.font_size_condition);
		theme_values.put(DB_TITLE_FONTSIZE_DETAILS, theme.font_size_details);
		theme_values.put(DB_TITLE_FONTSIZE_TIME, theme.font_size_time);
		theme_values.put(DB_TITLE_FONTSIZE_SUMMARY, theme.font_size_summary);
		theme_values.put(DB_TITLE_FONTSIZE, theme.font_size);
		theme_values.put(DB_TITLE_FONTTYPE, theme.font_type);

		return db.insert(TABLE_NAME, null, theme_values);
	}

	/**
	 * Same insert as the AppTheme overload but built from separate values, and always written to
	 * the database opened by open().
	 */
	public long addTheme(String name, String background, String icon_set, String font_colour, String font_colour_hi,  String font_colour_low, String font_size_temp, String font_size_day, String font_size_condition,
			String font_size_details, String font_size_time, String font_size_summary, String font_size, String font_type) {

		ContentValues theme_values = new ContentValues();
		theme_values.put(DB_TITLE_NAME, name);
		theme_values.put(DB_TITLE_BACKGROUND, background);
		theme_values.put(DB_TITLE_ICONSET, icon_set);
		theme_values.put(DB_TITLE_FONTCOLOUR, font_colour);
		theme_values.put(DB_TITLE_FONTCOLOUR_HI, font_colour_hi);
		theme_values.put(DB_TITLE_FONTCOLOUR_LOW, font_colour_low);
		theme_values.put(DB_TITLE_FONTSIZE_TEMP, font_size_temp);
		theme_values.put(DB_TITLE_FONTSIZE_DAY, font_size_day);
		theme_values.put(DB_TITLE_FONTSIZE_CONDITION, font_size_condition);
		theme_values.put(DB_TITLE_FONTSIZE_DETAILS, font_size_details);
		theme_values.put(DB_TITLE_FONTSIZE_TIME, font_size_time);
		theme_values.put(DB_TITLE_FONTSIZE_SUMMARY, font_size_summary);
		theme_values.put(DB_TITLE_FONTSIZE, font_size);
		theme_values.put(DB_TITLE_FONTTYPE, font_type);

		return db.insert(TABLE_NAME, null, theme_values);
	}


	/**
	 * The id is concatenated into the where clause. Returns true when at least one row was
	 * removed, so an unknown id gives false.
	 */
	public boolean deleteTheme(long id) {
		return db.delete(TABLE_NAME, DB_TITLE_ID + "=" + id, null) > 0;
	}	

	/**
	 * No selection and no ordering: every row comes back in whatever order SQLite returns. The
	 * caller must close the cursor.
	 */
	public Cursor fetchThemes() {
		return db.query(TABLE_NAME, DB_TITLE_ARRAY, null, null, null, null, null);
	}

	/**
	 * Builds one AppTheme per row in cursor order and closes the cursor. On an empty table,
	 * isAfterLast is already true, so the loop never runs and an empty list, not null, is
	 * returned.
	 */
	public List<AppTheme> getThemes() { 
		List<AppTheme> themes = new ArrayList<AppTheme>();
		Cursor cursor = fetchThemes();


		for(cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
			themes.add(new AppTheme(cursor.getString(cursor.getColumnIndex(DB_TITLE_NAME)),
					cursor.getString(cursor.getColumnIndex(DB_TITLE_BACKGROUND)),
					cursor.getString(cursor.getColumnIndex(DB_TITLE_ICONSET)),
					cursor.getString(cursor.getColumnIndex(DB_TITLE_FONTCOLOUR)),
					cursor.getString(cursor.getColumnIndex(DB_TITLE_FONTCOLOUR_HI)),
					cursor.getString(cursor.getColumnIndex(DB_TITLE_FONTCOLOUR_LOW)),
					cursor.getString(cursor.getColumnIndex(DB_TITLE_FONTSIZE_TEMP)),
					cursor.getString(cursor.getColumnIndex(DB_TITLE_FONTSIZE_DAY)),
					cursor.getString(cursor.getColumnIndex(DB_TITLE_FONTSIZE_CONDITION)),
					cursor.getString(cursor.getColumnIndex(DB_TITLE_FONTSIZE_DETAILS)),
					cursor.getString(cursor.getColumnIndex(DB_TITLE_FONTSIZE_TIME)),
					cursor.getString(cursor.getColumnIndex(DB_TITLE_FONTSIZE_SUMMARY)),
					cursor.getString(cursor.getColumnIndex(DB_TITLE_FONTSIZE)),
					cursor.getString(cursor.getColumnIndex(DB_TITLE_FONTTYPE))
					));
		}
		cursor.close();

		return themes;
	}

	/**
	 * Distinct query on the numeric id, with the cursor already moved to its first row; the caller
	 * owns the cursor and must close it.
	 */
	public Cursor fetchTheme(long id) throws SQLException {
		Cursor cursor = db.query(true, TABLE_NAME, DB_TITLE_ARRAY, DB_TITLE_ID + "=" + id, null,
				null, null, null, null);

		if (cursor != null) 
			cursor.moveToFirst();

		return cursor;
	}

	/**
	 * Looks the name up through fetchTheme(String). An unknown name therefore yields the row of
	 * the first default theme, "Light", when that row exists, and null when neither row exists.
	 * Only the first matching row is read.
	 */
	public AppTheme getTheme(String theme_name) {

		Cursor cursor = fetchTheme(theme_name);
		AppTheme theme = new AppTheme();
		if (cursor == null) {
			theme = null;
		} else {

			cursor.moveToFirst();
			theme.name =  cursor.getString(cursor.getColumnIndex(DB_TITLE_NAME));
			theme.background =  cursor.getString(cursor.getColumnIndex(DB_TITLE_BACKGROUND));
			theme.icon_set =  cursor.getString(cursor.getColumnIndex(DB_TITLE_ICONSET));
			theme.font_colour =  cursor.getString(cursor.getColumnIndex(DB_TITLE_FONTCOLOUR));
			theme.font_colour_hi =  cursor.getString(cursor.getColumnIndex(DB_TITLE_FONTCOLOUR_HI));
			theme.font_colour_low =  cursor.getString(cursor.getColumnIndex(DB_TITLE_FONTCOLOUR_LOW));
			theme.font_size_temp =  cursor.getString(cursor.getColumnIndex(DB_TITLE_FONTSIZE_TEMP));
			theme.font_size_day =  cursor.getString(cursor.getColumnIndex(DB_TITLE_FONTSIZE_DAY));
			theme.font_size_condition =  cursor.getString(cursor.getColumnIndex(DB_TITLE_FONTSIZE_CONDITION));
			theme.font_size_details =  cursor.getString(cursor.getColumnIndex(DB_TITLE_FONTSIZE_DETAILS));
			theme.font_size_time =  cursor.getString(cursor.getColumnIndex(DB_TITLE_FONTSIZE_TIME));
			theme.font_size_summary =  cursor.getString(cursor.getColumnIndex(DB_TITLE_FONTSIZE_SUMMARY));
			theme.font_size =  cursor.getString(cursor.getColumnIndex(DB_TITLE_FONTSIZE));
			theme.font_type =  cursor.getString(cursor.getColumnIndex(DB_TITLE_FONTTYPE));

			cursor.close();
		}
		return theme;
	}

	/**
	 * The name is passed as a bound argument rather than concatenated, so quotes in a theme name
	 * cannot break the query.
	 */
	public Cursor fetchTheme(String theme_name) throws SQLException {

		// 'true' returns distinct rows only
		Cursor cursor = db.query(true, TABLE_NAME, DB_TITLE_ARRAY, DB_TITLE_NAME + "=?", new String[]{theme_name},
				null, null, null, null);

		if (cursor != null) 
			cursor.moveToFirst();

		// Example: asking for "Blue" when no such row exists closes this cursor and queries again
		// for "Light". If "Light" is missing too, the result is null. Otherwise the caller owns
		// the returned cursor.
		if(cursor.getCount() == 0) { // theme not found
			cursor.close();
			cursor = db.query(true, TABLE_NAME, DB_TITLE_ARRAY, DB_TITLE_NAME + "=?", new String[]{APP_THEMES_DEFAULT[0].name},
					null, null, null, null);

			if(cursor!=null) if(cursor.getCount() == 0) { cursor.close(); return null; }

		}


		return cursor;
	}

	/**
	 * Relies on getThemes, so "first" means the first row in the order the unordered query
	 * returns. An empty table gives null.
	 */
	public AppTheme getFirstTheme() {
		List<AppTheme> themes = getThemes();
		if(themes!=null && !themes.isEmpty()){ // empty themes list gives null
			return themes.get(0); // returns an AppTheme
		}
		else{
			return null;
		}
	}

	/**
	 * Overwrites every column of the row with this id. Returns true only if a row matched.
	 */
	public boolean updateTheme (long id, String name, String background, String icon_set, String font_colour, String font_colour_hi,  String font_colour_low, String font_size_temp, String font_size_day, String font_size_condition,
			String font_size_details, String font_size_time, String font_size_summary, String font_size, String font_type) {

		ContentValues theme_values = new ContentValues();
		theme_values.put(DB_TITLE_NAME, name);
		theme_values.put(DB_TITLE_BACKGROUND, background);
		theme_values.put(DB_TITLE_ICONSET, icon_set);
		theme_values.put(DB_TITLE_FONTCOLOUR, font_colour);
		theme_values.put(DB_TITLE_FONTCOLOUR_HI, font_colour_hi);
		theme_values.put(DB_TITLE_FONTCOLOUR_LOW, font_colour_low);
		theme_values.put(DB_TITLE_FONTSIZE_TEMP, font_size_temp);
		theme_values.put(DB_TITLE_FONTSIZE_DAY, font_size_day);
		theme_values.put(DB_TITLE_FONTSIZE_CONDITION, font_size_condition);
		theme_values.put(DB_TITLE_FONTSIZE_DETAILS, font_size_details);
		theme_values.put(DB_TITLE_FONTSIZE_TIME, font_size_time);
		theme_values.put(DB_TITLE_FONTSIZE_SUMMARY, font_size_summary);
		theme_values.put(DB_TITLE_FONTSIZE, font_size);
		theme_values.put(DB_TITLE_FONTTYPE, font_type);

		return db.update(TABLE_NAME, theme_values, DB_TITLE_ID + "=" + id, null) > 0;
	}

	/**
	 * Takes the database explicitly so onUpgrade can call it before the db field is set.
	 */
	public boolean updateTheme (SQLiteDatabase db, long id, AppTheme theme) {

		ContentValues theme_values = new ContentValues();
		theme_values.put(DB_TITLE_NAME, theme.name);
		theme_values.put(DB_TITLE_BACKGROUND, theme.background);
		theme_values.put(DB_TITLE_ICONSET, theme.icon_set);
		theme_values.put(DB_TITLE_FONTCOLOUR, theme.font_colour);
		theme_values.put(DB_TITLE_FONTCOLOUR_HI, theme.font_colour_hi);
		theme_values.put(DB_TITLE_FONTCOLOUR_LOW, theme.font_colour_low);
		theme_values.put(DB_TITLE_FONTSIZE_TEMP, theme.font_size_temp);
		theme_values.put(DB_TITLE_FONTSIZE_DAY, theme.font_size_day);
		theme_values.put(DB_TITLE_FONTSIZE_CONDITION, theme.font_size_condition);
		theme_values.put(DB_TITLE_FONTSIZE_DETAILS, theme.font_size_details);
		theme_values.put(DB_TITLE_FONTSIZE_TIME, theme.font_size_time);
		theme_values.put(DB_TITLE_FONTSIZE_SUMMARY, theme.font_size_summary);
		theme_values.put(DB_TITLE_FONTSIZE, theme.font_size);
		theme_values.put(DB_TITLE_FONTTYPE, theme.font_type);

		return db.update(TABLE_NAME, theme_values, DB_TITLE_ID + "=" + id, null) > 0;
	}

	// removes existing table and creates a new one with default values
	public void restoreDefaults() {
		// Drops the table, recreates it, then inserts the three defaults in array order. Any
		// user-added or edited themes are lost.
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
		db.execSQL(DB_TABLE_CREATE);
		for(int n=0; n<APP_THEMES_DEFAULT.length; n++){
			addTheme(APP_THEMES_DEFAULT[n]);
		}
	}

	// Join a list into a single delimited string
	public static String join(List<String> list, String delim)
	{
		// Example: ["a","b","c"] with "," gives "a,b,c"; an empty list gives "".
		StringBuilder buf = new StringBuilder();
		int num = list.size();
		for (int i = 0; i < num; i++)
		{
			if (i != 0)
				buf.append(delim);
			buf.append(list.get(i));
		}
		return buf.toString();
	}

	// Add ability to get a list of columns - used for fudge for DB upgrades
	public static List<String> GetColumns(SQLiteDatabase db, String tableName) {
		List<String> ar = null;
		Cursor c = null;
		try {
			// limit 1 because only the column names are needed; a table with no rows still reports
			// its columns. On any exception the error is logged and null is returned.
			c = db.rawQuery("select * from " + tableName + " limit 1", null);
			if (c != null) {
				ar = new ArrayList<String>(Arrays.asList(c.getColumnNames()));
			}
		} catch (Exception e) {
			Log.v(tableName, e.getMessage(), e);
			e.printStackTrace();
		} finally {
			if (c != null)
				c.close();
		}
		return ar;
	}

	/**
	 * Non-static inner class so its callbacks can call the enclosing instance's addTheme and
	 * updateTheme overloads.
	 */
	public class AppThemeDatabaseHelper extends SQLiteOpenHelper {

		AppThemeDatabaseHelper(Context context) {
			super(context, APP_THEME_DATABASE_NAME, null, DATABASE_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			// Seeds Light, Dark and Old School in that order, giving them ids 1, 2 and 3 in the
			// new table.
			db.execSQL(DB_TABLE_CREATE);
			for(int n=0; n<APP_THEMES_DEFAULT.length; n++){
				addTheme(APP_THEMES_DEFAULT[n], db);
			}
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int old_version, int new_version) {

			// Check to see if new table exist - if not, create it
			db.execSQL(DB_TABLE_CREATE);

			// Now we've seen that new table exists, dupe data out of the old into the new
			// Get a list of columns that the old table & new table share, so we don't try to dupe data that is not present in the old table
			List<String> columns = GetColumns(db, APP_THEME_DATABASE_NAME);

			// Now rename old table, create new table, and dupe data from old into new.
			db.execSQL("ALTER table " + APP_THEME_DATABASE_NAME + " RENAME TO 'temp_" + APP_THEME_DATABASE_NAME + "'");
			// After the rename the original name is free, so this statement builds the table in
			// the current layout.
			db.execSQL(DB_TABLE_CREATE);
			// Keeps only columns present in both layouts. Example: an old table without
			// FontSizeSummary leaves that column out of the copy, so it stays NULL until the
			// version-below-6 step fills it in.
			columns.retainAll(GetColumns(db, APP_THEME_DATABASE_NAME));
			String cols = join(columns, ",");
			// Copies by column name, including _id, so existing ids survive the rebuild.
			db.execSQL(String.format("INSERT INTO %s (%s) SELECT %s from temp_%s", APP_THEME_DATABASE_NAME, cols, cols, APP_THEME_DATABASE_NAME));
			// The temporary copy is removed once its rows are in the new table.
			db.execSQL("DROP table 'temp_" + APP_THEME_DATABASE_NAME + "'");

			// Now make sure Light / Dark themes are updated to new layout -- this is for stuff like Background, IconSet, etc.
			updateTheme(db, 1, APP_THEME_LIGHT);  // Light
			// Rows 1 and 2 are overwritten with the current Light and Dark defaults, replacing any
			// edits made to them.
			updateTheme(db, 2, APP_THEME_DARK);   // Dark
			
			// If upgrading from DB version < 6, set FontSizeSummary to 14 for every theme
			if(old_version < 6) {
				ContentValues theme_values = new ContentValues();
				theme_values.put(DB_TITLE_FONTSIZE_SUMMARY, "14");
				// A null where clause updates every row, including themes the user added.
				db.update(TABLE_NAME, theme_values, null, null); // update all = no ID or conditions
			}

			// If coming from DB version < 10, add the Old School theme
			if(old_version < 10) {
				// Inserted as a new row with the next id, after the copied rows.
				addTheme(APP_THEMES_DEFAULT[2], db);
			}

		}
	}
}
