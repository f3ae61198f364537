/*
 * Declares the two factory calls a React package answers, each given the application context.
 */
package unnamed;

import com.facebook.react.bridge.ReactApplicationContext;

import java.util.List;

public interface ViewManagerPackage {
    List createViewManagers(ReactApplicationContext reactContext);

    List createNativeModules(ReactApplicationContext reactContext);
}
