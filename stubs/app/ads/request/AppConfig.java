// Stand-in for the ad SDK (not served here): holds a configuration id.
package app.ads.request;

public class AppConfig {
    public final String configId;

    public AppConfig(String configId) {
        this.configId = configId;
    }
}
