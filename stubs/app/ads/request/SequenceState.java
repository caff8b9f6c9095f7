// Stand-in for the ad SDK (not served here): holds the request counter.
package app.ads.request;

public class SequenceState {
    public final SequenceCounter counter;

    public SequenceState(SequenceCounter counter) {
        this.counter = counter;
    }
}
