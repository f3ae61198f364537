/*
 * Base activity wiring injection through one lazily created ActivityComponentHolder, which
 * generatedComponent and inject read through and which onCreate and onDestroy notify after the
 * superclass call. inject runs at most once per instance and requires this to be a BaseActivity
 * and the component a BaseActivity_GeneratedInjector.
 */
package unnamed;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

import com.melronix.messenger.base.BaseActivity;

public abstract class InjectableActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * volatile so the unlocked first check in getComponentManager never sees a partly built
     * holder; the second check under componentLock stops two threads from both creating one.
     */
    public volatile ActivityComponentHolder componentManager;
    public boolean injected;
    public Object componentLock = new Object();

    public final ActivityComponentHolder getComponentManager() {
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentHolder(this);
                }
            }
        }
        return this.componentManager;
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            BaseActivity_GeneratedInjector baseActivity_GeneratedInjector = (BaseActivity_GeneratedInjector) this.generatedComponent();
            BaseActivity activity = (BaseActivity) this;
            baseActivity_GeneratedInjector.getClass();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {

        super.onCreate(bundle);
        this.getComponentManager().onActivityCreated();
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        this.getComponentManager().onActivityDestroyed();
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }
}
