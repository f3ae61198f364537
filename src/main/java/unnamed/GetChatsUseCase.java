package unnamed;

import com.melronix.core.ChatsHandler;
import com.melronix.messenger.usecase.base.BaseUseCase;

import kotlin.Lazy;

/**
 * Resolves ChatsHandler lazily on each call through chatsHandlerLazy, which must be set before
 * resolveChatsHandler runs (BaseUseCase's final getChatsHandler gives the handler passed in).
 */
public final class GetChatsUseCase extends BaseUseCase {
   public Lazy chatsHandlerLazy;
   public DependencyProvider repository;

   public GetChatsUseCase(ChatsHandler handler) {
      super(handler, true);
   }

   public final ChatsHandler resolveChatsHandler() {
      Object handler = this.chatsHandlerLazy.getValue();
      return (ChatsHandler)handler;
   }
}
