/*
 * Maps the ad type string in an AdTypeHolder to an AdFormat constant on every get() call, so later
 * changes to the holder's type show up.
 */
package app.ads.request;

public final class AdFormatProvider implements Provider {
	public final AdTypeHolder typeSource;
	
	@Override public final Object get() {
		switch (typeSource.type) {
			case "BANNER" : return AdFormatTypes.AdFormat.BANNER;
			case "INTERSTITIAL" : return AdFormatTypes.AdFormat.INTERSTITIAL;
			case "NATIVE" : return AdFormatTypes.AdFormat.AD_LOADER;
			case "REWARDED" : return AdFormatTypes.AdFormat.REWARD_BASED_VIDEO_AD;
			// Any unlisted string lands here, while a null type makes the string switch throw.
			default : return AdFormatTypes.AdFormat.AD_INITIATER_UNSPECIFIED;
		}
	}
	
	public AdFormatProvider(AdTypeHolder value) {
		typeSource = value;
	}
}
