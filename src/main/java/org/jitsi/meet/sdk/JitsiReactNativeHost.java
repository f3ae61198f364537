package org.jitsi.meet.sdk;

import android.app.Application;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;

import java.util.List;

/**
 * ReactNativeHost that takes its ReactInstanceManager from ReactInstanceManagerHolder
 * instead of creating a new instance every time it's called.
 * <p>
 * The other overrides are only required by the ReactNativeHost implementation.
 */
public class JitsiReactNativeHost extends ReactNativeHost {
  @Override
  protected ReactInstanceManager createReactInstanceManager() {
    // This reuses the shared instance manager instead of building a new one per host.
    ReactInstanceManagerHolder.initReactInstanceManager(getApplication());
    return ReactInstanceManagerHolder.getReactInstanceManager();
  }

  public JitsiReactNativeHost(Application application) {
    super(application);
  }

  @Override
  protected List<ReactPackage> getPackages() {
    // A null package list is returned, on the assumption that the holder's manager supplies its
    // own packages, so the base class should never need this.
    return null;
  }

  @Override
  public boolean getUseDeveloperSupport() {
    return false;
  }
}
