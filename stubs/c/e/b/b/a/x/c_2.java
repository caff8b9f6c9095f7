// Stand-in for the ad SDK (not served here): an initialization listener.
package c.e.b.b.a.x;

public interface c_2 {

    void a(b_2 status);
}
