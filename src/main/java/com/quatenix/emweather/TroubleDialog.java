package com.quatenix.emweather;

import android.app.Dialog;
import android.content.Context;

// SKELETON: to be written
public class TroubleDialog extends Dialog {
    public interface SaveHook {
        void reset_prefs();
    }

    public TroubleDialog(Context context, SaveHook save_hook) {
        super(context);
    }
}
