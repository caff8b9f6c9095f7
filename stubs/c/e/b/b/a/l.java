// Stand-in for the ad SDK (not served here): full-screen ad callback (a: dismissed, b: shown).
package c.e.b.b.a;

public abstract class l {

    public void a() {
    }

    public void b() {
    }
}
