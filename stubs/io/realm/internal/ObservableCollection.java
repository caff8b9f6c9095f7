// Stand-in for the database library's native part (not loadable here): a collection whose
// listeners are told of changes.
package io.realm.internal;

public interface ObservableCollection {
    /**
     * Tells one listener of a change.
     */
    class Callback {
        public final Object changeSet;

        public Callback(Object changeSet) {
            this.changeSet = changeSet;
        }

        public void onCalled(Runnable listener) {
            listener.run();
        }
    }
}
