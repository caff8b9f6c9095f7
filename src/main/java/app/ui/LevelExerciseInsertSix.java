/*
 * Realm transaction that copies its one stored Exercise into the realm on execute; the
 * Activity_Levels parameter is not kept.
 */
package app.ui;

import com.jaldarex.fiveminplank.Activity_Levels;

import app.plank.model.Exercise;
import app.exercise.data.Realm;

public class LevelExerciseInsertSix implements Realm.Transaction{
    public final Exercise exercise;

    public LevelExerciseInsertSix(Activity_Levels act, Exercise exercise) {
        this.exercise = exercise;
    }

    @Override
    public void execute(Realm realm) {
        realm.copyToRealm(exercise);
    }
}
