/*
 * Forwards each accessibility on/off change from AccessibilityManager to accessibilityInfoModule,
 * which must be set before the first callback or the forward throws NullPointerException.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

import com.facebook.react.modules.accessibilityinfo.AccessibilityInfoModule;

public final class AccessibilityStateListener implements AccessibilityManager.AccessibilityStateChangeListener {
    public AccessibilityInfoModule accessibilityInfoModule;

    @Override
    public final void onAccessibilityStateChanged(boolean enabled) {
        this.accessibilityInfoModule.updateAndSendAccessibilityServiceChangeEvent(enabled);
    }
}
