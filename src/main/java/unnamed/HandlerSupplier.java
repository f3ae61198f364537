/*
 * Supplies one of four handlers from providers, chosen by kind. Kind 0 gives the users handler, 1
 * the profile handler, 2 the remote contacts handler, and any other value the core service.
 * providers must be assigned before invoke runs, since it is read without a check.
 */
package unnamed;

import com.melronix.core.ProfileHandler;
import com.melronix.core.RemoteContactsHandler;
import com.melronix.core.UsersHandler;
import kotlin.jvm.functions.Function0;

public final class HandlerSupplier implements Function0 {
   public HandlerProviders providers;
   public final int kind;

   public HandlerSupplier(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      HandlerProviders providers = this.providers;
      switch(kind) {
      case 0:
         return (UsersHandler)providers.usersHandler.get();
      case 1:
         return (ProfileHandler)providers.profileHandler.get();
      case 2:
         return (RemoteContactsHandler)providers.remoteContactsHandler.get();
      default:
         return (CoreService)providers.coreService.get();
      }
   }
}
