package com.quatenix.emweather;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.ScrollView;
import android.widget.TextView;

public class UpdateAvailableDialog {
  int latest_version;
  int current_version;
  
  //##################################################################
  // METHOD: create
  //
  // Create a new AlertDialog for alerting the user that there is
  // an update available for the app
  //
  // PARAMETERS
  //  context: the context that the dialog should be created in
  //  latest_version: version number of the latest version available
  //  current_version: current version of user's app
  //
  // RETURNS: AlertDialog, which treats the user's response to the dialog
  //##################################################################
  public static AlertDialog create(final Context context, int latest_version, int current_version) {

    String update_title = context.getResources().getString(R.string.update_available_title);
    String update_text = context.getResources().getString(R.string.update_available_text);
    
    // The text sits in a ScrollView so long update notes can scroll within the dialog.
    ScrollView scroll = new ScrollView(context);
    scroll.setPadding(10,10,10,10);
    TextView  text = new TextView(context);
    text.setPadding(10,10,10,10);
    text.setText(update_text);
    scroll.addView(text);

    final Context main_context = context;
    
    // The dialog is returned unshown, so the caller must call show(). Ignore has no listener and
    // only dismisses. Back also dismisses, because the dialog is cancelable.
    final AlertDialog alert = new AlertDialog.Builder(context)
      .setTitle(update_title)
      .setCancelable(true)
      .setIcon(R.drawable.icon)
      .setView(scroll)
      .setPositiveButton(context.getResources().getString(R.string.button_update), new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int id) {
          // Opens the store listing with ACTION_VIEW; the dialog closes itself after the button is
          // pressed.
          final Intent update_intent = new Intent(Intent.ACTION_VIEW);
          String emweather_url = "https://play.google.com/store/apps/details?id=com.quatenix.emweather";
          update_intent.setData(Uri.parse(emweather_url));
          main_context.startActivity(update_intent);
        }
      })
      .setNegativeButton(context.getResources().getString(R.string.button_ignore), null)
      .create();
    
    return alert;
  }
}
