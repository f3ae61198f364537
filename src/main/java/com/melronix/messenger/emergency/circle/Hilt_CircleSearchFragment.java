/*
 * Adds Hilt injection to an abstract view-binding fragment for CircleSearchFragment, using the
 * injector interface from the injectors package. Attaching creates a context wrapper bound to this
 * fragment and injects the subclass a single time, using a component obtained from a
 * FragmentComponentManager that is built on first use. The same wrapper backs getContext and the
 * inflater returned by onGetLayoutInflater, and ViewModels are created through a Hilt-aware
 * factory, so everything relies on onAttach having run first.
 */
package com.melronix.messenger.emergency.circle;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.melronix.messenger.utils.binding.ViewBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import injectors.CircleSearchFragment_GeneratedInjector;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_CircleSearchFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> implements GeneratedComponentManager {
    private ContextWrapper componentContext;
    private final Object componentLock;
    /**
     * Volatile is what makes the lock-guarded lazy creation in getComponentManager publish a
     * complete object to every thread.
     */
    private volatile FragmentComponentManager componentManager;
    private boolean activityContextReady;
    private boolean injected;

    public Hilt_CircleSearchFragment() {
        componentLock = new Object();
        injected = false;
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Stored alongside the wrapper; when true, getContext keeps returning the wrapper even
            // while the base context is null.
            activityContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked again under the lock because another thread may have created the manager
                // while this one waited.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    protected void injectFragment() {
        if (!injected) {
            // Flipped first so that both onAttach overloads, or a second attach, cannot trigger a
            // second injection.
            injected = true;
            ((CircleSearchFragment_GeneratedInjector) generatedComponent())
                    .injectCircleSearchFragment((CircleSearchFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    public Context getContext() {
        // A null base context with the flag false means the fragment is detached, so null is
        // returned instead of the wrapper.
        if (super.getContext() == null && !activityContextReady) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectFragment();
    }

    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this clone resolve their context to the component wrapper rather
        // than the plain one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // If a wrapper already exists it has to point at the activity now attaching; a different
        // activity makes the check throw, since the wrapper is not rebuilt.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectFragment();
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
