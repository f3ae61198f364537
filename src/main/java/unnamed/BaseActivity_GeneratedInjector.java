package unnamed;

import com.melronix.messenger.base.BaseActivity;

/** The members injector of BaseActivity, implemented by the graph that injects activities. */
public interface BaseActivity_GeneratedInjector {
    void injectBaseActivity(BaseActivity activity);
}
