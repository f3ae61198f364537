package unnamed;

import com.melronix.messenger.emergency.EmergencyAlertFragment;
import com.melronix.messenger.emergency.EmergencyAlertFragment_GeneratedInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The component a Hilt fragment injects from: the application graph and the entry point of the
 * activity the fragment is attached to.
 */
public final class FragmentComponent implements GeneratedComponent, DefaultViewModelFactories.FragmentEntryPoint,
        dagger.hilt.android.components.FragmentComponent, AccessCodeEntryPoint, EmergencyAlertFragment_GeneratedInjector,
        ReceiverSearchFragmentInjector, MelronixMapFragmentInjector {
    public StateNode stateNode;
    public ActivityEntryPoint parent;

    /** The fragment's view models come from the same factory as its activity's. */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return this.parent.getHiltInternalFactoryFactory();
    }

    /** The map fragment's feature flags (whether the ArcGIS maps are on) are the core's. */
    @Override
    public void injectMelronixMapFragment(com.melronix.messenger.maps.MelronixMapFragment fragment) {
        fragment.featureFlags = com.melronix.twandroid.Melronix.getInstance().getFeatureFlags();
    }

    @Override
    public void injectEmergencyAlertFragment(EmergencyAlertFragment fragment) {
        // EmergencyAlertFragment has no injected members (its recorder is built in onCreateView).
    }
}
