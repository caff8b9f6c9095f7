// Stand-in for the database library's sync facade (not served here): a database without sync.
package io.realm.internal;

public class ObjectServerFacade {
    private static final ObjectServerFacade facade = new ObjectServerFacade();

    public static ObjectServerFacade getSyncFacadeIfPossible() {
        return facade;
    }
}
