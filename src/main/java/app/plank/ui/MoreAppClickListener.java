package app.plank.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the store page for the package stored at this row's position.
 */
public class MoreAppClickListener implements View.OnClickListener {
    public final MoreAppsAdapter adapter;
    public final int position;

    public MoreAppClickListener(MoreAppsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Read at click time, outside the try. If the list shrank since bind, this throws
        // IndexOutOfBoundsException.
        String packageName = this.adapter.links.get(this.position);
        try {
            adapter.context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + packageName)));
        } catch (Exception exception) {
            // Prevent app crash
        }
    }
}
