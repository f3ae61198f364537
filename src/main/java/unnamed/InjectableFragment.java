/*
 * Base fragment that hands out a Hilt component context instead of the host context and builds its
 * component lazily. Attaching creates that wrapper through initializeInjector and marks the
 * fragment injected once. getContext, the layout inflater and the default ViewModel factory all
 * route through the component machinery, so a subclass sees injection-aware objects once it is
 * attached.
 */
package unnamed;


import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.melronix.messenger.uicomponents.chat_actions.ChatActionsActiveSheet;

public abstract class InjectableFragment<VB extends LayoutBinding> extends ViewBindingFragment<VB>
        implements ComponentOwner {

    public ComponentContext contextWrapper;
    /**
     * Set from GetContextFixFlags when the wrapper is built; when true, getContext keeps returning
     * the wrapper even after the host context is gone.
     */
    public boolean contextInjected = false;

    public final void initializeInjector() {
        // Only the first call builds the wrapper, so later calls keep the context from that first
        // call.
        if (contextWrapper == null) {
            contextWrapper = ComponentManagerHolder.createFromContext(super.getContext(), this);
            contextInjected = GetContextFixFlags.isDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextInjected) {
            return null;
        }

        initializeInjector();
        return contextWrapper;
    }

    @Override
    public final DecoderFactory2 getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeInjector();
        // The injected flag makes injection run once even though both onAttach overloads may fire;
        // the cast requires the fragment to be a ChatActionsActiveSheet.
        if (!injected) {
            injected = true;
            SheetComponent component = (SheetComponent) generatedComponent();
            ChatActionsActiveSheet chatActionsActiveSheet = (ChatActionsActiveSheet) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Reattaching with a different activity from the one already wrapped fails here.
        Preconditions2.checkState(contextWrapper == null ||
                ComponentManagerHolder.unwrapContext(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeInjector();
        if (!injected) {
            injected = true;
            SheetComponent chatActionsActiveSheetComponent = (SheetComponent) generatedComponent();
            ChatActionsActiveSheet chatActionsActiveSheet = (ChatActionsActiveSheet) this;
            chatActionsActiveSheetComponent.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a component-aware context so that inflated views can reach
        // the fragment's component.
        return inflater.cloneInContext(ComponentManagerHolder.createFromLayoutInflater(inflater, this));
    }

    public final Object componentLock = new Object();
    public volatile ComponentManagerHolder componentManager;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field builds at most one ComponentManagerHolder,
        // even when first calls run concurrently.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManagerHolder(this);
                }
            }
        }
        return componentManager.get();
    }

}
