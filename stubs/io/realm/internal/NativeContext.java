// Stand-in for the database library's native part (not loadable here): hands out the "native
// pointers" the callers pass around and finds the object behind each one.
package io.realm.internal;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class NativeContext {
    private static final Map<Long, Object> objects = new ConcurrentHashMap<>();
    private static final AtomicLong lastPointer = new AtomicLong();

    public static final NativeContext context = new NativeContext();

    /**
     * Never releases what it registers, whereas the library's NativeContext frees native memory
     * once objects are collected.
     */
    static long register(Object object) {
        long pointer = lastPointer.incrementAndGet();
        objects.put(pointer, object);
        return pointer;
    }

    static Object get(long pointer) {
        return objects.get(pointer);
    }
}
