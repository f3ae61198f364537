package unnamed;

import android.util.Log;

import org.webrtc.EglBase;

public abstract class EglBaseHolder
{
	public static EglBase sharedEglBase;

	/**
	 * Returns the context of the shared EglBase, creating it on first use; null if it could not be created.
	 */
	public static EglBase.Context getSharedEglBaseContext()
	{
		EglBase base;
		// A class-wide lock makes concurrent callers create at most one EglBase.
		synchronized (EglBaseHolder.class)
		{
			if (EglBaseHolder.sharedEglBase == null)
			{
				int[] CONFIG_PLAIN = EglBase.CONFIG_PLAIN;

				RuntimeException cause = null;

				try
				{
					base = EglBase.createEgl14(CONFIG_PLAIN);
				}
				catch (RuntimeException e)
				{
					cause = e;

					base = null;
				}

				// Fall back to EGL 1.0 when EGL 1.4 is unavailable
				if (base == null)
				{
					try
					{
						base = EglBase.createEgl10(CONFIG_PLAIN);
					}
					catch (RuntimeException e)
					{
						cause = e;
					}
				}

				// A failure is logged with the last exception and is not cached, so the next call
				// tries again.
				if (base == null)
				{
					Log.e(EglBaseHolder.class.getName(), "Failed to create EglBase", cause);
				}
				else
				{
					EglBaseHolder.sharedEglBase = base;
				}
			}

			base = EglBaseHolder.sharedEglBase;
		}

		EglBase.Context eglBaseContext = base != null ? base.getEglBaseContext() : null;

		return eglBaseContext;
	}
}
