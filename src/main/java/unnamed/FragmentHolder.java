package unnamed;

import android.os.Handler;

/**
 * No field is initialized here, so each stays null until it is assigned.
 */
public abstract class FragmentHolder extends ViewHost
{
	public Handler mainHandler;
	public HostState stateHolder;
	public androidx.fragment.app.s hostFragmentManager;
	public androidx.fragment.app.s childFragmentManager;

}
