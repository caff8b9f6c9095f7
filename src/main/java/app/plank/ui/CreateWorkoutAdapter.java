package app.plank.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldarex.fiveminplank.R;

import java.util.ArrayList;
import java.util.Set;

/**
 * levelNames sets the row count (17). counts must have the same length, because rows index it by
 * position.
 */
public class CreateWorkoutAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Each name is looked up as both a string and a drawable resource. A missing one makes
     * getIdentifier return 0, and getString(0) throws Resources.NotFoundException.
     */
    public String[] levelNames = {"a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m",
            "n", "o", "p", "q"};
    public LayoutInflater inflater;
    public Context context;
    public boolean dirty = false;
    /**
     * Read and written by the plus and minus listeners through this shared array.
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

    /**
     * Java int arrays already start at zero, so this loop only restates the starting state.
     */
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

        holder.title.setText(context.getString(context.getResources().getIdentifier(
                nameString, "string", context.getPackageName())));

        holder.levelImage.setImageResource(context.getResources().getIdentifier(nameString,
                "drawable", this.context.getPackageName()));

        // New listeners are set on every bind and capture this position, which replaces the old
        // ones on a reused holder.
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
     * now, under the lock, and queued. Delivery happens later, when handler message 1 is handled,
     * so the caller never sees receivers run inline.
     */
    public static void sendWorkoutBroadcast(CreateWorkoutAdapter workoutAdapter,
                                            int workoutTime, boolean checked, int currentPosition) {
        Intent workoutIntent = new Intent("custom-workout");
        workoutIntent.putExtra("time", workoutTime);
        workoutIntent.putExtra("position", currentPosition);
        workoutIntent.putExtra("checked", checked);
        // deliver the intent to the matching local receivers
        b.q.a.a_2 broadcastManager = b.q.a.a_2.a(workoutAdapter.context);
        // All reads of the receiver table and the pending queue happen while holding this lock.
        synchronized (broadcastManager.b) {
            String action = workoutIntent.getAction();
            String type = workoutIntent.resolveTypeIfNeeded(broadcastManager.a.getContentResolver());
            Uri data = workoutIntent.getData();
            String scheme = workoutIntent.getScheme();
            Set<String> categories = workoutIntent.getCategories();
            boolean debug = (workoutIntent.getFlags() & 8) != 0; // debug log resolution flag
            if (debug) {
                Log.v("LocalBroadcastManager",
                        "Resolving type " + type + " scheme " + scheme + " of intent " + workoutIntent);
            }
            // No entries for the action means nothing is queued and the intent is dropped without
            // notice.
            ArrayList entries = broadcastManager.c.get(workoutIntent.getAction());
            if (entries != null) {
                if (debug) {
                    Log.v("LocalBroadcastManager", "Action list: " + entries);
                }
                ArrayList<b.q.a.a_2.c_2> receivers = null;
                for (int i = 0; i < entries.size(); i++) {
                    b.q.a.a_2.c_2 receiver = (b.q.a.a_2.c_2) entries.get(i);
                    if (debug) {
                        Log.v("LocalBroadcastManager", "Matching against filter " + receiver.a);
                    }
                    // The flag stops one entry from being added twice in the same pass.
                    if (receiver.c) {
                        if (debug) {
                            Log.v("LocalBroadcastManager", "  Filter's target already added");
                        }
                    } else {
                        int match = receiver.a.match(action, type, scheme, data, categories, "LocalBroadcastManager");
                        if (match >= 0) {
                            if (debug) {
                                Log.v("LocalBroadcastManager",
                                        "  Filter matched!  match=0x" + Integer.toHexString(match));
                            }
                            if (receivers == null) {
                                receivers = new ArrayList<>();
                            }
                            receivers.add(receiver);
                            receiver.c = true;
                        } else if (debug) {
                            Log.v("LocalBroadcastManager",
                                    "  Filter did not match: " + (match != -4
                                    ? match != -3 ? match != -2 ? match != -1 ? "unknown reason" : "type" : "data"
                                    : "action" : "category"));
                        }
                    }
                }
                // Flags are reset before queueing so the next broadcast starts with every entry
                // unmarked.
                if (receivers != null) {
                    for (int i = 0; i < receivers.size(); i++) {
                        receivers.get(i).c = false;
                    }
                    broadcastManager.d.add(new b.q.a.a_2.b_2(workoutIntent, receivers));
                    // Message 1 is sent only if none is pending, so back-to-back broadcasts share
                    // one message.
                    if (!broadcastManager.e.hasMessages(1)) {
                        broadcastManager.e.sendEmptyMessage(1);
                    }
                }
            }
        }
    }
}
