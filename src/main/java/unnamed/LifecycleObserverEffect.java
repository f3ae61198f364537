package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

/**
 * MediaUtils.bindLifecycleObserver's disposable effect: hands every lifecycle event of the holder's
 * lifecycle to the observer while the effect is active, and unregisters on dispose.
 */
public final class LifecycleObserverEffect implements Function1 {
    public Object first;
    public Object second;
    public Object third;

    @Override
    public Object invoke(Object scope) {
        LifecycleObserverHolder holder = (LifecycleObserverHolder) this.second;
        Function1 observer = (Function1) this.third;
        Lifecycle lifecycle = holder.lifecycle != null ? holder.lifecycle : ((LifecycleOwner) this.first).getLifecycle();
        LifecycleEventObserver eventObserver = (source, event) -> observer.invoke(event);
        lifecycle.addObserver(eventObserver);
        return (DisposableEffectResult) () -> lifecycle.removeObserver(eventObserver);
    }
}
