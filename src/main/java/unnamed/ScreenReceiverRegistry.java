package unnamed;

/**
 * The one screen-state receiver (SystemEventReceiver kind 5) that RingtonePlayer shares between
 * all ringtones; null while none is registered.
 */
public final class ScreenReceiverRegistry {
	public static SystemEventReceiver receiver;

	private ScreenReceiverRegistry() {
	}
}
