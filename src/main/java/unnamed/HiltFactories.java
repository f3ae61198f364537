package unnamed;

import androidx.compose.runtime.Composer;
import androidx.hilt.lifecycle.viewmodel.compose.HiltViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * The factory step of an inlined hiltViewModel() call: the Hilt view-model factory for the given
 * ViewModelStoreOwner (Hilt's factory for a navigation back-stack entry, else the owner's own default).
 */
public final class HiltFactories {
    private HiltFactories() {
    }

    public static ViewModelProvider.Factory createFactory(ViewModelStoreOwner owner, Composer composer) {
        return HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
    }
}
