// Stand-in for the ad SDK (not served here): the owner of a checked list.
package c.e.b.b.e.d;

public enum l0 {
}
