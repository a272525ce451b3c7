package com.quatenix.emweather;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

// class to hold the views of one daily forecast entry
public class ForecastIcon {
    public ImageView image_view; // forecast icon drawable
    public TextView text_view_temp; // text showing min and max temperature
    public TextView text_view_day; // text showing name of day
    private Activity activity;
    
    // creator funciton
    // pass in activity to work with and IDs of views to work with
    ForecastIcon(Activity act, int image_res, int text_temp_res, int text_day_res) {
        setRes(act, image_res, text_temp_res, text_day_res);
    }
    
    // set up views to get the layout elements
    // pass in activity to get views from and IDs of views to get
    public void setRes(Activity act, int image_res, int text_temp_res, int text_day_res) {
        image_view=(ImageView)act.findViewById(image_res);
        text_view_temp=(TextView)act.findViewById(text_temp_res);
        text_view_day=(TextView)act.findViewById(text_day_res);
        activity=act;
    }
    
    // set up values for the elements in the layout
    // 'image_drawable' = icon drawable
    // 'temp_hi' = text for max temperature
    // 'temp_low' = text for min temperature
    // 'day' = text for name of day
    // 'append' = suffix of the app theme preference key
    public void setValues(Drawable image_drawable, String temp_hi, String temp_low, String day, String append) {
        int span_start;
        
        image_view.setImageDrawable(image_drawable);

        text_view_day.setText(day);

        temp_hi = temp_hi.trim();
        temp_low = temp_low.trim();
        day = day.trim();
        
        // get the app theme preferences
        SharedPreferences app_preferences=activity.getSharedPreferences(
                "preferences", Activity.MODE_PRIVATE);
        // Each entry reads its own key, "AppTheme" plus append, and falls back to "Light" when
        // it is unset.
        String theme_name=app_preferences.getString("AppTheme"+append, "Light");

        AppThemeDatabase db_app_theme=new AppThemeDatabase(activity);
        db_app_theme.open();
        AppTheme theme = db_app_theme.getTheme(theme_name);
        db_app_theme.close();
        
        //TODO add font size colour support?
        if (!temp_hi.equals("") || !temp_low.equals("")) {
            if (temp_hi.equals("") && !temp_low.equals("")) {
                text_view_temp.setText(temp_low, TextView.BufferType.SPANNABLE);
                // The cast holds because the text was set with BufferType.SPANNABLE.
                Spannable str = (Spannable) text_view_temp.getText();
                span_start = 0;
                str.setSpan(new ForegroundColorSpan(Color.parseColor(
                        theme.font_colour_low)), span_start, span_start + temp_low.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (!temp_hi.equals("") && temp_low.equals("")) {
                text_view_temp.setText(temp_hi, TextView.BufferType.SPANNABLE);
                Spannable str = (Spannable) text_view_temp.getText();
                span_start = 0;
                str.setSpan(new ForegroundColorSpan(Color.parseColor(
                        theme.font_colour_hi)), span_start, span_start + temp_hi.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (!temp_hi.equals("") && !temp_low.equals("")) {
                text_view_temp.setText(temp_low + " " + temp_hi, TextView.BufferType.SPANNABLE);
                Spannable str = (Spannable) text_view_temp.getText();
                span_start = 0;
                str.setSpan(new ForegroundColorSpan(Color.parseColor(theme.font_colour_low)), span_start,
                        span_start + temp_low.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Skips the single space. For low "-5" and high "3" the text is "-5 3": low is
                // coloured over 0..2 and high from 3 to the end.
                span_start = temp_low.length() + 1;
                str.setSpan(new ForegroundColorSpan(Color.parseColor(theme.font_colour_hi)), span_start,
                        str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }
}
