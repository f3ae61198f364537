package unnamed;

import androidx.compose.runtime.Composer;
import androidx.hilt.lifecycle.viewmodel.compose.HiltViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * The factory step of an inlined hiltViewModel() call: the Hilt view-model factory for the given
 * ViewModelStoreOwner (Hilt's factory for a navigation back-stack entry, else the owner's own default).
 */
public final class ViewModelFactories {
    private ViewModelFactories() {
    }

    public static ViewModelProvider.Factory defaultFactory(ViewModelStoreOwner owner, Composer composer) {
        return HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
    }

    public static ViewModelProvider.Factory createDefaultFactory(ViewModelStoreOwner owner, Composer composer) {
        return HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
    }

    public static ViewModelProvider.Factory create(ViewModelStoreOwner owner, Composer composer) {
        return HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
    }
}
