/*
 * Base fragment that ties a view-binding fragment to Hilt's fragment component. The attach
 * callbacks build a context wrapper once and then run a one-time injection step guarded by a flag.
 * getContext and the layout inflater hand out that wrapped context instead of the raw one. The
 * component manager is created lazily under a lock and shared by all callers, and the default
 * ViewModel factory is routed through Hilt's fragment factory.
 */
package unnamed;


import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import com.melronix.messenger.utils.binding.ViewBindingFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.melronix.messenger.emergency.EmergencyAlertFragment;

public abstract class HiltFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> implements GeneratedComponentManager {

    /**
     * The field is volatile so that the unlocked first check in generatedComponent sees a manager
     * that another thread has fully published.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper componentContext;
    /**
     * Result of the get-context fix check. When true, getContext keeps returning the wrapper even
     * after the base context is gone.
     */
    public boolean contextReady = false;

    public final Object lock = new Object();
    /**
     * Makes the injection step run only on the first attach, whichever onAttach overload fires
     * first.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Builds the wrapper only if none exists yet; later attaches keep the existing one.
        ensureComponentManager();
        if (!injected) {
            injected = true;

            dagger.hilt.internal.GeneratedComponent component = (dagger.hilt.internal.GeneratedComponent) generatedComponent();
            EmergencyAlertFragment fragment = (EmergencyAlertFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = componentContext;
        // A wrapper built on an earlier attach must resolve to this same activity, otherwise
        // checkArgument throws with the message below.
        dagger.hilt.internal.Preconditions.checkArgument(context == null
                        || FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;

            dagger.hilt.internal.GeneratedComponent component = (dagger.hilt.internal.GeneratedComponent) generatedComponent();
            EmergencyAlertFragment fragment = (EmergencyAlertFragment) this;
            component.getClass();
        }
    }

    public final void ensureComponentManager() {
        if (componentContext == null) {
            // The call uses super.getContext() because this.getContext() would re-enter this
            // method through the override and recurse without end.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        final Object manager;
        // Double-checked locking: once the manager exists, the fast path skips the lock, and the
        // second check inside the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }

                manager = componentManager;
            }
        } else {
            manager = componentManager;
        }

        // Every caller delegates to the same manager instance.
        return ((FragmentComponentManager) manager).generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory so that ViewModels requested from this fragment go through Hilt's
        // fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // With no base context and the fix flag false, this returns null as a detached fragment
        // would. Otherwise it builds the wrapper if needed and returns it.
        if (super.getContext() == null && !contextReady) {
            return null;
        }

        ensureComponentManager();
        return componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

        // The cloned inflater uses a wrapper built from the base inflater, so views inflated here
        // see the component-aware context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
