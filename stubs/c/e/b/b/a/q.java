// Stand-in for the ad SDK (not served here): a request configuration.
package c.e.b.b.a;

import java.util.List;

public class q {

    public q(int childDirected, int underAge, String maxRating, List<String> testDeviceIds,
            String privacy) {
    }
}
