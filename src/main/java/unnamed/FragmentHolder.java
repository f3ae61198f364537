/*
 * Abstract ViewHost subclass that only adds public fields for a Handler, a HostState and two
 * FragmentActivity references.
 */
package unnamed;

import android.os.Handler;
import androidx.fragment.app.FragmentActivity;

public abstract class FragmentHolder extends ViewHost
{
	public Handler mainHandler;
	public HostState stateHolder;
	public FragmentActivity hostFragmentManager;
	public FragmentActivity childFragmentManager;

}
