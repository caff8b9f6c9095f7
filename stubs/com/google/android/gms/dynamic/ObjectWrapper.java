// Stand-in for the ad SDK (not served here): a wrapper around one object.
package com.google.android.gms.dynamic;

public class ObjectWrapper<T> {
    public final T wrapped;

    public ObjectWrapper(T value) {
        this.wrapped = value;
    }
}
