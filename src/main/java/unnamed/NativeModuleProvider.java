/*
 * Each get() asks moduleRegistry for moduleName with reactContext. moduleRegistry must be set
 * first, or get() throws NullPointerException.
 */
package unnamed;

import com.facebook.react.bridge.ReactApplicationContext;

import javax.inject.Provider;

public final class NativeModuleProvider implements Provider {

    public ModuleRegistry moduleRegistry;
    public String moduleName;

    public ReactApplicationContext reactContext;

    @Override
    public final Object get() {
        return this.moduleRegistry.getModule(this.moduleName, this.reactContext);
    }
}
