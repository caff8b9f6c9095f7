/*
 * Handles the negative button of the rating dialog by recording the opt-out flag before closing
 * the dialog.
 */
package app.plank.rater;

import android.content.DialogInterface;
import android.content.SharedPreferences;

/**
 * Stops the rating prompt for good.
 */
public class RateNoClickListener implements DialogInterface.OnClickListener {
    public final SharedPreferences.Editor editor;

    public RateNoClickListener(SharedPreferences.Editor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        editor.putBoolean("dontshowagain", true);
        // commit writes synchronously, so the flag is on disk before the dialog goes.
        editor.commit();
        dialog.dismiss();
    }
}
