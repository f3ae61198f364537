/*
 * Coordinates cancelling a worker thread against the worker finishing, using one atomic int state
 * so only one side wins. cancel moves working to interrupting, interrupts the stored thread, then
 * publishes interrupted. finish moves working to finished and disposes the handle; if cancel won
 * instead, it waits for the interrupted state and then clears the calling thread's interrupt
 * status.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class CancellableWorker extends CancelHandlerNode
{
	public static final AtomicIntegerFieldUpdater STATE_UPDATER;
	// 0 = working, 1 = finished, 2 = interrupting, 3 = interrupted
	private volatile int _state$volatile;
	public Thread thread;
	public DisposableHandle disposableHandle;

	static
	{
		STATE_UPDATER = AtomicIntegerFieldUpdater.newUpdater(CancellableWorker.class, "_state$volatile");
	}

	/**
	 * Always throws; callers add throw null only so the compiler sees the branch end.
	 */
	public static void illegalState(int state0)
	{
		throw new IllegalStateException("Illegal state ".concat(String.valueOf(state0)).toString());
	}

	@Override
	public final boolean isCancellable()
	{
		return true;
	}

	@Override
	public final void cancel(Throwable t)
	{
		AtomicIntegerFieldUpdater atomicIntegerFieldUpdater;
		int state;
		do
		{
			atomicIntegerFieldUpdater = STATE_UPDATER;
			state = atomicIntegerFieldUpdater.get(this);
			// From working, continue jumps to the loop condition, which tries the swap from 0 to
			// 2.
			if (state == 0)
				continue;
			if (state == 1 || state == 2 || state == 3)
			{
				return;
			}
			else
			{
				illegalState(state);
				throw null;
			}
		}
		while (!atomicIntegerFieldUpdater.compareAndSet(this, state, 2));
		// thread must be set by now; the state stays 2 until the interrupt has been sent.
		thread.interrupt();
		atomicIntegerFieldUpdater.set(this, 3);
	}

	public final void finish()
	{
		int state;
		do
		{
			AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = STATE_UPDATER;
			// In state 2 neither branch breaks, so the loop spins until cancel stores 3.
			state = atomicIntegerFieldUpdater.get(this);
			if (state == 0)
			{
				if (atomicIntegerFieldUpdater.compareAndSet(this, state, 1))
				{
					DisposableHandle disposableHandle = this.disposableHandle;
					if (disposableHandle != null)
					{
						disposableHandle.dispose();
					}
					break;
				}
			}
			else if (state != 2)
			{
				if (state == 3)
				{
					// clear the interrupt raised by cancel()
					Thread.interrupted();
					break;
				}
				else
				{
					illegalState(state);
					throw null;
				}
			}
		}
		while (true);
	}
}
