// Stand-in for the ad SDK (not served here): supplies one object.
package app.ads.request;

public interface Provider {

    Object get();
}
