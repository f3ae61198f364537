/*
 * Connects React Native developer support to the InstanceManager in instanceManager, which must be
 * set before any method that reads it. It creates and unmounts AppRootView instances for the
 * manager's current activity, and it reports that activity and the manager's executor factory.
 * After a bundle download or a debugger reload it rebuilds the React context in the background,
 * using a new bundle loader.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.facebook.react.bridge.JSBundleLoader;
import com.facebook.react.bridge.JavaJSExecutor;
import com.facebook.react.bridge.JavaScriptExecutorFactory;
import com.facebook.react.bridge.ProxyJavaScriptExecutor;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactNoCrashSoftException;
import com.facebook.react.bridge.ReactSoftExceptionLogger;
import com.facebook.react.devsupport.ReactInstanceDevHelper;
import com.facebook.react.devsupport.interfaces.DevSupportManager;

public final class ReactDevHelper implements ReactInstanceDevHelper {
    public InstanceManager instanceManager;

    @Override
    public final View createRootView(String appKey) {
        InstanceManager instanceManager = this.instanceManager;
        Activity currentActivity = instanceManager.currentActivity;
        // Without a current activity no view can be created, so null is returned instead of a root
        // view.
        if (currentActivity != null) {
            AppRootView rootView = new AppRootView(currentActivity);
            // The Fabric setting is read from the feature-flags provider and applied before
            // startReactApplication runs; the app starts with an empty Bundle as its initial
            // properties.
            rootView.setIsFabric(((FeatureFlagsProvider) FeatureFlagsHolder.provider).enableFabricRenderer());
            rootView.startReactApplication(instanceManager, appKey, new Bundle());
            return rootView;
        }
        return null;
    }

    @Override
    public final void destroyRootView(View view) {
        // Views that are not AppRootView instances are ignored.
        if (view instanceof AppRootView) {
            ((AppRootView) view).unmountReactApplication();
        }
    }

    @Override
    public final Activity getCurrentActivity() {
        return instanceManager.currentActivity;
    }

    @Override
    public final ReactContext getCurrentReactContext() {
        return null;
    }

    @Override
    public final JavaScriptExecutorFactory getJavaScriptExecutorFactory() {
        return instanceManager.javaScriptExecutorFactory;
    }

    @Override
    public final BundleLoadTask loadBundle(JSBundleLoader jSBundleLoader) {
        return null;
    }

    @Override
    public final void onJSBundleLoadedFromServer() {
        InstanceManager instanceManager = this.instanceManager;
        Log3.debug("ReactNative", "ReactInstanceManager.onJSBundleLoadedFromServer()");
        DevSupportManager devSupportManager = instanceManager.devSupportManager;
        // The loader pairs the dev server source URL with the downloaded bundle file, and the
        // context is rebuilt with the manager's existing executor factory.
        JSBundleLoader createCachedBundleFromNetworkLoader = JSBundleLoader.createCachedBundleFromNetworkLoader(
                devSupportManager.getSourceUrl(), devSupportManager.getDownloadedJSBundleFile());
        instanceManager.recreateReactContextInBackground(instanceManager.javaScriptExecutorFactory, createCachedBundleFromNetworkLoader);
    }

    @Override
    public final void onReloadWithJSDebugger(JavaJSExecutor.Factory factory) {
        InstanceManager instanceManager = this.instanceManager;
        Log3.debug("ReactNative", "ReactInstanceManager.onReloadWithJSDebugger()");
        // The debugger's executor factory is wrapped in a proxy factory, so the rebuilt context
        // runs JavaScript through the supplied JavaJSExecutor. The bundle is loaded from the
        // remote-debugging URL.
        ProxyJavaScriptExecutor.Factory factory2 = new ProxyJavaScriptExecutor.Factory(factory);
        DevSupportManager devSupportManager = instanceManager.devSupportManager;
        instanceManager.recreateReactContextInBackground(factory2, JSBundleLoader.createRemoteDebuggerBundleLoader(devSupportManager.getJSBundleURLForRemoteDebugging(), devSupportManager.getSourceUrl()));
    }

    @Override
    public final void reload(String str) {
    }

    @Override
    public final void toggleElementInspector() {
        ReactContext currentReactContext = instanceManager.getCurrentReactContext();
        // A missing context, or one without an active instance, is logged as a soft exception
        // under the tag "rva" rather than thrown; otherwise the toggle reaches JavaScript as a
        // device event.
        if (currentReactContext == null || !currentReactContext.hasActiveReactInstance()) {
            ReactSoftExceptionLogger.logSoftException("rva", new ReactNoCrashSoftException("Cannot toggleElementInspector, CatalystInstance not available"));
        } else {
            currentReactContext.emitDeviceEvent("toggleElementInspector");
        }
    }
}
