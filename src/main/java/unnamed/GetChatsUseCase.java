package unnamed;

import com.melronix.core.ChatsHandler;
import com.melronix.messenger.usecase.base.BaseUseCase;

import kotlin.Lazy;

/**
 * Resolves ChatsHandler lazily on each call through chatsHandlerLazy, which must be set before
 * getChatsHandler runs.
 */
public final class GetChatsUseCase extends BaseUseCase {
   public Lazy chatsHandlerLazy;
   public DependencyProvider repository;

   public GetChatsUseCase(ChatsHandler handler) {
      super(handler);
   }

   public final ChatsHandler getChatsHandler() {
      Object handler = this.chatsHandlerLazy.getValue();
      return (ChatsHandler)handler;
   }
}
