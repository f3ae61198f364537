/*
 * Ties one registry entry to a lifecycle: on start it stores the contract and callback under key
 * in the registry's e map and delivers values already held for key; on stop it removes that entry;
 * on destroy it calls the registry's f method with key.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.lifecycle.Lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;
import androidx.lifecycle.LifecycleOwner;

public final class ActivityResultLauncherObserver implements StateChangeObserver {
    public androidx.activity.result.a registry;
    public String key;
    public ResultCallback4 callback;
    public ResultContract contract;

    @Override // unnamed.StateChangeObserver
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event lifecycle$Event) {
        androidx.activity.result.a resultRegistry = this.registry;
        Map map = resultRegistry.e;
        String str = this.key;
        ResultCallback4 resultCallback4 = this.callback;
        Lifecycle.Event lifecycle$Event2 = Lifecycle.Event.ON_START;
        ResultContract resultContract = this.contract;
        if (lifecycle$Event2 == lifecycle$Event) {
            Bundle bundle = resultRegistry.g;
            LinkedHashMap linkedHashMap = resultRegistry.f;
            map.put(str, new CallbackEntry(resultContract, resultCallback4));
            // A raw value in f is removed before delivery and passed on unparsed, so it reaches
            // the callback once.
            if (linkedHashMap.containsKey(str)) {
                Object obj = linkedHashMap.get(str);
                linkedHashMap.remove(str);
                resultCallback4.onResult(obj);
            }
            // A stored ActivityResult is removed, then parsed by the contract from its Intent and
            // int fields; when both f and g hold a value, the callback runs twice.
            ActivityResult activityResult = bundle.getParcelable(str, ActivityResult.class);
            if (activityResult != null) {
                bundle.remove(str);
                int i = activityResult.a;
                Intent intent = activityResult.b;
                resultCallback4.onResult(resultContract.parseResult(intent, i));
                return;
            }
            return;
        }
        if (Lifecycle.Event.ON_STOP == lifecycle$Event) {
            map.remove(str);
            return;
        } else {
            if (Lifecycle.Event.ON_DESTROY == lifecycle$Event) {
                resultRegistry.f(str);
                return;
            }
            return;
        }
    }
}
