/*
 * Dispatches Android broadcasts to one of several targets, chosen by the kind code fixed at
 * construction. Kind 5 runs a lambda on screen and unlock events, kind 3 feeds charging,
 * battery-level or storage events to a tracker, and kind 2 forwards audio capability changes. Kind
 * 1 reloads app restrictions, kind 0 notifies a listener, and every other kind skips the current
 * voice message and unregisters itself. onReceive casts the target field to the type its kind
 * expects, so kind and target must be set to match.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioDeviceInfo;
import android.view.View;

import com.melronix.core.utils.Logger;

import java.lang.invoke.VarHandle;
import java.util.concurrent.Executor;

public final class SystemEventReceiver extends BroadcastReceiver
{
    /**
     * Selects the branch of onReceive; it is final, so it never changes after construction.
     */
    public final int kind;
    /**
     * onReceive casts this object according to kind; a mismatched type fails with
     * ClassCastException when a broadcast arrives.
     */
    public Object target;

    /**
     * The no-argument form sets kind 5 but leaves target null, so target must be assigned before a
     * matching screen or unlock action arrives.
     */
    public SystemEventReceiver() {
        super();
        this.kind = 5;
    }

    public SystemEventReceiver(final Object target, final int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        final int kind = this.kind;
        String action = null;
        switch (kind) {
            case 5: {
                final TransformLambda transformLambda = (TransformLambda)this.target;
                if (intent != null) {
                    action = intent.getAction();
                }
                // A null intent, or an intent without an action, is ignored in this branch.
                if (action != null) {
                    // The hash picks a candidate action and equals confirms it, so any other
                    // string, even one whose hash collides, does nothing.
                    switch (action.hashCode()) {
                        case 823795052: {
                            // Unlock, screen-on and screen-off all run the same lambda with the
                            // context; a null context skips the call.
                            if (action.equals("android.intent.action.USER_PRESENT") && context != null) {
                                transformLambda.invoke(context);
                                break;
                            }
                            break;
                        }
                        case -1454123155: {
                            if (action.equals("android.intent.action.SCREEN_ON") && context != null) {
                                transformLambda.invoke(context);
                                break;
                            }
                            break;
                        }
                        case -2128145023: {
                            if (action.equals("android.intent.action.SCREEN_OFF") && context != null) {
                                transformLambda.invoke(context);
                                break;
                            }
                            break;
                        }
                    }
                }
                return;
            }
            case 3: {
                // Touching context and intent throws NullPointerException at once if either is
                // null, before the tracker is used.
                context.getClass();
                intent.getClass();
                final NetworkReceiverTracker networkReceiverTracker = (NetworkReceiverTracker)this.target;
                // The tracker's own kind picks the event family: 0 for charging, 1 for battery
                // level, and anything else for storage.
                switch (networkReceiverTracker.kind) {
                    case 0: {
                        // Every action is logged, but only the listed ones change the tracker
                        // state; any other action is logged and dropped.
                        if (intent.getAction() != null) {
                            androidx.work.Logger.get().debug(BatteryTrackerTag.tag, "Received " + intent.getAction());
                            final String action2 = intent.getAction();
                            if (action2 == null) {
                                break;
                            }
                            // Discharging and power-disconnected set false; charging and
                            // power-connected set true.
                            switch (action2) {
                                case "android.os.action.DISCHARGING": {
                                    networkReceiverTracker.setState(false);
                                    break;
                                }
                                case "android.os.action.CHARGING": {
                                    networkReceiverTracker.setState(true);
                                    break;
                                }
                                case "android.intent.action.ACTION_POWER_CONNECTED": {
                                    networkReceiverTracker.setState(true);
                                    break;
                                }
                                case "android.intent.action.ACTION_POWER_DISCONNECTED": {
                                    networkReceiverTracker.setState(false);
                                    break;
                                }
                            }
                        }
                        break;
                    }
                    case 1: {
                        if (intent.getAction() != null) {
                            androidx.work.Logger.get().debug(BatteryLevelTrackerTag.tag, "Received " + intent.getAction());
                            final String action3 = intent.getAction();
                            if (action3 == null) {
                                break;
                            }
                            // Battery low maps to false and battery okay maps to true.
                            switch (action3.hashCode()) {
                                case 490310653: {
                                    if (action3.equals("android.intent.action.BATTERY_LOW")) {
                                        networkReceiverTracker.setState(false);
                                        break;
                                    }
                                    break;
                                }
                                case -1980154005: {
                                    if (action3.equals("android.intent.action.BATTERY_OKAY")) {
                                        networkReceiverTracker.setState(true);
                                        break;
                                    }
                                    break;
                                }
                            }
                        }
                        break;
                    }
                    default: {
                        if (intent.getAction() != null) {
                            androidx.work.Logger.get().debug(StorageTrackerTag.tag, "Received " + intent.getAction());
                            final String action4 = intent.getAction();
                            if (action4 == null) {
                                break;
                            }
                            // Storage low maps to false and storage ok maps to true.
                            switch (action4.hashCode()) {
                                case -1181163412: {
                                    if (action4.equals("android.intent.action.DEVICE_STORAGE_LOW")) {
                                        networkReceiverTracker.setState(false);
                                        break;
                                    }
                                    break;
                                }
                                case -730838620: {
                                    if (action4.equals("android.intent.action.DEVICE_STORAGE_OK")) {
                                        networkReceiverTracker.setState(true);
                                        break;
                                    }
                                    break;
                                }
                            }
                            break;
                        }
                        break;
                    }
                }
                return;
            }
            case 2: {
                // Ignore the sticky broadcast replayed on registration
                if (this.isInitialStickyBroadcast()) {
                    // Breaking out of the outer switch ends the method without touching the
                    // monitor.
                    break;
                }
                final AudioCapabilityMonitor monitor = (AudioCapabilityMonitor)this.target;
                // Builds the new capability info from this intent plus the monitor's stored audio
                // attributes and routed device, then hands it to the monitor.
                monitor.onCapabilitiesChanged(AudioCapabilityInfo.fromIntent(context, intent, (AudioAttributesConfig)monitor.audioAttributes, (AudioDeviceInfo)monitor.routedDevice));
                return;
            }
            case 1: {
                context.getClass();
                intent.getClass();
                Logger.trace("et", "Received restrictions change");
                final RestrictionsObserver restrictionsObserver = (RestrictionsObserver)this.target;
                // Restrictions are re-read from the manager rather than taken from the intent, and
                // they are stored on the observer before the listener runs, so the field already
                // holds the new value during the callback.
                final RestrictionsUpdate callbackHolder = restrictionsObserver.callbackHolder = RestrictionsUpdate.fromBundle(restrictionsObserver.restrictionsManager.getApplicationRestrictions());
                final RestrictionsListener restrictionsListener = restrictionsObserver.restrictionsListener;
                // With no listener registered, the update is still stored but not announced.
                if (restrictionsListener != null) {
                    restrictionsListener.onRestrictionsReceived(callbackHolder);
                }
                return;
            }
            // Covers every kind not listed above, such as 4.
            default: {
                context.getClass();
                intent.getClass();
                ((VoiceMessagePlayer)this.target).skipCurrent();
                // After skipping the current message, the receiver unregisters itself from the
                // receiving context, which makes it a one-shot handler.
                context.unregisterReceiver((BroadcastReceiver)this);
                return;
            }
            // Kind 0 ignores the context and intent and only signals the listener.
            case 0: {
                ((BroadcastListener)this.target).onBroadcast();
                return;
            }
        }
    }
}
