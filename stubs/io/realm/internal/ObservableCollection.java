// Stand-in for the database library's native part (not loadable here): a collection whose
// listeners are told of changes.
package io.realm.internal;

public interface ObservableCollection {
    /**
     * Tells one listener of a change.
     */
    class a_2 {
        public final Object changeSet;

        public a_2(Object changeSet) {
            this.changeSet = changeSet;
        }

        public void a(Runnable listener) {
            listener.run();
        }
    }
}
