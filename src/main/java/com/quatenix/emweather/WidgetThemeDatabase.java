/*
 * Stores widget themes as rows of text settings in a single SQLite table, looked up by name or by
 * row id, and seeds the table with the two default themes whenever it is created or upgraded.
 * Callers must call open() before any query, insert, update or delete, and close() when finished,
 * because every such method goes through the database handle that open() assigns. A lookup by name
 * that matches nothing falls back to the first default theme, and yields null only when that row
 * is missing too. restoreDefaults and an upgrade both discard every stored theme, including
 * user-made ones, before reseeding.
 */
package com.quatenix.emweather;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;

import java.util.ArrayList;
import java.util.List;

/***
 * A database of widget themes and their settings.  Themes are only stored in
 * this database, and are referred to in preferences by name.
 *
 */
public class WidgetThemeDatabase {

    /**
     * Raising this number makes the helper run onUpgrade on the next open, which drops all saved
     * themes and reinserts only the defaults.
     */
    private static final int DATABASE_VERSION  = 2;

    public static final String DB_TITLE_ID             = BaseColumns._ID;
    public static final String DB_TITLE_NAME           = "Name";
    public static final String DB_TITLE_BACKGROUND     = "Background";
    public static final String DB_TITLE_ICONSET        = "IconSet";
    public static final String DB_TITLE_FONTCOLOUR     = "FontColour";
    public static final String DB_TITLE_FONTSIZE_BIG   = "FontSizeBig";
    public static final String DB_TITLE_FONTSIZE_SMALL = "FontSizeSmall";
    public static final String DB_TITLE_FONTSIZE_DESC  = "FontSizeDesc";
    public static final String DB_TITLE_FONTTYPE       = "FontType";

    /**
     * Projection used by every query here; readers look columns up by name with getColumnIndex, so
     * the index comments are informational only.
     */
    public static final String[] DB_TITLE_ARRAY = new String[]{
        DB_TITLE_ID,              //0
        DB_TITLE_NAME,            //1
        DB_TITLE_BACKGROUND,      //2
        DB_TITLE_ICONSET,         //3
        DB_TITLE_FONTCOLOUR,      //4
        DB_TITLE_FONTSIZE_BIG,    //5
        DB_TITLE_FONTSIZE_SMALL,  //6
        DB_TITLE_FONTSIZE_DESC,   //7
        DB_TITLE_FONTTYPE         //8
    };


    public static final String WIDGET_THEME_DATABASE_NAME = "DB_WIDGET_THEMES";
    private static final String TABLE_NAME = "DB_WIDGET_THEMES";
    /**
     * Every setting, font sizes included, is stored as TEXT, so readers must parse numbers
     * themselves. Name has no UNIQUE constraint, so adding a theme under an existing name creates
     * a second row.
     */
    private static final String DB_TABLE_CREATE =
            "CREATE TABLE " + TABLE_NAME + " (" +
                DB_TITLE_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                DB_TITLE_NAME +" TEXT, " +
                DB_TITLE_BACKGROUND +" TEXT, " +
                DB_TITLE_ICONSET +" TEXT, " +
                DB_TITLE_FONTCOLOUR +" TEXT, " +
                DB_TITLE_FONTSIZE_BIG +" TEXT, " +
                DB_TITLE_FONTSIZE_SMALL + " TEXT, " +
                DB_TITLE_FONTSIZE_DESC + " TEXT, " +
                DB_TITLE_FONTTYPE +" TEXT" + ");";

    public static final WidgetTheme WIDGET_THEME_CLASSIC = new WidgetTheme(
                "Classic", "White", "envcanada", "#ff858bac", "20", "10", "9", "serif");
    public static final WidgetTheme WIDGET_THEME_DARK = new WidgetTheme(
                "Dark", "Black", "flatwhite", "#ffd8dae5", "20", "10", "9", "serif");

    /**
     * Element 0 is the fallback theme for unmatched names in fetchTheme(String), and defaults are
     * inserted in this array order.
     */
    public static final WidgetTheme[] WIDGET_THEMES_DEFAULT = new WidgetTheme[]{
        WIDGET_THEME_DARK,
        WIDGET_THEME_CLASSIC
    };


    /**
     * Null until open() runs; every method except the helper callbacks dereferences it.
     */
    private SQLiteDatabase db;
    private Context context;
    private WidgetThemeDatabaseHelper db_helper;

    public WidgetThemeDatabase(Context context){
        this.context = context;
    }

    /**
     * Builds a new helper on each call; getWritableDatabase runs onCreate or onUpgrade first when
     * the file is new or the version changed.
     */
    public WidgetThemeDatabase open() throws SQLException {
        db_helper = new WidgetThemeDatabaseHelper(context);
        db = db_helper.getWritableDatabase();
        return this;
    }

    /**
     * Closing the helper also closes the database handle, so the instance needs open() again
     * before further use.
     */
    public void close() {
        db_helper.close();
    }


    public long addTheme(WidgetTheme theme) {
        return addTheme(theme,db);
    }

    /**
     * Takes the database explicitly because onCreate and onUpgrade run inside getWritableDatabase,
     * before the db field has been assigned. Returns the new row id, or -1 when the insert fails.
     */
    public long addTheme( WidgetTheme theme,
            SQLiteDatabase db) {
        ContentValues theme_values = new ContentValues();

        theme_values.put(DB_TITLE_NAME, theme.name);
        theme_values.put(DB_TITLE_BACKGROUND, theme.background);
        theme_values.put(DB_TITLE_ICONSET, theme.icon_set);
        theme_values.put(DB_TITLE_FONTCOLOUR, theme.font_colour);
        theme_values.put(DB_TITLE_FONTSIZE_BIG, theme.font_size_big);
        theme_values.put(DB_TITLE_FONTSIZE_SMALL, theme.font_size_small);
        theme_values.put(DB_TITLE_FONTSIZE_DESC, theme.font_size_desc);
        theme_values.put(DB_TITLE_FONTTYPE, theme.font_type);

        return db.insert(TABLE_NAME, null, theme_values);
    }

    /**
     * Same insert as the WidgetTheme overload but from separate strings, and always through the
     * opened db field.
     */
    public long addTheme(String name, String background,
            String iconset, String fontcolour,
            String fontbig, String fontsmall, String fontdesc,
            String fonttype){

        ContentValues theme_values = new ContentValues();

        theme_values.put(DB_TITLE_NAME, name);
        theme_values.put(DB_TITLE_BACKGROUND, background);
        theme_values.put(DB_TITLE_ICONSET, iconset);
        theme_values.put(DB_TITLE_FONTCOLOUR, fontcolour);
        theme_values.put(DB_TITLE_FONTSIZE_BIG, fontbig);
        theme_values.put(DB_TITLE_FONTSIZE_SMALL, fontsmall);
        theme_values.put(DB_TITLE_FONTSIZE_DESC, fontdesc);
        theme_values.put(DB_TITLE_FONTTYPE, fonttype);

        return db.insert(TABLE_NAME, null, theme_values);

    }

    /**
     * The id is a long, so concatenating it yields a plain numeric literal. Returns true only when
     * at least one row was removed.
     */
    public boolean deleteTheme(long theme_id) {
        return db.delete(TABLE_NAME, DB_TITLE_ID + "=" + theme_id, null) > 0;
    }

    /**
     * Returns every row with all columns and no ORDER BY, so row order is whatever SQLite yields.
     */
    public Cursor fetchThemes(){
        return db.query(TABLE_NAME, DB_TITLE_ARRAY, null, null, null, null, null);
    }


    /**
     * For an empty table moveToFirst fails and isAfterLast is already true, so the loop is skipped
     * and an empty list is returned, never null.
     */
    public List<WidgetTheme> getThemes(){
        List<WidgetTheme> themes = new ArrayList<WidgetTheme>();
        Cursor c = fetchThemes();

        c.moveToFirst();
        while(!c.isAfterLast()){
            themes.add(new WidgetTheme(c.getString(c.getColumnIndex(DB_TITLE_NAME)),
                    c.getString(c.getColumnIndex(DB_TITLE_BACKGROUND)),
                    c.getString(c.getColumnIndex(DB_TITLE_ICONSET)),
                    c.getString(c.getColumnIndex(DB_TITLE_FONTCOLOUR)),
                    c.getString(c.getColumnIndex(DB_TITLE_FONTSIZE_BIG)),
                    c.getString(c.getColumnIndex(DB_TITLE_FONTSIZE_SMALL)),
                    c.getString(c.getColumnIndex(DB_TITLE_FONTSIZE_DESC)),
                    c.getString(c.getColumnIndex(DB_TITLE_FONTTYPE))));

            c.moveToNext();
        }
        c.close();
        return themes;
    }

    /**
     * On a missing id the cursor is empty rather than null, and moveToFirst simply returns false,
     * so callers must check the count.
     */
    public Cursor fetchTheme(long theme_id) throws SQLException {
        Cursor c = db.query(true, TABLE_NAME, DB_TITLE_ARRAY,
                DB_TITLE_ID + "=" + theme_id, null, null, null, null, null);

        if (c != null) {
            c.moveToFirst();
        }
        return c; //May return null if it fails.
    }


    /**
     * The returned theme can belong to a different row: getTheme("Sunny") with no such row copies
     * the "Dark" row, because fetchTheme(String) falls back to it. Null only when neither name
     * exists.
     */
    public WidgetTheme getTheme(String theme_name){
        Cursor c = fetchTheme(theme_name);

        WidgetTheme theme = new WidgetTheme();
        if (c==null)
            theme = null; //no theme not found
        else {
            c.moveToFirst();
            theme.name = c.getString(c.getColumnIndex(DB_TITLE_NAME));
            theme.background = c.getString(c.getColumnIndex(DB_TITLE_BACKGROUND));
            theme.icon_set = c.getString(c.getColumnIndex(DB_TITLE_ICONSET));
            theme.font_colour = c.getString(c.getColumnIndex(DB_TITLE_FONTCOLOUR));
            theme.font_size_big = c.getString(c.getColumnIndex(DB_TITLE_FONTSIZE_BIG));
            theme.font_size_small = c.getString(c.getColumnIndex(DB_TITLE_FONTSIZE_SMALL));
            theme.font_size_desc = c.getString(c.getColumnIndex(DB_TITLE_FONTSIZE_DESC));
            theme.font_type = c.getString(c.getColumnIndex(DB_TITLE_FONTTYPE));

            c.close();
        }
        return theme;
    }


    /**
     * Loads the whole table just to take its first row; returns null only when the table is empty.
     */
    public WidgetTheme getFirstTheme(){
        List<WidgetTheme> themes = this.getThemes();

        if (themes!=null && !themes.isEmpty())
            return themes.get(0);
        return null;
    }

    /**
     * The name is passed as a bound argument rather than concatenated, so quotes in a theme name
     * cannot alter the query.
     */
    public Cursor fetchTheme(String theme_name) throws SQLException {
        Cursor c = db.query(true, TABLE_NAME, DB_TITLE_ARRAY,
                DB_TITLE_NAME + "=?", new String[]{theme_name}, null, null, null, null);

        if (c != null) {
            c.moveToFirst();
        }

        // No row for the requested name: retry with the first default theme's name, and return
        // null if that row is gone as well.
        if(c.getCount()==0){
            c.close();
            c = db.query(true, TABLE_NAME, DB_TITLE_ARRAY, DB_TITLE_NAME + "=?",
                new String[]{WIDGET_THEMES_DEFAULT[0].name}, null, null, null, null);

            if (c != null) {
                if(c.getCount()==0) {
                    c.close();
                    c = null;
                }
            }
        }

        return c; //May return null if it fails.
    }

    /**
     * Overwrites all eight settings of the row with this id; returns true when a row was changed.
     */
    public boolean updateTheme(long theme_id, String name, String background,
            String iconset, String fontcolour,
            String fontbig, String fontsmall, String fontdesc,
            String fonttype) {
        ContentValues theme_values = new ContentValues();

        theme_values.put(DB_TITLE_NAME, name);
        theme_values.put(DB_TITLE_BACKGROUND, background);
        theme_values.put(DB_TITLE_ICONSET, iconset);
        theme_values.put(DB_TITLE_FONTCOLOUR, fontcolour);
        theme_values.put(DB_TITLE_FONTSIZE_BIG, fontbig);
        theme_values.put(DB_TITLE_FONTSIZE_SMALL, fontsmall);
        theme_values.put(DB_TITLE_FONTSIZE_DESC, fontdesc);
        theme_values.put(DB_TITLE_FONTTYPE, fonttype);

        return db.update(TABLE_NAME, theme_values, DB_TITLE_ID + "=" + theme_id, null) > 0;
    }

    /**
     * Requires an open database. Dropping and recreating the table erases every user theme; the
     * defaults are then reinserted through the open db field.
     */
    public void restoreDefaults(){
        db.execSQL("DROP TABLE IF EXISTS "+TABLE_NAME);
        db.execSQL(DB_TABLE_CREATE);
        for(int n=0; n<WIDGET_THEMES_DEFAULT.length; n++){
            this.addTheme(WIDGET_THEMES_DEFAULT[n]);
        }
    }


    /**
     * Non-static inner class so its callbacks can reuse the outer addTheme(WidgetTheme,
     * SQLiteDatabase).
     */
    public class WidgetThemeDatabaseHelper extends SQLiteOpenHelper{

        WidgetThemeDatabaseHelper(Context context){
            // The database file takes the table's name, which is the same string as
            // WIDGET_THEME_DATABASE_NAME.
            super(context, TABLE_NAME, null, DATABASE_VERSION);
        }

        /**
         * Runs once when the database file does not yet exist, seeding the defaults through the db
         * argument.
         */
        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL(DB_TABLE_CREATE);
            for(int n=0; n<WIDGET_THEMES_DEFAULT.length; n++){
                addTheme(WIDGET_THEMES_DEFAULT[n], db);
            }
        }

        /**
         * Ignores both version numbers: any version change rebuilds the table and keeps only the
         * defaults.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            db.execSQL("DROP TABLE IF EXISTS "+TABLE_NAME);
            db.execSQL(DB_TABLE_CREATE);
            for(int n=0; n<WIDGET_THEMES_DEFAULT.length; n++){
                addTheme(WIDGET_THEMES_DEFAULT[n], db);
            }
        }

    }

}
