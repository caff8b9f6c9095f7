// Stand-in for the ad SDK (not served here): messages and checks; nothing is logged here.
package app.ads.request;

import java.util.List;

public class l0 {

    public static void W1(String message) {
    }

    public static void I1(String message, Throwable error) {
    }

    public static void C1(String message, Throwable error) {
    }

    public static void v0(String owner, int size, List<?> values) {
    }
}
