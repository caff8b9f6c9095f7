// Stand-in for the database library's native part (not loadable here): maps a generated proxy
// class back to the model class it extends.
package io.realm.internal;

public class Util {
    /**
     * A proxy is named after its model and ends in "Proxy"; any other class is its own model.
     */
    public static Class getOriginalModelClass(Class clazz) {
        if (clazz.getSimpleName().endsWith("Proxy") && clazz.getSuperclass() != Object.class) {
            return clazz.getSuperclass();
        }
        return clazz;
    }
}
