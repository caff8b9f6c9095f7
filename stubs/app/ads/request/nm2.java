// Stand-in for the ad SDK (not served here): the status kept when initialization is unavailable.
package app.ads.request;

public class nm2 {

    public nm2(im2 manager) {
    }
}
