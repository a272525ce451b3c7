/*
 * Builds a cancellable dialog titled with a resource string followed by a space and the app's
 * version name, with a resource message shown in a padded, scrollable text view. The single
 * positive button has no listener, so pressing it only closes the dialog.
 */
package com.quatenix.emweather;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import android.widget.ScrollView;
import android.widget.TextView;

public class AboutDialog {
	
	// Create and return the required Alert Box instance
	public static AlertDialog create(Context context) {

		AlertDialog about = null;
		String about_title = context.getResources().getString(R.string.whatsnew_title);
		String about_text = context.getResources().getString(R.string.whatsnew_message);
		// Falls back to "0" when the package lookup fails, so the title still gets a version
		// suffix.
		String version = getVersion(context);
		
		// Wrapping the text in a ScrollView lets a long message scroll inside the dialog instead
		// of being cut off.
		ScrollView sv = new ScrollView(context);
		sv.setPadding(10, 10, 10, 10);
		
		TextView text = new TextView(context);
		text.setPadding(10, 10, 10, 10);
		text.setText(about_text);
		
		sv.addView(text);
		
		about = new AlertDialog.Builder(context)
			.setTitle(about_title+" "+version)
			.setCancelable(true)
			.setIcon(R.drawable.icon)
			.setPositiveButton(context.getResources().getString(R.string.ok), null)
			.setView(sv)
			.create();

		return about;
	}

	// Extract and return the application version number
	private static String getVersion(Context context) { 
		// Returned unchanged only if getPackageInfo throws NameNotFoundException.
		String versionNumber = "0";
		try { 
			PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			versionNumber = pi.versionName;
		} catch (PackageManager.NameNotFoundException e) { 
			Log.d("Error getting version number: ", "package name not found.  Returning 0.");
		} 
		return versionNumber; 
	}
}
