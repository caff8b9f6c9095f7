// Stand-in for the ad SDK (not served here): the client a request is made for.
package app.common.util;

public class AdClient {
}
