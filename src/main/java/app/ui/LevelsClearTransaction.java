package app.ui;

import com.jaldarex.fiveminplank.Activity_Levels;

import app.model.Exercise;
import io.realm.internal.Table;

/**
 * Removes every stored Exercise row. Inserts must run after it or they are wiped.
 */
public class LevelsClearTransaction implements d.a.t.a_2 {

    public LevelsClearTransaction(Activity_Levels act) {
    }

    // clears the exercise table
    @Override
    public void a(d.a.t realm) {
        realm.c();
        Table table = realm.r.c(Exercise.class);
        table.a();
        table.nativeClear(table.j);
    }
}
