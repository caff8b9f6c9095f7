// Stand-in for the ad SDK (not served here): the status handed to an initialization listener.
package c.e.b.b.a.x;

public class b_2 {
}
