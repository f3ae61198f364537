package unnamed;

import com.melronix.core.repository.cache.AuthStateSharedCacheRepository;
import com.melronix.messenger.Application;
import com.melronix.messenger.helpers.WebSocketManager;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The generated base of Application: it holds the component manager and injects the
 * application's members once, before Application.onCreate runs.
 */
public abstract class BaseApplication extends android.app.Application implements GeneratedComponentManager<Object> {
    public boolean injected;
    public ComponentManagerHolder componentManager;

    @Override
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
            // The graph's one auth-state cache, the one the sign-up posts to (StateNode.authStateRepositoryProvider).
            webSocketManager.authStateRepository = (AuthStateSharedCacheRepository) ((StateNode) generatedComponent()).authStateRepositoryProvider.get();
            webSocketManager.logTag = "WebSocketManager";
            webSocketManager.scope = new ApplicationScope();
            application.appHelper = webSocketManager;
        }
        super.onCreate();
    }
}
