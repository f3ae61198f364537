package unnamed;

public final class HandlerProvider implements NoArgFunction {
   public UnitOwner owner;
   public final int kind;

   public HandlerProvider(int code) {
      this.kind = code;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      UnitOwner owner = this.owner;
      // Kind 0 returns the users handler; every other kind returns the chats handler.
      switch(kind) {
      case 0:
         return owner.users.provider.getUsersHandler();
      default:
         return owner.chats.provider.getChatsHandler();
      }
   }
}
