/*
 * Gives a fragment a Hilt component, created lazily and once, and wraps its context once on first
 * use. Both onAttach overloads share the injected flag, so the avatar loader lookup runs only on
 * the first attach. The inflater and view model factory are routed through the wrapped context and
 * Hilt's default factories.
 */
package unnamed;


import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class HiltFragment3 extends BaseContactsFragment implements GeneratedComponentManager {
  public volatile ComponentManagerHolder componentManager;
  public ComponentContext componentContext;
  public boolean contextAvailable = false;
  public final Object lock = new Object();
  public boolean injected = false;

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // cloneInContext gives a new inflater bound to the context from ComponentManagerHolder, so
    // views inflated here see that context.
    return inflater.cloneInContext(ComponentManagerHolder.createFromLayoutInflater(inflater, this));
  }

  @Override
  public final ViewModelFactory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    if (!injected) {
      injected = true;
      // Members injection; the provided instance is not kept.
      HiltEntryPoint entryPoint = (HiltEntryPoint) generatedComponent();
      // The cast requires the concrete subclass to be ListsFragment2; otherwise attach throws
      // ClassCastException.
      ListsFragment2 fragment = (ListsFragment2) this;
      AvatarLoader avatarLoader =
          (AvatarLoader) ((FragmentComponentImpl) entryPoint).singletonComponent.avatarLoaderProvider.get();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails when a context was already wrapped and its unwrapped base is not this activity.
    Preconditions2.checkState(
        componentContext == null
            || ComponentManagerHolder.unwrapContext(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initComponentContext();
    if (!injected) {
      injected = true;
      // Members injection; the provided instance is not kept.
      HiltEntryPoint entryPoint = (HiltEntryPoint) generatedComponent();
      ListsFragment2 fragment = (ListsFragment2) this;
      AvatarLoader avatarLoader =
          (AvatarLoader) ((FragmentComponentImpl) entryPoint).singletonComponent.avatarLoaderProvider.get();
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking on the volatile field. The unsynchronized check skips the lock once
    // the field is set, and the second check under the lock stops two threads from each creating a
    // holder.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new ComponentManagerHolder(this);
        }
      }
    }
    return componentManager.get();
  }

  @Override
  public final Context getContext() {
    // Returns null before the fragment has a host context, unless the flag set from
    // FragmentGetContextFix is true.
    if (super.getContext() == null && !contextAvailable) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  public final void initComponentContext() {
    if (componentContext == null) {
      componentContext = ComponentManagerHolder.createFromContext(super.getContext(), this);
      contextAvailable = FragmentGetContextFix.isFixNeeded(super.getContext());
    }
  }
}
