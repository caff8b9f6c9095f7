/*
 * Lists six workout levels by duration; tapping one loads that level's exercises and opens the
 * workout list. Each row shows a durations entry with a minutes label and the levelKeys drawable
 * at the same index. A tap reaches LevelHolder.onClick, which treats the listener as the
 * Activity_Levels instance. It runs LevelsClearTransaction on that activity's database, then one
 * insert transaction per exercise of the chosen level, taken from the activity's parallel name and
 * time arrays, and finally starts Activity_WorkoutList.
 */
package app.plank.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.LevelsClearTransaction;
import app.ui.LevelExerciseInsertOne;
import app.ui.LevelExerciseInsertTwo;
import app.ui.LevelExerciseInsertThree;
import app.ui.LevelExerciseInsertFour;
import app.ui.LevelExerciseInsertFive;
import app.ui.LevelExerciseInsertSix;

import app.plank.model.Exercise;

import com.jaldarex.fiveminplank.Activity_Levels;
import com.jaldarex.fiveminplank.Activity_WorkoutList;
import com.jaldarex.fiveminplank.R;

public class LevelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Its length sets the row count, and levelKeys is read at the same index, so the two arrays
     * must stay equal in length and order.
     */
    public String[] durations = {"5", "6", "9", "10", "11", "12"};
    public String[] levelKeys = {"level_1", "level_2", "level_3", "level_4", "level_5", "level_6"};
    public Context context;
    public LayoutInflater inflater;
    /**
     * Must be an Activity_Levels when set, because the click handler casts it to that class; while
     * it is null, taps do nothing.
     */
    public LevelListener listener;

    /**
     * Declares no methods; it serves only as the type of the listener field.
     */
    public interface LevelListener {
    }

    public class LevelHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView dayText;
        public ImageView levelImage;

        public LevelHolder(View view) {
            super(view);
            this.dayText = (TextView) view.findViewById(R.id.view_day_text);
            this.levelImage = (ImageView) view.findViewById(R.id.view_level_img);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            LevelListener levelListener = LevelAdapter.this.listener;
            if (levelListener != null) {
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the row's position
                // is not yet known; -1 matches none of the branches below, so it falls into the
                // last one.
                int adapterPosition = getAdapterPosition();
                Activity_Levels levelsActivity = (Activity_Levels) levelListener;
                // LevelsClearTransaction runs before any insert transaction for the chosen level.
                levelsActivity.database.runInTransaction(new LevelsClearTransaction(levelsActivity));
                int i;
                Exercise exercise;
                /*
                5 min Workout level
                */
                if (adapterPosition == 0) {
                    i = 0;
                    while (i < levelsActivity.levelOneNames.length) {
                        // Each entry gets a fresh Exercise whose id and name are both the entry's
                        // name. Each one is inserted through its own runInTransaction call rather
                        // than one shared call.
                        exercise = new Exercise();
                        exercise.id = levelsActivity.levelOneNames[i];
                        exercise.name = levelsActivity.levelOneNames[i];
                        exercise.time = levelsActivity.levelOneTimes[i];
                        levelsActivity.database.runInTransaction(new LevelExerciseInsertOne(levelsActivity, exercise));
                        i++;
                    }
                    /*
                    6 min Workout level
                    */
                } else if (adapterPosition == 1) {
                    i = 0;
                    while (i < levelsActivity.levelTwoNames.length) {
                        exercise = new Exercise();
                        exercise.id = levelsActivity.levelTwoNames[i];
                        exercise.name = levelsActivity.levelTwoNames[i];
                        exercise.time = levelsActivity.levelTwoTimes[i];
                        levelsActivity.database.runInTransaction(new LevelExerciseInsertTwo(levelsActivity, exercise));
                        i++;
                    }
                    /*
                    9 min Workout level
                    */
                } else if (adapterPosition == 2) {
                    i = 0;
                    while (i < levelsActivity.levelThreeNames.length) {
                        exercise = new Exercise();
                        exercise.id = levelsActivity.levelThreeNames[i];
                        exercise.name = levelsActivity.levelThreeNames[i];
                        exercise.time = levelsActivity.levelThreeTimes[i];
                        levelsActivity.database.runInTransaction(new LevelExerciseInsertThree(levelsActivity, exercise));
                        i++;
                    }
                    /*
                    10 min Workout level
                    */
                } else if (adapterPosition == 3) {
                    i = 0;
                    while (i < levelsActivity.levelFourNames.length) {
                        exercise = new Exercise();
                        exercise.id = levelsActivity.levelFourNames[i];
                        exercise.name = levelsActivity.levelFourNames[i];
                        exercise.time = levelsActivity.levelFourTimes[i];
                        levelsActivity.database.runInTransaction(new LevelExerciseInsertFour(levelsActivity, exercise));
                        i++;
                    }
                    /*
                    11 min Workout level
                    */
                } else if (adapterPosition == 4) {
                    i = 0;
                    while (i < levelsActivity.levelFiveNames.length) {
                        exercise = new Exercise();
                        exercise.id = levelsActivity.levelFiveNames[i];
                        exercise.name = levelsActivity.levelFiveNames[i];
                        exercise.time = levelsActivity.levelFiveTimes[i];
                        levelsActivity.database.runInTransaction(new LevelExerciseInsertFive(levelsActivity, exercise));
                        i++;
                    }
                    /*
                    12 min Workout level
                    */
                } else {
                    i = 0;
                    while (i < levelsActivity.levelSixNames.length) {
                        exercise = new Exercise();
                        exercise.id = levelsActivity.levelSixNames[i];
                        exercise.name = levelsActivity.levelSixNames[i];
                        exercise.time = levelsActivity.levelSixTimes[i];
                        levelsActivity.database.runInTransaction(new LevelExerciseInsertSix(levelsActivity, exercise));
                        i++;
                    }
                }
                // Runs only after every runInTransaction call above has returned.
                levelsActivity.startActivity(new Intent(levelsActivity, Activity_WorkoutList.class));
            }
        }
    }

    public LevelAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return this.durations.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // For example, position 2 shows "9 " followed by the mins string, with the drawable named
        // level_3.
        String concatString = this.durations[position] + " " + this.context.getString(R.string.mins);
        ((LevelHolder) holder).dayText.setText(concatString);
        ((LevelHolder) holder).levelImage.setImageResource(this.context.getResources().getIdentifier(
                this.levelKeys[position], "drawable", this.context.getPackageName()));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new LevelHolder(this.inflater.inflate(R.layout.view_level, viewGroup, false));
    }

    @Override
    public int getItemViewType(int i) {
        // Each position is its own view type, so holders are never shared between rows.
        return i;
    }
}
