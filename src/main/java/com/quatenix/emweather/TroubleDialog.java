/*
 * Shows the troubleshooting dialog, whose reset button opens a yes/no question. Yes restores the
 * locations database, then the app theme and widget theme databases, then calls the caller's
 * SaveHook so it can reset its preferences, and finally shows a short toast. The done button only
 * dismisses the dialog.
 */
package com.quatenix.emweather;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

// Class for the troubleshooting dialog: restores the default locations and themes
public class TroubleDialog extends Dialog {
	// called after the databases are restored, so the caller can reset its own settings
	public interface SaveHook {
		void reset_prefs();
	}

	/**
	 * Used for string lookups and for the confirmation dialog, which is built on this context
	 * rather than on the dialog itself.
	 */
	private Context main_context;
	private SaveHook save_hook;

	public TroubleDialog(Context context, SaveHook save_hook) {
		super(context);
		main_context=context;
		this.save_hook=save_hook;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.troubleshooting);
		setTitle(main_context.getString(R.string.menu_trouble));

		// the reset button asks before anything is restored
		Button reset_button = (Button)findViewById(R.id.button_trouble_db_reset);
		reset_button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				confirmReset();
			}});

		// set up the done button
		Button done_button = (Button)findViewById(R.id.button_trouble_done);
		done_button.setOnClickListener(new View.OnClickListener() {

			// close when clicking on the button
			@Override
			public void onClick(View v) {
				dismiss();
			}});
	}

	// ask the user to confirm the reset; "no" only closes the question
	private void confirmReset() {
		AlertDialog.Builder builder = new AlertDialog.Builder(main_context);
		builder.setMessage(main_context.getString(R.string.trouble_db_reset_confirm));
		builder.setPositiveButton(main_context.getString(R.string.yes), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				restoreDefaults();
			}
		});
		builder.setNegativeButton(main_context.getString(R.string.no), null);

		AlertDialog dialog = builder.create();
		dialog.show();
	}

	// restore the location and theme databases, then let the caller reset its preferences
	private void restoreDefaults() {
		// Each database is opened, restored and closed before the next one is opened, so only one
		// is open at a time.
		ForecastLocationDatabase locations_db = new ForecastLocationDatabase(main_context);
		locations_db.open();
		locations_db.restoreDefaults();
		locations_db.close();

		AppThemeDatabase app_theme_db = new AppThemeDatabase(main_context);
		app_theme_db.open();
		app_theme_db.restoreDefaults();
		app_theme_db.close();

		WidgetThemeDatabase widget_theme_db = new WidgetThemeDatabase(main_context);
		widget_theme_db.open();
		widget_theme_db.restoreDefaults();
		widget_theme_db.close();

		// Runs after all three restores, so the caller resets its settings against the default
		// locations and themes.
		save_hook.reset_prefs();

		// Shown only when every step before it returned; a throw in a restore skips both the hook
		// and this message.
		Toast.makeText(main_context, main_context.getString(R.string.trouble_db_reset_complete), Toast.LENGTH_SHORT).show();
	}
}
