// Stand-in for the ad SDK (not served here): a flag with its value.
package app.ads.request;

public class x<T> {
    public final T a;

    public x(T value) {
        this.a = value;
    }
}
