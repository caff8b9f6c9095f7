/*
 * Shows a list of Exercise entries, each row with a title, a time subtitle and an image. The
 * exercise name is used as a resource name to find both the title string and the image drawable.
 * The time is shown followed by a localized unit label.
 */
package app.plank.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.plank.model.Exercise;

import com.jaldarex.fiveminplank.R;

import java.util.Collections;
import java.util.List;

public class DayListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public LayoutInflater inflater;
    /**
     * The constructor replaces this with the given list, which is kept by reference and read
     * directly on each bind.
     */
    public List<Exercise> workouts = Collections.emptyList();
    public Context context;

    public class DayHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView dayText;
        public ImageView gifImage;
        public TextView subtitle;


        public DayHolder(View view) {
            super(view);
            this.dayText = (TextView) view.findViewById(R.id.view_day_text);
            this.subtitle = (TextView) view.findViewById(R.id.view_day_text2);
            this.gifImage = (ImageView) view.findViewById(R.id.view_day_gif);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

        }
    }

    public DayListAdapter(Context context, List<Exercise> list) {
        this.inflater = LayoutInflater.from(context);
        this.workouts = list;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return this.workouts.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Exercise workout = this.workouts.get(position);
        // resource name of the workout
        String setNameSt = workout.getName();
        DayHolder dayHolder = (DayHolder) holder;
        // This passes a resource id to setText(int), so the row shows the string resource named
        // after the exercise. A name with no matching string yields id 0, which setText cannot
        // resolve and throws on.
        dayHolder.dayText.setText(this.context.getResources().getIdentifier(setNameSt, "string", this.context.getPackageName()));
        // For example, a time of 30 displays as "30 " followed by the workout_time string.
        dayHolder.subtitle.setText(workout.getTime() + " " + this.context.getString(R.string.workout_time));
        dayHolder.gifImage.setImageResource(this.context.getResources().getIdentifier(setNameSt, "drawable", this.context.getPackageName()));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new DayHolder(this.inflater.inflate(R.layout.view_daylist, viewGroup, false));
    }

    @Override
    public int getItemViewType(int i) {
        return i;
    }
}
