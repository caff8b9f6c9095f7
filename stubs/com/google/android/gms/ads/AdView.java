// Stand-in for the ad SDK (not served here): a banner view that keeps its unit id and size.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    /**
     * Can be set again here, whereas the SDK's AdView throws IllegalStateException on a second
     * call.
     */
    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    // There is no ad network: nothing is loaded.
    public void loadAd(AdRequest request) {
    }
}
