/*
 * Lists 17 fixed exercise rows, each with a per-row time and plus and minus buttons. Each row's
 * name is used as both a string and a drawable resource name. onBindViewHolder wires the buttons
 * to IncrementClickListener and DecrementClickListener. Those listeners change the shared counts
 * array and dirty flag here, then call sendWorkoutBroadcast so local receivers get the new time,
 * the row position and whether the row is still above zero.
 */
package app.plank.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldarex.fiveminplank.R;


public class CreateWorkoutAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * An entry's index is both the row position and the index into counts, so the two arrays must
     * stay the same length, 17.
     */
    public String[] levelNames = {"a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m",
            "n", "o", "p", "q"};
    public LayoutInflater inflater;
    public Context context;
    /**
     * The listeners set this on every click from the clicked row alone: true while that row stays
     * above zero, false once a decrement brings it to zero.
     */
    public boolean dirty = false;
    /**
     * The shown listeners move each value only in steps of 10 from 0.
     */
    public int[] counts = new int[17]; // custom workout time per row

    public class CreateWorkoutHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView minusButton;
        public ImageView plusButton;
        public ImageView levelImage;
        public TextView timeText;
        public TextView title;

        public CreateWorkoutHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.view_level_title);
            timeText = (TextView) view.findViewById(R.id.et_createtime);
            levelImage = (ImageView) view.findViewById(R.id.view_level_image);
            plusButton = (ImageView) view.findViewById(R.id.imgbtn_plus);
            minusButton = (ImageView) view.findViewById(R.id.imgbtn_minus);
        }

        @Override
        public void onClick(View view) {

        }
    }

    public CreateWorkoutAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        for (int i = 0; i < this.counts.length; i++) {
            this.counts[i] = 0;
        }
    }

    @Override
    public int getItemCount() {
        return this.levelNames.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CreateWorkoutHolder holder = (CreateWorkoutHolder) viewHolder;
        String nameString = this.levelNames[position]; // string and drawable resource name

        // getIdentifier returns 0 when no string of that name exists, and getString(0) then
        // throws, so every name needs a matching string resource.
        holder.title.setText(context.getString(context.getResources().getIdentifier(
                nameString, "string", context.getPackageName())));

        holder.levelImage.setImageResource(context.getResources().getIdentifier(nameString,
                "drawable", this.context.getPackageName()));

        // Each bind makes new listeners that replace the old ones; they capture this position and
        // holder, so a tap edits counts at the row it was bound for.
        holder.plusButton.setOnClickListener(new IncrementClickListener(this, position, holder));
        holder.minusButton.setOnClickListener(new DecrementClickListener(this, position, holder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CreateWorkoutHolder(this.inflater.inflate(R.layout.view_creatework, viewGroup, false));
    }

    @Override
    public int getItemViewType(int i) {
        return i;
    }

    /**
     * Sends action "custom-workout" with time, position and checked extras. Receivers are matched
     * now and queued; delivery happens later on the main thread, so the caller never sees
     * receivers run inline.
     */
    public static void sendWorkoutBroadcast(CreateWorkoutAdapter workoutAdapter,
                                            int workoutTime, boolean checked, int currentPosition) {
        Intent workoutIntent = new Intent("custom-workout");
        workoutIntent.putExtra("time", workoutTime);
        workoutIntent.putExtra("position", currentPosition);
        workoutIntent.putExtra("checked", checked);
        // deliver the intent to the matching local receivers
        LocalBroadcastManager.getInstance(workoutAdapter.context).sendBroadcast(workoutIntent);
    }
}
