/*
 * Captures a module, id, name and value, so the static WebRTCModule.runQueued call can be handed
 * anywhere a Runnable is accepted.
 */
package unnamed;

import com.oney.WebRTCModule.WebRTCModule;

public final class WebRTCInvoker implements Runnable {
	public WebRTCModule module;
	public int id;
	public String name;
	public double value;

	@Override
	public final void run() {
		WebRTCModule.runQueued(this.module, this.id, this.name, this.value);
	}
}
