// Stand-in for the ad SDK (not served here): holds an ad type name.
package app.ads.request;

public class AdTypeHolder {
    public final String type;

    public AdTypeHolder(String type) {
        this.type = type;
    }
}
