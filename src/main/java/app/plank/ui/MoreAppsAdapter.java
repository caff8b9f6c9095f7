/*
 * Shows a list of other apps, each row a name and a logo, and opens an app's store page when its
 * row is tapped. Three parallel lists feed it. names sets the row count, and row i reads index i
 * from names, icons and links, so icons and links must be at least as long as names.
 */
package app.plank.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldarex.fiveminplank.R;

import java.util.List;

public class MoreAppsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Drawable resource ids, passed unchanged to setImageResource.
     */
    public List<Integer> icons;
    public List<String> links;
    public List<String> names;

    public class MoreAppsHolder extends RecyclerView.ViewHolder {
        public RelativeLayout container;
        public ImageView logo;
        public TextView name;

        public MoreAppsHolder(View view) {
            super(view);
            this.name = (TextView) view.findViewById(R.id.tv_moreapps_name);
            this.logo = (ImageView) view.findViewById(R.id.img_moreapps_logo);
            this.container = (RelativeLayout) view.findViewById(R.id.rl_moreapps);
        }
    }

    public MoreAppsAdapter(Context context, List<String> names, List<String> links, List<Integer> icons) {
        this.context = context;
        this.names = names;
        this.links = links;
        this.icons = icons;
    }

    @Override
    public int getItemCount() {
        return this.names.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        MoreAppsHolder holder = (MoreAppsHolder) viewHolder; // moreapps holder
        holder.name.setText(this.names.get(i));
        holder.logo.setImageResource(this.icons.get(i).intValue());
        // Each bind makes a new listener holding the row index, so a tap reads links at the index
        // most recently bound to this container.
        holder.container.setOnClickListener(new MoreAppClickListener(this, i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates from the parent's context rather than the stored one.
        return new MoreAppsHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_moreapp, viewGroup, false));
    }
}
