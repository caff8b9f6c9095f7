/*
 * Dialog click listener that saves the state of a sound Switch and then closes the dialog. It
 * reads the Switch's checked value when a button is pressed, writes it as isSoundOn into the
 * private plankworkoutPref preferences, and applies the change before dismissing.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.Switch;

public final class SoundToggleDialogListener implements DialogInterface.OnClickListener {
    public final Switch soundSwitch;
    public final Activity activity;

    public SoundToggleDialogListener(Activity act, Switch soundSwitch) {
        this.activity = act;
        this.soundSwitch = soundSwitch;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SharedPreferences pref = activity.getSharedPreferences("plankworkoutPref", Context.MODE_PRIVATE);
        // The button index in which is ignored, so any dialog button saves the Switch's current
        // state.
        boolean isSoundOn = soundSwitch.isChecked();
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean("isSoundOn", isSoundOn);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so the dismissal below does not wait on storage.
        editor.apply();
        dialog.dismiss();
    }
}
