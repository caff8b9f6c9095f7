// Stand-in for the ad SDK (not served here): a wrapper around one object.
package c.e.b.b.c;

public class b_2<T> {
    public final T a;

    public b_2(T value) {
        this.a = value;
    }
}
