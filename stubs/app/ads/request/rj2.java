// Stand-in for the ad SDK (not served here): reads flag values.
package app.ads.request;

public class rj2 {
    public static final rj2 j = new rj2();

    public final a_2 f = new a_2();

    public static class a_2 {

        public <T> T a(x<T> flag) {
            return flag.a;
        }
    }
}
