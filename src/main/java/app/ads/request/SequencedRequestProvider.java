/*
 * Builds a new AdRequest on each get() from supplied client, shared sequence state and config id,
 * numbering every request from the state's counter.
 */
package app.ads.request;

import app.common.util.AdClient;
import java.math.BigInteger;

public final class SequencedRequestProvider implements Provider {
	public final Supplier<AdClient> clientSupplier;
	public final Supplier<SequenceState> stateSupplier;
	public final Supplier<AppConfig> configProvider;
	
	@Override public final Object get() {
		AdClient client = clientSupplier.get();
		
		SequenceState state = stateSupplier.get();
		
		String id = configProvider.get().configId;
		
		SequenceCounter counter = state.counter;
		String sequenceId;
		// Hand out the current number as the id, advance it, and remember what was handed out.
		synchronized (counter) {
			// Locking on the counter stops concurrent calls through this code getting the same
			// number: nextId 5 gives id "5", then nextId 6 and lastId "5".
			sequenceId = counter.nextId.toString();
			counter.nextId = counter.nextId.add(BigInteger.ONE);
			counter.lastId = sequenceId;
		}
		
		return new AdRequest(client, state, sequenceId, id);
	}
	
	public SequencedRequestProvider(
			Supplier<AdClient> clientSupplier,
			Supplier<SequenceState> stateSupplier,
			Supplier<AppConfig> configSupplier) {
		this.clientSupplier = clientSupplier;
		this.stateSupplier = stateSupplier;
		configProvider = configSupplier;
	}
}
