package unnamed;

import com.melronix.core.repository.cache.AuthStateSharedCacheRepository;
import com.melronix.messenger.Application;
import com.melronix.messenger.helpers.WebSocketManager;

/**
 * The generated base of Application: it holds the component manager and injects the
 * application's members once, before Application.onCreate runs.
 */
public abstract class BaseApplication extends android.app.Application {
    public boolean injected;
    public ComponentManagerHolder componentManager;

    public final Object generatedComponent() {
        return this.componentManager.get();
    }

    @Override
    public void onCreate() {
        if (!this.injected) {
            this.injected = true;
            Application application = (Application) this;
            WebSocketManager webSocketManager = new WebSocketManager();
            webSocketManager.application = application;
            webSocketManager.authStateRepository = new AuthStateSharedCacheRepository();
            webSocketManager.logTag = "WebSocketManager";
            webSocketManager.scope = new ApplicationScope();
            application.appHelper = webSocketManager;
        }
        super.onCreate();
    }
}
