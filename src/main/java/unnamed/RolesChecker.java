/*
 * Answers whether roles are enabled by fetching a fresh settings object from its provider on each
 * call.
 */
package unnamed;

import com.melronix.core.entities.IAppSettings;

import javax.inject.Provider;

public final class RolesChecker {
    public final Provider coreWrapperProvider;
    public final Provider settingsProvider;

    public RolesChecker(Provider coreWrapperProvider, Provider settingsProvider) {
        // Rejects null providers with NullPointerException.
        coreWrapperProvider.getClass();
        settingsProvider.getClass();
        this.coreWrapperProvider = coreWrapperProvider;
        this.settingsProvider = settingsProvider;
    }

    public final boolean areRolesEnabled() {
        // A null Boolean from the settings would throw on unboxing.
        return ((IAppSettings) this.settingsProvider.get()).isRolesEnabled().booleanValue();
    }
}
