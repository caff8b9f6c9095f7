// Stand-in for the database library's native part (not loadable here): the change listeners of a
// collection.
package io.realm.internal;

import java.util.ArrayList;
import java.util.List;

public class ObserverPairList {
    public final List<Runnable> listeners = new ArrayList<>();

    /**
     * Hands every listener to the callback.
     */
    public void foreach(ObservableCollection.Callback callback) {
        for (Runnable listener : listeners) {
            callback.onCalled(listener);
        }
    }
}
