package app.ui;

import com.jaldarex.fiveminplank.Activity_Levels;

import app.model.Exercise;

/**
 * Stores the exercise given at construction. The activity argument is not kept.
 */
public class LevelExerciseInsertFive  implements d.a.t.a_2{
    public final Exercise exercise;

    public LevelExerciseInsertFive(Activity_Levels act, Exercise exercise) {
        this.exercise = exercise;
    }

    @Override
    public void a(d.a.t realm) {
        realm.p(exercise);
    }
}
