// Stand-in for the ad SDK (not served here): an adapter handed to the settings manager.
package app.ads.request;

public class ab {
}
