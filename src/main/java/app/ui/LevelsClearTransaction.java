/*
 * Transaction that removes every row from the Exercise table; the Activity_Levels argument is
 * ignored.
 */
package app.ui;

import com.jaldarex.fiveminplank.Activity_Levels;

import app.plank.model.Exercise;
import app.exercise.data.Realm;
import io.realm.internal.Table;

public class LevelsClearTransaction implements Realm.Transaction {

    public LevelsClearTransaction(Activity_Levels act) {
    }

    // clears the exercise table
    @Override
    public void execute(Realm realm) {
        realm.checkIfValid();
        Table table = realm.schema.getTable(Exercise.class);
        // Both checks come before nativeClear, so if either one throws, no row has been removed
        // yet.
        table.checkImmutable();
        table.nativeClear(table.nativePtr);
    }
}
