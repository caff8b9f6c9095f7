// Stand-in for the ad SDK (not served here): a numbered ad request.
package app.ads.request;

import app.common.util.AdClient;

public class AdRequest {
    public final AdClient client;
    public final SequenceState state;
    public final String sequenceId;
    public final String configId;

    public AdRequest(AdClient client, SequenceState state, String sequenceId, String configId) {
        this.client = client;
        this.state = state;
        this.sequenceId = sequenceId;
        this.configId = configId;
    }
}
