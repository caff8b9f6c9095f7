// Stand-in for the ad SDK (not served here): the next request number and the last one handed out.
package app.ads.request;

import java.math.BigInteger;

public class SequenceCounter {
    public BigInteger nextId;
    public String lastId;

    public SequenceCounter(BigInteger nextId) {
        this.nextId = nextId;
    }
}
