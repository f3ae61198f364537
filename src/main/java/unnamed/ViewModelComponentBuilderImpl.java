package unnamed;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds one ViewModelComponentImpl per view model that Hilt's factory creates (Hilt's
 * ViewModelCBuilder): the application graph comes from the activity component, the saved state
 * handle and the view model's lifecycle from the factory.
 */
public final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
    public final StateNode stateNode;
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelComponentBuilderImpl(StateNode stateNode) {
        this.stateNode = stateNode;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        this.viewModelLifecycle = Preconditions.checkNotNull(lifecycle);
        return this;
    }

    @Override
    public ViewModelComponent build() {
        Preconditions.checkBuilderRequirement(this.savedStateHandle, SavedStateHandle.class);
        Preconditions.checkBuilderRequirement(this.viewModelLifecycle, ViewModelLifecycle.class);
        ViewModelComponentImpl component = new ViewModelComponentImpl();
        component.stateNode = this.stateNode;
        component.savedStateHandle = this.savedStateHandle;
        component.viewModelLifecycle = this.viewModelLifecycle;
        return component;
    }
}
