// Stand-in for the ad SDK (not served here): a load error.
package c.e.b.b.a;

public class n {
}
