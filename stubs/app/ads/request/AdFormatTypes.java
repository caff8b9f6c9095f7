// Stand-in for the ad SDK (not served here): the ad formats.
package app.ads.request;

public final class AdFormatTypes {

    public enum AdFormat {
        BANNER,
        INTERSTITIAL,
        AD_LOADER,
        REWARD_BASED_VIDEO_AD,
        AD_INITIATER_UNSPECIFIED
    }
}
