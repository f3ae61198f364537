package unnamed;

import com.melronix.messenger.maps.MelronixMapFragment;

/**
 * The members injector of MelronixMapFragment (Hilt's MelronixMapFragment_GeneratedInjector): the fragment component
 * the map fragment is attached to implements it.
 */
public interface MelronixMapFragmentInjector {
    void injectMelronixMapFragment(MelronixMapFragment fragment);
}
