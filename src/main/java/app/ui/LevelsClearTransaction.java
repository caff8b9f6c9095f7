package app.ui;

import com.jaldarex.fiveminplank.Activity_Levels;

import app.plank.model.Exercise;
import app.exercise.data.t;
import io.realm.internal.Table;

/**
 * Removes every stored Exercise row. Inserts must run after it or they are wiped.
 */
public class LevelsClearTransaction implements t.a_2 {

    public LevelsClearTransaction(Activity_Levels act) {
    }

    // clears the exercise table
    @Override
    public void a(t realm) {
        realm.checkIfValid();
        Table table = realm.schema.getTable(Exercise.class);
        table.a();
        table.nativeClear(table.j);
    }
}
