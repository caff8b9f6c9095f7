// Stand-in for the ad SDK (not served here): an ad request, built from an empty builder.
package com.google.android.gms.ads;

public class AdRequest {

    public AdRequest(Builder builder) {
    }

    public static class Builder {
    }
}
