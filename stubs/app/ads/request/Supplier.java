// Stand-in for the ad SDK (not served here): supplies one value of a type.
package app.ads.request;

public interface Supplier<T> {

    T get();
}
