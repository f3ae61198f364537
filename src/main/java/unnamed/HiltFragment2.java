/*
 * Base fragment that lazily creates a component context and a generated component, and marks
 * itself injected on first attach. Both onAttach overloads create the component context from the
 * raw context before injection. getContext returns that component context instead of the raw one,
 * and layout inflaters are cloned onto a context built from this fragment. The generated component
 * is created once under componentLock, using double-checked locking on a volatile field.
 */
package unnamed;


import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;
import com.melronix.messenger.emergency.empty.EmptyPageFragment;

public abstract class HiltFragment2<VB extends ViewBinding> extends BaseFragment2<VB> implements GeneratedComponentManager {
    public ComponentContext componentManager;
    public volatile ComponentManagerHolder componentManagerHolder;
    public boolean disableGetContextFix = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // injected limits the injection step to one run, even though onAttach can be reached
        // through both overloads.
        if (!injected) {
            injected = true;
            FragmentComponentBuilder builder = (FragmentComponentBuilder) generatedComponent();
            // This cast throws ClassCastException unless the instance is an EmptyPageFragment.
            EmptyPageFragment fragment = (EmptyPageFragment) this;
            builder.getClass();
        }
    }

    public final void ensureComponentManager() {
        // Created only once; the get-context-fix flag is read from the same raw context at that
        // moment.
        if (componentManager == null) {
            componentManager = ComponentManagerHolder.createFromContext(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.shouldDisableFix(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no raw context, null is returned unless disableGetContextFix is set; in that case
        // the component context is returned anyway.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        ViewModelFactory defaultFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContext componentManager = this.componentManager;
        // Attaching again to a different activity fails this check; a first attach, or a repeat
        // with the same activity, passes.
        dagger.hilt.internal.Preconditions.checkArgument(componentManager == null || ComponentManagerHolder.unwrapContext(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            FragmentComponentBuilder builder = (FragmentComponentBuilder) generatedComponent();
            EmptyPageFragment fragment = (EmptyPageFragment) this;
            builder.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The result is a clone of the original inflater, bound to a context made from that
        // inflater and this fragment.
        return inflater.cloneInContext(ComponentManagerHolder.createFromLayoutInflater(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field lets the unlocked read see a fully built holder, and the second check
        // inside the lock stops two threads from each creating one.
        if (componentManagerHolder == null) {
            Object lock = componentLock;
            synchronized (lock) {
                if (componentManagerHolder == null) {
                    componentManagerHolder = new ComponentManagerHolder(this);
                }
            }
        }
        return componentManagerHolder.get();
    }
}
