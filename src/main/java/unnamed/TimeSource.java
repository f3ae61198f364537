/*
 * Contract for reporting a timeout value and turning a network send event into a retry request,
 * with a shared default duration.
 */
package unnamed;

public interface TimeSource {
	TimeoutDuration DEFAULT_TIMEOUT = new TimeoutDuration(6000L, 0);
	boolean initialized = initialize();

	// Remaining static initialisation of this interface.
	static boolean initialize() {
		new TimeoutDuration(6000L, 1);
		return true;
	}

	long getTimeoutMillis();

	RetryConfig createRequest(NetworkSendEvent event);
}
