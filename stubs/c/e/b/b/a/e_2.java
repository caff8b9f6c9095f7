// Stand-in for the ad SDK (not served here): an ad request, built from an empty builder.
package c.e.b.b.a;

public class e_2 {

    public e_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
