// Stand-in for the ad SDK (not served here): a request configuration.
package com.google.android.gms.ads;

import java.util.List;

public class RequestConfiguration {

    public RequestConfiguration(int childDirected, int underAge, String maxRating, List<String> testDeviceIds,
            String privacy) {
    }
}
