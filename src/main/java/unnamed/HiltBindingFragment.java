/*
 * Binding fragment base that wires in Hilt. The component context is created on first need from
 * the host context and then reused, and getContext returns that wrapper instead of the raw
 * context. Either onAttach overload resolves the injector at most once. generatedComponent builds
 * its holder once, and inflaters are cloned onto the wrapper.
 */
package unnamed;


import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.melronix.messenger.emergency.receiver.ReceiverSearchFragment;

public abstract class HiltBindingFragment<VB extends ViewBinding> extends BindingFragment<VB> implements GeneratedComponentManager {
    public ComponentContext componentManager;
    public volatile ComponentManagerHolder componentHolder;
    public boolean getContextFixDisabled = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void ensureComponent() {
        if (this.componentManager == null) {
            // Runs only while componentManager is null, so later calls keep the first wrapper.
            this.componentManager = ComponentManagerHolder.createFromContext(super.getContext(), this);
            this.getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // When detached with the fix enabled, returns null; with the fix disabled, returns the
        // wrapper cached at an earlier attach.
        if (super.getContext() == null && !this.getContextFixDisabled) {
            return null;
        }
        ensureComponent();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContext componentContext = this.componentManager;
        // Attaching again to a different activity fails this check, because the cached wrapper
        // still holds the first context.
        Preconditions.checkState(componentContext == null || ComponentManagerHolder.unwrapContext(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponent();
        // The flag limits this block to one run per instance, whichever overload reaches it first.
        if (!this.injected) {
            this.injected = true;
            ReceiverSearchFragmentInjector injector = (ReceiverSearchFragmentInjector) generatedComponent();
            ReceiverSearchFragment fragment = (ReceiverSearchFragment) this;
            injector.getClass();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponent();
        if (!this.injected) {
            this.injected = true;
            ReceiverSearchFragmentInjector injector = (ReceiverSearchFragmentInjector) generatedComponent();
            ReceiverSearchFragment fragment = (ReceiverSearchFragment) this;
            injector.getClass();
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the clone get the component context, so they reach the same
        // component.
        return onGetLayoutInflater.cloneInContext(ComponentManagerHolder.createFromLayoutInflater(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentHolder == null) {
            // Double-checked locking: the volatile field lets the fast path see a fully built
            // holder, and the lock stops two threads from each creating one.
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new ComponentManagerHolder(this);
                }
            }
        }
        return this.componentHolder.get();
    }
}
