/*
 * Handles the positive button: records the opt-out flag, then sends the user to the store, trying
 * the store app first and the web page second.
 */
package app.plank.rater;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * Stops the rating prompt for good and opens this app's store page.
 */
public class RateYesClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final SharedPreferences.Editor editor;

    public RateYesClickListener(Activity activity, SharedPreferences.Editor editor) {
        this.activity = activity;
        this.editor = editor;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        editor.putBoolean("dontshowagain", true);
        editor.commit();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (Exception e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
        // Reached only when one of the two launches succeeded.
        dialog.dismiss();
    }
}
